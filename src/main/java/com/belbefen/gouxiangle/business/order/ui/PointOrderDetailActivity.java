/*
 * Shows one point order identified by the "orderId" intent extra. onCreate wires up the title, the
 * call button and the retry view, shows the loading state, then calls loadOrder. loadOrder clears
 * the goods rows and count and starts PointOrderDetailLoadThread. Helper classes reach the private
 * state through the static accessors: they set orderDetail and sellerInfo, add rows to goodsList,
 * add servings through addGoodsCount, and call updateViews through the Handler. showOrder reads
 * orderDetail, so it must be set before updateViews runs.
 */
package com.belbefen.gouxiangle.business.order.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.pointorder.OrderDataSellerInfo;
import com.belbefen.jsonmodel.pointorder.OrderDetail;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonAlertDialog;
import unnamed.OrderInfoLogic;
import unnamed.PointOrderCallSellerListener;
import unnamed.PointOrderCancelDialogListener;
import unnamed.PointOrderDetailCloseListener;
import unnamed.PointOrderDetailLoadThread;
import unnamed.PointOrderDetailMessageHandler;
import unnamed.PointOrderDetailRetryCallback;

/**
 * 点单详情：商家、点单状态、商品清单、服务费与优惠
 */
public class PointOrderDetailActivity extends BaseActivity {

	private String orderId;
	private OrderInfoLogic orderDataLoader;
	private OrderDetail orderDetail;
	private OrderDataSellerInfo sellerInfo;
	/** 商品总份数 */
	private int goodsCount = 0;
	/** 点单在本页被改动，返回时通知列表刷新 */
	private boolean orderChanged = false;
	/**
	 * A raw list of row maps. Each map's keys must match the four names that showOrder passes to
	 * the SimpleAdapter.
	 */
	private List goodsList = new ArrayList();
	private NetErrorAlertView netErrorView;
	private LinearLayout contentLayout;
	private ListView listView;
	private CommonAlertDialog confirmDialog;
	/**
	 * Bound to this activity. The load thread's results reach the UI thread through it.
	 */
	private Handler handler = new PointOrderDetailMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_order_detail_layout);
		orderId = getIntent().getStringExtra("orderId");
		orderDataLoader = new OrderInfoLogic(this);
		confirmDialog = new CommonAlertDialog(this);
		TitleView titleView = (TitleView) findViewById(R.id.point_order_detail_title);
		titleView.titleText.setText("点单详情");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new PointOrderDetailCloseListener(this));
		listView = (ListView) findViewById(R.id.point_order_detail_lv);
		contentLayout = (LinearLayout) findViewById(R.id.point_order_detail_content_llay);
		// Hidden at start while netErrorView shows the loading or retry state. getContentLayout
		// exposes it so helpers can change its visibility.
		contentLayout.setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView) findViewById(R.id.point_order_detail_neav);
		// Retries go through PointOrderDetailRetryCallback. loadOrderData is the static entry that
		// lets such helpers restart the load.
		netErrorView.setListener(new PointOrderDetailRetryCallback(this));
		netErrorView.showLoading();
		findViewById(R.id.point_order_detail_call_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// sellerInfo only arrives with the loaded order, so taps before that do nothing.
				if (sellerInfo == null) {
					return;
				}
				confirmDialog.setMessageText("拨打商家电话：" + sellerInfo.seller_telphone);
				confirmDialog.setSureButton("拨打", new PointOrderCallSellerListener(PointOrderDetailActivity.this));
				confirmDialog.setCancelButton("取消", new PointOrderCancelDialogListener(PointOrderDetailActivity.this));
				confirmDialog.show();
			}
		});
		loadOrder();
	}

	private void loadOrder() {
		// Resetting before every load stops a retry from adding to the previous rows. For example,
		// 3 rows followed by a retry gives 3 rows, not 6.
		goodsList.clear();
		goodsCount = 0;
		new PointOrderDetailLoadThread(this).start();
	}

	/**
	 * 显示加载到的点单
	 */
	private void showOrder() {
		((TextView) findViewById(R.id.point_order_detail_seller_tv)).setText(sellerInfo == null ? "" : sellerInfo.seller_name);
		((TextView) findViewById(R.id.point_order_detail_order_tv)).setText("单号：" + orderDetail.order_sn);
		((TextView) findViewById(R.id.point_order_detail_total_tv)).setText("共" + goodsCount + "份  合计：￥" + orderDetail.order_amount);
		// A fresh adapter is built on every call. Each row map fills the four item views in array
		// order: name, desc, number and price.
		listView.setAdapter(new SimpleAdapter(this, goodsList, R.layout.point_order_detail_item_layout,
				new String[] { "goodsName", "goodsDesc", "goodsNumber", "goodsPrice" },
				new int[] { R.id.point_order_detail_item_name, R.id.point_order_detail_item_desc,
						R.id.point_order_detail_item_number, R.id.point_order_detail_item_price }));
	}

	/**
	 * These static wrappers let helper classes in other packages call the private methods and
	 * fields.
	 */
	public static void loadOrderData(PointOrderDetailActivity activity) {
		activity.loadOrder();
	}

	public static void updateViews(PointOrderDetailActivity activity) {
		activity.showOrder();
	}

	public static OrderInfoLogic getOrderDataLoader(PointOrderDetailActivity activity) {
		return activity.orderDataLoader;
	}

	public static String getOrderId(PointOrderDetailActivity activity) {
		return activity.orderId;
	}

	public static void setOrderDetail(PointOrderDetailActivity activity, OrderDetail orderDetail) {
		activity.orderDetail = orderDetail;
	}

	public static OrderDetail getOrderDetail(PointOrderDetailActivity activity) {
		return activity.orderDetail;
	}

	public static void setSellerInfo(PointOrderDetailActivity activity, OrderDataSellerInfo sellerInfo) {
		activity.sellerInfo = sellerInfo;
	}

	public static OrderDataSellerInfo getSellerInfo(PointOrderDetailActivity activity) {
		return activity.sellerInfo;
	}

	/**
	 * Adds to the running total that loadOrder resets to 0. Items of 2 and 3 servings give "共5份".
	 */
	public static void addGoodsCount(PointOrderDetailActivity activity, int count) {
		activity.goodsCount += count;
	}

	public static List getGoodsList(PointOrderDetailActivity activity) {
		return activity.goodsList;
	}

	/**
	 * orderChanged starts false, and nothing in this class sets it.
	 */
	public static boolean isOrderChanged(PointOrderDetailActivity activity) {
		return activity.orderChanged;
	}

	public static CommonAlertDialog getConfirmDialog(PointOrderDetailActivity activity) {
		return activity.confirmDialog;
	}

	public static NetErrorAlertView getNetErrorView(PointOrderDetailActivity activity) {
		return activity.netErrorView;
	}

	public static LinearLayout getContentLayout(PointOrderDetailActivity activity) {
		return activity.contentLayout;
	}

	public static Handler getHandler(PointOrderDetailActivity activity) {
		return activity.handler;
	}
}
