package com.belbefen.gouxiangle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;
import com.belbefen.gouxiangle.business.purse.PurseBindTest;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.jpush.domain.EventData;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverSimpleActivity;
import com.belbefen.gouxiangle.main.ui.GouxiangleService;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.login.manager.GeneralManager;
import com.belbefen.login.tsm.TsmCallBack;
import com.belbefen.stub.BackendStub;
import com.belbefen.stub.TsmServerStub;
import com.company.deepguard.TsmClientSDK;
import com.company.deepguard.impl.ConfigInfos;
import com.company.deepguard.impl.RemoteProxyWapper4Ice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GiftBagLogic;
import unnamed.LoginManager;
import unnamed.MyAccountLogic;
import unnamed.MyPurseLogic;
import unnamed.NotificationHelper;

/** Login: the mobile number asks the stand-in for an SMS code, the code logs the user in, and the user is kept. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void server() {
		BackendStub.start();
	}

	/** Runs the main looper until the activity has started another one or is finishing. */
	private static Intent await(Activity activity) throws Exception {
		Intent next = null;
		for (int i = 0; i < 300 && next == null && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	private static Intent askCode(String mobile) throws Exception {
		InputLoginNameActivity name = Robolectric.buildActivity(InputLoginNameActivity.class).setup().get();
		assertEquals("中国", ((TextView) name.findViewById(R.id.login_area_name)).getText().toString());
		((EditText) name.findViewById(R.id.login_area_mobile)).setText(mobile);
		name.findViewById(R.id.login_get_verfycode_btn).performClick();
		return await(name);
	}

	@Test
	public void newUserLogsInWithTheIssuedCodeAndIsKept() throws Exception {
		// the app's start: the launcher activity, which starts the TSM service and stays to host the TSM sign-in
		Application app = Host.prepare();
		TsmServerStub.start(ConfigInfos.getInstance(app).getStringForName("serverURL"));
		InitActivity init = Robolectric.buildActivity(InitActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
		if (TsmClientSDK.getTsmClientSDK() == null) Robolectric.buildService(GouxiangleService.class).create();
		PurseBindTest.await(() -> RemoteProxyWapper4Ice.AGENT_INIT && shadowOf(init).getNextStartedActivity() != null);
		TsmCallBack.isOnLogin = false;
		Intent verify = askCode("13766660001");
		assertNotNull(verify);
		InputLoginVerifyCodeActivity code = Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, verify).setup().get();
		code.findViewById(R.id.login_login_btn).performClick();
		await(code);

		assertEquals(1, shadowOf(code).getResultCode());
		assertTrue(LoginManager.isLogin(code));
		assertEquals("13766660001", LoginManager.getPhoneNumber(code));
		assertEquals("13766660001", GouXiangLeApplication.getUserInfo().getMoblie());
		// 我的 now hides 登录 and shows the user's own panel
		MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
		assertFalse(purse.findViewById(R.id.purse_login_button).isShown());
		assertTrue(purse.findViewById(R.id.my_mobile).isShown());
		TextView points = (TextView) purse.findViewById(R.id.integral_account);
		PurseBindTest.await(() -> points.getText().length() > 0);
		assertEquals("0", points.getText().toString()); // a new user's points, counted whole as the seeded user's

		// signed in to the TSM as well: the pay screens' token names this user to the backend
		PurseBindTest.await(() -> TsmCallBack.isOnLogin);
		GeneralManager.destroyToken();
		assertTrue(GeneralManager.getToken().startsWith("13766660001#"));
		assertEquals(2, MyPurseLogic.queryPurseSummary(GeneralManager.getToken()).size()); // its cash and points accounts

		// 个人信息's 退出登录 ends the TSM login: the next user signs in once, as himself
		PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		info.findViewById(R.id.purse_loginout_btn).performClick();
		PurseBindTest.await(() -> info.isFinishing());
		assertNull(new GiftBagLogic(info).getGiftBag(null, 20, 1)); // the site session ended too: a request naming no user is refused
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		InputLoginVerifyCodeActivity next = Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, askCode("13766660003")).setup().get();
		next.findViewById(R.id.login_login_btn).performClick();
		PurseBindTest.await(() -> TsmCallBack.isOnLogin);
		assertTrue(GeneralManager.getToken().startsWith("13766660003#"));
		// his 退出登录 ends his sign (his bound cards are no longer listed with it); the first user, back after him, signs in again with the code just texted
		String old = GeneralManager.getToken();
		PersonInfoActivity out = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		out.findViewById(R.id.purse_loginout_btn).performClick();
		PurseBindTest.await(() -> MyAccountLogic.queryBindAccounts(old) == null);
		assertNull(MyAccountLogic.queryBindAccounts(old));
		Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, askCode("13766660001")).setup().get().findViewById(R.id.login_login_btn).performClick();
		PurseBindTest.await(() -> TsmCallBack.isOnLogin);
		assertTrue(GeneralManager.getToken().startsWith("13766660001#"));
		assertEquals(1, shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.intentFilter.hasAction("gouxiangleInitTSM")).count());
	}

	/** a second start in the same run (a desk tag tapped) signs in to the TSM again: one sign-in is hosted, and its sign still names the user */
	@Test
	public void aSecondStartKeepsOneWorkingTsmLogin() throws Exception {
		Application app = Host.prepare();
		ReflectionHelpers.setStaticField(LoginManager.class, "tsmLogin", null); // an earlier test's TSM login, in its own Application
		TsmServerStub.start(ConfigInfos.getInstance(app).getStringForName("serverURL"));
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		InitActivity init = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
		if (TsmClientSDK.getTsmClientSDK() == null) Robolectric.buildService(GouxiangleService.class).create();
		PurseBindTest.await(() -> RemoteProxyWapper4Ice.AGENT_INIT && shadowOf(init).getNextStartedActivity() != null);
		TsmCallBack.isOnLogin = false;
		Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, askCode("13766660001")).setup().get().findViewById(R.id.login_login_btn).performClick();
		PurseBindTest.await(() -> TsmCallBack.isOnLogin);
		TsmCallBack.isOnLogin = false;
		Robolectric.buildActivity(InitActivity.class, launch).setup();
		PurseBindTest.await(() -> TsmCallBack.isOnLogin);
		assertEquals(1, shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.intentFilter.hasAction("gouxiangleInitTSM")).count());
		assertNotNull(MyPurseLogic.queryPurseSummary(GeneralManager.getToken()));
	}

	/** 1006 (the account logged in elsewhere): its dialog's 确定 logs the device out, site session too */
	@Test
	public void pushedLogoutEndsTheLogin() throws Exception {
		Application app = Host.prepare();
		ReflectionHelpers.setStaticField(LoginManager.class, "tsmLogin", null); // an earlier test's TSM login, in its own Application
		IosLoginDataRespAttrs attrs = new LoginManager(app).login("13800000001", "YOUR_APP_ID", "123456");
		LoginManager.saveUserInfo(app, "", attrs.token, "13800000001", Integer.parseInt(attrs.uid), true, true);
		new LoginManager(app).fetchUserInfo(attrs.token, "", true); // as the login screen does: the site session too
		assertNotNull(new GiftBagLogic(app).getGiftBag(null, 20, 1)); // which names him
		NotificationHelper.showEventNotification(app, "下线通知", "您的账号已在其他设备登录", new EventData(1006, 0, 0, 0, "13800000001"));
		EventRecieverSimpleActivity notice = Robolectric.buildActivity(EventRecieverSimpleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您的账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.common_alert_dialog_text)).getText().toString());
		dialog.findViewById(R.id.common_alert_dialog_sure_btn).performClick();
		assertFalse(LoginManager.isLogin(notice));
		PurseBindTest.await(() -> new GiftBagLogic(notice).getGiftBag(null, 20, 1) == null);
		assertNull(new GiftBagLogic(notice).getGiftBag(null, 20, 1)); // a request naming no user is refused
	}

	@Test
	public void malformedNumberIsRefused() throws Exception {
		askCode("1376666");
		assertEquals("请填入正确的手机号码！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongCodeShowsTheServerMessage() throws Exception {
		InputLoginVerifyCodeActivity code = Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, askCode("13766660002")).setup().get();
		((EditText) code.findViewById(R.id.login_verify_code)).setText("000");
		code.findViewById(R.id.login_login_btn).performClick();
		await(code);

		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(!LoginManager.isLogin(code));
		// a user with a password: a wrong one is answered as a wrong password
		ShadowToast.reset();
		InputLoginVerifyCodeActivity pwd = Robolectric.buildActivity(InputLoginVerifyCodeActivity.class, askCode("13800000001")).setup().get();
		((EditText) pwd.findViewById(R.id.login_verify_code)).setText("654321");
		pwd.findViewById(R.id.login_login_btn).performClick();
		await(pwd);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		// 忘记密码 (shown for a user with a password) carries the number on
		assertTrue(pwd.findViewById(R.id.login_forget_psw_btn).isShown());
		pwd.findViewById(R.id.login_forget_psw_btn).performClick();
		FindPswActivity find = Robolectric.buildActivity(FindPswActivity.class, shadowOf(pwd).getNextStartedActivity()).setup().get();
		assertEquals("13800000001", ((EditText) find.findViewById(R.id.find_password_phonenumber)).getText().toString());
	}
}
