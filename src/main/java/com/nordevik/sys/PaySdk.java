/*
 * Passes purchase requests from buy to the registered IPayPro, and passes results back to native
 * code through buyCallBack.
 */
package com.nordevik.sys;

import android.util.Log;

public class PaySdk
{
	public static void setProObj(IPayPro iPay)
	{
		s_iPay = iPay;
	}

	public static void buy(final String strKey, final String strName, final float price)
	{
		String strInfo = String.format("key:%s\nname:%s\nprice:%f", strKey, strName, price);
		Log.i("QQQ", strInfo);

		// With no handler registered, the request is only logged and then dropped.
		if (s_iPay != null)
		{
			s_iPay.buy(strKey, strName, price);
		}
	}

	public static void buyCallBack(String strKey, String strName, float price)
	{
		// The native library that implements this method must be loaded before this call, or it
		// throws UnsatisfiedLinkError.
		nativeOnBuyCallBack(strKey, strName, price);
	}

	// ////////////////////////////////////////////////////
	// JNI methods
	// ////////////////////////////////////////////////////
	public static native void nativeOnBuyCallBack(final String strKey, final String strName, final float price);

	private static IPayPro s_iPay = null;
}
