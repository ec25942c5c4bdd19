/*
 * Handles the plus button on a goods row. It raises the item's shopNum by one, for example from 2
 * to 3, and writes that new count to the cart with type 1. It then posts message 0 to redraw the
 * rows and tells the cart listener.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

/** 加号点击事件监听器 */
final class IncreaseClickListener implements View.OnClickListener {
    
    final GoodsListAdapter adapter;
    final int position;
    
  //---------------------------------------------------
    
    IncreaseClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
  //---------------------------------------------------

    @Override
    public final void onClick(View v) {

        GoodsInfo goods = (GoodsInfo) adapter.goodsList.get(position);

        goods.setShopNum(goods.getShopNum() + 1);
        
        adapter.cartManager.updateCartItemNumber(goods.getShopNum(), goods.getGoodsId(), 1);

        adapter.goodsList.set(position, goods);

        adapter.handler.sendEmptyMessage(0);
        
        adapter.cartListener.onCartChanged();
    }
}
