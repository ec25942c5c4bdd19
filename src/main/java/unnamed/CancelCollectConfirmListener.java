/*
 * Confirm-button handler for the cancel-favorite dialog: it closes the dialog, then passes the
 * stored list position to the activity, which starts removing that item.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;

/**
 * 取消收藏对话框确定按钮的点击事件
 */
final class CancelCollectConfirmListener implements View.OnClickListener {

    final CollectListItemListener owner;
    final CommonAlertDialog dialog;
    /**
     * Index into the activity's goods list, fixed when the dialog was built.
     */
    final int position;

    CancelCollectConfirmListener(CollectListItemListener collectListItemListener, final CommonAlertDialog dialog, int position) {
        this.owner = collectListItemListener;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        CollectListActivity.cancelCollect(owner.activity, position);
    }
}
