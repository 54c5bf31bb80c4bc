/*
 * Keeps a shared Activity, set through setActivity, to report the UI language as EZH or EEN, and
 * copies a game screenshot file to a fixed PNG name on external storage. Call setActivity before
 * getLanguage: until an Activity is stored, getLanguage falls back to EEN.
 */
package com.nordevik.sys;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class HYAndroidSysFun {
	static Activity sActivity = null;
	/**
	 * Language codes returned by getLanguage.
	 */
	static final int EEN = 0;
	static final int EZH = 1;
	private static final String PNG_PATH = "/mnt/sdcard/";
	public static void setActivity(Activity activity)
	{
		sActivity = activity;
	}
	
	public static int getLanguage()
	{
		if (sActivity != null) {
			Configuration cf = sActivity.getResources().getConfiguration();
			Locale l = cf.locale;
			String s = l.getLanguage();
			Log.i("HYAndroidSysFun2", "sActivity is null.AAAA");
			// A language code such as "zh" gives EZH, and any other code, such as "en", gives EEN.
			if (s.endsWith("zh")) { //中文判定
				// 中文
				Log.i("HYAndroidSysFun3", "sActivity is null.AAAA");
				return EZH;
			} else {
				// 外语
				return EEN;
			}
		} else {
			Log.i("HYAndroidSysFun", "sActivity is null.");
		}
		return EEN;
	}

	/**
	 * Returns the destination path. If external storage is not mounted, nothing is copied and the
	 * bare PNG_PATH is returned.
	 */
	public static String CopyGameScreenPic(Activity act, String strGamePic) {
		String pathString = PNG_PATH;
		try {
			Log.e("CopyGameScreenPic:", "copy data.");
			boolean sdCardExist = Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
			if (sdCardExist) {
				// The result is the external storage directory followed by PNG_PATH, so the copy
				// lands at that directory plus "/mnt/sdcard/screen_save_name.png".
				pathString = Environment.getExternalStorageDirectory()
						+ PNG_PATH;
				File destDir = new File(pathString);
				// 如果目标文件夹不存在，则创建
				if (!destDir.exists()) {
					// The folder must exist before FileOutputStream opens the file, or the open
					// throws FileNotFoundException.
					destDir.mkdirs();
				}
				pathString += "screen_save_name.png";
				File urlImageDir = act.getFilesDir();
				File[] filesArray = urlImageDir.listFiles();
				File cFile = filesArray != null && filesArray.length > 0 ? filesArray[0] : null;
				// Try-with-resources closes both streams even when a read or write fails, and the
				// IOException then reaches the outer catch.
				try (InputStream inStream = new FileInputStream(strGamePic);
						OutputStream outStream = new FileOutputStream(pathString)) {
					byte[] buffer = new byte[1024];
					int length;
					// read returns -1 at end of file, which ends the loop.
					while ((length = inStream.read(buffer)) > 0) {
						outStream.write(buffer, 0, length);
					}
				}
			}
		} catch (IOException e) {
			Log.e("CopyGameScreenPic:", e.getMessage());
			// On failure the caller gets the bare PNG_PATH instead of a path to a partly written
			// file.
			pathString = PNG_PATH;
		}

		return pathString;
	}
}
