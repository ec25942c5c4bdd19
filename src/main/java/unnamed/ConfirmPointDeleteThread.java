/*
 * Deletes one order entry on a background thread using the given key and value, then reports to
 * the activity's handler. Message 3 carries the row position in arg1 so that row is removed, and
 * message 4 reports failure. Both messages make the handler close the progress dialog.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;

public final class ConfirmPointDeleteThread extends Thread {

    final ConfirmPointActivity activity;
    final String orderKey;
    final String orderValue;
    final int position;

    public ConfirmPointDeleteThread(ConfirmPointActivity activity, String orderKey, String orderValue, int position) {
        this.activity = activity;
        this.orderKey = orderKey;
        this.orderValue = orderValue;
        this.position = position;
    }

    @Override
    public final void run() {
        if (ConfirmPointActivity.getPointLoader(activity).deleteOrder(orderKey, orderValue)) {
            // obtainMessage takes a pooled message already targeted at this handler.
            Message message = ConfirmPointActivity.getHandler(activity).obtainMessage();
            message.arg1 = position;
            message.what = 3;
            ConfirmPointActivity.getHandler(activity).sendMessage(message);
        } else {
            ConfirmPointActivity.getHandler(activity).sendEmptyMessage(4);
        }
    }
}
