/*
 * Runs the update check from the settings screen. check() taps the update row, takes the service
 * intent that the tap recorded, builds UpdateService and hands it that intent by hand, then polls
 * until some activity is started. With the installed version left as it is, the newer 1.1.0 opens
 * the update dialog. With versionName set to 1.1.0 first, the notice screen opens with no HTTP
 * error.
 */
package com.belbefen.gouxiangle.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;
import com.belbefen.gouxiangle.update.service.UpdateService;
import com.belbefen.gouxiangle.update.ui.UpdateDialogActivity;
import com.belbefen.gouxiangle.update.ui.UpdateNoticeAcitivity;
import com.belbefen.jsonmodel.update.QryAppUpdateResp;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user checks for an update in the settings tab; the newer version the stand-in offers opens the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	/** taps 检查更新 in the settings tab, runs the check, returns the screen it opens */
	private static Intent check() throws Exception {
		BackendStub.start();
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.about_update_layout).performClick();
		// Under Robolectric the click only records the service start. Nothing runs until the
		// service is built and given onStartCommand with start id 1.
		Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		UpdateService service = Robolectric.buildService(UpdateService.class, check).create().get();
		service.onStartCommand(check, 0, 1);
		Intent offer = null;
		// Up to 200 rounds of a 20 ms sleep plus a main-looper idle, about 4 s. The loop returns
		// null if no screen was started.
		for (int i = 0; i < 200 && offer == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		return offer;
	}

	@Test
	public void newerVersionOffered() throws Exception {
		Intent offer = check();
		assertEquals(UpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
		// The offer carries the server's answer as the Serializable extra "updateInfo".
		assertEquals("1.1.0", ((QryAppUpdateResp) offer.getSerializableExtra("updateInfo")).Version);
		// the dialog reads top down: its words, then 立即更新 and 以后再说
		Dialog dialog = UpdateDialogActivity.getAlertDialog(Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup().get());
		int[] text = new int[2], sure = new int[2];
		dialog.findViewById(R.id.common_alert_dialog_text).getLocationInWindow(text);
		dialog.findViewById(R.id.common_alert_dialog_sure_btn).getLocationInWindow(sure);
		// Index 1 of a window location is y, so the dialog text must sit above the confirm button.
		assertTrue(text[1] < sure[1]);
	}

	@Test
	public void latestVersionIsToldUpToDate() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Set before check() runs: the installed version now equals the offered one.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "1.1.0";
		Intent notice = check();
		assertEquals(UpdateNoticeAcitivity.class.getName(), notice.getComponent().getClassName());
		// The default is true, so a missing extra fails this assertion too.
		assertFalse(notice.getBooleanExtra("isHttpError", true));
	}
}
