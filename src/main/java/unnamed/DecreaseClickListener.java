/*
 * Handles the minus button on a goods row. It lowers the item's shopNum by one, then either
 * deletes the cart row or writes the new count. Finally it posts a redraw and tells the cart
 * listener.
 */
package unnamed;

import android.view.View;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.util.DBManager;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

/** 减号点击事件监听器 */
final class DecreaseClickListener implements View.OnClickListener {
    
    final GoodsListAdapter adapter;
    final int position;
    
  //---------------------------------------------------
    
    DecreaseClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
  //---------------------------------------------------
    
    @Override
    public final void onClick(View v) {

        GoodsInfo goods = (GoodsInfo) adapter.goodsList.get(position);

        goods.setShopNum(goods.getShopNum() - 1);

        // At 0 the row is deleted rather than stored with a count of 0. For example, 1 becomes 0,
        // the row is removed, and getView then shows the choose button at this position instead of
        // the plus/minus group.
        if (goods.getShopNum() == 0) {
        	// 数量为0时从购物车表中删除该商品
        	DeleteField field = new DeleteField();
        	field.whereClause = "goodsId=? and type=?";
        	field.whereArgs = new String[]{String.valueOf(goods.getGoodsId()), String.valueOf(1)};
        	DBManager.operateTable("t_GXLShoppingCart", 2, field);
        } else {
        	adapter.cartManager.updateCartItemNumber(goods.getShopNum(), goods.getGoodsId(), 1);
        }

        adapter.goodsList.set(position, goods);

        adapter.handler.sendEmptyMessage(0);

        adapter.cartListener.onCartChanged();
    }
}
