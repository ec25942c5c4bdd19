package com.belbefen.gouxiangle.business.purse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;
import com.belbefen.gouxiangle.business.purse.ui.RechargePurseActivity;
import com.belbefen.jsonmodel.pay.OnlineBuyModel;
import com.belbefen.paychannel.DallaNex.DallaNexActivity;
import com.belbefen.xml.util.XmlInterfManager;
import com.dallanex.creditcard.android.DallanexActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.LoginManager;

/** A recharge typed on the keypad, paid through the credit-card channel, whose SDK stand-in ends it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	/** The channel's page that the screen started, then the card SDK's stand-in, which answers cancelled; the result goes back to the screen. */
	public static void cardSdkCancels(Activity screen) throws Exception {
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		// screens opened earlier for a result are passed over
		PurseBindTest.await(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
				&& DallaNexActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
		ShadowActivity.IntentForResult pay = started[0];
		assertEquals(DallaNexActivity.class.getName(), pay.intent.getComponent().getClassName());
		DallaNexActivity bridge = Robolectric.buildActivity(DallaNexActivity.class, pay.intent).setup().get();
		ShadowActivity.IntentForResult sdkIntent = shadowOf(bridge).getNextStartedActivityForResult();
		DallanexActivity sdk = Robolectric.buildActivity(DallanexActivity.class, sdkIntent.intent).setup().get();
		shadowOf(bridge).receiveResult(sdkIntent.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
		shadowOf(screen).receiveResult(pay.intent, shadowOf(bridge).getResultCode(), shadowOf(bridge).getResultIntent());
	}

	/** a recharge of 35.10 typed on the keypad, then the named pay channel chosen */
	private static PayMentModeActivity chooseChannel(String mobile, String channel) throws Exception {
		PurseBindTest.login(mobile);
		RechargePurseActivity recharge = Robolectric.buildActivity(RechargePurseActivity.class).setup().get();
		GridView keypad = (GridView) recharge.findViewById(R.id.keyboardsGv);
		assertEquals(12, keypad.getChildCount()); // every key on screen, 确定 too
		for (int key : new int[] {2, 4, 0, 10}) keypad.performItemClick(null, key, key); // 3510 cents, typed as the screen opens
		keypad.performItemClick(null, 11, 11); // on to the pay channels
		Intent modeIntent = shadowOf(recharge).getNextStartedActivityForResult().intent;
		assertEquals("35.10", modeIntent.getStringExtra("money"));

		PayMentModeActivity mode = Robolectric.buildActivity(PayMentModeActivity.class, modeIntent).setup().get();
		LinearLayout list = (LinearLayout) mode.findViewById(R.id.my_purse_list);
		PurseBindTest.await(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).getWidth() > 0);
		assertEquals(list.getWidth(), list.getChildAt(list.getChildCount() - 1).getWidth()); // rows one under another, across the screen
		for (int i = 0; i < list.getChildCount(); i++)
			if (channel.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.purse_payment_item_name)).getText()))
				list.getChildAt(i).findViewById(R.id.purse_payment_ral).performClick();
		return mode;
	}

	/** An e-card channel with no card bound asks for the card; the stand-in binds it and then refuses the payment. */
	@Test
	public void eCardBoundThenPaymentRefused() throws Exception {
		PayMentModeActivity mode = chooseChannel("13912340082", "汇通卡");
		Dialog[] form = new Dialog[1]; // the card form (its fields are tagged by row)
		PurseBindTest.await(() -> (form[0] = ShadowDialog.getShownDialogs().stream()
				.filter(d -> d.getWindow().getDecorView().findViewWithTag("3") != null).findFirst().orElse(null)) != null);
		View root = form[0].getWindow().getDecorView();
		Spinner types = (Spinner) root.findViewWithTag("1");
		PurseBindTest.await(() -> types.getAdapter() != null);
		((EditText) root.findViewWithTag("0")).setText("8800123456");
		((EditText) root.findViewWithTag("2")).setText("小李");
		((EditText) root.findViewWithTag("3")).setText("430102199001011234");
		for (View b : root.getTouchables()) if (b instanceof Button && "确定".contentEquals(((Button) b).getText())) b.performClick();
		PurseBindTest.await(() -> "支付未完成，订单未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertEquals("支付未完成，订单未支付", ShadowToast.getTextOfLatestToast());
		// the order asks for the 35.10 typed, which the app sends in cents
		OnlineBuyModel order = (OnlineBuyModel) XmlInterfManager.sendRequestBackJson(AppConfig.confirmPayUrl, new HashMap<String, String>(Map.of("orderId",
				GouXiangLeApplication.getUserInfo().getOrderID().substring(2), "token", LoginManager.getToken(mode))), 1, OnlineBuyModel.class);
		assertEquals("35.10", order.data.PaymentList[0].ConsumeAmount);
	}
}
