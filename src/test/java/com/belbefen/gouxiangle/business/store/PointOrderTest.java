/*
 * Exercises the store and point-order screens against a backend stub started before each test. The
 * static PointShoppingActivity.shoppingCart is emptied at the same time, so goods added in one
 * test do not carry into the next. Tests fill that shared cart with goods rows, then open the
 * cart, confirm, success and order-list screens, each built by hand from the intent the previous
 * screen started. While requests complete, they poll the main looper with await. A table tag saved
 * with LoginInfoHelper.saveTagInfo, or a code passed to onDeteced, decides which seller and table
 * an order goes to. The tests check that a missing tag is refused with nothing sent, that another
 * seller's code is not taken, and that a matching tag carries an order through confirmation to a
 * payment request.
 */
package com.belbefen.gouxiangle.business.store;

import static com.belbefen.gouxiangle.business.more.SettingsJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;
import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;
import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;
import com.belbefen.gouxiangle.business.movie.MovieWebActivity;
import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;
import com.belbefen.gouxiangle.business.order.ui.PointCallConfirmActivity;
import com.belbefen.gouxiangle.business.order.ui.SubmitPointActivity;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;
import com.belbefen.gouxiangle.business.store.domain.ConfirmPointInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;
import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.logic.QrScanResolve;
import com.belbefen.stub.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginInfoHelper;
import unnamed.LoginManager;

