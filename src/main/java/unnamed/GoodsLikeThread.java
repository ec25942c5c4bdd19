/*
 * Worker thread that sends a like for the current goods and posts the result to the detail
 * screen's handler. It posts message 7 with the returned count under likeAccount, or 8 on failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

public final class GoodsLikeThread extends Thread {
	public GoodsLikeThread(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		LikeLogic helper = GoodsDetailActivity.getDataHelper(activity);
		String feedbackType = "1";
		String feedbackId = GoodsDetailActivity.getGoodsDetailInfo(activity)
				.getGoodsId()
				+ "";

		int liked = helper.addLike(feedbackType, feedbackId);

		// addLike signals failure with -1. Any other value is taken as the new like count, and the
		// goods is marked liked before the message is posted.
		if (liked != -1) {
			GoodsDetailActivity.getGoodsDetailInfo(activity).setIsLike(1);
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("likeAccount", liked);
			message.what = 7;
			message.setData(bundle);
			GoodsDetailActivity.getHandler(activity).sendMessage(message);
		} else {
			GoodsDetailActivity.getHandler(activity).sendEmptyMessage(8);
		}
	}

	final GoodsDetailActivity activity;
}
