/*
 * Logs a user in with an SMS code issued by the local backend, then drives the name setting
 * screen. An empty name is refused with a toast while the screen stays open. A typed name is saved
 * and the screen finishes with result code 1.
 */
package com.belbefen.gouxiangle.business.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** A logged-in user leaves the name empty (refused), then saves a new name through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonNameTest {

	@Test
	public void emptyNameRefusedThenNameSaved() throws Exception {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340003";
		// getSmsCode fetches the code the backend issued for this number, and login accepts it as
		// the credential.
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		GouXiangLeApplication.setUserInfo(new UserInfo());

		SettingPersonNameActivity activity = Robolectric.buildActivity(SettingPersonNameActivity.class).setup().get();
		activity.findViewById(R.id.addname).performClick();
		assertEquals(activity.getString(R.string.title_setting_edit_name_null), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		((EditText) activity.findViewById(R.id.name_edittext)).setText("小王");
		activity.findViewById(R.id.addname).performClick();
		// The save answers on another thread, so the main looper is idled every 20 ms until the
		// activity finishes, for at most 200 rounds, about four seconds.
		for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Result code 1 is what the screen sets once the save succeeds.
		assertEquals(1, shadowOf(activity).getResultCode());
	}
}
