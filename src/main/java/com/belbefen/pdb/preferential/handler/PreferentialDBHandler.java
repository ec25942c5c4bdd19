/*
 * Turns a cursor over preferential rows into a list of PreferentialDbQueryResult objects, reading
 * id and type as ints and discount id and seller number as strings. The single-row queryResult
 * always returns null.
 */
package com.belbefen.pdb.preferential.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.preferential.result.PreferentialDbQueryResult;

import java.util.ArrayList;
import java.util.List;

public class PreferentialDBHandler extends DBInterfBaseHandler {
    public static final String TABLE_NAME = "t_preferential";
    public static final String ID = "id";
    public static final String DISCOUNT_ID = "discount_id";
    public static final String DISCOUNT_SELLERNO = "discount_sellerNo";
    public static final String DISCOUNT_TYPE = "discount_type";

    @Override
    public Object queryResult(Cursor cur) {
        return null;
    }

    @Override
    public Object queryBackListResult(Cursor cursor) {
        List<PreferentialDbQueryResult> list = new ArrayList<PreferentialDbQueryResult>();
        try {
            // A null or empty cursor skips the loop, so the result is an empty list, never null.
            if (cursor != null && cursor.moveToFirst()) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PreferentialDbQueryResult pi = new PreferentialDbQueryResult(cursor.getInt(cursor
                            .getColumnIndex(ID)), cursor.getString(cursor
                            .getColumnIndex(DISCOUNT_ID)), cursor.getString(cursor
                            .getColumnIndex(DISCOUNT_SELLERNO)), cursor.getInt(cursor
                            .getColumnIndex(DISCOUNT_TYPE)));
                    list.add(pi);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // A failure is only printed. Rows added before it stay in the returned list.
            e.printStackTrace();
        } finally {
            // Closes the caller's cursor even after an error, so it cannot be reused afterwards.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

}
