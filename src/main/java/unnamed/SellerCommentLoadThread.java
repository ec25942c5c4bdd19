/*
 * Requests the current page of seller comments on a background thread and posts the result to the
 * activity's handler. It sends 0 for no comments, 1 after adding a page to the cached list, and 2
 * when the API returned null. Comments go into the cached list rather than the displayed one, so
 * the adapter's list changes only on the handler's thread.
 */
package unnamed;

import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;
import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.comment.CommentGetDetail;

/**
 * 后台线程:加载商家评价
 */
public final class SellerCommentLoadThread extends Thread {
    final ListSellerCommentActivity activity;

    public SellerCommentLoadThread(ListSellerCommentActivity activity) {
        this.activity = activity;
    }

    /**
     * The blocking call runs on this worker thread with "2" as its last argument, where the goods
     * loader passes "1". The page number is read at the moment the call is made.
     */
    @Override
    public final void run() {
        // 加载商家评论
        CommentGetData commentGetData = ListSellerCommentActivity.getCommentApi(activity).loadComments("" + ListSellerCommentActivity.getPageInfo(activity).currentPage,
                "" + ListSellerCommentActivity.getPageInfo(activity).pageSize, ListSellerCommentActivity.getSellerId(activity), "2");

        // A null response is the only case sent as message 2. A non-null response with a zero
        // count is reported as empty instead.
        if (commentGetData != null) {
            if (commentGetData.comment_count > 0) {
                // 记录评论总数
                ListSellerCommentActivity.getPageInfo(activity).totalCount = commentGetData.comment_count;
                // 这里不直接添加,而是添加到一个缓存对象中,由handler再加入列表
                for (CommentGetDetail commentGetDetail : commentGetData.comment_list) {
                    // Unlike the goods loader, this thread does not clear the cache first.
                    // SellerCommentHandler clears it after copying it into the displayed list.
                    ListSellerCommentActivity.getCachedList(activity).add(commentGetDetail.getCommentInfo());
                }
                // 标记为加载成功
                ListSellerCommentActivity.getHandler(activity).sendEmptyMessage(1);
            } else {
                // 加载成功,数据为空
                ListSellerCommentActivity.getHandler(activity).sendEmptyMessage(0);
            }
        } else {
            // 加载失败
            ListSellerCommentActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
