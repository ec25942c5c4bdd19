/*
 * Turns rows of the t_bill table into BillDbQueryResult objects by reading ten text columns by
 * name. queryResult builds one object from the first row, and queryBackListResult builds one
 * object per row. Both methods close the cursor in their finally blocks, so the cursor cannot be
 * used after either call. Exceptions are printed and swallowed, so a failed read gives back null
 * or a list holding only the rows read before the failure.
 */
package com.belbefen.pdb.bill.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.bill.result.BillDbQueryResult;

import java.util.ArrayList;
import java.util.List;

public class BillDBHandler extends DBInterfBaseHandler {

	// 表名
	public static final String TABLE_NAME = "t_bill";
	// I D
	public static final String ID = "id";

	/**
	 * Both query methods read each BILL_* column below as a string and pass them in this order as
	 * the BillDbQueryResult constructor arguments; ID is not read.
	 */
	public static final String BILL_ID = "bill_id";
	public static final String BILL_ORDERNO = "bill_orderNo";
	public static final String BILL_AMOUNT = "bill_amount";
	public static final String BILL_CONSUMEDATE = "bill_consumeDate";
	public static final String BILL_SELLERNO = "bill_sellerNo";
	public static final String BILL_SELLERNAME = "bill_sellerName";
	public static final String BILL_SELLERLOGO = "bill_sellerLogo";
	public static final String BILL_CHANNELNAME = "bill_channelName";
	public static final String BILL_PRIMARYMONEY = "bill_primaryMoney";
	//绑定银行卡账号
	public static final String BILL_CHANNELACCOUNT = "bill_channelAccount";
	
	/**
	 * Only the first row is mapped and any later rows are ignored; the result is null for a null
	 * cursor, an empty cursor or a read that throws.
	 */
	@Override
	public Object queryResult(Cursor cursor) {
		// 定义一个返回的结果对象
		BillDbQueryResult billInfo = null;
		try {
			// 如果cursor不为空，则从结果集中获取结果
			if (cursor != null) {

				if (cursor.moveToFirst()) {
					billInfo = new BillDbQueryResult(
							cursor.getString(cursor
									.getColumnIndex(BILL_ID)),
							cursor.getString(cursor
									.getColumnIndex(BILL_ORDERNO)),
							cursor.getString(cursor
									.getColumnIndex(BILL_AMOUNT)),
							cursor.getString(cursor
									.getColumnIndex(BILL_CONSUMEDATE)),
							cursor.getString(cursor
									.getColumnIndex(BILL_SELLERNO)),
							cursor.getString(cursor
									.getColumnIndex(BILL_SELLERNAME)),
							cursor.getString(cursor
									.getColumnIndex(BILL_SELLERLOGO)),
							cursor.getString(cursor
									.getColumnIndex(BILL_CHANNELNAME)),
							cursor.getString(cursor
									.getColumnIndex(BILL_PRIMARYMONEY)),
		            cursor.getString(cursor
		            		.getColumnIndex(BILL_CHANNELACCOUNT)));
				}

			}
		} catch (Exception e) {
			// A failure is only printed, so the method still returns normally with billInfo left
			// null.
			e.printStackTrace();
		} finally {
			// 注意：获取结果后要把cursor关闭
			if (cursor != null && !cursor.isClosed()) {
				// The cursor is closed on every path, success or failure.
				cursor.close();
			}
		}
		return billInfo;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {
		// The list exists before the try, so a null or empty cursor yields an empty list rather
		// than null.
		List<BillDbQueryResult> billInfos = new ArrayList<BillDbQueryResult>();
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						BillDbQueryResult bill = new BillDbQueryResult(
								cursor.getString(cursor
										.getColumnIndex(BILL_ID)),
								cursor.getString(cursor
										.getColumnIndex(BILL_ORDERNO)),
								cursor.getString(cursor
										.getColumnIndex(BILL_AMOUNT)),
								cursor.getString(cursor
										.getColumnIndex(BILL_CONSUMEDATE)),
								cursor.getString(cursor
										.getColumnIndex(BILL_SELLERNO)),
								cursor.getString(cursor
										.getColumnIndex(BILL_SELLERNAME)),
								cursor.getString(cursor
										.getColumnIndex(BILL_SELLERLOGO)),
								cursor.getString(cursor
										.getColumnIndex(BILL_CHANNELNAME)),
								cursor.getString(cursor
										.getColumnIndex(BILL_PRIMARYMONEY)),
				            cursor.getString(cursor
				            		.getColumnIndex(BILL_CHANNELACCOUNT))
								);
						billInfos.add(bill);
						// The move happens before the isAfterLast test, so three rows give three
						// passes and the loop then stops.
						cursor.moveToNext();
					}
				}

			}
		} catch (Exception e) {
			// If a row throws, the rows already added stay in the returned list.
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

		}
		return billInfos;
	}

}
