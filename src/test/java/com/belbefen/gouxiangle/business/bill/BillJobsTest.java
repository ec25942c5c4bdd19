/*
 * Logs the fixed test user in against the backend stub, opens the bill list, taps its only bill
 * and checks the detail's payable amount and row layout. It then opens a detail by order number
 * alone and waits for the fetched amount.
 */
package com.belbefen.gouxiangle.business.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.bill.ui.BillDetailActivity;
import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginManager;

import static com.belbefen.gouxiangle.business.convertcoupon.ConvertCouponJobsTest.waitFor;

/** The seeded user's bill is listed and opened; a bill named only by its order number is fetched. */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

	/**
	 * Reads the detail adapter's items as key/value maps and returns the value of the row keyed
	 * 应付金额. It returns null when no row matches, which makes the callers' assertEquals fail.
	 */
	private static String amount(ListView list) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(i);
			if ("应付金额".equals(row.get("key"))) return (String) row.get("value");
		}
		return null;
	}

	@Test
	public void billIsListedAndOpenedWithAndWithoutBillInfo() throws Exception {
		Context context = Host.prepare();
		IosLoginDataRespAttrs attrs = new LoginManager(context).login("13800000001", "YOUR_APP_ID", "123456");
		LoginManager.saveUserInfo(context, "", attrs.token, "13800000001", Integer.parseInt(attrs.uid), true, true);

		ListBillActivity bills = Robolectric.buildActivity(ListBillActivity.class).setup().get();
		ListView list = (ListView) bills.findViewById(R.id.bill_list_lv);
		// Loading is asynchronous, so the test polls until the adapter exists and holds exactly
		// one bill.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// The tap's intent is handed straight to the detail screen, as the framework would deliver
		// it.
		Intent open = shadowOf(bills).getNextStartedActivity();
		BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, open).setup().get();
		ListView rows = (ListView) detail.findViewById(R.id.bill_detail_lv);
		assertEquals("￥60.00", amount(rows));
		assertEquals(2, ((ViewGroup) rows.getAdapter().getView(0, null, rows)).getChildCount()); // a key and its value, nothing else

		// Only orderNo is given, so the screen must fetch the bill itself, and the adapter appears
		// only after that answer.
		BillDetailActivity byOrder = Robolectric.buildActivity(BillDetailActivity.class, new Intent().putExtra("orderNo", "O1")).setup().get();
		ListView fetched = (ListView) byOrder.findViewById(R.id.bill_detail_lv);
		waitFor(() -> fetched.getAdapter() != null);
		assertEquals("￥60.00", amount(fetched));
	}
}
