/*
 * Handles the first add-to-cart tap on a goods row. It sets the item's quantity to 1 and builds a
 * cart record from the goods and the adapter's seller number. If the cart table already holds a
 * row with the same goods id and type, it adds to that row's count; otherwise it inserts a new
 * row. As the plus and minus listeners do, it then posts a redraw and notifies the cart listener.
 */
package unnamed;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.pdb.shoppingcard.result.GXLShoppingCartDbQryResult;

/** 点击添加到购物车实现类 */
final class FirstAddClickListener implements View.OnClickListener {
    
    final GoodsListAdapter adapter;
    final int position;
    
  //---------------------------------------------------
    
    FirstAddClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
  //---------------------------------------------------
    
    @Override
    public final void onClick(View v) {

        GoodsInfo goods = (GoodsInfo) adapter.goodsList.get(position);

        // The quantity is set rather than incremented, because getView attaches this listener only
        // when shopNum is 0.
        goods.setShopNum(1);

        ShoppingCartInfo cartItem = new ShoppingCartInfo(goods.getGoodsId(),
                goods.getGoodsName(), adapter.sellerNo, goods.getShopPrice(),
                goods.getMarketPrice(), goods.getShopNum(),
                goods.getGoodsThumb(), "" + goods.getCategoryId());

        ShoppingCartLogic cartManager = adapter.cartManager;

        // 先查询购物车中是否已有该商品
        QueryField query = new QueryField();
        query.selection = "goodsId=? and type=?";
        query.selectionArgs = new String[]{String.valueOf(cartItem.goodsId), String.valueOf(cartItem.type)};
        // Looks up a stored row by goods id and the record's type; a null result means none
        // exists.
        GXLShoppingCartDbQryResult result = (GXLShoppingCartDbQryResult) DBManager.operateTable("t_GXLShoppingCart", 4,
                query);
        Log.d(cartManager.TAG, "查询到的购物车单个信息 为：" + result);

        // With no stored row a new one is inserted. With an existing row holding 3, for example,
        // the else branch writes 3 + 1 = 4 instead of adding a second row.
        if (result == null) {
            // 没有则插入新记录
            InsertField insert = new InsertField();
            ContentValues values = new ContentValues();
            values.put("goodsId", Integer.valueOf(cartItem.goodsId));
            values.put("goodsName", cartItem.goodsName);
            values.put("sellerId", cartItem.sellerId);
            values.put("shopPrice", cartItem.shopPrice);
            values.put("maketPrice", cartItem.maketPrice);
            values.put("number", Integer.valueOf(cartItem.number));
            values.put("logo", cartItem.logo);
            values.put("type", Integer.valueOf(cartItem.type));
            values.put("expand", cartItem.expand);
            insert.values = values;
            // A row id of -1 is treated as a failed insert; only other ids lead to
            // cartManager.listener being told about the update.
            long rowId = (Long) DBManager.operateTable("t_GXLShoppingCart", 1, insert);
            Log.d(cartManager.TAG, "插入购物车返回的id=" + rowId);
            if (rowId != -1L && cartManager.listener != null) {
                cartManager.listener.onUpdate();
            }
        } else {
            // 已有则累加数量
            cartManager.updateCartItemNumber(result.getNumber() + cartItem.number, cartItem.goodsId, cartItem.type);
        }

        // Puts the same, now changed, object back at this position before the redraw is requested.
        adapter.goodsList.set(position, goods);

        adapter.handler.sendEmptyMessage(0);
        
        adapter.cartListener.onCartChanged();
    }
}
