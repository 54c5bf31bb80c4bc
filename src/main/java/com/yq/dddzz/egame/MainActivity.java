/*
 * Loads the native game library when the class loads, then on creation registers this activity,
 * passes a logo image to the launch-image helper and installs the billing provider.
 */
package com.yq.dddzz.egame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nordevik.sys.HYAndroidSysFun;
import com.nordevik.sys.HYLaunchImg;
import com.nordevik.sys.PaySdk;

public class MainActivity extends Activity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HYAndroidSysFun.setActivity(this);
		ImageView img = new ImageView(this);
		img.setImageResource(R.drawable.logo);
		HYLaunchImg.createLogoImg(img, this);
		PaySdk.setProObj(new BillingStub());
	}
}
