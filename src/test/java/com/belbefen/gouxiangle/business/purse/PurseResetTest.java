/*
 * Covers the purse-password reset by SMS code. After an SMS login against the backend stub,
 * RetrievePassWordActivity is opened and the test waits for the stub to record an SMS to that
 * mobile. It types the recorded code and confirms, which makes the screen start
 * SetPursePassWordActivity. That screen is built from the started intent and given a matching new
 * password. The test then polls until a CommonAlertDialog carries the reset-success text.
 */
package com.belbefen.gouxiangle.business.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.RetrievePassWordActivity;
import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CommonAlertDialog;
import unnamed.LoginManager;

/** A logged-in user resets the purse password with the SMS code the stand-in sends to the phone. */
@RunWith(RobolectricTestRunner.class)
public class PurseResetTest {

	@Test
	public void resetWithSmsCode() throws Exception {
		// The stub handle is kept because smsTo reads back the code the stub sent to a number.
		BackendStub stub = BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340004";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		GouXiangLeApplication.setUserInfo(new UserInfo());

		RetrievePassWordActivity retrieve = Robolectric.buildActivity(RetrievePassWordActivity.class).setup().get();
		// Only sleeps, without idling the looper: the code is read from the stub itself, for up to
		// 200 × 20 ms, about 4 s. If it never arrives, null is typed, which a TextView shows as
		// empty.
		for (int i = 0; i < 200 && stub.smsTo(mobile) == null; i++) {
			Thread.sleep(20);
		}
		((EditText) retrieve.findViewById(R.id.purse_retrieve_password_verifycode)).setText(stub.smsTo(mobile));
		retrieve.findViewById(R.id.purse_retrieve_sure_btn).performClick();

		// Built from the intent the retrieve screen started, so it gets that screen's extras
		// rather than hand-made ones.
		SetPursePassWordActivity set = Robolectric.buildActivity(SetPursePassWordActivity.class, shadowOf(retrieve).getNextStartedActivity()).setup().get();
		((EditText) set.findViewById(R.id.purse_settting_password_edt)).setText("654321");
		((EditText) set.findViewById(R.id.purse_settting_confirm_edt)).setText("654321");
		set.findViewById(R.id.purse_settting_sure_btn).performClick();
		Dialog done = null;
		for (int i = 0; i < 200 && done == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			// Only a CommonAlertDialog counts, so dialogs of other types shown during the wait are
			// passed over.
			done = ShadowDialog.getLatestDialog() instanceof CommonAlertDialog ? ShadowDialog.getLatestDialog() : null;
		}
		assertTrue(done.isShowing());
		// The dialog's text view is read directly to tell success from any other alert of the same
		// class.
		assertEquals("重置钱包交易密码成功！", ((TextView) done.findViewById(R.id.common_alert_dialog_text)).getText().toString());
	}
}
