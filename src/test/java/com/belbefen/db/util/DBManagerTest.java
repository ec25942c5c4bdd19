/*
 * Robolectric tests of DBManager with the cart table. The first test inserts a cart row through
 * operateTable and then reads and changes it through ShoppingCartLogic. The second opens a
 * database stored at version 1 and checks that the cart table takes rows after initDBManager.
 * DBManager is reached only through static calls, so each test closes any open instance before
 * initializing.
 */
package com.belbefen.db.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.belbefen.db.param.InsertField;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ShoppingCartInfo;
import unnamed.ShoppingCartLogic;

/** The tables db_interf_data.xml describes take rows, and the cart logic reads and updates them. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

	@Test
	public void cartRowsGoInAndComeBackThroughTheCartLogic() throws Exception {
		InsertField insert = new InsertField();
		insert.values = new ContentValues();
		insert.values.put("goodsId", 7);
		insert.values.put("goodsName", "招牌奶茶");
		insert.values.put("sellerId", "s1");
		insert.values.put("shopPrice", "12.00");
		insert.values.put("number", 1);
		insert.values.put("type", 1);
		// before initDBManager an insert reports -1, which the cart code treats as failure
		DBManager.closeDBInstance();
		// Closing first means an instance left open by the other test cannot make this insert
		// succeed.
		assertEquals(-1L, DBManager.operateTable("t_GXLShoppingCart", DBManager.DB_INSERT, insert));
		DBManager.initDBManager(RuntimeEnvironment.getApplication(), "paytag.db", "db_interf_data.xml");
		// A positive row id shows the insert reached the table once the manager was initialized.
		assertTrue((Long) DBManager.operateTable("t_GXLShoppingCart", DBManager.DB_INSERT, insert) > 0);

		ShoppingCartLogic cart = new ShoppingCartLogic();
		// Counts are per seller: the single row was inserted for s1, so s2 has none.
		assertEquals(1, cart.countCartItems("s1"));
		assertEquals(0, cart.countCartItems("s2"));
		// Goods id 7 has a row, so this returns true and sets its number to 3, as the last
		// assertion shows. Goods id 8 has no row, so the next call returns false.
		assertTrue(cart.updateCartItemNumber(3, 7, 1));
		assertFalse(cart.updateCartItemNumber(3, 8, 1));
		// Reading the row back confirms the update was stored, not only reported.
		List items = ShoppingCartLogic.queryCartItemsBySeller("s1");
		ShoppingCartInfo item = (ShoppingCartInfo) items.get(0);
		assertEquals("招牌奶茶", item.goodsName);
		assertEquals(3, item.number);
	}

	@Test
	public void anUpgradeCreatesTheTablesAnOlderDatabaseLacks() throws Exception {
		// a database an earlier version (1) stored before these tables existed
		SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("old.db", 0, null);
		// Setting the stored version to 1 and closing makes initDBManager open a database older
		// than the one it expects.
		old.setVersion(1);
		old.close();
		DBManager.closeDBInstance();
		DBManager.initDBManager(RuntimeEnvironment.getApplication(), "old.db", "db_interf_data.xml");
		InsertField insert = new InsertField();
		insert.values = new ContentValues();
		insert.values.put("goodsId", 7);
		// A positive row id shows the cart table now exists. Only goodsId is set, so the other
		// columns accept missing values.
		assertTrue((Long) DBManager.operateTable("t_GXLShoppingCart", DBManager.DB_INSERT, insert) > 0);
	}
}
