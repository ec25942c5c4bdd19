/*
 * Background thread that asks for recharge channels for the screen's amount in cents. It stores
 * the returned list on the activity, then posts one of two codes to the screen's handler, which
 * reads the list back from the activity.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;

/** 查询充值方式线程 */
public final class PaymentModeLoader extends Thread {
    final PayMentModeActivity activity;
    final String token;

    public PaymentModeLoader(PayMentModeActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        PayMentModeActivity.getPaymentTask(activity);
        // The cents value becomes a string by concatenation, and the two middle arguments are
        // empty strings.
        PayMentModeActivity.setChannelList(activity, ApplyRechargeLogic.applyRecharge(
                PayMentModeActivity.getMoneyCents(activity) + "", "", "", token));

        // A null list and an empty list both post 4098; only a non-empty list posts 4097.
        if (PayMentModeActivity.getChannelList(activity) != null
                && PayMentModeActivity.getChannelList(activity).size() > 0) {
            Message msg = new Message();
            msg.what = 4097;
            PayMentModeActivity.getHandler(activity).sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 4098;
            PayMentModeActivity.getHandler(activity).sendMessage(msg);
        }
    }// run
}
