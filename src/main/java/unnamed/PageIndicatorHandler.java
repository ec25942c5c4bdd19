package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

/**
 * Applies guide visibility on the UI thread for messages from the scroll watcher. Unknown codes
 * are ignored.
 */
public final class PageIndicatorHandler extends Handler {
    final ListPointCatGoodsActivity activity;

    public PageIndicatorHandler(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            // Same arrow rule as on page selection.
            case 1:
                if (activity.goodsList.size() > 1) {
                    if (activity.currentIndex == 0) {
                        activity.leftGuide.setVisibility(8);
                        activity.rightGuide.setVisibility(0);
                    } else if (activity.currentIndex == activity.goodsList.size() - 1) {
                        activity.leftGuide.setVisibility(0);
                        activity.rightGuide.setVisibility(8);
                    } else {
                        activity.leftGuide.setVisibility(0);
                        activity.rightGuide.setVisibility(0);
                    }
                }
                break;
            // Scrolled down: both guides are hidden.
            case 2:
                activity.leftGuide.setVisibility(8);
                activity.rightGuide.setVisibility(8);
                break;
        }
    }
}
