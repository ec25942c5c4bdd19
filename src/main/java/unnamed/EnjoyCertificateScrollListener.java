/*
 * Calls callLoadDiscounts whenever the list is scrolled to its end, which gives automatic paging;
 * only onScroll does any work.
 */
package unnamed;

import android.widget.AbsListView;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;

public final class EnjoyCertificateScrollListener implements AbsListView.OnScrollListener {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateScrollListener(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Fires whenever the last row is visible, including an empty list (0 + 0 == 0), unless the
        // footer shows its retry text.
        if (firstVisibleItem + visibleItemCount == totalItemCount &&
            !MyEnjoyCertificateActivity.getLoadMoreFooter(activity).isShowingText()) {
            // Apart from the position, the footer's text state is the only condition, so once the
            // footer shows text, scrolling stops asking for loads until that state changes.
            MyEnjoyCertificateActivity.callLoadDiscounts(activity);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }
}
