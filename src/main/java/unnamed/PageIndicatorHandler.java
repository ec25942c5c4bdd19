/*
 * Sets the activity's left and right guide arrows from messages sent by PageScrollWatcherThread.
 * Message 1 sets them by position: with 4 goods, index 0 shows only the right arrow, index 3 only
 * the left, and 1 or 2 both; with one item or none, nothing changes. Message 2 hides both arrows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class PageIndicatorHandler extends Handler {
    final ListPointCatGoodsActivity activity;

    public PageIndicatorHandler(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        // Any other message code is ignored.
        switch (message.what) {
            case 1:
                if (activity.goodsList.size() > 1) {
                    if (activity.currentIndex == 0) {
                        activity.leftGuide.setVisibility(View.GONE);
                        activity.rightGuide.setVisibility(View.VISIBLE);
                    } else if (activity.currentIndex == activity.goodsList.size() - 1) {
                        activity.leftGuide.setVisibility(View.VISIBLE);
                        activity.rightGuide.setVisibility(View.GONE);
                    } else {
                        activity.leftGuide.setVisibility(View.VISIBLE);
                        activity.rightGuide.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                activity.leftGuide.setVisibility(View.GONE);
                activity.rightGuide.setVisibility(View.GONE);
                break;
        }
    }
}
