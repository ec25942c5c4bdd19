/*
 * Handles list-item callbacks for the favorites screen: nearing the end of the list may load
 * another page, and a delete request opens a confirmation dialog. Each of the dialog's two
 * listeners holds the dialog, so either one can close it. Only the confirm listener carries the
 * position and starts the removal.
 */
package unnamed;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

/**
 * 收藏列表的item的监听事件
 */
public final class CollectListItemListener  implements CollectActionListener {

    final CollectListActivity activity;

    public CollectListItemListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // Skips the request when no pages remain or the footer shows its retry text, which waits
        // for a tap.
        if (CollectListActivity.isHasMore(activity) && !CollectListActivity.getLoadMoreView(activity).isShowingText()) {
            CollectListActivity.loadData(activity);
        }
    }

    @Override
    public final void onDelete(final int position) {
        final CommonAlertDialog dialog = new CommonAlertDialog(activity);
        // The goods name shown in the prompt is read by position, so position must be in range
        // when the dialog is built.
        dialog.setMessageText("您确认取消收藏\"" + ((GoodsInfo) CollectListActivity.getGoodsList(activity).get(position)).getGoodsName() + "\"吗？");
        dialog.setSureButton("确定",
                new CancelCollectConfirmListener(this,dialog,position));
        dialog.setCancelButton("取消", new CancelCollectDismissListener(this,dialog));
        dialog.show();
    }

}
