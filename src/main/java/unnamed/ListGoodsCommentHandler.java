/*
 * Applies comment-list load results and submit results to the goods comment list screen on the
 * handler's thread. Message 0 shows the empty layout. Message 1 moves a freshly loaded page from
 * the cached list into the shown list. Message 2 reports a failed load, 3 reacts to a posted
 * comment, and 4 only cancels the loading dialog. The first page creates the adapter and, when
 * more remain, adds the loader footer and the scroll listener. Later pages either advance the page
 * counter or remove the footer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

public final class ListGoodsCommentHandler extends Handler {
    
    final ListGoodsCommentActivity activity;

    public ListGoodsCommentHandler(ListGoodsCommentActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
        case 0:
            ListGoodsCommentActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            ListGoodsCommentActivity.getErrorView(activity).setVisibility(View.GONE);
            break;
        case 1:
            // The cache is copied and then cleared, so each loaded page is appended only once.
            ListGoodsCommentActivity.getCommentList(activity).addAll(ListGoodsCommentActivity.getCachedList(activity));
            ListGoodsCommentActivity.getCachedList(activity).clear();
            // A null adapter means this is the first page to arrive.
            if (null == ListGoodsCommentActivity.getAdapter(activity)) {
                ListGoodsCommentActivity.setAdapter(activity, new GoodsCommentAdapter(activity,
                        ListGoodsCommentActivity.getCommentList(activity), activity));
                // When hasMoreThan is true for the current list size, currentPage goes up by one
                // and the footer starts in its loading state. The footer is added before
                // setAdapter below, which older ListView versions require.
                if (ListGoodsCommentActivity.getPageInfo(activity).hasMoreThan(ListGoodsCommentActivity.getCommentList(activity).size())) {
                    // has more
                    ListGoodsCommentActivity.getPageInfo(activity).currentPage = ListGoodsCommentActivity.getPageInfo(activity).currentPage + 1;
                    ListGoodsCommentActivity.getListView(activity).addFooterView(ListGoodsCommentActivity.getLoader(activity));
                    ListGoodsCommentActivity.getLoader(activity).showLoading();
                    ListGoodsCommentActivity.getListView(activity).setOnScrollListener(ListGoodsCommentActivity.getAdapter(activity));
                    ListGoodsCommentActivity.setHasMore(activity);
                }
                // The list is made visible, and the error view hidden, only when the first page
                // arrives.
                ListGoodsCommentActivity.getListView(activity).setVisibility(View.VISIBLE);
                ListGoodsCommentActivity.getErrorView(activity).setVisibility(View.GONE);
                ListGoodsCommentActivity.getListView(activity).setAdapter(ListGoodsCommentActivity.getAdapter(activity));
            } else {
                // Later pages either advance currentPage again or, when hasMoreThan is false, drop
                // the loader footer.
                if (ListGoodsCommentActivity.getPageInfo(activity).hasMoreThan(ListGoodsCommentActivity.getCommentList(activity).size())) {
                    // still has more
                    ListGoodsCommentActivity.getPageInfo(activity).currentPage = ListGoodsCommentActivity.getPageInfo(activity).currentPage + 1;
                    ListGoodsCommentActivity.setHasMore(activity);
                } else {
                    // do not has more
                    ListGoodsCommentActivity.getListView(activity).removeFooterView(ListGoodsCommentActivity.getLoader(activity));
                }
                ListGoodsCommentActivity.getAdapter(activity).notifyDataSetChanged();
            }
            break;
        case 2:
            // A failure on the first page puts the error view into its refresh state. A failure on
            // a later page switches the footer to its text state.
            if (null == ListGoodsCommentActivity.getAdapter(activity)) {
                ListGoodsCommentActivity.getErrorView(activity).showRefresh();
            } else {
                ListGoodsCommentActivity.getLoader(activity).showText();
            }
            ListGoodsCommentActivity.setHasMore(activity);
            break;
        case 3:
            ListGoodsCommentActivity.getLoadingDialog(activity).cancel();
            ListGoodsCommentActivity.getContentEdit(activity).setText("");
            ToastUtil.show(activity, "添加评论成功！");
            // commentAdded makes the back button return result 1. The list is then refreshed, and
            // comments are requested again.
            activity.commentAdded = true;
            ListGoodsCommentActivity.refreshList(activity);
            ListGoodsCommentActivity.reloadComments(activity);
            break;
        case 4:
            ListGoodsCommentActivity.getLoadingDialog(activity).cancel();
            break;
        default:
            break;
        }
    }
}
