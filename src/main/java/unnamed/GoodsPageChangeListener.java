/*
 * Reacts to a page change in the activity's pager: it updates the left and right guide arrows, the
 * current index and the title counter, then loads the goods of the selected page and its
 * neighbours. Nothing happens while the pager's scrolling is disabled.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class GoodsPageChangeListener implements ViewPager.OnPageChangeListener {
    final ListPointCatGoodsActivity activity;

    public GoodsPageChangeListener(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void onPageScrollStateChanged(int arg0) {
    }

    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public final void onPageSelected(int index) {
        if (activity.viewPager.isScrollEnabled()) {
            // With one item or none, the guides keep their earlier state. With 5 items, index 0
            // hides the left guide, index 4 hides the right, and indexes 1 to 3 show both.
            if (activity.goodsList.size() > 1) {
                if (index == 0) {
                    activity.leftGuide.setVisibility(View.GONE);
                    activity.rightGuide.setVisibility(View.VISIBLE);
                } else if (index == activity.goodsList.size() - 1) {
                    activity.leftGuide.setVisibility(View.VISIBLE);
                    activity.rightGuide.setVisibility(View.GONE);
                } else {
                    activity.leftGuide.setVisibility(View.VISIBLE);
                    activity.rightGuide.setVisibility(View.VISIBLE);
                }
            }
            activity.currentIndex = index;
            // The counter is one-based and taken from the pager's current item, so item 1 of 5
            // shows "(2/5)" after the title name.
            activity.titleView.titleText.setText((new StringBuilder(String.valueOf(activity.titleName)))
                    .append("(").append(activity.viewPager.getCurrentItem() + 1)
                    .append("/").append(activity.goodsList.size()).append(")").toString());
            ((PointGoodsItemView) activity.pageAdapters.get(index)).loadGoods();
            // Pages on both sides of the selection are loaded too. The bounds use the goods list
            // size, so this relies on one page adapter per goods item.
            if (index < activity.goodsList.size() - 1) {
                ((PointGoodsItemView) activity.pageAdapters.get(index + 1)).loadGoods();
            }
            if (index > 0) {
                ((PointGoodsItemView) activity.pageAdapters.get(index - 1)).loadGoods();
            }
        }
    }
}
