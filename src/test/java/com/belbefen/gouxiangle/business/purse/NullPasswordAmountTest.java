/*
 * Drives password-free payment settings for a logged-in user across two screens. Ticking the first
 * type saves it, and the amount screen, started for a result, opens at 200 and refuses "0" and
 * "00" before accepting 300. Its result is handed back to the settings screen, and a new settings
 * screen then loads and shows the kept limit and the ticked type.
 */
package com.belbefen.gouxiangle.business.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;
import com.belbefen.gouxiangle.business.purse.ui.SetNullPasswordMoneyActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** A logged-in user turns on password-free payment for a type and raises its amount; a zero amount is refused. */
@RunWith(RobolectricTestRunner.class)
public class NullPasswordAmountTest {

	static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more pass runs any work posted by the last check, even when the condition held at
		// once.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The app's login as InputLoginVerifyCodeActivity stores it. */
	public static void login(String mobile) throws Exception {
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		// The SMS code is requested first and then used as the login credential, the same two-step
		// login the app's screens perform.
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		GouXiangLeApplication.setUserInfo(new UserInfo());
	}

	@Test
	public void typeTurnedOnAndAmountRaised() throws Exception {
		login("13912340011");
		SetNullPassWordActivity screen = Robolectric.buildActivity(SetNullPassWordActivity.class).setup().get();
		CheckBox first = (CheckBox) screen.findViewById(R.id.purse_settting_nullpassword_cbox1);
		assertEquals("到店支付免密", first.getText().toString());
		View spinner = screen.findViewById(R.id.purse_settting_nullpassword_pbar1);
		// The click has to wait until the screen's security settings have arrived, or it would act
		// on none.
		await(() -> SetNullPassWordActivity.getSecurityResult(screen) != null);
		first.performClick();
		// The spinner going away marks the end of the save started by the click.
		await(() -> spinner.getVisibility() == View.GONE);

		screen.findViewById(R.id.purse_setting_nullpassword_moneyllay).performClick();
		// The same intent both builds the amount screen and later delivers its result.
		ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
		SetNullPasswordMoneyActivity money = Robolectric.buildActivity(SetNullPasswordMoneyActivity.class, ask.intent).setup().get();
		EditText amount = (EditText) money.findViewById(R.id.purse_setmoney_withoutpassword_edt);
		assertEquals("200", amount.getText().toString());
		amount.setText("0");
		money.findViewById(R.id.purse_setmoney_withoutpassword_surebtn).performClick();
		// A zero amount is refused with the purse_import_money toast.
		assertEquals(money.getString(R.string.purse_import_money), ShadowToast.getTextOfLatestToast());
		amount.setText("00"); // a zero written with two digits is refused as well
		money.findViewById(R.id.purse_setmoney_withoutpassword_surebtn).performClick();
		// The screen stays open, so nothing was accepted.
		assertFalse(money.isFinishing());
		amount.setText("300");
		money.findViewById(R.id.purse_setmoney_withoutpassword_surebtn).performClick();
		// Passes the amount screen's result code and intent to the settings screen as the system
		// would, which starts the save the next wait follows.
		shadowOf(screen).receiveResult(ask.intent, shadowOf(money).getResultCode(), shadowOf(money).getResultIntent());
		await(() -> spinner.getVisibility() == View.GONE);

		// opened again, the screen shows what the stand-in kept
		SetNullPassWordActivity again = Robolectric.buildActivity(SetNullPassWordActivity.class).setup().get();
		TextView limit = (TextView) again.findViewById(R.id.purse_setting_nullpassword_moneyllay_tv);
		// The fresh screen fills in the limit only after its own load, so the check waits for
		// "300".
		await(() -> limit.getText().toString().contains("300"));
		assertEquals("每次限额：300元", limit.getText().toString());
		assertTrue(((CheckBox) again.findViewById(R.id.purse_settting_nullpassword_cbox1)).isChecked());
	}
}
