/*
 * Applies background results to the order confirmation screen on this handler's thread. Message 1
 * shows the loaded data, and 2 shows the retry view. Message 3 closes the progress dialog and
 * removes the row at arg1. Message 4 only closes the dialog, and 5 closes it and opens the success
 * screen. Unknown codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

public final class ConfirmPointHandler extends Handler {

    final ConfirmPointActivity activity;

    public ConfirmPointHandler(ConfirmPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: ConfirmPointActivity.showConfirmData(activity); break;
            case 2: ConfirmPointActivity.getErrorAlertView(activity).showRefresh();  break;
            case 3:
                ConfirmPointActivity.getProgressDialog(activity).cancel();
                ConfirmPointActivity.removeConfirmAt(activity, msg.arg1);
                break;
            case 4: ConfirmPointActivity.getProgressDialog(activity).cancel();  break;
            case 5:
                ConfirmPointActivity.getProgressDialog(activity).cancel();
                Intent intent = new Intent(activity, PointShoppingSuccessActivity.class);
                // The success screen starts for a result with request code 1 and receives the
                // current online-mode flag.
                intent.putExtra("isOnLineMode", ConfirmPointActivity.isOnLineModeOf(activity));
                activity.startActivityForResult(intent, 1);
                break;
        }
    }
}
