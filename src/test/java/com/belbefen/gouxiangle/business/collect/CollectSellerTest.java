package com.belbefen.gouxiangle.business.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginManager;
import unnamed.SellerFollowLogic;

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
		assertTrue(new SellerFollowLogic(context).followSeller("2", attrs.token)); // as the seller page's follow button does

		CollectSellerActivity sellers = Robolectric.buildActivity(CollectSellerActivity.class).setup().get();
		waitFor(() -> CollectSellerActivity.getSellers(sellers) != null && CollectSellerActivity.getSellers(sellers).size() == 1);
		assertEquals("海风咖啡", ((SellerInfo) CollectSellerActivity.getSellers(sellers).get(0)).getSellerName());
		sellers.cancelCollect(0);
		waitFor(() -> CollectSellerActivity.getSellers(sellers).isEmpty() && CollectSellerActivity.getEmptyLayout(sellers).isShown());
	}
}
