/*
 * Checks the food seller screens on a prepared host. The first test opens
 * OnlineShoppingFoodActivity with a FindSellerInfo for the city and goods type 1, and waits for
 * the list to become visible. It reads the seller names row by row, then opens the district menu,
 * picks its second entry and checks the label, the refiltered list and the closed menu. The second
 * test opens the category screen for the same city. It checks that the ranking button lies on
 * screen and that the button starts the next screen with a FindSellerInfo of goods type 9 for that
 * city.
 */
package com.belbefen.gouxiangle.business.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.ui.ListCategoryMenuView;
import com.belbefen.gouxiangle.business.store.ui.OnlineSellerCategoryActivity;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The food seller list: the city's districts as the menu, the sellers the stand-in finds, and a district pick narrowing them. */
@RunWith(RobolectricTestRunner.class)
public class OnlineShoppingFoodTest {

	/**
	 * Polls up to 300 times at 20 ms, about 6 s, idling the main looper between checks so posted
	 * results run. On timeout it returns without failing, leaving the next assertion to report the
	 * problem.
	 */
	private static void await(java.util.function.BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Each row is built through the adapter rather than read from the list's children, so rows not
	 * laid out on screen count too.
	 */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		// A null adapter ends the loop at once and gives an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			// Rows without a seller-name view are skipped.
			if (row.findViewById(R.id.food_item_seller_name_tv) != null)
				names.add(((TextView) row.findViewById(R.id.food_item_seller_name_tv)).getText().toString());
		}
		return names;
	}

	@Test
	public void listsTheFoodSellersAndFiltersByTheDistrictPicked() throws Exception {
		Host.prepare();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineShoppingFoodActivity.class);
		intent.putExtra("findSellerInfo", new FindSellerInfo("", "深圳市", 1, "", ""));
		OnlineShoppingFoodActivity food = Robolectric.buildActivity(OnlineShoppingFoodActivity.class, intent).setup().get();
		ListView list = food.findViewById(R.id.food_layout_lv);
		// The list turning visible marks the end of the load.
		await(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(List.of("湘味小馆"), names(list)); // 美食 (goods type 1) of 深圳 only

		// the district menu holds 全城 and the districts of 深圳; picking 南山区 searches again
		food.findViewById(R.id.food_layout_menu0_flay).performClick();
		ListView menu = food.findViewById(R.id.food_layout_top_menu).findViewById(R.id.sub_menu_lv);
		// Counted straight after the click, before the menu has finished sliding in.
		assertEquals(3, menu.getAdapter().getCount());
		await(((ListCategoryMenuView) food.findViewById(R.id.food_layout_top_menu))::isFullyShown); // the menu slides in
		// Position 1 is the first entry after 全城, which the label check then shows to be 南山区.
		menu.performItemClick(null, 1, 1);
		assertEquals("南山区", ((TextView) food.findViewById(R.id.food_layout_menu0_tv)).getText().toString());
		// The pick triggers a new search, so the wait on the list's visibility repeats.
		await(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(List.of("湘味小馆"), names(list));
		assertEquals(0, food.findViewById(R.id.food_layout_top_menu).getHeight()); // the picked menu is closed
	}

	@Test
	public void theCategoryScreenSearchesTheRankingOfItsCity() throws Exception {
		Host.prepare();
		OnlineSellerCategoryActivity categories = Robolectric.buildActivity(OnlineSellerCategoryActivity.class, new Intent().putExtra("cityName", "深圳市")).setup().get();
		// Runs pending main-looper tasks once before the button's size and position are read.
		shadowOf(Looper.getMainLooper()).idle();
		View ranking = categories.findViewById(R.id.seller_category_search_top_btn);
		// Requires a non-zero height and a bottom edge within the window's decor view, so the
		// button is both laid out and on screen.
		assertTrue(ranking.getHeight() > 0 && ranking.getBottom() <= categories.getWindow().getDecorView().getHeight()); // 搜索排行 on screen
		ranking.performClick();
		// The started intent is popped and its FindSellerInfo extra read back.
		FindSellerInfo search = (FindSellerInfo) shadowOf(categories).getNextStartedActivity().getSerializableExtra("findSellerInfo");
		// Goods type 9 is what the ranking button sends, unlike the 1 the food list was opened
		// with in the other test.
		assertEquals(9, search.getGoods_type());
		assertEquals("深圳市", search.getCityName());
	}
}
