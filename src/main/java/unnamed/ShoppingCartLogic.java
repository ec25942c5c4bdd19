/*
 * Keeps shopping cart rows in the local table t_GXLShoppingCart by calling DBManager.operateTable
 * with a numeric code paired with an InsertField, DeleteField, ModifyField or QueryField. Rows are
 * matched on goodsId and type, and every static method fixes type to 1. Saving a product first
 * queries for a matching row, then either inserts it or adds to its stored number. Successful
 * inserts and updates call onUpdate on listener when one is set.
 */
package unnamed;

import android.content.ContentValues;
import android.util.Log;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.ModifyField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.pdb.shoppingcard.result.GXLShoppingCartDbQryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的相关逻辑
 * 
 */
public final class ShoppingCartLogic extends BaseLogic {

	/**接口的监听器*/
	public ActivityUpdateListener listener;

	public String TAG = "ShoppingCartLogic";

	/**
	 * 根据商品ID和类型查询个人购物车中的单个项
	 */
	private GXLShoppingCartDbQryResult queryCartItem(int goodsId, int type) {

		// Placeholders bind the ids as strings instead of pasting them into the SQL.
		String selection = "goodsId=? and type=?";
		String[] selectionArgs = new String[] { String.valueOf(goodsId),
				String.valueOf(type) };

		// 先查询，看看有无记录
		QueryField queryField = new QueryField();
		queryField.selection = selection;
		queryField.selectionArgs = selectionArgs;
		// Code 4 is cast to one record; saveCartItem reads null as no matching row.
		GXLShoppingCartDbQryResult dbQryResult = (GXLShoppingCartDbQryResult) DBManager
				.operateTable("t_GXLShoppingCart",
						4, queryField);
		Log.d(TAG, "查询到的购物车单个信息 为：" + dbQryResult);

		return dbQryResult;
	}

	/**
	 * 获得设置的监听器
	 */
	private ActivityUpdateListener getListener() {

		return listener;
	}

	/**
	 * 根据购物车记录ID，删除该记录
	 */
	public static void deleteCartItemById(int id) {

		// Only type-1 rows match, so a row with this id but another type stays.
		String whereClause = "id=? and type=?";
		String[] whereArgs = new String[] { String.valueOf(id),
				String.valueOf(1) };

		DeleteField deleteField = new DeleteField();
		deleteField.whereClause = whereClause;
		deleteField.whereArgs = whereArgs;
		DBManager.operateTable("t_GXLShoppingCart",
				2, deleteField);

	}

	/**
	 * 根据商户ID，统计购物车中的商品条数
	 */
	public final int countCartItems(String sellerId) {

		Log.d(TAG, "type=1,sellerId=" + sellerId);

		List list = queryCartItemsBySeller(sellerId);

		// A null query result counts as 0.
		return null == list ? 0 : list.size();
	}

	/**
	 * 监听用于在其他地方进行监听购物车状态控制
	 */
	private void setListener(ActivityUpdateListener listener) {

		// Only a listener set before a save or update is told of it.
		this.listener = listener;

	}

	/**
	 * 把商品存入购物车，已有记录时累加数量
	 */
	private boolean saveCartItem(ShoppingCartInfo cartInfo) {

		// 先查询，看看有无记录
		GXLShoppingCartDbQryResult dbQryResult = queryCartItem(
				cartInfo.goodsId, cartInfo.type);

		boolean result = false;

		// With no row the product is inserted with its own number; otherwise the numbers add up,
		// so 2 stored plus 3 saved becomes 5.
		if (dbQryResult == null) {

			InsertField insertField = new InsertField();
			ContentValues values = new ContentValues();
			values.put("goodsId", cartInfo.goodsId);
			values.put("goodsName", cartInfo.goodsName);
			values.put("sellerId", cartInfo.sellerId);
			values.put("shopPrice", cartInfo.shopPrice);
			values.put("maketPrice", cartInfo.maketPrice);
			values.put("number", cartInfo.number);
			values.put("logo", cartInfo.logo);
			values.put("type", cartInfo.type);
			values.put("expand", cartInfo.expand);
			insertField.values = values;
			Long shoppingCartInsertId = (Long) DBManager.operateTable(
					"t_GXLShoppingCart",
					1, insertField);
			Log.d(TAG, "插入购物车返回的id=" + shoppingCartInsertId);

			// -1 from the insert counts as failure, and the listener hears only of successes.
			if (-1 == shoppingCartInsertId) {
				result = false;
			} else {
				result = true;

				if (null != listener) {
					listener.onUpdate();
				}
			}

		} else {

			// updateCartItemNumber notifies the listener itself on success.
			result = updateCartItemNumber(dbQryResult.getNumber()
					+ cartInfo.number, cartInfo.goodsId, cartInfo.type);
		}

		return result;
	}

