/*
 * Logs in a user by SMS code and follows seller 2 from its shopping page's title button. It then
 * checks that the seller favourites screen lists that seller and that cancelling leaves the empty
 * layout.
 */
package com.belbefen.gouxiangle.business.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginManager;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;

/** A followed seller is listed among the seller favourites and removed from them. */
@RunWith(RobolectricTestRunner.class)
public class CollectSellerTest {

	@Test
	public void followedSellerIsListedThenCancelled() throws Exception {
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340031";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		login.fetchUserInfo(attrs.token, "", true); // as the login screen does once the code is accepted
		// the seller page's follow button, once the page has the seller
		SellerInfo seller = new SellerInfo("2", "海风咖啡");
		OnlineShoppingSellerActivity page = Robolectric.buildActivity(OnlineShoppingSellerActivity.class,
				new Intent().putExtra("sellerInfo", seller)).setup().get();
		waitFor(() -> OnlineShoppingSellerActivity.getSellerData(page) != null);
		// A nonzero height on the map button shows the page has laid out its lower content.
		waitFor(() -> page.findViewById(R.id.food_seller_layout_seller_map_btn).getHeight() > 0); // the page scrolls
		assertFalse(page.findViewById(R.id.food_seller_layout_seller_to_reserve_btn).isShown()); // takes no reservations
		((TitleView) page.findViewById(R.id.store_online_shopping_food_seller_layout_title)).settingButton.performClick();
		// String.valueOf turns a missing toast into the text "null", so the equals stays false
		// until the follow toast appears.
		waitFor(() -> "关注商家成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

		CollectSellerActivity sellers = Robolectric.buildActivity(CollectSellerActivity.class).setup().get();
		// getSellers may be null before the load answers, hence the null check before size.
		waitFor(() -> CollectSellerActivity.getSellers(sellers) != null && CollectSellerActivity.getSellers(sellers).size() == 1);
		assertEquals("海风咖啡", ((SellerInfo) CollectSellerActivity.getSellers(sellers).get(0)).getSellerName());
		// Passing null views and position 0 calls the grid's listener directly; a return of true
		// means it consumed the long press.
		assertTrue(CollectSellerActivity.getGridView(sellers).getOnItemLongClickListener().onItemLongClick(null, null, 0, 0)); // taken: the row does not open as well
		// Removes the first seller. The wait needs both the list emptied and the empty layout
		// shown.
		sellers.cancelCollect(0);
		waitFor(() -> CollectSellerActivity.getSellers(sellers).isEmpty() && CollectSellerActivity.getEmptyLayout(sellers).isShown());
	}
}
