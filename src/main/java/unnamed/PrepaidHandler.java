/*
 * Main-thread handler for the prepaid list screen. On every message it first closes the loading
 * dialog if it is showing, then acts on the code: 0 and 1 show error toasts, and 2 attaches an
 * adapter over the activity's list and switches between the list and the empty view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.PrepaidActivity;

/** 储值列表消息处理器 */
public final class PrepaidHandler extends Handler {
    final PrepaidActivity activity;

    public PrepaidHandler(PrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // This runs before the switch for every code, including unhandled ones, so the dialog
        // never stays up after a result arrives.
        if (PrepaidActivity.getLoadingDialog(activity).isShowing())
            PrepaidActivity.getLoadingDialog(activity).cancel();

        switch (msg.what) {
        case 0:
            ToastUtil.show(activity,
                    activity.getResources().getString(R.string.common_http_error));
            break;
        case 1:
            ToastUtil.show(activity,
                    activity.getResources().getString(R.string.bind_get));
            break;
        case 2:
            PrepaidAdapter prepaidAdapter = new PrepaidAdapter(activity,
                    PrepaidActivity.getPrepaidList(activity));

            // The two size checks exclude each other. With zero items the empty view shows and the
            // list hides; with one or more items it is the other way round.
            if (PrepaidActivity.getPrepaidList(activity).size() == 0) {
                PrepaidActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                PrepaidActivity.getListView(activity).setVisibility(View.GONE);
            }

            if (PrepaidActivity.getPrepaidList(activity).size() > 0) {
                PrepaidActivity.getEmptyView(activity).setVisibility(View.GONE);
                PrepaidActivity.getListView(activity).setVisibility(View.VISIBLE);
            }

            // The adapter is set in both cases, so an empty result still replaces any earlier
            // adapter.
            PrepaidActivity.getListView(activity).setAdapter(prepaidAdapter);
            break;
        }// switch
    }// handle
}
