/*
 * Fetches one page of goods comments on a background thread, using the page number and page size
 * from the activity's page info. It refills the activity's cached list and signals the handler: 1
 * when comments arrived, 0 when the count is zero, and 2 when the API returned null. The cached
 * list is how results pass from this thread to the handler.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;
import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.comment.CommentGetDetail;

public final class GoodsCommentLoadThread extends Thread {
    final ListGoodsCommentActivity activity;
    public GoodsCommentLoadThread(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The page number and size are read when the thread runs and sent as strings. The page
        // requested is whatever currentPage holds at that moment.
        CommentGetData commentGetData = ListGoodsCommentActivity.getCommentApi(activity).loadComments("" + ListGoodsCommentActivity.getPageInfo(activity).currentPage, "" + ListGoodsCommentActivity.getPageInfo(activity).pageSize, ListGoodsCommentActivity.getGoodsId(activity), "1");
        if (commentGetData != null) {
            // The cache is cleared on every non-null response, including an empty one, so
            // afterwards it holds only this response's comments.
            ListGoodsCommentActivity.getCachedList(activity).clear();
            if (commentGetData.comment_count > 0) {
                // totalCount is updated only when comments exist. A zero count leaves the previous
                // total in place.
                ListGoodsCommentActivity.getPageInfo(activity).totalCount = commentGetData.comment_count;
                for (CommentGetDetail commentGetDetail : commentGetData.comment_list) {
                    ListGoodsCommentActivity.getCachedList(activity).add(commentGetDetail.getCommentInfo());
                }
                // 加载成功
                ListGoodsCommentActivity.getHandler(activity).sendEmptyMessage(1);
            } else {
                // 加载成功,数据为空
                ListGoodsCommentActivity.getHandler(activity).sendEmptyMessage(0);
            }
        } else {
            // 加载失败
            ListGoodsCommentActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
