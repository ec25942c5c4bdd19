package com.belbefen.gouxiangle.business.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.domain.PrepaidInfo;
import com.belbefen.gouxiangle.business.purse.ui.BindActivity;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.business.purse.ui.PrepaidActivity;
import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;
import com.belbefen.gouxiangle.main.ui.GouxiangleService;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.login.handler.GeneralLoginCallBackHandler;
import com.belbefen.login.manager.GeneralLoginManager;
import com.belbefen.login.manager.GeneralManager;
import com.belbefen.login.tsm.TsmCallBack;
import com.belbefen.stub.TsmServerStub;
import com.company.deepguard.TsmClientSDK;
import com.company.deepguard.impl.ConfigInfos;
import com.company.deepguard.impl.RemoteProxyWapper4Ice;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.LoginManager;
import unnamed.MyAccountLogic;

/** A logged-in user binds a card to a channel of the stand-in's list and then finds it among the bound accounts. */
@RunWith(RobolectricTestRunner.class)
public class PurseBindTest {

	public static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The app's login, then the TSM sign-in with the same mobile as GeneralLoginManager does it (the pay screens sign with it). */
	public static IosLoginDataRespAttrs login(String mobile) throws Exception {
		Application app = Host.prepare();
		LoginManager login = new LoginManager(app);
		String code = login.getSmsCode(mobile, "YOUR_APP_ID");
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", code);
		LoginManager.saveUserInfo(app, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		login.fetchUserInfo(attrs.token, "", true); // as the login screen does once the code is accepted
		TsmServerStub.start(ConfigInfos.getInstance(app).getStringForName("serverURL"));
		if (TsmClientSDK.getTsmClientSDK() == null) Robolectric.buildService(GouxiangleService.class).create();
		await(() -> RemoteProxyWapper4Ice.AGENT_INIT);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		TsmCallBack.isOnLogin = false;
		new GeneralLoginManager(host, new GeneralLoginCallBackHandler(Looper.getMainLooper()), "gxl").Login(mobile, code);
		await(() -> TsmCallBack.isOnLogin);
		GeneralManager.destroyToken(); // a sign cached for an earlier test's user goes (a device runs one user's session)
		return attrs;
	}

	@Test
	public void bindCardShowsInBoundAccounts() throws Exception {
		IosLoginDataRespAttrs attrs = login("13912340001");
		// 我的 before any card offers no 预付卡
		ActivityController<MyPurseActivity> purseScreen = Robolectric.buildActivity(MyPurseActivity.class).setup();
		await(() -> "现金账户".contentEquals(((TextView) purseScreen.get().findViewById(R.id.cash_name)).getText()));
		assertFalse(purseScreen.get().findViewById(R.id.purse_layout_menu_4).isShown());

		// as the app goes: the channel list of the stand-in, then its first channel
		SelectBindAccountActivity select = Robolectric.buildActivity(SelectBindAccountActivity.class).setup().get();
		ListView list = (ListView) select.findViewById(R.id.user_select_bindaccount_lv);
		await(() -> list.getAdapter() != null);
		list.performItemClick(null, 0, 0);
		BindActivity activity = Robolectric.buildActivity(BindActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
		int[] ids = {R.id.bind_card_number_et1, R.id.bind_card_number_et2, R.id.bind_card_number_et3, R.id.bind_card_number_et4};
		for (int id : ids) {
			((EditText) activity.findViewById(id)).setText("6222");
		}
		activity.findViewById(R.id.sure_bind).performClick();
		await(() -> activity.isFinishing());

		assertEquals(1, shadowOf(activity).getResultCode());
		List mine = MyAccountLogic.queryBindAccounts(attrs.token);
		assertEquals("6222622262226222", ((PrepaidInfo) mine.get(0)).getAccount());

		// back on the same 我的, the purse now offers the prepaid cards, among which the bound card is listed
		MyPurseActivity purse = purseScreen.pause().resume().get();
		TextView cash = (TextView) purse.findViewById(R.id.cash_name);
		await(() -> "现金账户".contentEquals(cash.getText())); // every user's cash (200) and points (201) accounts head 我的
		assertEquals("积分账户", ((TextView) purse.findViewById(R.id.integral_name)).getText().toString());
		View prepaidMenu = purse.findViewById(R.id.purse_layout_menu_4);
		await(() -> prepaidMenu.isShown());
		assertTrue(prepaidMenu.isShown());
		prepaidMenu.performClick();
		PrepaidActivity cards = Robolectric.buildActivity(PrepaidActivity.class, shadowOf(purse).getNextStartedActivity()).setup().get();
		ListView cardList = (ListView) cards.findViewById(R.id.purse_prepaid_listview);
		await(() -> cardList.getAdapter() != null && cardList.getAdapter().getCount() == 1);
		TextView account = (TextView) cardList.getAdapter().getView(0, null, cardList).findViewById(R.id.purse_prepaid_account);
		assertEquals("6222  6222  6222  6222", account.getText().toString());
	}
}
