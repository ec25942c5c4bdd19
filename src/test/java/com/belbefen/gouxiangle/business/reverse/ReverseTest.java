/*
 * Walks a table reservation from booking to cancellation. After logging in, the test opens the
 * booking screen for seller number 3, picks the first date from an alert dialog and the first room
 * from ChooseRoomActivity, fills the family name and submits. Results between screens are handed
 * back with receiveResult, because Robolectric does not deliver them between separately built
 * activities. The purse screen's reservation count and MyReverseActivity's list each then show the
 * one booking. Opening its detail and cancelling leaves the list empty, both on the screen that
 * receives the result and on a newly built one.
 */
package com.belbefen.gouxiangle.business.reverse;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.business.reverse.ui.ChooseRoomActivity;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;
import com.belbefen.gouxiangle.business.reverse.ui.SubmiReverseResultActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LoginManager;

/** A table is booked at a seller, listed among my reservations and cancelled there. */
@RunWith(RobolectricTestRunner.class)
public class ReverseTest {

	@Test
	public void reservationIsMadeListedAndCancelled() throws Exception {
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340071";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		login.fetchUserInfo(attrs.token, "", true); // as the login screen does: the site session too
		// The user, with uid and mobile from the login, is installed application-wide before any
		// screen is built, replacing anything an earlier test left.
		UserInfo user = new UserInfo();
		user.setuId(attrs.uid);
		user.setMoblie(mobile);
		GouXiangLeApplication.setUserInfo(user);
		SellerInfo seller = new SellerInfo();
		seller.setSellerNo("3");

		ReverseOnlineActivity book = Robolectric.buildActivity(ReverseOnlineActivity.class, new Intent().putExtra("sellerInfo", seller)).setup().get();
		// Waits until the content layout is shown before the date and room rows inside it are
		// clicked.
		waitFor(() -> book.findViewById(R.id.reverse_layout_content_llay).isShown());
		book.findViewById(R.id.reverse_online_choose_date_llay).performClick();
		// The date row opens an alert dialog, and its first item is picked.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		book.findViewById(R.id.reverse_online_choose_room_llay).performClick();
		Intent choose = shadowOf(book).getNextStartedActivity();
		ChooseRoomActivity rooms = Robolectric.buildActivity(ChooseRoomActivity.class, choose).setup().get();
		ListView roomList = (ListView) rooms.findViewById(R.id.choose_room_lv);
		// The first room's row view is built from the adapter and passed in, so the click listener
		// receives a view rather than null.
		roomList.performItemClick(roomList.getAdapter().getView(0, null, roomList), 0, 0);
		rooms.findViewById(R.id.choose_room_lv_sure_btn).performClick();
		// Only the result code goes back; the result intent is null.
		shadowOf(book).receiveResult(choose, shadowOf(rooms).getResultCode(), null);
		// the form is inside the content shown once loaded (it scrolls), the chosen rooms one per line
		assertEquals(book.findViewById(R.id.reverse_layout_content_llay), book.findViewById(R.id.reverse_sure_btn).getParent());
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) book.findViewById(R.id.reverse_online_room_llay)).getOrientation());
		((EditText) book.findViewById(R.id.reverse_online_family_name_edt)).setText("黄");
		// Submitting starts the result screen once the request returns, hence the wait that
		// follows.
		book.findViewById(R.id.reverse_sure_btn).performClick();
		Intent[] next = new Intent[1];
		// next[0] is kept once found because getNextStartedActivity removes each intent it
		// returns, so a later poll would not see it again.
		waitFor(() -> next[0] != null || (next[0] = shadowOf(book).getNextStartedActivity()) != null);
		assertEquals(SubmiReverseResultActivity.class.getName(), next[0].getComponent().getClassName());
		SubmiReverseResultActivity done = Robolectric.buildActivity(SubmiReverseResultActivity.class, next[0]).setup().get();
		((TitleView) done.findViewById(R.id.reverse_result_layout_title)).backButton.performClick();
		// Feeding the result screen's code back is what makes the booking screen finish, as
		// asserted next.
		shadowOf(book).receiveResult(next[0], shadowOf(done).getResultCode(), null);
		assertTrue(book.isFinishing());
		// 我的 counts it on 我的预订
		MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
		TextView count = (TextView) purse.findViewById(R.id.purse_reverse_count_tv);
		// length() is the text length, so this waits for any count to be written.
		waitFor(() -> count.length() > 0);
		assertEquals("1", count.getText().toString());

		MyReverseActivity mine = Robolectric.buildActivity(MyReverseActivity.class).setup().get();
		// The list view comes through a static accessor on the activity.
		ListView lv = MyReverseActivity.getListView(mine);
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
		// A real row view from the adapter is passed, as for the room list.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Intent open = shadowOf(mine).getNextStartedActivity();
		MyReverseDetailActivity detail = Robolectric.buildActivity(MyReverseDetailActivity.class, open).setup().get();
		assertEquals("大厅", ((TextView) detail.findViewById(R.id.reverse_detail_rooms_tv)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.reverse_detail_bottom_llay).getVisibility());
		assertEquals(detail.findViewById(R.id.reverse_detail_bottom_llay), detail.findViewById(R.id.reverse_detail_cancel_btn).getParent()); // hidden with it while waiting
		detail.findViewById(R.id.reverse_detail_cancel_btn).performClick();
		// The detail screen finishes itself once the cancel request completes, so isFinishing
		// serves as the wait condition.
		waitFor(detail::isFinishing);
		// Handing the detail's result code back lets the list screen reload and show its empty
		// layout.
		shadowOf(mine).receiveResult(open, shadowOf(detail).getResultCode(), null);
		waitFor(() -> MyReverseActivity.getEmptyLayout(mine).isShown());
		// A newly built list screen shows the empty layout too, so the cancellation holds on a
		// fresh load and not only on the first screen's update.
		MyReverseActivity again = Robolectric.buildActivity(MyReverseActivity.class).setup().get();
		waitFor(() -> MyReverseActivity.getEmptyLayout(again).isShown());
	}
}
