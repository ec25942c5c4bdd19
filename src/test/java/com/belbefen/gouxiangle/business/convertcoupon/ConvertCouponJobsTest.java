/*
 * Runs the coupon, gift bag and lucky draw screens against the backend stub, with every test first
 * logged in as the same seeded user by the @Before method. Screens are driven by building each
 * activity from the intent the previous one started, clicking views and feeding scan results
 * straight into onDeteced. Asynchronous answers are awaited with waitFor, which the other test
 * classes here also import. Assertions read toasts, dialog contents, adapter counts and the app's
 * log.
 */
package com.belbefen.gouxiangle.business.convertcoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplyActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplySuccessActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailTelAddrActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeSuccessActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponUseDetailActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;
import com.belbefen.gouxiangle.business.game.domain.PlayGameInfo;
import com.belbefen.gouxiangle.business.game.ui.LuckyDrawActivity;
import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;
import com.belbefen.gouxiangle.business.game.ui.LuckyDrawBlushStartActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.wxapi.WXEntryActivity;
import com.belbefen.gouxiangle.wxapi.WXSendActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.qrcode.scan.logic.QrScanResolve;
import com.belbefen.xml.constant.Constant;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import unnamed.GiftBagLogic;
import unnamed.LoginManager;
import unnamed.LuckyDrawResultDialog;
import unnamed.SellerInfoLogic;
import unnamed.TimeFormatter;

