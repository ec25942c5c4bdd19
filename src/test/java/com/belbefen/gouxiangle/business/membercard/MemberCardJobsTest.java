package com.belbefen.gouxiangle.business.membercard;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardPrivileges;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** A member opens a card of the list, sees its level and privileges, and picks a level for the recharge (none picked: refused). */
@RunWith(RobolectricTestRunner.class)
public class MemberCardJobsTest {

	@Test
	public void cardLevelsAndPrivileges() throws Exception {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13800000001";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", "123456");
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		UserInfo user = new UserInfo();
		user.setMoblie(mobile);
		GouXiangLeApplication.setUserInfo(user);

		MemberCardListActivity list = Robolectric.buildActivity(MemberCardListActivity.class).setup().get();
		ListView cards = (ListView) list.findViewById(R.id.card_lv);
		waitFor(() -> cards.getAdapter() != null);
		cards.getAdapter().getView(0, null, cards).performClick();
		MemberCardActivity card = Robolectric.buildActivity(MemberCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		TextView level = (TextView) card.findViewById(R.id.member_card_level_textview);
		waitFor(() -> "银卡".contentEquals(level.getText()));
		assertEquals("NO: C0001", ((TextView) card.findViewById(R.id.member_card_cardnumber_textview)).getText().toString());

		card.findViewById(R.id.member_card_privileges_layout).performClick();
		MemberCardPrivileges privileges = Robolectric.buildActivity(MemberCardPrivileges.class, shadowOf(card).getNextStartedActivity()).setup().get();
		LinearLayout rows = (LinearLayout) privileges.findViewById(R.id.member_privileges_layout);
		assertEquals("生日赠菜", ((TextView) rows.getChildAt(1).findViewById(R.id.privileges_content_textview)).getText().toString());

		card.findViewById(R.id.member_card_recharge_layout).performClick();
		MemberCardLevelActivity levels = Robolectric.buildActivity(MemberCardLevelActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
		LinearLayout levelRows = (LinearLayout) levels.findViewById(R.id.membercard_level_layout);
		waitFor(() -> levelRows.getChildCount() == 2);
		levels.findViewById(R.id.membercard_confirm_button).performClick();
		assertEquals("请选择会员卡充值等级！", ShadowToast.getTextOfLatestToast());
		levelRows.getChildAt(1).findViewById(R.id.membercard_levels_layout).performClick();
		levels.findViewById(R.id.membercard_confirm_button).performClick();
		Intent recharge = shadowOf(levels).getNextStartedActivity();
		assertEquals(MemberCardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
		assertEquals("2", recharge.getStringExtra("LevelID"));
		assertEquals("C0001", recharge.getStringExtra("CardNO"));
	}
}