	/**
	 * 根据商户ID查询个人购物车中对应的商户列表 的信息
	 */
	public static List queryCartItemsBySeller(String sellerId) {

		// 先查询，看看有无记录
		QueryField queryField = new QueryField();
		queryField.selection = "type=? and sellerId=?";
		queryField.selectionArgs = new String[] {
				String.valueOf(1), String.valueOf(sellerId) };
		// Code 5 is cast to a List; a null result goes back to callers as null, not as an empty
		// list.
		List dbQryResult = (List) DBManager.operateTable(
				"t_GXLShoppingCart", 5,
				queryField);

		if (null == dbQryResult) {
			return null;
		} else {
			List<ShoppingCartInfo> list = new ArrayList<ShoppingCartInfo>();
			for (Object object : dbQryResult) {

				GXLShoppingCartDbQryResult result = (GXLShoppingCartDbQryResult) object;

				ShoppingCartInfo cartInfo = new ShoppingCartInfo(result.id,
						result.goodsId, result.goodsName, result.sellerId,
						result.shopPrice, result.maketPrice, result.number,
						result.logo, result.type, result.expand);
				// Every loaded item starts checked.
				cartInfo.checked = true;
				list.add(cartInfo);
			}

			return list;
		}
	}

	/**
	 * 根据商品ID，删除其所有的数量
	 */
	private static void deleteCartItemsByGoodsId(int goodsId) {

		// Removes every type-1 row of the goods, whatever its number.
		String whereClause = "goodsId=? and type=?";
		String[] whereArgs = new String[] { String.valueOf(goodsId),
				String.valueOf(1) };

		DeleteField deleteField = new DeleteField();
		deleteField.whereClause = whereClause;
		deleteField.whereArgs = whereArgs;
		DBManager.operateTable("t_GXLShoppingCart",
				2, deleteField);

	}

	/**
	 * 直接插入一条购物车记录
	 */
	private boolean insertCartItem(ShoppingCartInfo cartInfo) {

		// Inserts without looking for an existing row of the same goodsId and type, unlike
		// saveCartItem.
		InsertField insertField = new InsertField();
		ContentValues values = new ContentValues();
		values.put("goodsId", cartInfo.goodsId);
		values.put("goodsName", cartInfo.goodsName);
		values.put("sellerId", cartInfo.sellerId);
		values.put("shopPrice", cartInfo.shopPrice);
		values.put("maketPrice", cartInfo.maketPrice);
		values.put("number", cartInfo.number);
		values.put("logo", cartInfo.logo);
		values.put("type", cartInfo.type);
		values.put("expand", cartInfo.expand);
		insertField.values = values;
		Long shoppingCartInsertId = (Long) DBManager.operateTable(
				"t_GXLShoppingCart",
				1, insertField);
		Log.d(TAG, "插入购物车返回的id=" + shoppingCartInsertId);

		boolean result = false;

		if (-1 == shoppingCartInsertId) {
			result = false;
		} else {
			result = true;

			if (null != listener) {
				listener.onUpdate();
			}
		}

		return result;
	}

	/**
	 * 更新某商品的数量
	 */
	public final boolean updateCartItemNumber(int number, int goodsId, int type) {

		// number replaces the stored value rather than adding to it, on every row with this
		// goodsId and type.
		ModifyField updateField = new ModifyField();
		ContentValues values = new ContentValues();
		values.put("number", number);
		updateField.values = values;

		String whereClause = "goodsId=? and type=?";
		String[] whereArgs = new String[] { String.valueOf(goodsId),
				String.valueOf(type) };

		updateField.whereClause = whereClause;
		updateField.whereArgs = whereArgs;
		int accountResult = (Integer) DBManager.operateTable(
				"t_GXLShoppingCart", 3,
				updateField);

		Log.d(TAG, "修改购物车返回的account=" + accountResult);

		boolean result = false;

		// A result of 0 is reported as false with no notification; any other result counts as
		// true.
		if (0 == accountResult) {

			result = false;
		} else {
			result = true;

			if (null != listener) {
				listener.onUpdate();
			}
		}

		return result;
	}
}