/** The seeded user's coupons, gift bags and lucky draw, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConvertCouponJobsTest {
	/**
	 * The seeded user's id from login, used by takesAGiftBag to query the gift bag count.
	 */
	private String uid;

	@Before
	public void login() throws Exception {
		// Runs before every test, so each test starts from Host.prepare and a fresh login with the
		// fixed code.
		Context context = Host.prepare();
		IosLoginDataRespAttrs attrs = new LoginManager(context).login("13800000001", "YOUR_APP_ID", "123456");
		uid = attrs.uid;
		LoginManager.saveUserInfo(context, "", attrs.token, "13800000001", Integer.parseInt(uid), true, true);
		new LoginManager(context).fetchUserInfo(attrs.token, "", true); // as the login screen does: the site session too
		// Only the uid is set on the application-wide UserInfo here.
		UserInfo user = new UserInfo();
		user.setuId(uid);
		GouXiangLeApplication.setUserInfo(user);
	}

	/**
	 * The default budget is 250 ticks of 20 ms, about 5 s of sleeping plus the looper idling on
	 * each tick.
	 */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		waitFor(done, 250);
	}

	static void waitFor(Callable<Boolean> done, int ticks) throws Exception {
		// The condition is checked before each tick, so a condition that is already true costs no
		// sleep. After the loop it is called once more for the assertion, so a condition with side
		// effects runs at least twice.
		for (int i = 0; i < ticks && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/**
	 * A SellerInfo with only the seller number set; the tests pass it as the sellerInfo extra.
	 */
	private static SellerInfo seller(String no) {
		SellerInfo seller = new SellerInfo();
		seller.setSellerNo(no);
		return seller;
	}

	/** the activity a click started, or the one a handler started once the stand-in answered */
	private static Intent started(Activity from) throws Exception {
		// getNextStartedActivity removes the intent it returns, so the one-slot array keeps it
		// once found. Without the next[0] != null guard, waitFor's final re-check would poll
		// again, get null and fail.
		Intent[] next = new Intent[1];
		waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void appliesForTheSelectedCouponWithTheSellersQr() throws Exception {
		// Seller 1's coupon list; its two coupons come from the backend stub.
		ConvertCouponListActivity activity = Robolectric.buildActivity(ConvertCouponListActivity.class,
				new Intent().putExtra("sellerInfo", seller("1"))).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		assertTrue(!activity.findViewById(R.id.buttom_info).isShown()); // nothing ticked: nothing to convert
		assertEquals(R.id.coupon_list_seller_info_llay, ((android.view.View) activity.findViewById(R.id.merchant_name).getParent()).getId()); // the seller row shows its name
		// Clicking each row view built by the adapter ticks that coupon, and both are ticked
		// before the bar is pressed.
		list.getAdapter().getView(0, null, list).performClick();
		list.getAdapter().getView(1, null, list).performClick();
		activity.findViewById(R.id.buttom_info).performClick();
		Intent apply = shadowOf(activity).getNextStartedActivity();
		// Both ticked ids travel in one extra, joined by a vertical bar.
		assertEquals("V20240501001|V20240501002", apply.getStringExtra("voucherIds"));

		ConvertCouponApplyActivity confirm = Robolectric.buildActivity(ConvertCouponApplyActivity.class, apply).setup().get();
		// Scan results go straight into onDeteced, bypassing the camera. This code is refused at
		// once, since the toast is asserted with no wait.
		confirm.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#2#2#{40:海风咖啡;20:7;}#V#"));
		assertEquals("请扫对应商品的商家二维码！", ShadowToast.getTextOfLatestToast());
		confirm.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#Q#")); // the seller's tag, a code that does not check out
		// This refusal comes only after a backend round trip, hence waitFor.
		waitFor(() -> "无法识别的标签".equals(ShadowToast.getTextOfLatestToast()));
		// A second apply screen for one other voucher, built from a copy of the first intent with
		// voucherIds replaced.
		ConvertCouponApplyActivity other = Robolectric.buildActivity(ConvertCouponApplyActivity.class, new Intent(apply).putExtra("voucherIds", "V20240502001")).setup().get();
		other.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#V#")); // 海风咖啡's coupon at 湘味小馆: refused
		waitFor(() -> "兑换券不可用：V20240502001".equals(ShadowToast.getTextOfLatestToast()));
		// The first screen, still holding both ticked vouchers, gets the code the app accepts.
		confirm.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#V#"));
		assertEquals(ConvertCouponApplySuccessActivity.class.getName(), started(confirm).getComponent().getClassName());
		// the conversion's detail, opened with the consume id the stand-in answered (the app logs each answer)
		String consume = ShadowLog.getLogsForTag(Constant.TAG).stream().map(l -> l.msg).filter(m -> m.contains("\"ConsumeID\""))
				.reduce((a, b) -> b).get().replaceAll("(?s).*\"ConsumeID\":\"(\\w+)\".*", "$1");
		ConvertCouponUseDetailActivity used = Robolectric.buildActivity(ConvertCouponUseDetailActivity.class, new Intent().putExtra("orderId", consume)).setup().get();
		// The detail is complete once both converted vouchers are listed.
		waitFor(() -> ((ViewGroup) used.findViewById(R.id.voucher_list_llay)).getChildCount() == 2);
		assertEquals(consume, ((TextView) used.findViewById(R.id.orderId_tv)).getText().toString());

		// back in the list, both coupons are among those being converted (兑换中), where the seller can be urged
		ConvertCouponListActivity again = Robolectric.buildActivity(ConvertCouponListActivity.class,
				new Intent().putExtra("sellerInfo", seller("1"))).setup().get();
		waitFor(() -> again.findViewById(R.id.coupon_list_on_convert_llay).isShown());
		assertEquals(0, ((ListView) again.findViewById(R.id.listview)).getAdapter().getCount()); // none left to convert: the strip still leads on
		assertEquals(R.id.coupon_list_on_convert_llay, ((android.view.View) again.findViewById(R.id.convertcoupon_prompting_tv).getParent()).getId()); // the count on the strip it tells of
		// The intent this click starts stays queued on again and is taken by started(again) below,
		// after the seller 3 screen is built.
		again.findViewById(R.id.coupon_list_on_convert_llay).performClick();
		ConvertCouponListActivity none = Robolectric.buildActivity(ConvertCouponListActivity.class, new Intent().putExtra("sellerInfo", seller("3"))).setup().get();
		waitFor(() -> none.findViewById(R.id.convertcoupon_list_null_llay).isShown()); // a seller with none: 暂无兑换券
		ConvertCouponLoadingActivity converting = Robolectric.buildActivity(ConvertCouponLoadingActivity.class, started(again)).setup().get();
		ListView convertingList = (ListView) converting.findViewById(R.id.listview);
		waitFor(() -> convertingList.getAdapter() != null && convertingList.getAdapter().getCount() == 2);
		// Calls performItemClick with the adapter's own row view, position 0 and id 0, as a tap on
		// the first row would.
		convertingList.performItemClick(convertingList.getAdapter().getView(0, null, convertingList), 0, 0); // a row opens its coupon
		Intent detail = shadowOf(converting).getNextStartedActivity();
		assertEquals(ConvertCouponDetailActivity.class.getName(), detail.getComponent().getClassName());
		ConvertCouponDetailActivity shown = Robolectric.buildActivity(ConvertCouponDetailActivity.class, detail).setup().get();
		assertEquals("剁椒鱼头", ((TextView) shown.findViewById(R.id.convertcoupon_detail_goods_name)).getText().toString());
		assertEquals("湘味小馆", ((TextView) shown.findViewById(R.id.convertcoupon_detail_merchant_name_tv)).getText().toString());
		shown.findViewById(R.id.convertcoupon_detail_img).performClick(); // its pictures ask by the coupon's product id
		// goodsId is read as an int extra, defaulting to 0 if it is absent.
		assertEquals(9001, shadowOf(shown).getNextStartedActivity().getIntExtra("goodsId", 0));
		assertEquals("催促店家", ((TextView) converting.findViewById(R.id.buttom_info)).getText().toString());
		converting.findViewById(R.id.buttom_info).performClick();
		ConvertCouponLoadingUrgeActivity urge = Robolectric.buildActivity(ConvertCouponLoadingUrgeActivity.class, started(converting)).setup().get();
		urge.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#Q#")); // refused: the page closes, nobody urged
		waitFor(urge::isFinishing);
		// The same instance, already finishing, still handles the accepted code and starts the
		// success page.
		urge.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#V#"));
		assertEquals(ConvertCouponLoadingUrgeSuccessActivity.class.getName(), started(urge).getComponent().getClassName());
	}

	@Test
	public void myCouponsLeadToACouponThatIsTransferred() throws Exception {
		// Registers a package named com.tencent.mm with the package manager, so lookups for that
		// name find it as on a device with WeChat installed.
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
		ConvertCouponMyActivity mine = Robolectric.buildActivity(ConvertCouponMyActivity.class).setup().get();
		ListView groups = (ListView) mine.findViewById(R.id.convertcoupon_my_listview);
		waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);
		int last = groups.getAdapter().getCount() - 1; // seller 2's group
		groups.performItemClick(groups.getAdapter().getView(last, null, groups), last, 0);

		ConvertCouponListActivity coupons = Robolectric.buildActivity(ConvertCouponListActivity.class, started(mine)).setup().get();
		ListView list = (ListView) coupons.findViewById(R.id.listview);
		// Exactly one coupon is in that seller's group.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		TextView detailLink = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.detail);
		assertEquals("详情", detailLink.getText().toString());
		detailLink.performClick();

		ConvertCouponDetailActivity detail = Robolectric.buildActivity(ConvertCouponDetailActivity.class, started(coupons)).setup().get();
		assertEquals("拿铁", ((TextView) detail.findViewById(R.id.convertcoupon_detail_goods_name)).getText().toString());
		assertEquals("未兑换", ((TextView) detail.findViewById(R.id.convertcoupon_detail_status)).getText().toString());
		assertEquals("申请退款", ((TextView) detail.findViewById(R.id.drawback_tv)).getText().toString());
		detail.findViewById(R.id.drawback_tv).performClick(); // this coupon may not be refunded: the stand-in says so
		// The confirm dialog is the latest dialog shown; its sure button sends the refund request.
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();
		// The wait ends only when the refusal toast is up and the screen's loading dialog has been
		// dismissed.
		waitFor(() -> "该兑换券不可退款".equals(ShadowToast.getTextOfLatestToast()) && !ConvertCouponDetailActivity.getLoadingDialog(detail).isShowing());
		detail.findViewById(R.id.convertcoupon_detail_img).performClick(); // the pictures of the coupon's goods
		ListGoodsPicActivity pics = Robolectric.buildActivity(ListGoodsPicActivity.class, started(detail)).setup().get();
		// The gallery is ready when its adapter holds three pictures.
		waitFor(() -> ListGoodsPicActivity.getGallery(pics).getAdapter() != null && ListGoodsPicActivity.getGallery(pics).getAdapter().getCount() == 3);
		// the shops where it can be converted
		detail.findViewById(R.id.convertcoupon_detail_look_addr_tel_llay).performClick();
		ConvertCouponDetailTelAddrActivity shops = Robolectric.buildActivity(ConvertCouponDetailTelAddrActivity.class, started(detail)).setup().get();
		ListView shopList = (ListView) shops.findViewById(R.id.convertcoupon_detail_tel_addr_list_lv);
		waitFor(() -> shopList.getAdapter() != null && shopList.getAdapter().getCount() == 1);
		// Opens a list dialog of share targets, whose item 0 leads to WXSendActivity.
		detail.findViewById(R.id.send_to_friends_tv).performClick();
		// Waits for an AlertDialog that has a list view, which clickOnItem needs.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent share = shadowOf(detail).getNextStartedActivity();
		assertEquals(WXSendActivity.class.getName(), share.getComponent().getClassName());
		// The shared url carries a transfer id beginning with TR, issued by the backend stub.
		assertTrue(share.getStringExtra("url").contains("/transfer?id=TR"));
		// Rebuilt from the first list's own intent, so it asks for the same group.
		ConvertCouponListActivity unsent = Robolectric.buildActivity(ConvertCouponListActivity.class, coupons.getIntent()).setup().get();
		ListView unsentList = (ListView) unsent.findViewById(R.id.listview);
		waitFor(() -> unsentList.getAdapter() != null && unsentList.getAdapter().getCount() == 1); // still the user's until the link is sent

		// WeChat answers that the link was sent: the detail confirms the transfer with the stand-in
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(WXAPIFactory.EXTRA_ERRCODE, 0)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("赠送成功！", ShadowToast.getTextOfLatestToast());
		// About 0.5 s of ticks lets the confirmation request answer, and the toast must still be
		// the success one afterwards.
		for (int i = 0; i < 25; i++) { // a refused confirmation would toast the stand-in's message
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("赠送成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void enjoyCertificateOpensItsDetail() throws Exception {
		MyEnjoyCertificateActivity mine = Robolectric.buildActivity(MyEnjoyCertificateActivity.class).setup().get();
		ListView list = (ListView) mine.findViewById(R.id.my_enjoy_certificate_lv);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		MyEnjoyCertificateDetailActivity detail = Robolectric.buildActivity(MyEnjoyCertificateDetailActivity.class, started(mine)).setup().get();
		TextView rule = (TextView) detail.findViewById(R.id.enjoy_certificate_detail_text5);
		// contentEquals compares against the TextView's CharSequence, which need not be a String.
		waitFor(() -> "满100元可用".contentEquals(rule.getText()));
		assertEquals(R.id.enjoy_certificate_layout, ((android.view.View) rule.getParent()).getId()); // in the content the screen shows
	}

	@Test
	public void takesAGiftBag() throws Exception {
		GiftBagGetListActivity activity = Robolectric.buildActivity(GiftBagGetListActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.giftbag_get_list_lv);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// The number of gifts still to take, from the first page of 20, read directly through
		// GiftBagLogic before one is taken.
		int before = new GiftBagLogic(activity).getGiftBag(uid, 20, 1).count;
		assertEquals(0, list.getFooterViewsCount()); // every gift shown: no further page is asked for
		// Takes the gift at position 0.
		activity.onReceiveGiftBag(0);
		// Each poll sends a fresh request, so the wait ends when the backend counts one gift
		// fewer.
		waitFor(() -> new GiftBagLogic(activity).getGiftBag(uid, 20, 1).count == before - 1);
		// its discount is listed in 我的享乐券 beside the seeded one, dated the day it was taken
		MyEnjoyCertificateActivity mine = Robolectric.buildActivity(MyEnjoyCertificateActivity.class).setup().get();
		ListView certificates = (ListView) mine.findViewById(R.id.my_enjoy_certificate_lv);
		waitFor(() -> certificates.getAdapter() != null && certificates.getAdapter().getCount() == 2);
		// The taken certificate is item 1 and the seeded one item 0. Its startDate must equal
		// today as TimeFormatter formats it.
		assertEquals(TimeFormatter.formatDate(System.currentTimeMillis()), ((Map<?, ?>) certificates.getAdapter().getItem(1)).get("startDate"));
	}

	@Test
	public void luckyDrawShowsThePrizeTheStandInDrew() throws Exception {
		// Fetched synchronously before the screen opens, so the sellerInfo extra carries the
		// seller's data.
		SellerInfo seller = new SellerInfoLogic(RuntimeEnvironment.getApplication()).fetchSellerInfo("1", "", ""); // with the draws the user has left there
		// ShadowMediaPlayer needs a MediaInfo for a data source before it can be prepared; this
		// provider answers every source with a default one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device plays R.raw.win_music
		ActivityController<LuckyDrawActivity> screen = Robolectric.buildActivity(LuckyDrawActivity.class, new Intent().putExtra("sellerInfo", seller));
		// Window focus is given after setup, as a shown window would receive it.
		LuckyDrawActivity draw = screen.setup().windowFocusChanged(true).get();
		SurfaceView wheel = (SurfaceView) ((ViewGroup) draw.findViewById(R.id.lucky_draw_view_content)).getChildAt(0);
		// Robolectric's fake surface holder does not report a surface by itself, so each
		// registered callback is told that one was created, using the view's own holder.
		for (SurfaceHolder.Callback c : shadowOf(wheel).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceCreated(wheel.getHolder());
		}
		draw.findViewById(R.id.lucky_draw_start_btn).performClick();
		// The start button opens a scan confirmation page; its intent is kept to carry the result
		// back.
		Intent confirm = shadowOf(draw).getNextStartedActivity();
		LuckyDrawBlushStartActivity blush = Robolectric.buildActivity(LuckyDrawBlushStartActivity.class, confirm).setup().get();
		blush.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#2#3#1#1#{40:湘味小馆;20:7;}#V#"));
		waitFor(blush::isFinishing);
		// Delivers the scan page's result to the draw screen, as the framework would.
		shadowOf(draw).receiveResult(confirm, shadowOf(blush).getResultCode(), shadowOf(blush).getResultIntent());

		// 1000 ticks give about 20 s of sleeping, enough for the turn noted here.
		waitFor(() -> LuckyDrawActivity.getResultDialog(draw).isShowing(), 1000); // the wheel turns for about 12 s
		PlayGameInfo won = LuckyDrawActivity.getPlayGameInfo(draw); // none when the draw won nothing (谢谢参与)
		// Either outcome is accepted because the backend stub picks the prize; the dialog text
		// must match whichever one came.
		assertTrue(won == null || won.getPrize_id() != 0);
		assertEquals(won == null ? "空手而归" : won.getPrize_name(), ((TextView) LuckyDrawActivity.getResultDialog(draw).findViewById(R.id.lucky_draw_result_tv)).getText().toString());
		screen.destroy();
	}

	@Test
	public void aWinAfterANoWinShowsWhatWasGot() throws Exception {
		SellerInfo seller = new SellerInfoLogic(RuntimeEnvironment.getApplication()).fetchSellerInfo("1", "", "");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Only the result dialog of a set-up draw screen is used, and no draw is played.
		LuckyDrawResultDialog result = LuckyDrawActivity.getResultDialog(Robolectric.buildActivity(LuckyDrawActivity.class, new Intent().putExtra("sellerInfo", seller)).setup().get());
		result.showResult(null); // 谢谢参与, then 再玩一次 in the same dialog wins
		// After a null result in the same dialog, a win must still show lucky_draw_result_get_tv.
		result.showResult(new PlayGameInfo("咖啡一杯", 0, 1, 1, 1, 0, 1, 0, 0));
		assertEquals(View.VISIBLE, result.findViewById(R.id.lucky_draw_result_get_tv).getVisibility());
	}
}
