/*
 * Runs the settings tab's screens against the local backend. Each test starts from Host.prepare
 * and, where it needs a user, from login, which stores the token and mobile as the app does.
 * Screens are built from the intents their predecessors started, results are fed back with
 * receiveResult, and answers from other threads are awaited with waitFor. page reads a URL's body
 * to check what a web view or started screen points at. boxes collects the shown edit texts in
 * view order. Tests also touch shared state, such as StoreActivity.lastScanTime and the
 * application's user info. One test undoes a coupon transfer so that later tests still find the
 * coupon.
 */
package com.belbefen.gouxiangle.business.more;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.more.ui.AboutActivity;
import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;
import com.belbefen.gouxiangle.business.more.ui.ChooseProvinceActivity;
import com.belbefen.gouxiangle.business.more.ui.PayhelpWebActivity;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;
import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;
import com.belbefen.gouxiangle.business.service.ui.CallServiceConfirmActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity;
import com.belbefen.gouxiangle.jpush.receiver.MyReceiver;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.jsonmodel.convertcoupon.TransferConfirmRespModel;
import com.belbefen.qrcode.scan.logic.QrScanResolve;
import com.belbefen.xml.util.XmlInterfManager;

import cn.jpush.android.api.JPushInterface;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.CommonAlertDialog;
import unnamed.LoginManager;

