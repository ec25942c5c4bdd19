/*
 * Converts shopping-card rows from a cursor into ShoppingCardDbQryResult objects: queryResult
 * builds one from the first row, and queryBackListResult builds one per row. Both read ten columns
 * in the same order: seller id, product id, name, count, preferential price, product price, refund
 * amount, image, buy type and type. Only count and type are read as ints. The id column is defined
 * here but is never passed to a result.
 */
package com.belbefen.pdb.shoppingcard.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.shoppingcard.result.ShoppingCardDbQryResult;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCardDBHandler extends DBInterfBaseHandler {
	
	public static final String TABLE_NAME = "t_shoppingcard";
	public static final String ID = "id";
	/** 商家 id */
	public static final String SHOPPINGCARD_SELLER_ID = "spc_sellerId";
	/** 商品id */
	public static final String SHOPPINGCARD_PRODUCT_ID = "spc_productId";
	/** 商品名称 */
	public static final String SHOPPINGCARD_PRODUCT_NAME = "spc_productName";
	/** 商品数量 */
	public static final String SHOPPINGCARD_PRODUCT_NUM = "spc_productNum";
	/** 优惠价格 */
	public static final String SHOPPINGCARD_PREFERENTIALPRICE = "spc_preferentialPrices";
	/** 商品价格 */
	public static final String SHOPPINGCARD_PRODUCTPRICE = "spc_productPrices";
	/** 退款金额*/
	public static final String SHOPPINGCARD_RETURNAMOUNT = "spc_returnAmount";
	/** 图片地址 */
	public static final String SHOPPINGCARD_PRODUCTIMG = "spc_img";
	/** 购买方式 */
	public static final String SHOPPINGCARD_BUETYPE = "spc_buyType";
	/** 营业类型 */
	public static final String SHOPPINGCARD_TYPE = "type";

	/**
	 * Returns the first row's object, or null for a null or empty cursor or when reading throws.
	 */
	@Override
	public Object queryResult(Cursor cur) {
		Object object = null;
		try {
			if (cur != null && cur.moveToFirst()) {
				// Prices and the refund amount are read as strings, not numbers, so any arithmetic
				// on them must parse them first.
				ShoppingCardDbQryResult sci = new ShoppingCardDbQryResult(
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_SELLER_ID)),
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_ID)), 
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_NAME)), 
						cur.getInt(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_NUM)),
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_PREFERENTIALPRICE)),
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCTPRICE)),
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_RETURNAMOUNT)),
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCTIMG)), 
						cur.getString(cur.getColumnIndex(SHOPPINGCARD_BUETYPE)),
						cur.getInt(cur.getColumnIndex(SHOPPINGCARD_TYPE)));
				object = sci;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed whatever the outcome, so the caller must not touch it after
			// this call.
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}

		return object;
	}

	@Override
	public Object queryBackListResult(Cursor cur) {
		List<ShoppingCardDbQryResult> list = new ArrayList<ShoppingCardDbQryResult>();
		try {
			// An empty or null cursor gives an empty list, never null.
			if (cur != null && cur.moveToFirst()) {
				cur.moveToFirst();
				while (!cur.isAfterLast()) {
					ShoppingCardDbQryResult sci = new ShoppingCardDbQryResult(
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_SELLER_ID)),
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_ID)), 
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_NAME)), 
							cur.getInt(cur.getColumnIndex(SHOPPINGCARD_PRODUCT_NUM)),
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_PREFERENTIALPRICE)),
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCTPRICE)),
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_RETURNAMOUNT)),
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_PRODUCTIMG)), 
							cur.getString(cur.getColumnIndex(SHOPPINGCARD_BUETYPE)),
							cur.getInt(cur.getColumnIndex(SHOPPINGCARD_TYPE)));
							list.add(sci);
					cur.moveToNext();
				}
			}
		} catch (Exception e) {
			// The error is only printed. Rows already built are still returned.
			e.printStackTrace();

		} finally {
			// The caller's cursor is closed here too, even after an error.
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}

		return list;
	}

}
