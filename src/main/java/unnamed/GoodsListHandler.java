/*
 * Applies the results of background loads to GoodsListView on the thread that created this
 * handler. Message 0 appends a page to goodsList: the first page wires up the adapter, footer and
 * list, while later pages only update the footer and redraw. Message 1 shows a retry state, 2
 * shows the empty layout, and 3 redraws after CartSyncThread has run.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

final class GoodsListHandler extends Handler {
    final GoodsListView owner;

    GoodsListHandler(GoodsListView owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {
            
            // 下载成功，界面更新
            case 0 :
                // msg.obj is the page list built by loadGoodsPage. Appending keeps the earlier
                // pages in the list the adapter shares.
                owner.goodsList.addAll((List) msg.obj);

                // A null adapter means this is the first successful page, so the adapter, scroll
                // listener and footer are set up only here.
                if (null == owner.adapter) {
                    owner.adapter = new GoodsListAdapter(owner.context,
                            owner.seller.getSellerNo(), owner.goodsList, new LoadMoreListener(this), owner.cartManager, owner.cartListener);
                    
                    owner.listView.setOnScrollListener(owner.adapter);
                    
                    // When hasMoreThan is true for the current item count, the page number
                    // advances so the next loadGoods asks for the following page. The footer is
                    // also added with its spinner, and loading is allowed again.
                    if (owner.pageInfo.hasMoreThan(owner.goodsList.size())) {
                        owner.pageInfo.currentPage = owner.pageInfo.currentPage + 1;
                        
                        // 增加向下滑动提示
                        owner.listView.addFooterView(owner.loadMoreView);
                        owner.loadMoreView.showLoading();

                        owner.canLoadMore = true;
                    }
                    
                    
                    owner.listView.setVisibility(View.VISIBLE);
                    owner.errorView.setVisibility(View.GONE);

                    owner.listView.setAdapter(owner.adapter);
                } else {
                    // 分页内容处理，更新提示
                    if (owner.pageInfo.hasMoreThan(owner.goodsList.size())) {
                        owner.pageInfo.currentPage = owner.pageInfo.currentPage + 1;

                        owner.canLoadMore = true;

                    } else {

                        // 删除向下滑动提示
                        owner.listView.removeFooterView(owner.loadMoreView);
                    }

                    owner.adapter.notifyDataSetChanged();
                }

                break;

            // 下载失败
            case 1 :
                // 如果还为空，则显示重新加载界面
                if (null == owner.adapter) {
                    // With no adapter nothing has been shown yet, so the full-screen error view
                    // offers a retry. Otherwise only the footer switches to its text, and the
                    // items already loaded stay visible.
                    owner.errorView.showRefresh();
                } else {
                    owner.loadMoreView.showText();
                }
                break;
            
            //--------------------------------------------------------------------------------------------------

            // 无商品数据
            case 2:

                owner.errorView.setVisibility(View.GONE);
                owner.emptyLayout.setVisibility(View.VISIBLE);

                break;
                
          //--------------------------------------------------------------------------------------------------

            // 购物车数量同步完毕，刷新UI
            case 3:
                
                // Relies on the adapter existing; syncCartCounts starts CartSyncThread only when
                // it does.
                owner.adapter.notifyDataSetChanged();
                
                break;
        }
    }
}
