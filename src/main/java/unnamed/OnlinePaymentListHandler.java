/*
 * Applies the load thread's result to the payment list screen on the handler's thread. Message 1
 * shows the scroll view, hides the network error view and rebuilds the channel views. Message 2
 * puts the error view into its refresh state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;

public final class OnlinePaymentListHandler extends Handler {
    final OnlinePaymentListAcitivity activity;


    public OnlinePaymentListHandler(OnlinePaymentListAcitivity activity) {

        this.activity = activity;

    }

    @Override
    public final void handleMessage(Message message) {


        switch (message.what) {
            case 1:
                // Views are changed here rather than in the load thread because Android views may
                // only be touched from the thread that created them.
                OnlinePaymentListAcitivity.getMainScrollView(this.activity).setVisibility(View.VISIBLE);
                OnlinePaymentListAcitivity.getNetErrorAlertView(this.activity).setVisibility(View.GONE);
                OnlinePaymentListAcitivity.refreshChannelViewsOf(this.activity);
                break;
            case 2:
                OnlinePaymentListAcitivity.getNetErrorAlertView(this.activity).showRefresh();
                break;
            default:
                break;
        }
    }
}
