/*
 * A user who logs in by SMS code adds sixteen goods to favourites through the same request
 * CollectLogic makes. The favourites screen is then checked page by page and emptied one item at a
 * time through its delete button and confirm dialog.
 */
package com.belbefen.gouxiangle.business.collect;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ListView;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;
import unnamed.LoginManager;

/** Sixteen favourite goods come in two pages of 15; cancelling them all leaves the empty page. */
@RunWith(RobolectricTestRunner.class)
public class CollectGoodsTest {

	@Test
	public void favouritesLoadMoreAndCancel() throws Exception {
		Context context = Host.prepare();
		LoginManager login = new LoginManager(context);
		String mobile = "13912340051";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		// Sixteen ids is one more than a page, so exactly one further page is needed. Each add
		// must answer ret 0.
		for (int id : new int[] {101, 102, 103, 201, 301, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212}) {
			Map<String, String> params = new HashMap<String, String>(); // the request CollectLogic's addFavorite makes
			params.put("tid", "" + id);
			params.put("t", "1");
			params.put("token", attrs.token);
			assertEquals(0, ((RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.addFavoriteUrl, params, 0, RespJsonModel.class)).ret);
		}

		ActivityController<CollectListActivity> screen = Robolectric.buildActivity(CollectListActivity.class).setup();
		CollectListActivity list = screen.get();
		ListView lv = CollectListActivity.getListView(list);
		// The first page is ready when the adapter exists and the load-more footer is attached.
		waitFor(() -> CollectListActivity.getAdapter(list) != null && lv.getFooterViewsCount() == 1);
		assertEquals(15, CollectListActivity.getGoodsList(list).size());
		lv.performItemClick(CollectListActivity.getLoadMoreView(list), 15, 0); // a tap on the footer row opens no goods
		// The arguments say the first visible row is 0 and every row, footer included, is visible,
		// so the end of the list is reached; this triggers the next page.
		CollectListActivity.getAdapter(list).onScroll(lv, 0, lv.getCount(), lv.getCount()); // scrolled to the footer
		// Once the sixteenth goods has arrived nothing is left to load, so the footer must be
		// gone.
		waitFor(() -> CollectListActivity.getGoodsList(list).size() == 16 && lv.getFooterViewsCount() == 0);
		assertEquals("剁椒鱼头", ((GoodsInfo) CollectListActivity.getGoodsList(list).get(15)).getGoodsName()); // newest first

		// Deleting from the last index down keeps every lower index valid for getView while the
		// list shrinks. Each pass waits until the size equals the index just removed; for example,
		// after index 15 is deleted the list holds 15.
		for (int i = 15; i >= 0; i--) {
			CollectListActivity.getAdapter(list).getView(i, null, lv).findViewById(R.id.collect_list_item_delete_btn).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_sure_btn).performClick();
			int left = i;
			waitFor(() -> CollectListActivity.getGoodsList(list).size() == left);
		}
		waitFor(() -> CollectListActivity.getEmptyLayout(list).isShown());
		screen.destroy();
	}
}