/** Store area list, point-order cart to order list, and the table-tag rule, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointOrderTest {

	/**
	 * Runs before each test, so the stub is up before any screen sends a request. The cart is a
	 * static list, so it is cleared here rather than relying on a new screen instance.
	 */
	@Before
	public void server() {
		BackendStub.start();
		PointShoppingActivity.shoppingCart.clear();
	}

	/** Runs the main looper until done says so or about 6 s have passed. */
	private static void await(java.util.function.BooleanSupplier done) throws Exception {
		// It returns on timeout without failing, so each caller follows it with its own assertion.
		// await(() -> false) therefore just idles for the whole time.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Builds a goods row with the given id, name and price, used for both price arguments, with
	 * the other constructor arguments fixed. Its count is set to 1, which the count checks below
	 * start from.
	 */
	private static GoodsInfo goods(int id, String name, String price) {
		GoodsInfo g = new GoodsInfo(id, name, "", 0, 0, price, price, "", "", 0, 11, "");
		g.setShopNum(1);
		return g;
	}

	/**
	 * Opens the confirm screen for seller "1", 湘味小馆, and is shared by the two table-tag tests at
	 * the end.
	 */
	private static Intent confirmIntent(Context context) {
		Intent confirm = new Intent(context, PointShoppingConfirmActivity.class);
		confirm.putExtra("sellerInfo", new SellerInfo("1", "湘味小馆"));
		return confirm;
	}

	@Test
	public void nearbyNamesTheCityOfTheFixAndListsEachSellerOnceWithItsDistance() throws Exception {
		Host.prepare(); // the device's GPS fix, 南山
		StoreAreaActivity area = Robolectric.buildActivity(StoreAreaActivity.class).setup().get();
		// The list filling first only shows that the load has begun.
		await(() -> StoreAreaActivity.getSellerList(area).size() > 0);
		// A further 500 ms and one idle let the remaining posted work run before the city name,
		// distance, tag line and list height are read.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("深圳", ((TextView) area.findViewById(R.id.store_area_city_name_tv)).getText().toString());
		assertEquals(1057, (int) ((SellerInfo) StoreAreaActivity.getSellerList(area).get(0)).getDistance());
		assertEquals("美食 湘菜", ((SellerInfo) StoreAreaActivity.getSellerList(area).get(0)).getTagInfo()); // its tag line
		// The seller list must take more than half of the window's height.
		assertTrue(area.findViewById(R.id.store_area_adverse_lv).getHeight() > area.getWindow().getDecorView().getHeight() / 2);
		// the city chosen by hand lists its sellers, each once
		area.findViewById(R.id.store_area_top_center_btn).performClick();
		// getNextStartedActivity pops the intent, so it is kept both to build the city screen and
		// to hand its result back.
		Intent choose = shadowOf(area).getNextStartedActivity();
		ChooseStoreCityActivity cities = Robolectric.buildActivity(ChooseStoreCityActivity.class, choose).setup().get();
		ListView list = (ListView) cities.findViewById(R.id.store_choose_city_lv);
		await(() -> list.getAdapter() != null);
		list.performItemClick(null, 0, 0); // 深圳
		// The city screen's result code and data are delivered to the area screen by hand. The
		// area screen then reloads, hence the second wait.
		shadowOf(area).receiveResult(choose, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		await(() -> StoreAreaActivity.getSellerList(area).size() > 0);
		List<String> names = new ArrayList<String>();
		for (Object o : StoreAreaActivity.getSellerList(area)) names.add(((SellerInfo) o).getSellerName());
		// Exactly three names in list order, so a seller listed twice would fail here.
		assertEquals("[湘味小馆, 海风咖啡, 星光影城]", names.toString());
		// the cinema's row opens its page
		((ListView) area.findViewById(R.id.store_area_adverse_lv)).performItemClick(null, names.indexOf("星光影城"), 0);
		MovieWebActivity movie = Robolectric.buildActivity(MovieWebActivity.class, shadowOf(area).getNextStartedActivity()).setup().get();
		assertTrue(page(shadowOf((android.webkit.WebView) movie.findViewById(R.id.movie_webview)).getLastLoadedUrl()).contains("星光影城"));
	}

	@Test
	public void scanOnNearbyOpensTheScannedSellerWhenItsTagCodeChecksOut() throws Exception {
		// A table tag is stored before the area screen opens, so the scans below are handled with
		// a saved tag in place.
		TagInfo before = new TagInfo();
		before.setServiceId("2");
		before.setSellerId("1");
		before.setTagId("7");
		before.setQrVersion("V");
		LoginInfoHelper.saveTagInfo(RuntimeEnvironment.getApplication(), before);
		StoreAreaActivity area = Robolectric.buildActivity(StoreAreaActivity.class).setup().get();
		area.onDeteced(0, "", QrScanResolve.startResolve("xq=#7#3#1#1#1#{20:T1;}#V#")); // a coupon code asks a user not logged in to log in first
		assertEquals(InputLoginNameActivity.class.getName(), shadowOf(area).getNextStartedActivity().getComponent().getClassName());
		assertFalse(ShadowToast.showedToast("扫桌面支付二维码！")); // the login alone
		// This code and the next differ only in one field. This one ends with the unrecognised-tag
		// toast once the store screen it opens has loaded.
		area.onDeteced(0, "", QrScanResolve.startResolve("xq=#8#2#3#2#2#{20:T8;}#Q#"));
		Robolectric.buildActivity(StoreActivity.class, shadowOf(area).getNextStartedActivity()).setup();
		await(() -> ShadowToast.showedToast("无法识别的标签")); // an earlier test's late toast may come as well
		assertTrue(ShadowToast.showedToast("无法识别的标签"));
		area.onDeteced(0, "", QrScanResolve.startResolve("xq=#8#2#3#2#2#{20:T8;}#W#"));
		StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(area).getNextStartedActivity()).setup().get();
		TextView name = (TextView) store.findViewById(R.id.store_layout_store_name_tv);
		// The store name filling in marks the end of the store load.
		await(() -> name.getText().length() > 0);
		assertEquals("海风咖啡", name.getText().toString());
		assertFalse(store.findViewById(R.id.point_store_neav).isShown()); // 加载中 goes with the loading frame
		// its goods pages: no 更多评论 for a goods without comments, and the set chooser takes no room until asked for
		Intent coffee = new Intent(store, ListPointCatGoodsActivity.class).putExtra("categoryId", "21").putExtra("titleName", "咖啡");
		ListPointCatGoodsActivity pages = Robolectric.buildActivity(ListPointCatGoodsActivity.class, coffee.putExtra("sellerInfo", new SellerInfo("2", "海风咖啡"))).setup().get();
		// The no-comment layout may not exist until the goods page has inflated its rows, hence
		// the null check before isShown.
		await(() -> pages.findViewById(R.id.point_food_goods_item_comment_null_llay) != null && pages.findViewById(R.id.point_food_goods_item_comment_null_llay).isShown());
		assertFalse(pages.findViewById(R.id.point_food_goods_item_more_comment_btn).isShown());
		assertEquals(0, pages.findViewById(R.id.food_goods_csv).getHeight());
		// the flip-model seller takes an order at that table
		LoginManager login = new LoginManager(store);
		String token = login.login("13900002224", "YOUR_APP_ID", login.getSmsCode("13900002224", "YOUR_APP_ID")).token;
		LoginManager.saveUserInfo(store, "", token, "13900002224", 0, true, false);
		login.fetchUserInfo(token, "", true); // as the login screen does: the site session too
		// The goods go straight into the static cart rather than through the shopping screen.
		PointShoppingActivity.shoppingCart.add(goods(202, "美式咖啡", "24.00"));
		Intent order = new Intent(store, PointShoppingConfirmActivity.class).putExtra("sellerInfo", new SellerInfo("2", "海风咖啡"));
		PointShoppingConfirmActivity confirm = Robolectric.buildActivity(PointShoppingConfirmActivity.class, order).setup().get();
		confirm.findViewById(R.id.point_shopping_confirm_submit_btn).performClick();
		Intent[] done = new Intent[1];
		await(() -> (done[0] = shadowOf(confirm).getNextStartedActivity()) != null);
		// The latest toast is the assertion message, so a refused submit reports what the screen
		// said.
		assertNotNull(ShadowToast.getTextOfLatestToast(), done[0]);
		// 我要买单 lists it, not yet placed: its 扫描下单 opens the submit screen
		PayPointActivity bills = Robolectric.buildActivity(PayPointActivity.class, new Intent().putExtra("sellerId", "2")).setup().get();
		await(() -> PayPointActivity.getPointList(bills).size() > 0);
		// The first order is not yet placed, so clicking it starts SubmitPointActivity.
		bills.onPointItemClick(0);
		assertEquals(SubmitPointActivity.class.getName(), shadowOf(bills).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shoppingPicksTheSecondCategoryCountsARowUpAndShowsGoodsPictures() throws Exception {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), PointShoppingActivity.class);
		open.putExtra("sellerInfo", new SellerInfo("1", "湘味小馆"));
		PointShoppingActivity shop = Robolectric.buildActivity(PointShoppingActivity.class, open).setup().get();
		ListView menu = (ListView) shop.findViewById(R.id.store_shopping_top_menu_vp);
		// Waits for at least two category rows, since the second one is clicked.
		await(() -> menu.getChildCount() > 1);
		assertTrue(menu.getHeight() > 0);
		menu.performItemClick(menu.getChildAt(1), 1, 1); // 饮品
		LinearLayout goods = (LinearLayout) shop.findViewById(R.id.store_shopping_vp);
		// Waits until the goods area shows 酸梅汤, that is, until the second category's goods have
		// replaced the first's.
		await(() -> goods.findViewById(R.id.goods_list_lv_item_goods_name) != null
				&& "酸梅汤".contentEquals(((TextView) goods.findViewById(R.id.goods_list_lv_item_goods_name)).getText()));
		// Choosing the row puts it in the emptied cart at index 0 with count 1. The idle lets the
		// add and cut controls appear.
		goods.findViewById(R.id.goods_list_lv_item_choose_state).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View add = goods.findViewById(R.id.goods_list_lv_item_add_cut_llay).findViewById(R.id.goods_list_lv_item_add_btn);
		assertTrue(add.isShown());
		add.performClick();
		// One add on top of the choice gives 1 + 1 = 2.
		assertEquals(2, ((GoodsInfo) PointShoppingActivity.shoppingCart.get(0)).getShopNum());
		// the row's picture opens the goods page, its details inside the view shown once loaded; their picture opens the goods' album
		goods.findViewById(R.id.goods_list_lv_item_goods_thumd).performClick();
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		// The details are checked only once the content view is shown, as the comment above says.
		await(() -> detail.findViewById(R.id.goods_detail_content).isShown());
		assertTrue(detail.findViewById(R.id.goods_detail_content).findViewById(R.id.good_detail_name).isShown());
		detail.findViewById(R.id.good_detail_img).performClick();
		Intent pics = shadowOf(detail).getNextStartedActivity();
		ListGoodsPicActivity album = Robolectric.buildActivity(ListGoodsPicActivity.class, pics).setup().get();
		// Waits for the album's picture list to fill, then expects three pictures.
		await(() -> ListGoodsPicActivity.getGoodsPics(album).size() > 0);
		assertEquals(3, ListGoodsPicActivity.getGoodsPics(album).size());
	}

	@Test
	public void cartCountChangeAndSubmitShowsTheOrderInMyPoints() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13900002222";
		String attrsToken = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID")).token;
		LoginManager.saveUserInfo(context, "", attrsToken, mobile, 0, true, false);
		login.fetchUserInfo(attrsToken, "", true); // as the login screen does: the site session too
		// The tag names seller 1 and table A1, matching the cart's seller. This is what lets the
		// submit below through, unlike the tag of seller 2 in the refusal test.
		TagInfo tag = new TagInfo();
		tag.setServiceId("2");
		tag.setSellerId("1");
		tag.setTagId("7");
		tag.setTagNumber("A1");
		tag.setQrVersion("V");
		LoginInfoHelper.saveTagInfo(context, tag);
		// the table's store page asks about orders not yet placed only when the user has some there
		StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
		await(() -> ((TextView) store.findViewById(R.id.store_layout_store_name_tv)).length() > 0);
		// Before any order exists, the unplaced-orders prompt stays hidden. A later, new store
		// screen is expected to show it.
		assertFalse(StoreActivity.getConfirmDialog(store).isShowing());

		GoodsInfo fish = goods(101, "剁椒鱼头", "88.00"); // a set goods, its 辣度 chosen: 中辣
		fish.setSet(true);
		// The chosen property travels in buyPointSetInfos and comes back as the confirm row's
		// goods attribute.
		fish.buyPointSetInfos.add(new BuyPointSetInfo(false, new GoodsSetPropInfo[] {new GoodsSetPropInfo(1, "0.00", "中辣")}));
		PointShoppingActivity.shoppingCart.add(fish);
		PointShoppingActivity.shoppingCart.add(goods(103, "酸梅汤", "10.00"));
		Intent open = new Intent(context, PointShoppingCartActivity.class);
		open.putExtra("sellerInfo", new SellerInfo("1", "湘味小馆"));
		open.putExtra("isOnLineMode", true);
		PointShoppingCartActivity cart = Robolectric.buildActivity(PointShoppingCartActivity.class, open).setup().get();

		// the second row's count goes from 1 to 2 through the number dialog
		View row = ((LinearLayout) cart.findViewById(R.id.point_shoppingcart_goods_llay)).getChildAt(1);
		row.findViewById(R.id.point_scart_num).performClick();
		Dialog numbers = ShadowDialog.getLatestDialog();
		// One add in the number dialog, then OK, gives 1 + 1 = 2.
		numbers.findViewById(R.id.add_btn).performClick();
		numbers.findViewById(R.id.sure_btn).performClick();
		assertEquals(2, ((GoodsInfo) PointShoppingActivity.shoppingCart.get(1)).getShopNum());

		cart.findViewById(R.id.point_shoppingcart_confirm_btn).performClick();
		Intent next = shadowOf(cart).getNextStartedActivity();
		assertEquals(PointShoppingConfirmActivity.class.getName(), next.getComponent().getClassName());
		PointShoppingConfirmActivity confirm = Robolectric.buildActivity(PointShoppingConfirmActivity.class, next).setup().get();
		confirm.findViewById(R.id.point_shopping_confirm_submit_btn).performClick();
		Intent[] done = new Intent[1];
		await(() -> (done[0] = shadowOf(confirm).getNextStartedActivity()) != null);
		assertNotNull(ShadowToast.getTextOfLatestToast(), done[0]);
		assertTrue(done[0].getBooleanExtra("isOnLineMode", false)); // an online order: placed at the table later
		// the success screen, turned (recreated), still lists the goods and their total
		ActivityController<PointShoppingSuccessActivity> success = Robolectric.buildActivity(PointShoppingSuccessActivity.class, done[0]).setup().recreate();
		assertFalse(success.get().isFinishing());
		assertEquals(3, ((ListView) success.get().findViewById(R.id.point_shopping_success_lv)).getAdapter().getCount());

		MyPointActivity mine = Robolectric.buildActivity(MyPointActivity.class).setup().get();
		// A new order list is built here, so it loads from the backend and not from screen state.
		await(() -> MyPointActivity.getOrderList(mine).size() > 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(mine.findViewById(R.id.my_point_top_menu_right_btn).getHeight() > 0 // 未完成 | 全部 over the list
				&& mine.findViewById(R.id.my_point_top_menu_llay).getBottom() <= mine.findViewById(R.id.my_point_lv).getTop());
		MyPointInfo order = (MyPointInfo) MyPointActivity.getOrderList(mine).get(0);
		assertEquals("湘味小馆", order.getSeller_name());
		// The counts as set: the fish once, the drink twice.
		assertEquals("剁椒鱼头x1,酸梅汤x2", order.getGoods_desc());
		// 88.00 × 1 + 10.00 × 2 = 108.00, from the prices given to goods().
		assertEquals("108.00", order.getPay_fee()); // at the cart's market prices
		// the order to confirm draws the avatar of each user at its table: here the one user
		ConfirmPointActivity points = Robolectric.buildActivity(ConfirmPointActivity.class, new Intent().putExtra("orderId", order.getOrder_id())).setup().get();
		await(() -> points.findViewById(R.id.point_confirm_content_llay).isShown());
		assertEquals(1, ((LinearLayout) points.findViewById(R.id.point_confirm_user_header_llay)).getChildCount());
		assertEquals("中辣", ((ConfirmPointInfo) ConfirmPointActivity.getConfirmPoints(points).get(0)).getGoodsAttr()); // the row names what was chosen
		// 删除 once offers the rows not yet placed for deleting: 剁椒鱼头's row is taken back
		points.findViewById(R.id.point_confirm_delete_btn).performClick();
		ListView rows = (ListView) points.findViewById(R.id.point_confirm_goods_lv);
		// Deletes the first row, the fish, then waits until one row is left after the reload.
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.point_confirm_item_delete_btn).performClick();
		await(() -> ConfirmPointActivity.getConfirmPoints(points).size() == 1);
		assertEquals(1, ConfirmPointActivity.getConfirmPoints(points).size());
		// A newly built store screen, now that an order exists, shows the prompt that stayed
		// hidden at the start.
		StoreActivity again = Robolectric.buildActivity(StoreActivity.class).setup().get();
		await(() -> StoreActivity.getConfirmDialog(again).isShowing());
		assertTrue(StoreActivity.getConfirmDialog(again).isShowing());

		// 扫描下单 at the table: the waiter confirms it; then 我要买单 (买单): the seller asks for payment, which 我的点单 offers
		String table = "xq=#7#2#3#1#1#{40:湘味小馆;20:A1;}#V#";
		mine.onPointItemClick(0);
		SubmitPointActivity submit = Robolectric.buildActivity(SubmitPointActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
		submit.onDeteced(0, "", QrScanResolve.startResolve(table));
		// The submit counts as done when the submit screen starts another activity.
		await(() -> shadowOf(submit).getNextStartedActivity() != null);
		MyPointActivity confirmed = Robolectric.buildActivity(MyPointActivity.class).setup().get();
		await(() -> MyPointActivity.getOrderList(confirmed).size() > 0);
		// Order status 2 after the submit scan; after the payment call the checks below expect
		// order status 4 and pay status 2.
		assertEquals(2, ((MyPointInfo) MyPointActivity.getOrderList(confirmed).get(0)).getOrder_status());
		confirmed.onPointItemClick(0);
		PointCallConfirmActivity payCall = Robolectric.buildActivity(PointCallConfirmActivity.class, shadowOf(confirmed).getNextStartedActivity()).setup().get();
		payCall.onDeteced(0, "", QrScanResolve.startResolve(table));
		CallServiceActivity service = Robolectric.buildActivity(CallServiceActivity.class, shadowOf(payCall).getNextStartedActivity()).setup().get();
		// menu5 sends the payment call, and the service screen finishes when the call returns.
		service.findViewById(R.id.menu5).performClick();
		await(() -> service.isFinishing());
		MyPointActivity paying = Robolectric.buildActivity(MyPointActivity.class).setup().get();
		await(() -> MyPointActivity.getOrderList(paying).size() > 0);
		order = (MyPointInfo) MyPointActivity.getOrderList(paying).get(0);
		assertEquals(4, order.getOrder_status());
		assertEquals(2, order.getPay_status());
		// 我的 counts it 待付款, and 待付款点单 lists it
		MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
		TextView toPayCount = (TextView) purse.findViewById(R.id.purse_payment_count_tv);
		await(() -> toPayCount.length() > 0);
		assertEquals("1", toPayCount.getText().toString());
		assertEquals(purse.findViewById(R.id.purse_layout_menu_0), toPayCount.getParent()); // shown on its row
		purse.findViewById(R.id.purse_layout_menu_0).performClick();
		// Built from the intent the purse row started, so the list it opens holds exactly the one
		// order to pay.
		MyPointActivity toPay = Robolectric.buildActivity(MyPointActivity.class, shadowOf(purse).getNextStartedActivity()).setup().get();
		await(() -> MyPointActivity.getOrderList(toPay).size() > 0);
		assertEquals(1, MyPointActivity.getOrderList(toPay).size());
	}

	@Test
	public void submitWithoutTableTagIsRefusedAndSendsNothing() throws Exception {
		TagInfo elsewhere = new TagInfo(); // a table kept from 海风咖啡: not this order's
		elsewhere.setSellerId("2");
		elsewhere.setTagNumber("B2");
		LoginInfoHelper.saveTagInfo(RuntimeEnvironment.getApplication(), elsewhere);
		PointShoppingActivity.shoppingCart.add(goods(101, "剁椒鱼头", "88.00"));
		PointShoppingConfirmActivity confirm = Robolectric.buildActivity(PointShoppingConfirmActivity.class,
				confirmIntent(RuntimeEnvironment.getApplication())).setup().get();
		confirm.findViewById(R.id.point_shopping_confirm_submit_btn).performClick();
		assertEquals("请先扫描桌面二维码！", ShadowToast.getTextOfLatestToast()); // at once, before a late toast of an earlier test's screen can come
		// Idles for the full ~6 s so that any late activity start would be recorded before the
		// null check.
		await(() -> false);
		// Nothing was started, so no order left the confirm screen.
		assertNull(shadowOf(confirm).getNextStartedActivity());
	}

	@Test
	public void tableCodeOfAnotherSellerIsNotTakenForTheOrder() throws Exception {
		PointShoppingActivity.shoppingCart.add(goods(101, "剁椒鱼头", "88.00"));
		PointShoppingConfirmActivity confirm = Robolectric.buildActivity(PointShoppingConfirmActivity.class,
				confirmIntent(RuntimeEnvironment.getApplication())).setup().get();
		confirm.onDeteced(0, "", QrScanResolve.startResolve("xq=#8#2#3#2#2#{20:T8;}#W#")); // 海风咖啡's table
		// The tag label still shows the scan prompt, so the other seller's code was not taken for
		// this order.
		assertEquals("请扫描桌面二维码", ((TextView) confirm.findViewById(R.id.point_shopping_confirm_tag_tv)).getText().toString());
	}
}
