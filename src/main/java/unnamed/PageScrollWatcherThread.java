/*
 * Every 100 ms, until the activity reports it is destroyed, checks whether the current page's
 * scroll view is above its scrollHeight mark. It sends message 1 (guides by position) to the
 * activity's handler if so, and 2 (hide guides) otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class PageScrollWatcherThread extends Thread {
    final ListPointCatGoodsActivity activity;

    public PageScrollWatcherThread(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        while (true) {
            if (ListPointCatGoodsActivity.isDestroyed(activity)) {
                // Only the activity's destroyed flag ends the loop. An interrupt just cuts one sleep
                // short.
                break;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Skips the poll while the current index is past the created page views, for example
            // before any pages exist.
            if (activity.currentIndex < activity.pageAdapters.size()) {
                PointGoodsItemView pointGoodsItemView = (PointGoodsItemView) activity.pageAdapters.get(activity.currentIndex);
                if (pointGoodsItemView.getScrollView().getScrollY() < pointGoodsItemView.getScrollView().scrollHeight)
                    ListPointCatGoodsActivity.getHandler(activity).sendEmptyMessage(1);
                else
                    ListPointCatGoodsActivity.getHandler(activity).sendEmptyMessage(2);
            }
        }
    }
}
