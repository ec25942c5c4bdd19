package com.belbefen.paychannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belbefen.paychannel.DallaNex.DallaNexActivity;
import com.belbefen.paychannel.UPPay.UppayActivity;
import com.dallanex.creditcard.android.DallanexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnpaidPaymentTest {

	@Test
	public void cardPaymentWithoutPayingEndsAsCancelled() {
		Intent in = new Intent().putExtra("tradNo", "T20240101").putExtra("payType", 8);
		DallaNexActivity bridge = Robolectric.buildActivity(DallaNexActivity.class, in).setup().get();
		ShadowActivity.IntentForResult sent = shadowOf(bridge).getNextStartedActivityForResult();
		assertEquals(888, sent.requestCode);

		DallanexActivity sdk = Robolectric.buildActivity(DallanexActivity.class, sent.intent).setup().get();
		shadowOf(bridge).receiveResult(sent.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());

		assertTrue(bridge.isFinishing());
		assertEquals(12, shadowOf(bridge).getResultCode());
	}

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
