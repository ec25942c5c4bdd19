/*
 * Applies the fetch thread's results on the UI thread: message 0 carries a page of goods, 1 means
 * the request failed, and 2 means the server reported no goods. The first page creates the
 * adapter, sets it as the list's scroll listener and shows the list; later pages are appended and
 * redrawn. needsReload and pager.currentPage are advanced here, and that is what allows the next
 * load-more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

final class GoodsListHandler2 extends Handler {
    final GoodsListView2 parent;

    GoodsListHandler2(GoodsListView2 storeGoodsListView) {
        this.parent = storeGoodsListView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.parent.goodsList.addAll((List) msg.obj);
                if (this.parent.adapter == null) {
                    this.parent.adapter = new PointGoodsListAdapter(this.parent.context, this.parent.goodsList, this.parent.callback, new LoadMoreCallback3(this));
                    this.parent.listView.setOnScrollListener(this.parent.adapter);
                    // When the pager reports more goods than are loaded, the page number advances
                    // for the next fetch and the footer is added before setAdapter is called.
                    if (this.parent.pager.hasMoreThan(this.parent.goodsList.size())) {
                        this.parent.pager.currentPage++;
                        this.parent.listView.addFooterView(this.parent.footer);
                        this.parent.footer.showLoading();
                        this.parent.needsReload = true;
                    }
                    this.parent.listView.setVisibility(View.VISIBLE);
                    this.parent.errorView.setVisibility(View.GONE);
                    this.parent.listView.setAdapter(this.parent.adapter);
                } else {
                    if (this.parent.pager.hasMoreThan(this.parent.goodsList.size())) {
                        this.parent.pager.currentPage++;
                        this.parent.needsReload = true;
                    } else {
                        this.parent.listView.removeFooterView(this.parent.footer);
                    }
                    this.parent.adapter.notifyDataSetChanged();
                }
                this.parent.callback.onCartUpdated();
                return;
            case 1:
                // A failure before any page has loaded shows the full refresh state. A later
                // failure only switches the footer to its text, which stops scroll load-more until
                // the footer is tapped.
                if (this.parent.adapter == null) {
                    this.parent.errorView.showRefresh();
                    return;
                } else {
                    this.parent.footer.showText();
                    return;
                }
            case 2:
                this.parent.errorView.setVisibility(View.GONE);
                this.parent.emptyLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
