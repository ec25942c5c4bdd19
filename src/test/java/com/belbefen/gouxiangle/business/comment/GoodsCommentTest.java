/*
 * Logs in a user by SMS code and installs an empty UserInfo in the application. It then checks
 * that the goods comment page refuses an empty comment, that a written one closes the page, and
 * that the comment list for goods 301 shows it and accepts a second one from its own input box.
 */
package com.belbefen.gouxiangle.business.comment;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;
import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

/** An empty goods comment is refused; written ones, from the comment page and from the list, are listed. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentTest {

	@Test
	public void emptyCommentRefusedThenCommentsListed() throws Exception {
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340061";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		GouXiangLeApplication.setUserInfo(new UserInfo());

		CommentGoodsActivity write = Robolectric.buildActivity(CommentGoodsActivity.class, new Intent().putExtra("goodsId", "301")).setup().get();
		// The edit box is still empty, so the click must be rejected with a toast and the page
		// kept open.
		write.findViewById(R.id.comment_add_btn).performClick();
		assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
		assertFalse(write.isFinishing());
		((EditText) write.findViewById(R.id.comment_add_edt)).setText("虾饺很鲜");
		write.findViewById(R.id.comment_add_btn).performClick();
		// Submitting is asynchronous and the page finishes only after the answer, hence the wait.
		waitFor(write::isFinishing);

		ListGoodsCommentActivity list = Robolectric.buildActivity(ListGoodsCommentActivity.class, new Intent().putExtra("goodsId", "301")).setup().get();
		// The counts are exact: 1 after the page's comment and 2 after the list's, so both
		// comments reached goods 301.
		waitFor(() -> ListGoodsCommentActivity.getCommentList(list).size() == 1);
		assertEquals("虾饺很鲜", ((CommentInfo) ListGoodsCommentActivity.getCommentList(list).get(0)).getCommentContent());
		((EditText) list.findViewById(R.id.comment_list_add_edt)).setText("皮薄");
		list.findViewById(R.id.comment_list_add_btn).performClick();
		waitFor(() -> ListGoodsCommentActivity.getCommentList(list).size() == 2);
		list.findViewById(R.id.title_back_btn).performClick(); // the goods page reloads its comments on result 1
		// The result code is read straight after the back click, so it must be set synchronously
		// in that click's handler.
		assertEquals(1, shadowOf(list).getResultCode());
	}
}
