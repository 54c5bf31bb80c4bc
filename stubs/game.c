/* Stand-in for the game's native library "game", which is not rebuilt here: it logs each purchase result. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_nordevik_sys_PaySdk_nativeOnBuyCallBack(JNIEnv *env, jclass cls, jstring strKey, jstring strName, jfloat price)
{
	const char *key = (*env)->GetStringUTFChars(env, strKey, NULL);
	const char *name = (*env)->GetStringUTFChars(env, strName, NULL);
	char info[512];
	snprintf(info, sizeof(info), "key:%s name:%s price:%f", key, name, price);
	(*env)->ReleaseStringUTFChars(env, strKey, key);
	(*env)->ReleaseStringUTFChars(env, strName, name);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, info));
}
