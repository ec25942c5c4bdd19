/*
 * Logs a user in by SMS code directly on the application, without Host.prepare, and opens the
 * comment list of seller 2, which has no comments yet. The list's title button opens the merchant
 * comment page, whose layout and refusal of an empty submit are checked. A comment with two stars
 * is then submitted and its result delivered back to the list, which must show it with that grade
 * and hide the empty layout.
 */
package com.belbefen.gouxiangle.business.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;
import com.belbefen.gouxiangle.business.comment.ui.CommentMerchantActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** An empty seller comment is refused; a written one reaches the stand-in and is listed with its stars. */
@RunWith(RobolectricTestRunner.class)
public class SellerCommentTest {

	@Test
	public void emptyCommentRefusedThenCommentListed() throws Exception {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340021";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		login.fetchUserInfo(attrs.token, "", true); // as the login screen does once the code is accepted

		// the first comment on a seller with none, written from its comment list
		ListSellerCommentActivity list = Robolectric.buildActivity(ListSellerCommentActivity.class,
				new Intent().putExtra("sellerId", "2").putExtra("canComment", true)).setup().get();
		// Polls up to 250 times, 20 ms apart, idling the main looper each time. On timeout the
		// loop ends without failing; only the checks after it can fail.
		for (int i = 0; i < 250 && !ListSellerCommentActivity.getEmptyLayout(list).isShown(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("暂无评论", ((TextView) ListSellerCommentActivity.getEmptyLayout(list).getChildAt(0)).getText().toString());
		Button writeButton = (Button) list.findViewById(R.id.title_setting_btn);
		assertEquals("写评论", writeButton.getText().toString());
		writeButton.performClick();
		// The intent the button started is kept so it can be used to deliver the result back to
		// the list.
		Intent open = shadowOf(list).getNextStartedActivity();
		CommentMerchantActivity write = Robolectric.buildActivity(CommentMerchantActivity.class, open).setup().get();
		assertTrue(write.findViewById(R.id.comment_ok_btn).getHeight() > 0); // 提交 on screen, under the number ratings
		assertTrue(write.findViewById(R.id.comment_start_ratingbar_rbar).getBottom() <= write.findViewById(R.id.comment_ok_btn).getTop()); // the stars above 提交
		assertTrue(write.findViewById(R.id.comment_start_ratingbar_rbar).getWidth() < write.findViewById(R.id.comment_ok_btn).getWidth()); // five whole stars, no sixth
		write.findViewById(R.id.comment_ok_btn).performClick();
		// The expected message comes from the string resource comment_pls_content, not from a
		// literal.
		assertEquals(write.getString(R.string.comment_pls_content), ShadowToast.getTextOfLatestToast());
		assertFalse(write.isFinishing());

		((EditText) write.findViewById(R.id.comment_content_et)).setText("环境不错");
		((RatingBar) write.findViewById(R.id.comment_start_ratingbar_rbar)).setRating(2);
		write.findViewById(R.id.comment_ok_btn).performClick();
		// Waits up to 250 ticks for the page to finish once the backend answers; the assertion
		// after the loop catches a timeout.
		for (int i = 0; i < 250 && !write.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(write.isFinishing());

		// Robolectric does not route a finished activity's result by itself. receiveResult calls
		// the list's onActivityResult with the request that matches open, plus the write page's
		// result code and data.
		shadowOf(list).receiveResult(open, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
		// The list reloads after the result; if it stays empty for the whole 5 s, get(0) below
		// throws.
		for (int i = 0; i < 250 && ListSellerCommentActivity.getCommentList(list).isEmpty(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		CommentInfo listed = (CommentInfo) ListSellerCommentActivity.getCommentList(list).get(0);
		assertEquals("环境不错", listed.getCommentContent());
		assertEquals(2, listed.getGrade()); // the stars given, not the stand-in's default
		assertFalse(ListSellerCommentActivity.getEmptyLayout(list).isShown()); // no 暂无评论 under the first comment
	}
}
