/*
 * Robolectric tests that fully start MainActivity and check the static state its startup leaves in
 * HYAndroidSysFun, HYLaunchImg and PaySdk. Each test calls start() first because onCreate is what
 * sets that state. The purchase tests tell the routes apart by the log tags billing, game and QQQ,
 * which ShadowLog captures.
 */
package com.nordevik.sys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yq.dddzz.egame.BillingStub;
import com.yq.dddzz.egame.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Takes the last child of the content frame, so it assumes the logo view was added after
	 * everything else there.
	 */
	static View logo(MainActivity act) {
		ViewGroup content = act.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startHandsItselfOverAndShowsTheLogo() {
		MainActivity act = start();
		assertSame(act, HYAndroidSysFun.sActivity);
		View img = logo(act);
		assertTrue(img instanceof ImageView);
		assertEquals(View.VISIBLE, img.getVisibility());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, img.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, img.getLayoutParams().height);
	}

	@Test
	public void removeImgViewHidesTheLogo() {
		MainActivity act = start();
		HYLaunchImg.removeImgView();
		// Runs pending main-looper tasks so that any change removeImgView posts is applied before
		// visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, logo(act).getVisibility());
	}

	@Test
	public void languageIsEnglishByDefault() {
		start();
		assertEquals(HYAndroidSysFun.EEN, HYAndroidSysFun.getLanguage());
	}

	@Test
	@Config(qualifiers = "zh")
	public void languageIsChineseForZh() {
		start();
		assertEquals(HYAndroidSysFun.EZH, HYAndroidSysFun.getLanguage());
	}

	@Test
	public void screenshotIsCopiedOnlyWhenMounted() throws Exception {
		MainActivity act = start();
		File pic = new File(act.getCacheDir(), "shot.png");
		byte[] data = {1, 2, 3};
		Files.write(pic.toPath(), data);
		// Before external storage is marked mounted, the call returns only the bare directory
		// path.
		assertEquals("/mnt/sdcard/", HYAndroidSysFun.CopyGameScreenPic(act, pic.getPath()));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String path = HYAndroidSysFun.CopyGameScreenPic(act, pic.getPath());
		// Once storage is mounted, the copy goes to a fixed file name, and its bytes must equal
		// the three written above.
		assertTrue(path.endsWith("/mnt/sdcard/screen_save_name.png"));
		assertArrayEquals(data, Files.readAllBytes(new File(path).toPath()));
		// A source file that does not exist gives the bare directory path, even with storage
		// mounted.
		assertEquals("/mnt/sdcard/", HYAndroidSysFun.CopyGameScreenPic(act, pic.getPath() + ".missing"));
	}

	@Test
	public void unpaidBuyReachesOnlyTheBillingService() {
		start();
		// With sPaid false, the stub only logs "unpaid" and never calls back, so nothing is logged
		// under the game tag.
		PaySdk.buy("coin10", "10 coins", 6.0f);
		assertEquals("coin10 unpaid", ShadowLog.getLogsForTag("billing").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("game").isEmpty());
	}

	@Test
	public void paidBuyReachesTheNativeLibrary() {
		start();
		// The flag is static, so it is reset in finally; otherwise later tests would run on the
		// paid path, even if buy throws.
		BillingStub.sPaid = true;
		try {
			PaySdk.buy("coin10", "10 coins", 6.0f);
		} finally {
			BillingStub.sPaid = false;
		}
		// The price is formatted with six decimals, so 6.0f appears as 6.000000.
		assertEquals("key:coin10 name:10 coins price:6.000000", ShadowLog.getLogsForTag("game").get(0).msg);
	}

	@Test
	public void buyWithoutProviderIsOnlyLogged() {
		start();
		// With no provider set, buy logs once under QQQ and never reaches billing.
		PaySdk.setProObj(null);
		PaySdk.buy("coin10", "10 coins", 6.0f);
		assertEquals(1, ShadowLog.getLogsForTag("QQQ").size());
		assertTrue(ShadowLog.getLogsForTag("billing").isEmpty());
	}
}
