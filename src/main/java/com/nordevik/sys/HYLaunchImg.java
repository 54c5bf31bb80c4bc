/*
 * Lays a full-screen image over an Activity's content and later hides it. createLogoImg must run
 * first, on a thread with a Looper, because it stores the view, the Activity and a Handler bound
 * to that thread.
 */
package com.nordevik.sys;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class HYLaunchImg {
	public static final int PORT = 0;
	public static final int LAND = 1;
	private static Handler mUIHandler = null;
	private static ImageView mImageView = null;
	private static Activity mActivity = null;

	public static void createLogoImg(ImageView img, Activity curActivity) {
		mActivity = curActivity;
		mImageView = img;
		mUIHandler = new android.os.Handler();
		LayoutParams contentLayout = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		curActivity.addContentView(img, contentLayout);
	}

	public static void removeImgView() {
		if (mActivity != null) {
			// Posting runs the hide on the Handler's thread, so removeImgView can be called from
			// other threads. The view is set to GONE and stays in the layout.
			mUIHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mImageView != null) {
						mImageView.setVisibility(View.GONE);
					}
				}
			});
		}
	}
}
