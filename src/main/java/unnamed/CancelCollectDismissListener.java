/*
 * Cancel-button handler for the cancel-favorite dialog: it only closes the dialog and leaves the
 * list and the server untouched.
 */
package unnamed;

import android.view.View;

/**
 * 取消收藏对话框取消按钮的点击事件
 */
final class CancelCollectDismissListener implements View.OnClickListener {

    final CollectListItemListener owner;
    final CommonAlertDialog dialog;

    CancelCollectDismissListener(CollectListItemListener collectListItemListener, final CommonAlertDialog dialog) {
        this.owner = collectListItemListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
