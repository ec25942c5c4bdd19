/*
 * Applies the results of background loads and removals to the favorites list screen. Code 1 shows
 * the fetched list or the empty layout. Code 2 shows a retry control. Code 3 confirms a removal
 * and refreshes the list. Code 4 only closes the loading dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;

/**
 * 全部收藏的消息Handler
 */
public final class CollectListHandler  extends Handler {

    final CollectListActivity activity;

    public CollectListHandler(CollectListActivity activity){
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 显示获取到的收藏列表
            case 1:
                // An empty result hides both the list and the error view and shows the empty
                // layout; the adapter is not updated in that case.
                if (CollectListActivity.getGoodsList(activity).size() > 0) {
                    CollectListActivity.updateList(activity);
                } else {
                    CollectListActivity.getListView(activity).setVisibility(View.GONE);
                    CollectListActivity.getNetErrorView(activity).setVisibility(View.GONE);
                    CollectListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                }
                break;
            // 请求失败，显示刷新按钮
            case 2:
                // While there is no adapter, the full-screen error view offers a refresh; once an
                // adapter exists, only the footer switches to its retry text, and the loaded items
                // stay visible.
                if (CollectListActivity.getAdapter(activity) == null) {
                    CollectListActivity.getNetErrorView(activity).showRefresh();
                } else {
                    CollectListActivity.getLoadMoreView(activity).showText();
                }
                break;
            // 取消收藏成功
            case 3:
                CollectListActivity.getLoadingDialog(activity).cancel();
                ToastUtil.show(activity, "取消收藏成功！");
                // 刷新列表
                if (CollectListActivity.getGoodsList(activity).size() == 0) {
                    // Removing the last item swaps the list out for the empty layout; otherwise
                    // the adapter is told that its data changed.
                    CollectListActivity.getListView(activity).setVisibility(View.GONE);
                    CollectListActivity.getNetErrorView(activity).setVisibility(View.GONE);
                    CollectListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                } else {
                    CollectListActivity.getAdapter(activity).notifyDataSetChanged();
                }
                break;
            // 取消收藏失败
            case 4:
                CollectListActivity.getLoadingDialog(activity).cancel();
                break;
        }
    }

}
