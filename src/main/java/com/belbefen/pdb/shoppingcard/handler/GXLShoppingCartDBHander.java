/*
 * Converts cart rows from a cursor into GXLShoppingCartDbQryResult objects: queryResult builds one
 * from the first row, and queryBackListResult builds one per row. Both read the same ten columns,
 * with id, goods id, number and type as ints and the rest as strings. Both close the cursor they
 * receive.
 */
package com.belbefen.pdb.shoppingcard.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.shoppingcard.result.GXLShoppingCartDbQryResult;

import java.util.ArrayList;
import java.util.List;

public class GXLShoppingCartDBHander extends DBInterfBaseHandler {

	//数据库表名
	public static final String TABLE_NAME = "t_GXLShoppingCart";
	//商品ID    int类型
	public static final String GOODS_ID = "goodsId"; 
	//商品名称    string类型
	public static final String GOODS_NAME = "goodsName"; 
	//商家ID    string类型
	public static final String SELLER_ID = "sellerId"; 
	//售价    string类型
	public static final String SHOP_PRICE = "shopPrice"; 
	//市场价    string类型
	public static final String MAKET_PRICE = "maketPrice"; 	
	//商品数量    int类型
	public static final String SHOP_NUMBER = "number"; 
	//商品图标    string类型
	public static final String GOODS_LOGO = "logo"; 
	//商品类型    int类型
	public static final String CART_TYPE = "type"; 
	//商品拓展    string类型
	public static final String EXPAND = "expand";
	
	// 序号    int类型
	public static final String ID = "id";
	
	/**
	 * Returns an object for the first row only, or null when the cursor is null or empty or when
	 * reading throws. Later rows are ignored.
	 */
	@Override
	public Object queryResult(Cursor cur) {
		Object object = null;
		try {
			if (cur != null && cur.moveToFirst()) {
				// The argument order here must match the constructor's parameters. Neighbouring
				// string columns, such as the two prices, would still compile if swapped.
				GXLShoppingCartDbQryResult sci = new GXLShoppingCartDbQryResult(
						cur.getInt(cur.getColumnIndex(ID)),
						cur.getInt(cur.getColumnIndex(GOODS_ID)), 
						cur.getString(cur.getColumnIndex(GOODS_NAME)),
						cur.getString(cur.getColumnIndex(SELLER_ID)), 
						cur.getString(cur.getColumnIndex(SHOP_PRICE)),
						cur.getString(cur.getColumnIndex(MAKET_PRICE)),
						cur.getInt(cur.getColumnIndex(SHOP_NUMBER)),
						cur.getString(cur.getColumnIndex(GOODS_LOGO)),
						cur.getInt(cur.getColumnIndex(CART_TYPE)),
						cur.getString(cur.getColumnIndex(EXPAND)));
				object = sci;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed in every case, so the caller is finished with it after this
			// call.
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}

		return object;
	}

	@Override
	public Object queryBackListResult(Cursor cur) {
		List<GXLShoppingCartDbQryResult> list = new ArrayList<GXLShoppingCartDbQryResult>();
		try {
			// A null or empty cursor gives an empty list. Otherwise rows are read until the cursor
			// passes the last one.
			if (cur != null && cur.moveToFirst()) {
				cur.moveToFirst();
				while (!cur.isAfterLast()) {
					GXLShoppingCartDbQryResult sci = new GXLShoppingCartDbQryResult(
							cur.getInt(cur.getColumnIndex(ID)),
							cur.getInt(cur.getColumnIndex(GOODS_ID)), 
							cur.getString(cur.getColumnIndex(GOODS_NAME)),
							cur.getString(cur.getColumnIndex(SELLER_ID)), 
							cur.getString(cur.getColumnIndex(SHOP_PRICE)),
							cur.getString(cur.getColumnIndex(MAKET_PRICE)),
							cur.getInt(cur.getColumnIndex(SHOP_NUMBER)),
							cur.getString(cur.getColumnIndex(GOODS_LOGO)),
							cur.getInt(cur.getColumnIndex(CART_TYPE)),
							cur.getString(cur.getColumnIndex(EXPAND)));
							list.add(sci);
					cur.moveToNext();
				}
			}
		} catch (Exception e) {
			// A failure is only printed. Rows built before it remain in the returned list.
			e.printStackTrace();

		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}

		return list;
	}

}
