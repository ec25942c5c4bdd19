/*
 * Main-thread handler for submitting a point order. Every handled code cancels the activity's
 * progress dialog. Only code 1 also opens the success screen, and only code 3 also shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.order.ui.SubmitPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

public final class SubmitPointMessageHandler extends Handler
{

    public SubmitPointMessageHandler(SubmitPointActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 1:
            // The success screen gets offline mode false and submit-point true, and starts for a
            // result with request code 1. The dialog is cancelled after the start is requested.
            Intent intent = new Intent(activity, PointShoppingSuccessActivity.class);
            intent.putExtra("isOnLineMode", false);
            intent.putExtra("isSubmitPoint", true);
            activity.startActivityForResult(intent, 1);
            SubmitPointActivity.getProgressDialog(activity).cancel();
            return;

        case 2:
            // Code 2 closes the dialog with no message to the user.
            SubmitPointActivity.getProgressDialog(activity).cancel();
            return;

        case 3:
            SubmitPointActivity.getProgressDialog(activity).cancel();
            ToastUtil.show(activity, "\u4EB2\uFF0C\u5E97\u5C0F\u4E8C\u5168\u5FD9\uFF0C\u9EBB\u70E6\u547C\u53EB\u4E00\u4E0B\u670D\u52A1\u5458!");
            break;
        }
    }

    final SubmitPointActivity activity;
}
