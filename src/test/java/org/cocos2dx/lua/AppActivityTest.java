/*
 * Starts AppActivity under Robolectric and checks, through log lines and return values, what the
 * Dataeye, LeBianUpdate and EGame classes do on start, on analytics calls, on online config reads,
 * on payment, on exit and on an update check.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	static AppActivity start() {
		// Echoes captured log lines to standard output, so a failing run shows them.
		ShadowLog.stream = System.out;
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * True when any line logged under the tag contains the text as a substring.
	 */
	static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void startInitsTheBridges() {
		start();
		assertTrue(logged("DataEye", "app=YOUR_DATAEYE_APP_ID channel=telecom_aiyouxi initConfig"));
		assertEquals("1.0", LeBianUpdate.getVerName());
		assertEquals(1, LeBianUpdate.getVerCode());
		// Start reaches onResume, whose update check must report 0 when no newer version code is
		// set.
		assertTrue(logged("MainActivity", "onResume result=0"));
	}

	@Test
	public void analyticsReportsEachCallWithItsValues() {
		start();
		Dataeye.setLevel(7);
		Dataeye.buyInLevel("sword", "weapon", 1, 300, "gold", "shop", "s3");
		Dataeye.onEvent("boss");
		assertTrue(logged("DataEye", "channel=telecom_aiyouxi setLevel [7]"));
		assertTrue(logged("DataEye", "itemBuyInLevel [sword, weapon, 1, 300, gold, shop, s3]"));
		assertTrue(logged("DataEye", "onEvent [boss]"));
	}

	@Test
	public void onlineConfigAnswersNumbersAndTheDefault() throws Exception {
		// The file is written into the activity's files dir after start, then loaded by
		// updateOnlineConfig.
		Files.writeString(new File(start().getFilesDir(), "dataeye.properties").toPath(), "lives=5\nmode=hard\n");
		Dataeye.updateOnlineConfig();
		assertEquals(5, Dataeye.getIntOnlineConfig("lives"));
		// "hard" is not a number and "missing" has no entry; both are expected to give 1.
		assertEquals(1, Dataeye.getIntOnlineConfig("mode"));
		assertEquals(1, Dataeye.getIntOnlineConfig("missing"));
	}

	@Test
	public void unpaidPurchaseHandsLuaFail() {
		start();
		EGame.pay("gift6", 42);
		// Runs main-looper work queued by the payment before its log lines are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("EgamePay", "toolsAlias=gift6"));
		// An unpaid order must call Lua callback 42 with fail and then release it.
		assertTrue(logged("Cocos2dxLuaJavaBridge", "call 42 fail"));
		assertTrue(logged("Cocos2dxLuaJavaBridge", "release 42"));
	}

	@Test
	public void exitCancelKeepsTheGameAndMoreGameIsAsked() {
		AppActivity activity = start();
		EGame.exit();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel must leave the dialog closed and the activity not finishing.
		assertFalse(dialog.isShowing() || activity.isFinishing());
		EGame.moreGame();
		assertTrue(logged("EgamePay", "moreGame"));
	}

	@Test
	public void updateAnswersOneForANewerVersion() {
		// Set before start because onResume's update check reads it, and cleared at once so other
		// tests see no newer version.
		System.setProperty("lebian.latestVersionCode", "2");
		start();
		System.clearProperty("lebian.latestVersionCode");
		assertTrue(logged("MainActivity", "onResume result=1"));
	}
}
