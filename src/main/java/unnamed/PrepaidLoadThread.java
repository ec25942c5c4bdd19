/*
 * Background thread that fetches the purse summary list with the token and stores it on the
 * activity. It removes the channel 200 and 201 entries, then posts 2 so the handler draws the
 * list. If the fetch returns null, it stores an empty list instead and posts 1.
 */
package unnamed;

import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.gouxiangle.business.purse.ui.PrepaidActivity;

import java.util.ArrayList;

/** 数据加载线程 */
public final class PrepaidLoadThread extends Thread {
    final PrepaidActivity activity;
    final String token;

    public PrepaidLoadThread(PrepaidActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        PrepaidActivity.getPrepaidRequest(activity);
        PrepaidActivity.setPrepaidList(activity, MyPurseLogic.queryPurseSummary(token));

        if (PrepaidActivity.getPrepaidList(activity) != null) {
            MyPaytagSummary guitag = null, otherPrepaid = null;
            // The scan keeps the last channel 200 item it sees and stops at the first channel 201
            // item.
            for (int i = 0; i < PrepaidActivity.getPrepaidList(activity).size(); i++) {
                MyPaytagSummary item = (MyPaytagSummary) PrepaidActivity.getPrepaidList(activity).get(i);
                if ("200".equals(item.getChannelID())) {
                    guitag = item;
                }
                if ("201".equals(item.getChannelID())) {
                    otherPrepaid = item;
                    break;
                }
            }
            // 把渠道为200和201的项删除
            if (guitag != null)
                PrepaidActivity.getPrepaidList(activity).remove(guitag);
            if (otherPrepaid != null)
                PrepaidActivity.getPrepaidList(activity).remove(otherPrepaid);

            PrepaidActivity.getHandler(activity).sendEmptyMessage(2);
        } else {
            // Storing an empty list means later readers of the list see size 0 rather than null.
            PrepaidActivity.setPrepaidList(activity, new ArrayList<MyPaytagSummary>());
            PrepaidActivity.getHandler(activity).sendEmptyMessage(1);
        }
    }
}
