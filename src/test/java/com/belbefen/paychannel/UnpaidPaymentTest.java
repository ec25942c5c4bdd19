package com.belbefen.paychannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belbefen.paychannel.UPPay.UppayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnpaidPaymentTest {

	@Test
	public void unionPayWithoutPluginPromptsInstallAndReturnsNoPayment() throws Exception {
		UppayActivity activity = Robolectric.buildActivity(UppayActivity.class, new Intent().putExtra("order", "201401010001")).setup().get();
		AlertDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals("安装提示", shadowOf(dialog).getTitle().toString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
