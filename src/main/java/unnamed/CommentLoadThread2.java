/*
 * Loads comments for the owning item view's goods on a background thread and reports back through
 * the view's handler: message 1 after refilling the comment list, message 2 when the server count
 * is zero, and nothing when the response is null.
 */
package unnamed;

import android.util.Log;

import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.comment.CommentGetDetail;

import java.util.Arrays;
import java.util.Iterator;

final class CommentLoadThread2 extends Thread {

	final PointGoodsItemView owner;

	CommentLoadThread2(PointGoodsItemView owner) {
		super();
		this.owner = owner;
	}

	public final void run() {
		Log.d(owner.TAG, "getComment   start.......................");
		CommentGetData commentlistResponse = owner.commentService
				.loadComments("1", "5", owner.goodsInfo.getGoodsId() + "", "1");
		if (commentlistResponse != null) {
			owner.commentCount = commentlistResponse.comment_count;
			if (commentlistResponse.comment_count == 0) {
				// A count of -1 stops loadGoods from fetching again, because it reloads only while
				// the count is 0.
				owner.commentCount = -1;
				owner.handler.sendEmptyMessage(2);
			} else {
				// Cleared first so a reload replaces the list instead of appending to it.
				owner.comments.clear();
				// The loop body is empty; the update clause appends each entry's comment info.
				for (Iterator iterator = Arrays.asList(commentlistResponse.comment_list)
						.iterator(); iterator.hasNext(); owner.comments
						.add(((CommentGetDetail) iterator.next())
								.getCommentInfo()))
					;
				owner.handler.sendEmptyMessage(1);
				Log.d(owner.TAG, "getComment   ok");
			}
		} else {
			owner.commentCount = -1;
			Log.d(owner.TAG, "getComment   fail");
		}
	}
}
