/*
 * Exercises the member card screens against a local backend. openCard logs the seeded member in,
 * stores the session and user info, and opens the first card of the card list.
 * cardLevelsAndPrivileges follows that card to its privileges, its level picker and a credit card
 * recharge, then checks that the recharge order stays out of the point orders list. Other tests
 * cover the empty card list and setting, then resetting, the card password with an SMS code.
 * Answers come back on other threads, so assertions poll with waitFor instead of reading views at
 * once.
 */
package com.belbefen.gouxiangle.business.membercard;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.membercard.ui.GetIdentifyingCodeActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.gouxiangle.business.purse.RechargeTest;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardPrivileges;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;
import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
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

/** A member opens a card of the list, sees its level and privileges, and picks a level for the recharge (none picked: refused). */
@RunWith(RobolectricTestRunner.class)
public class MemberCardJobsTest {

	/** the seeded member's card, opened from the card list as the app does */
	private static MemberCardActivity openCard() throws Exception {
		// The backend is started before the login so every request below reaches it.
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13800000001";
		// The login answer carries the token and the uid that saveUserInfo stores. The uid is
		// parsed as an int, so a non-numeric uid would throw NumberFormatException.
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", "123456");
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		login.fetchUserInfo(attrs.token, "", true); // as the login screen does: the site session too
		// Only the mobile number is filled in on the application's user info.
		UserInfo user = new UserInfo();
		user.setMoblie(mobile);
		GouXiangLeApplication.setUserInfo(user);

		MemberCardListActivity list = Robolectric.buildActivity(MemberCardListActivity.class).setup().get();
		ListView cards = (ListView) list.findViewById(R.id.card_lv);
		// The adapter is set only once the card list answer has arrived, so there is no row to
		// click before then.
		waitFor(() -> cards.getAdapter() != null);
		// getView builds row 0 apart from the list and clicks it, which starts the card screen as
		// a tap would.
		cards.getAdapter().getView(0, null, cards).performClick();
		return Robolectric.buildActivity(MemberCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	@Test
	public void cardLevelsAndPrivileges() throws Exception {
		MemberCardActivity card = openCard();
		TextView level = (TextView) card.findViewById(R.id.member_card_level_textview);
		// The level is filled in asynchronously. contentEquals compares the CharSequence without
		// turning it into a String first.
		waitFor(() -> "银卡".contentEquals(level.getText()));
		assertEquals("NO: C0001", ((TextView) card.findViewById(R.id.member_card_cardnumber_textview)).getText().toString());

		card.findViewById(R.id.member_card_privileges_layout).performClick();
		MemberCardPrivileges privileges = Robolectric.buildActivity(MemberCardPrivileges.class, shadowOf(card).getNextStartedActivity()).setup().get();
		LinearLayout rows = (LinearLayout) privileges.findViewById(R.id.member_privileges_layout);
		// Row index 1 of the privileges layout is the one checked here.
		assertEquals("生日赠菜", ((TextView) rows.getChildAt(1).findViewById(R.id.privileges_content_textview)).getText().toString());
		assertEquals(LinearLayout.VERTICAL, rows.getOrientation()); // one privilege under another

		card.findViewById(R.id.member_card_recharge_layout).performClick();
		MemberCardLevelActivity levels = Robolectric.buildActivity(MemberCardLevelActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
		LinearLayout levelRows = (LinearLayout) levels.findViewById(R.id.membercard_level_layout);
		// Both level rows must arrive from the backend before one can be picked.
		waitFor(() -> levelRows.getChildCount() == 2);
		assertEquals(LinearLayout.VERTICAL, levelRows.getOrientation()); // one level under another
		// Confirming with no level chosen only raises a toast and starts nothing.
		levels.findViewById(R.id.membercard_confirm_button).performClick();
		assertEquals("请选择会员卡充值等级！", ShadowToast.getTextOfLatestToast());
		((View) levelRows.getChildAt(1).findViewById(R.id.membercard_level_item_textview).getParent()).performClick(); // the row around the level's name
		levels.findViewById(R.id.membercard_confirm_button).performClick();
		// The recharge screen is started for a result, so its intent is read with
		// getNextStartedActivityForResult.
		Intent recharge = shadowOf(levels).getNextStartedActivityForResult().intent;
		assertEquals(MemberCardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
		// Picking row index 1 gives LevelID 2.
		assertEquals("2", recharge.getStringExtra("LevelID"));
		assertEquals("C0001", recharge.getStringExtra("CardNO"));

		// the level's recharge, paid by credit card: its SDK stand-in ends it unpaid
		MemberCardRechargeActivity pay = Robolectric.buildActivity(MemberCardRechargeActivity.class, recharge).setup().get();
		LinearLayout ways = (LinearLayout) pay.findViewById(R.id.membercard_recharge_list_layout);
		// Payment rows are added after the answer and get a width only after layout, so both the
		// count and the last row's width are awaited.
		waitFor(() -> ways.getChildCount() > 0 && ways.getChildAt(ways.getChildCount() - 1).getWidth() > 0);
		assertEquals(ways.getWidth(), ways.getChildAt(ways.getChildCount() - 1).getWidth()); // rows one under another, across the screen
		// Only the row whose name reads 信用卡 has its radio control clicked.
		for (int i = 0; i < ways.getChildCount(); i++)
			if ("信用卡".contentEquals(((TextView) ways.getChildAt(i).findViewById(R.id.purse_payment_item_name)).getText()))
				ways.getChildAt(i).findViewById(R.id.purse_payment_ral).performClick();
		RechargeTest.cardSdkCancels(pay);
		assertEquals("支付失败,用户取消了支付!", ShadowToast.getTextOfLatestToast());
		// the recharge's order is no 点单: 我的点单 leaves it out
		String sn = MemberCardRechargeActivity.getRechargeModel(pay).data.OrderID;
		MyPointActivity mine = Robolectric.buildActivity(MyPointActivity.class).setup().get();
		waitFor(() -> MyPointActivity.getOrderList(mine).size() > 0); // the seeded table order
		// Each point order id gets an SN prefix before the comparison, matching the form of the
		// recharge OrderID.
		for (Object o : MyPointActivity.getOrderList(mine)) assertNotEquals(sn, "SN" + ((MyPointInfo) o).getOrder_id());
	}

	@Test
	public void noCardsShowsThePlaceholder() throws Exception {
		// There is no login here: only the user info's mobile is set, and the test expects that
		// number to own no cards.
		BackendStub.start();
		UserInfo user = new UserInfo();
		user.setMoblie("13800009999");
		GouXiangLeApplication.setUserInfo(user);
		MemberCardListActivity list = Robolectric.buildActivity(MemberCardListActivity.class).setup().get();
		LinearLayout none = (LinearLayout) list.findViewById(R.id.membercard_null_layout);
		waitFor(() -> none.getVisibility() == View.VISIBLE);
		// The first child of the empty layout holds the message.
		assertEquals("您还没有会员卡", ((TextView) none.getChildAt(0)).getText().toString());
	}

	/**
	 * Types the password and its confirmation and presses save. The match check runs in the click
	 * handler, so a mismatch toasts at once.
	 */
	private static void password(SetMemberPasswordActivity screen, String password, String again) {
		((EditText) screen.findViewById(R.id.member_password_edittext)).setText(password);
		((EditText) screen.findViewById(R.id.member_confirm_edittext)).setText(again);
		screen.findViewById(R.id.member_save_button).performClick();
	}

	private static String dialogText() {
		// A missing dialog, or a dialog without the common text view such as the loading one,
		// yields an empty string. This way the equals checks in waitFor never get null.
		TextView text = ShadowDialog.getLatestDialog() == null ? null : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_text);
		return text == null ? "" : text.getText().toString(); // the loading dialog shows first
	}

	@Test
	public void memberPasswordSetThenResetWithTheSmsCode() throws Exception {
		MemberCardActivity card = openCard();
		// The password row is tapped only after the member model has loaded.
		waitFor(() -> MemberCardActivity.getMemberModel(card) != null);
		card.findViewById(R.id.member_card_password_layout).performClick();
		// The first intent is kept so that the set screen's result can be handed back to the card
		// later.
		Intent first = shadowOf(card).getNextStartedActivity();
		SetMemberPasswordActivity set = Robolectric.buildActivity(SetMemberPasswordActivity.class, first).setup().get();
		// 135790 and 135791 differ in their last digit, so save is refused with a toast.
		password(set, "135790", "135791");
		assertEquals("交易密码不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
		password(set, "135790", "135790");
		waitFor(() -> "会员卡密码设置成功！".equals(dialogText()));
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();

		// once set, the password is changed only with the code the stand-in sends by SMS: the card, back from setting it, knows
		shadowOf(card).receiveResult(first, shadowOf(set).getResultCode(), null);
		// Once has_pwd reads "1", the next tap on the password row opens the code screen instead
		// of the set screen.
		waitFor(() -> "1".equals(MemberCardActivity.getMemberModel(card).data.has_pwd));
		card.findViewById(R.id.member_card_password_layout).performClick();
		GetIdentifyingCodeActivity code = Robolectric.buildActivity(GetIdentifyingCodeActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
		// start is called again to get the running backend, whose smsTo is polled until a code for
		// the member's number exists.
		BackendStub stub = BackendStub.start();
		waitFor(() -> stub.smsTo("13800000001") != null);
		((EditText) code.findViewById(R.id.member_retrieve_password_verifycode)).setText(stub.smsTo("13800000001"));
		code.findViewById(R.id.member_retrieve_sure_btn).performClick();
		// A correct code starts the set screen again, this time to reset the password.
		SetMemberPasswordActivity reset = Robolectric.buildActivity(SetMemberPasswordActivity.class, shadowOf(code).getNextStartedActivity()).setup().get();
		password(reset, "246802", "246802");
		waitFor(() -> "会员卡密码重置成功！".equals(dialogText()));
	}
}
