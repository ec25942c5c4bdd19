package com.belbefen.gouxiangle.business.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;
import com.belbefen.gouxiangle.business.purse.PurseBindTest;
import com.belbefen.gouxiangle.business.purse.RechargeTest;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShoppingCartInfo;

/** The cart's checkout: the stand-in's order lists the ways to pay; the credit card is chosen and its SDK ends the payment unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

	@Test
	public void cartPaymentEndsUnpaidThroughPayChannel() throws Exception {
		PurseBindTest.login("13912340091");
		OnlinePaymentListAcitivity.payResults.clear();
		OnlinePaymentListAcitivity.payResults.add(new ShoppingCartInfo(101, "剁椒鱼头", "1", "60.00", "68.00", 1, "", ""));
		SellerInfo seller = new SellerInfo();
		seller.setSellerNo("1");
		OnlinePaymentListAcitivity screen = Robolectric.buildActivity(OnlinePaymentListAcitivity.class,
				new Intent().putExtra("sellerInfo", seller)).setup().get();
		LinearLayout content = (LinearLayout) screen.findViewById(R.id.pay_online_payment_list_content_llay);
		PurseBindTest.await(() -> content.getChildCount() > 0);

		View card = null;
		for (int i = 0; i < content.getChildCount(); i++) {
			TextView name = (TextView) content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_channel_name);
			if (name != null && "信用卡".contentEquals(name.getText())) card = content.getChildAt(i).findViewById(R.id.pay_online_payment_list2_bg);
		}
		card.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();
		RechargeTest.cardSdkCancels(screen);

		assertEquals("支付失败,用户取消了支付!", ShadowToast.getTextOfLatestToast());
	}
}
