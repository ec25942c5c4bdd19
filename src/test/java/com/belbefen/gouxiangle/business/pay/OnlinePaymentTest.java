package com.belbefen.gouxiangle.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;
import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;
import com.belbefen.gouxiangle.business.purse.PurseBindTest;
import com.belbefen.gouxiangle.business.purse.RechargeTest;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.jpush.receiver.MyReceiver;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.paychannel.UPPay.UppayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import unnamed.LoginManager;
import unnamed.ShoppingCartInfo;

/** The cart's checkout: the stand-in's order lists the ways to pay; the credit card is chosen and its SDK ends the payment unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

	/** a logged-in user's cart checkout, its ways to pay listed, the named one chosen and confirmed */
	private static OnlinePaymentListAcitivity payCartWith(String mobile, String channel) throws Exception {
		PurseBindTest.login(mobile);
		OnlinePaymentListAcitivity.payResults.clear();
		OnlinePaymentListAcitivity.payResults.add(new ShoppingCartInfo(101, "剁椒鱼头", "1", "68.00", "88.00", 1, "", ""));
		SellerInfo seller = new SellerInfo();
		seller.setSellerNo("1");
		OnlinePaymentListAcitivity screen = Robolectric.buildActivity(OnlinePaymentListAcitivity.class,
				new Intent().putExtra("sellerInfo", seller)).setup().get();
		LinearLayout content = (LinearLayout) screen.findViewById(R.id.pay_online_payment_list_content_llay);
		// rows laid out one under another, to be touched
		PurseBindTest.await(() -> content.getChildCount() > 0 && content.getChildAt(content.getChildCount() - 1).getWidth() > 0);
		assertTrue(content.getChildAt(content.getChildCount() - 1).getWidth() > 0);
		assertTrue(screen.findViewById(R.id.pay_online_payment_list_hydb_btn).getBottom() <= content.getTop()); // 余额支付 first
		for (int i = 0; i < content.getChildCount(); i++) {
			TextView name = (TextView) content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_channel_name);
			if (name != null && channel.contentEquals(name.getText())) content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_bg).performClick();
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();
		return screen;
	}

	/** Alipay's secure pay service is not on the device: the app offers its plug-in for installing, and nothing is paid. */
	@Test
	public void alipayWithoutItsServiceOffersThePlugin() throws Exception {
		OnlinePaymentListAcitivity screen = payCartWith("13912340092", "支付宝");
		// the order at the cart's shop price, the user's cash account under its own number
		assertEquals("￥68.00", ((TextView) screen.findViewById(R.id.pay_online_payment_list_consumeamount_tv)).getText().toString());
		assertTrue(((TextView) screen.findViewById(R.id.pay_online_payment_list_hydb_account)).getText().toString().matches("现金账户：200-\\d+"));
		assertTrue(screen.findViewById(R.id.pay_online_payment_list_hydb_btn).findViewById(R.id.pay_online_payment_list_hydb_account) != null); // inside the row tapped to pay from it
		PurseBindTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "安装提示".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent[] install = new Intent[1];
		PurseBindTest.await(() -> (install[0] = shadowOf(screen).getNextStartedActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertTrue(install[0].getData().getPath().endsWith("/temp.apk"));
		assertNull(shadowOf(screen).getNextStartedActivity()); // no payment screen opens
	}

	/** UnionPay (500): its payment screen finds no plug-in on the device and asks to install it; nothing is paid. */
	@Test
	public void unionPayWithoutItsPluginAsksToInstallIt() throws Exception {
		OnlinePaymentListAcitivity screen = payCartWith("13912340093", "银联在线支付");
		Intent[] uppay = new Intent[1];
		PurseBindTest.await(() -> (uppay[0] = shadowOf(screen).getNextStartedActivity()) != null);
		assertEquals(UppayActivity.class.getName(), uppay[0].getComponent().getClassName());
		UppayActivity plugin = Robolectric.buildActivity(UppayActivity.class, uppay[0]).setup().get();
		PurseBindTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "安装提示".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		// not installing it ends the payment with nothing paid
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(plugin.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(plugin).getResultCode());
	}

	/** The seller asks for the table's bill (push 1002): the bill, its ways to pay, the credit card, which ends unpaid. */
	@Test
	public void storeBillPushedBySellerEndsUnpaid() throws Exception {
		// the seeded user, whose table order 7001 the seller has confirmed, logged in with the password
		Context context = Host.prepare();
		IosLoginDataRespAttrs attrs = new LoginManager(context).login("13800000001", "YOUR_APP_ID", "123456");
		LoginManager.saveUserInfo(context, "", attrs.token, "13800000001", Integer.parseInt(attrs.uid), true, true);
		new MyReceiver().onReceive(context, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_TITLE, "买单")
				.putExtra(JPushInterface.EXTRA_MESSAGE, "请支付您的账单").putExtra(JPushInterface.EXTRA_EXTRA, "{\"event_id\":1002,\"order_id\":7001}"));
		EventRecieverActivity event = Robolectric.buildActivity(EventRecieverActivity.class,
				shadowOf(GouXiangLeApplication.getInstance()).getNextStartedActivity()).setup().get();
		event.findViewById(R.id.remind_notify_dialog_sure_btn).performClick();

		StorePayMentActivity bill = Robolectric.buildActivity(StorePayMentActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
		TextView orderNo = (TextView) bill.findViewById(R.id.store_point_payment_order_no);
		PurseBindTest.await(() -> "SN7001".contentEquals(orderNo.getText()));
		shadowOf(Looper.getMainLooper()).idle();
		LinearLayout goods = (LinearLayout) bill.findViewById(R.id.store_point_payment_goods_list_llay);
		assertTrue(goods.getChildAt(goods.getChildCount() - 1).getWidth() > 0); // the bill's last goods line too
		assertTrue(bill.findViewById(R.id.store_point_content_llay).isShown() && goods.isShown()); // the bill inside the content the code shows
		assertTrue(bill.findViewById(R.id.backIv).getHeight() > 0);
		((android.widget.CheckBox) bill.findViewById(R.id.store_point_payment_cbox1)).setChecked(true); // the user's 享券 here (满100元可用): ￥10.00 off ￥108.00 (the gift bag's, 满150元, not reached)
		bill.findViewById(R.id.store_payment_pay).performClick();
		StoreOnlinePaymentListAcitivity ways = Robolectric.buildActivity(StoreOnlinePaymentListAcitivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
		LinearLayout content = (LinearLayout) ways.findViewById(R.id.pay_online_payment_list_content_llay);
		PurseBindTest.await(() -> content.getChildCount() > 0 && content.getChildAt(0).getWidth() > 0);
		assertEquals("￥98.00", ((TextView) ways.findViewById(R.id.pay_online_payment_list_consumeamount_tv)).getText().toString());
		assertTrue(ways.findViewById(R.id.pay_online_payment_list_hydb_btn).getBottom() <= content.getTop()); // 余额支付 first
		for (int i = 0; i < content.getChildCount(); i++) {
			TextView name = (TextView) content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_channel_name);
			if (name != null && "信用卡".contentEquals(name.getText())) content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_bg).performClick();
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();
		RechargeTest.cardSdkCancels(ways);

		assertEquals("支付失败,用户取消了支付!", ShadowToast.getTextOfLatestToast());
	}
}
