/*
 * Worker thread that fetches comments for the goods shown on the detail screen and stores them in
 * the activity's comment list. It reports to the activity's handler with message 3 when comments
 * were added, 5 when the count is zero, and 4 when the request returned null.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;
import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.comment.CommentGetDetail;

public final class CommentLoadThread extends Thread {
	public CommentLoadThread(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Log.d(GoodsDetailActivity.getLogTag(activity),
				"getComment   start.......................");
		CommentLogic commenthelper = GoodsDetailActivity
				.getCommentHelper(activity);
		String commentType = "1";
		String itemId = GoodsDetailActivity.getGoodsDetailInfo(activity)
				.getGoodsId()
				+ "";
		String pageIndex = "1";
		String returnCount = "5";
		// Asks for page 1 with a count of 5, using the current goods id converted to a string.
		CommentGetData commentData = commenthelper.loadComments(pageIndex,
				returnCount, itemId, commentType);
		if (commentData != null) {
			GoodsDetailActivity.setCommentCount(activity,
					commentData.comment_count);
			// A zero count is checked first, so comment_list is only read when the count is
			// non-zero.
			if (commentData.comment_count == 0) {
				GoodsDetailActivity.getHandler(activity).sendEmptyMessage(5);
			} else {
				for (CommentGetDetail detail: commentData.comment_list) {
					// Entries are appended to the existing list, which is not cleared here.
					GoodsDetailActivity.getCommentList(activity).add(detail.getCommentInfo());
				}
				GoodsDetailActivity.getHandler(activity).sendEmptyMessage(3);
				Log.d(GoodsDetailActivity.getLogTag(activity),
						"getComment   ok");
			}
		} else {
			GoodsDetailActivity.getHandler(activity).sendEmptyMessage(4);
			Log.d(GoodsDetailActivity.getLogTag(activity),
					"getComment   fail");
		}
	}

	final GoodsDetailActivity activity;
}
