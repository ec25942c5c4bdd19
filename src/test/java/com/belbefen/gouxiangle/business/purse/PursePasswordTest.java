/*
 * Drives the purse-password screen against a started backend stub. It logs a user in by SMS code,
 * saves the session and installs an empty UserInfo, then opens SetPursePassWordActivity first with
 * type 1 and later with TYPE_MODIFY. A mismatched confirmation is refused on the screen with a
 * toast. A matching one goes to the backend, and the test runs the main looper until the
 * application-wide UserInfo reports the bind-password flag "1" and a dialog is up. The change step
 * then types the old password and waits for a dialog other than that first one, so both steps rely
 * on the same shared UserInfo and on the latest-dialog record.
 */
package com.belbefen.gouxiangle.business.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** A logged-in user sets the purse password: mismatching entries are refused, matching ones reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PursePasswordTest {

	@Test
	public void mismatchRefusedThenPasswordSet() throws Exception {
		// Started before any login call, so the SMS-code and login requests below have a backend
		// to answer them.
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340002";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		// A new UserInfo replaces whatever an earlier test left in the application, so the
		// bind-password flag polled below starts from a fresh object.
		GouXiangLeApplication.setUserInfo(new UserInfo());

		// Type 1 is a different mode from TYPE_MODIFY used further down. In this mode the email
		// field is present, as the hint assertion requires.
		SetPursePassWordActivity activity = Robolectric.buildActivity(SetPursePassWordActivity.class, new Intent().putExtra("type", 1)).setup().get();
		assertEquals("输入邮箱地址", ((EditText) activity.findViewById(R.id.purse_settting_email_edt)).getHint().toString());
		((EditText) activity.findViewById(R.id.purse_settting_email_edt)).setText("user@example.com");
		((EditText) activity.findViewById(R.id.purse_settting_password_edt)).setText("123456");
		((EditText) activity.findViewById(R.id.purse_settting_confirm_edt)).setText("123465");
		activity.findViewById(R.id.purse_settting_sure_btn).performClick();
		// Asserted straight after the click, with no looper run in between. The mismatch of 123456
		// against 123465 is caught before anything is sent.
		assertEquals(activity.getString(R.string.purse_business_password_differ), ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.purse_settting_confirm_edt)).setText("123456");
		activity.findViewById(R.id.purse_settting_sure_btn).performClick();
		Dialog done = null;
		// Polls up to 200 times at 20 ms, about 4 s, idling the main looper each round so the
		// request's result is delivered. done stays null until the flag reads "1", so a dialog
		// shown earlier is not taken for the result.
		for (int i = 0; i < 200 && done == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			done = "1".equals(GouXiangLeApplication.getUserInfo().getBindPassword()) ? ShadowDialog.getLatestDialog() : null;
		}
		// If the loop timed out, done is still null and this line throws a NullPointerException
		// rather than failing the assertion.
		assertTrue(done.isShowing());

		// a change: the old password goes in VerifyCode and is checked as the password set above
		SetPursePassWordActivity change = Robolectric.buildActivity(SetPursePassWordActivity.class,
				new Intent().putExtra("type", SetPursePassWordActivity.TYPE_MODIFY)).setup().get();
		((EditText) change.findViewById(R.id.purse_settting_oldpassword_edt)).setText("123456");
		((EditText) change.findViewById(R.id.purse_settting_password_edt)).setText("654321");
		((EditText) change.findViewById(R.id.purse_settting_confirm_edt)).setText("654321");
		change.findViewById(R.id.purse_settting_sure_btn).performClick();
		// Waits, again for at most about 4 s, until some dialog newer than the first success
		// dialog is the latest one recorded.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == done; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Both conditions are needed: a new dialog, and that dialog still showing.
		assertTrue(ShadowDialog.getLatestDialog() != done && ShadowDialog.getLatestDialog().isShowing());
	}
}