/** The settings tab's jobs against the stand-in: area, password, share, service call, wifi list and a pushed event. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

	/** logs in (SMS code, or the password when given) and keeps the user as the app does */
	private static IosLoginDataRespAttrs login(String mobile, String password) throws Exception {
		// Host.prepare returns the context that the login and storage calls use.
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		// With a null password the SMS code from the backend is the credential, so one helper
		// covers both kinds of login.
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", password != null ? password : login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		UserInfo user = new UserInfo();
		user.setMoblie(mobile);
		GouXiangLeApplication.setUserInfo(user);
		return attrs;
	}

	/** the page a web view was pointed at, as the server sends it */
	public static String page(String url) throws Exception {
		// The whole body is read before decoding as UTF-8, so the Chinese text checks below match.
		return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static List<EditText> boxes(View v, List<EditText> out) {
		// Only shown EditTexts are kept, so a hidden box is skipped. The walk is depth-first, with
		// a parent before its children and children in index order.
		if (v instanceof EditText && v.isShown()) out.add((EditText) v);
		// The instanceof test in the loop condition ends the recursion at views that are not
		// groups.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) boxes(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	@Test
	public void provinceAndCityKeptInUserInfo() throws Exception {
		login("13912340031", null);
		ChooseProvinceActivity province = Robolectric.buildActivity(ChooseProvinceActivity.class).setup().get();
		ListView provinces = (ListView) province.findViewById(R.id.province_spinner);
		// Position 18 is the province whose name setting_city_guangdong gives in the check below.
		provinces.performItemClick(null, 18, 18);
		// The city screen is started for a result, so its intent comes from
		// getNextStartedActivityForResult.
		Intent pick = shadowOf(province).getNextStartedActivityForResult().intent;
		ChooseCityActivity city = Robolectric.buildActivity(ChooseCityActivity.class, pick).setup().get();
		ListView cities = (ListView) city.findViewById(R.id.city_spinner);
		// City position 1 gives 深圳, which is stored after the province.
		cities.performItemClick(null, 1, 1);
		waitFor(city::isFinishing);

		// The area is the province string, one space, then the city.
		assertEquals(province.getString(R.string.setting_city_guangdong) + " 深圳", GouXiangLeApplication.getUserInfo().getArea());
		assertEquals(GouXiangLeApplication.getUserInfo().getArea(), shadowOf(city).getResultIntent().getStringExtra("msg"));
	}

	@Test
	public void mismatchRefusedThenPasswordSet() throws Exception {
		login("13912340032", null);
		SetPswActivity set = Robolectric.buildActivity(SetPswActivity.class).setup().get();
		// The old password box is hidden, since this freshly logged-in user has no password yet.
		assertFalse(set.findViewById(R.id.set_psw_oldpsw_edt).isShown());
		((EditText) set.findViewById(R.id.set_psw_new_edt)).setText("654321");
		((EditText) set.findViewById(R.id.set_psw_new_confirm_edt)).setText("654320");
		set.findViewById(R.id.set_psw_sure_btn).performClick();
		// 654321 and 654320 differ in their last digit, so the mismatch toast shows.
		assertEquals("密码不一致！", ShadowToast.getTextOfLatestToast());

		((EditText) set.findViewById(R.id.set_psw_new_confirm_edt)).setText("654321");
		set.findViewById(R.id.set_psw_sure_btn).performClick();
		waitFor(set::isFinishing);
		assertEquals("设置密码成功！", ShadowToast.getTextOfLatestToast());
		// A login with the new password proves the server kept it.
		assertNotNull(new LoginManager(set).login("13912340032", "YOUR_APP_ID", "654321"));

		// now a change: the boxes from the top take old, new, new
		SetPswActivity change = Robolectric.buildActivity(SetPswActivity.class).setup().get();
		// Now that a password exists the old password box is shown too, so the walk finds three
		// boxes.
		List<EditText> boxes = boxes(change.getWindow().getDecorView(), new ArrayList<EditText>());
		String[] typed = {"654321", "123456", "123456"};
		for (int i = 0; i < typed.length; i++) boxes.get(i).setText(typed[i]);
		boxes.get(0).setText("654320"); // not the old password
		change.findViewById(R.id.set_psw_sure_btn).performClick();
		// The server's answer raises this toast, so it is polled.
		waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		boxes.get(0).setText("654321");
		change.findViewById(R.id.set_psw_sure_btn).performClick();
		waitFor(change::isFinishing);
		assertEquals("修改密码成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cameraPictureIsTheOneCropped() throws Exception {
		login("13912340035", null);
		PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		info.findViewById(R.id.info_headpic_layout).performClick();
		PersonInfoActivity.getHeadUploader(info).getContentView().findViewById(R.id.btn_take_photo).performClick();
		Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
		// -1 is RESULT_OK. No data is needed because the camera was asked to write to the
		// EXTRA_OUTPUT Uri.
		shadowOf(info).receiveResult(camera, -1, null);
		// The crop request must point at the same Uri the camera wrote, so the cropped picture is
		// the one taken.
		assertEquals(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT), shadowOf(info).getNextStartedActivityForResult().intent.getData());
	}

	@Test
	public void cancelledCameraCropsNothing() throws Exception {
		login("13912340035", null);
		PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		info.findViewById(R.id.info_headpic_layout).performClick();
		PersonInfoActivity.getHeadUploader(info).getContentView().findViewById(R.id.btn_take_photo).performClick();
		// 0 is RESULT_CANCELED.
		shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, 0, null); // the user backs out of the camera
		// No crop request follows a cancelled camera.
		assertNull(shadowOf(info).getNextStartedActivityForResult());
	}

	/** a cropped head picture whose upload cannot reach the server: the loading dialog ends and the failure is told */
	@Test
	public void unreachableHeadUploadTellsTheFailure() throws Exception {
		login("13912340036", null);
		GouXiangLeApplication.getUserInfo().setHeadPicUrl("http://127.0.0.1:1/upload/head"); // nothing listens there
		PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		info.findViewById(R.id.info_headpic_layout).performClick();
		PersonInfoActivity.getHeadUploader(info).getContentView().findViewById(R.id.btn_take_photo).performClick();
		shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, -1, null);
		Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
		// The crop result carries an 80 by 80 bitmap under "data", which the screen uploads.
		shadowOf(info).receiveResult(crop, -1, new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
		// The upload fails on another thread, so the toast is polled.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("头像上传失败！", ShadowToast.getTextOfLatestToast());
		// The failure must dismiss the loading dialog, not leave it showing.
		assertFalse(PersonInfoActivity.getLoadingDialog(info).isShowing());
	}

	@Test
	public void payHelpAndAboutPagesAreServed() throws Exception {
		Host.prepare();
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.setting_payhelp_layout).performClick();
		PayhelpWebActivity help = Robolectric.buildActivity(PayhelpWebActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
		// The web view's last loaded URL is fetched directly and must contain the help title.
		assertTrue(page(shadowOf((android.webkit.WebView) help.findViewById(R.id.payhelp_webview)).getLastLoadedUrl()).contains("支付帮助"));
		setting.findViewById(R.id.setting_about_layout).performClick();
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
		// The agreement link starts a screen for a result, and the url extra of that screen is
		// fetched and checked.
		about.findViewById(R.id.setting_to_url).performClick();
		assertTrue(page(shadowOf(about).getNextStartedActivityForResult().intent.getStringExtra("url")).contains("用户协议"));
	}

	@Test
	public void shareWithoutWeChatTellsTheUser() throws Exception {
		// This user logs in with a password. Its token is used below to undo the transfer.
		IosLoginDataRespAttrs attrs = login("13800000001", "123456");
		SellerInfo seller = new SellerInfo();
		seller.setSellerNo("1");
		CouponListItemInfo coupon = new CouponListItemInfo();
		coupon.voucher_id = "V20240501002"; // as the user's product list gives it: its order number, the product id (ConvertCouponJobsTest, run after this, converts it)
		coupon.goods_id = 9003;
		ConvertCouponDetailActivity detail = Robolectric.buildActivity(ConvertCouponDetailActivity.class,
				new Intent().putExtra("sellerInfo", seller).putExtra("couponListItemInfo", coupon)).setup().get();
		// Tapping send leaves a transfer answer on the screen, whose TransferID is read below.
		detail.findViewById(R.id.send_to_friends_tv).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("您的手机还没有安装微信呢！", ShadowToast.getTextOfLatestToast());

		// the coupon waits for a transfer nobody sends: take it back so it stays the seeded user's
		Map<String, String> back = new HashMap<String, String>();
		// TransferID, IsTransfer "0" and the token make up the confirm request that takes the
		// coupon back.
		back.put("TransferID", ConvertCouponDetailActivity.getTransferResp(detail).TransferID);
		back.put("IsTransfer", "0");
		back.put("token", attrs.token);
		// The answer is not checked; only the request's effect on the backend matters here.
		XmlInterfManager.sendRequestBackJson(AppConfig.transferConfirmUrl, back, 0, TransferConfirmRespModel.class);
	}

	@Test
	public void serviceCallConfirmedByTheTableCode() throws Exception {
		login("13912340033", null);
		// The tag carries the service, seller, tag and QR version that the call screen reads from
		// its extras.
		TagInfo tag = new TagInfo();
		tag.setServiceId("2");
		tag.setSellerId("1");
		tag.setTagId("7");
		tag.setQrVersion("V");
		CallServiceActivity call = Robolectric.buildActivity(CallServiceActivity.class,
				new Intent().putExtra("tagInfo", tag).putExtra("SellerId", "1").putExtra("Mobile", "13912340033")).setup().get();
		ViewGroup menus = (ViewGroup) call.findViewById(R.id.call_other_layout);
		waitFor(() -> menus.getChildCount() > 1 && menus.getChildAt(1).getWidth() > 0); // every service the seller offers can be tapped
		call.findViewById(R.id.sendTv).performClick();
		// The send button answers with a CommonAlertDialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);

		// within two hours of the store page showing the scanned table a call goes at once; later the table's code is asked for again
		StoreActivity.lastScanTime = System.currentTimeMillis();
		call.findViewById(R.id.menu8).performClick();
		assertNull(shadowOf(call).getNextStartedActivityForResult());
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sureBtn) != null);
		// Clearing the alert lets the next wait see only the alert raised by the confirmed call.
		ShadowAlertDialog.reset();
		// A scan time of 0 lies far past the two hours, so menu7 starts the confirm screen for a
		// result.
		StoreActivity.lastScanTime = 0L;
		call.findViewById(R.id.menu7).performClick();
		CallServiceConfirmActivity confirm = Robolectric.buildActivity(CallServiceConfirmActivity.class,
				shadowOf(call).getNextStartedActivityForResult().intent).setup().get();
		// onDeteced is called directly with a resolved QR text, as the scanner would, so the
		// confirm screen sends the call.
		confirm.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#V#"));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sureBtn) != null);
	}

	@Test
	public void wifiListOfTheShop() throws Exception {
		login("13912340034", null);
		ConnectWifiActivity wifi = Robolectric.buildActivity(ConnectWifiActivity.class, new Intent().putExtra("ShopId", "1")).setup().get();
		LinearLayout list = (LinearLayout) wifi.findViewById(R.id.wifilly);
		// The shop's list holds one network once the answer arrives.
		waitFor(() -> list.getChildCount() == 1);
		assertEquals("xiangwei", ((TextView) list.getChildAt(0).findViewById(R.id.ssidTv)).getText().toString());
		assertEquals("WPA", ((TextView) list.getChildAt(0).findViewById(R.id.safeTypeTv)).getText().toString()); // a network with a password
	}

	@Test
	public void pushedEventOpensItsScreen() throws Exception {
		Context context = Host.prepare();
		// The receiver is called directly with a push library message intent, and the extra JSON
		// carries event id 2070.
		new MyReceiver().onReceive(context, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_TITLE, "会员卡")
				.putExtra(JPushInterface.EXTRA_MESSAGE, "您的会员卡已升级").putExtra(JPushInterface.EXTRA_EXTRA, "{\"event_id\":2070}"));
		// The receiver starts the event screen from the application context, so the started intent
		// is read from the application's shadow.
		Intent shown = shadowOf(GouXiangLeApplication.getInstance()).getNextStartedActivity();
		EventRecieverActivity event = Robolectric.buildActivity(EventRecieverActivity.class, shown).setup().get();
		assertEquals("您的会员卡已升级", ((TextView) event.findViewById(R.id.remind_reciever_dialog_msg)).getText().toString());
		int[] title = new int[2], msg = new int[2], sure = new int[2]; // the title on top, then the message, then the buttons
		// getLocationInWindow fills x, then y, and index 1, the vertical position, is compared
		// below.
		event.findViewById(R.id.remind_reciever_title).getLocationInWindow(title);
		event.findViewById(R.id.remind_reciever_dialog_msg).getLocationInWindow(msg);
		event.findViewById(R.id.remind_notify_dialog_sure_btn).getLocationInWindow(sure);
		assertTrue(title[1] < msg[1] && msg[1] < sure[1]);
		// Confirming opens the member card list and passes the pushed message along.
		event.findViewById(R.id.remind_notify_dialog_sure_btn).performClick();
		Intent opened = shadowOf(event).getNextStartedActivity();
		assertEquals(MemberCardListActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("您的会员卡已升级", opened.getStringExtra("message"));
		GouXiangLeApplication.setUserInfo(null); // 1062's 惊喜 list opens for a user not logged in too: the server answers 请先登录
		// Building the list without a user must not throw.
		assertNotNull(Robolectric.buildActivity(GiftBagGetListActivity.class).setup().get());
		NetErrorAlertView reserves = MyReverseActivity.getNetErrorView(Robolectric.buildActivity(MyReverseActivity.class).setup().get()); // and 1050's 我的预订
		// The wait ends once the error view stops loading or is hidden.
		waitFor(() -> !reserves.isLoading() || !reserves.isShown()); // its answer shown, not loading for ever
	}
}
