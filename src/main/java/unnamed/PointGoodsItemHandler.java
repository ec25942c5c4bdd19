/*
 * Applies results posted by the comment and like threads to the item view, on the looper of the
 * thread that built it. Message 1 renders the comments and the count, 2 shows the empty hint, 3
 * closes the dialog and shows the new like count, and 4 only closes the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

import java.util.Iterator;

final class PointGoodsItemHandler extends Handler {
	final PointGoodsItemView owner;

	PointGoodsItemHandler(PointGoodsItemView owner) {
		super();
		this.owner = owner;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1: // '\001'
			owner.commentNullLayout.setVisibility(View.GONE);
			// The more-comments button appears only when the count exceeds 5, and nothing here
			// hides it again.
			if (owner.commentCount > 5) {
				owner.commentBtnLayout.setVisibility(View.VISIBLE); // 显示更多评论按钮
			}
			// Old rows are removed first so a reload replaces them rather than stacking new ones.
			owner.commentLayout.removeAllViews();
			CommentInfo commentInfo;
			for (Iterator iterator = owner.comments.iterator(); iterator
					.hasNext(); owner.commentLayout.addView(new CommentItemView(
					owner.context, commentInfo), new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)))
				commentInfo = (CommentInfo) iterator.next();

			owner.commentNumberText.setText("" + owner.commentCount);
			// The count is written back so goodsInfo matches the text shown.
			owner.goodsInfo.setCommentNum(owner.commentCount);
			break;

		case 2: // '\002'
			owner.commentNullLayout.setVisibility(View.VISIBLE);
			break;
			
		case 3: // '\003'
			owner.loadingDialog.cancel();
			owner.likeNumberText.setText("" + owner.goodsInfo.getLikeNum());
			ToastUtil.show(owner.context, "赞成功！");
			break;
			
		case 4: // '\004'
			owner.loadingDialog.cancel();
			break;
			
		default:
			break;
		}
	}
}
