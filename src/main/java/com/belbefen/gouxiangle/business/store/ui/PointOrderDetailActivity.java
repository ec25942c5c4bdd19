/*
 * Shows the items of one order, identified by the "orderId" intent extra. onCreate sets up the
 * title, list and a loading indicator, with the content hidden, then starts PointOrderLoadThread.
 * The static accessors expose the loader, order id, item list, handler and views to code outside
 * the class. Rows come from the items list and are bound by a SimpleAdapter to three text cells
 * keyed "left", "center" and "right". The error view's reload listener receives this activity, so
 * a retry can start the load again through the static loadOrder.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener;
import unnamed.OrderInfoLogic;
import unnamed.PointOrderHandler;
import unnamed.PointOrderReloadListener;
import unnamed.PointOrderLoadThread;

/**
 * <p>
 * 点单详情
 * </p>
 */
public class PointOrderDetailActivity extends BaseActivity {

	private final int requestOne = 1;
	private final int requestTwo = 2;

	private TitleView titleView;
	private OrderInfoLogic orderLoader;
	/** 订单主内容Layout **/
	private LinearLayout contentLayout;
	/** Error Alert Dialog Layout **/
	private NetErrorAlertView netErrorView;
	/** 点单商品清单 **/
	private ListView listView;
	/** 点单订单号 **/
	private String orderId;
	/**
	 * Created with this activity at construction, so it is ready before the load thread starts.
	 */
	private Handler handler = new PointOrderHandler(this);

	/**
	 * Rows for SimpleAdapter. Each element has to be a Map whose "left", "center" and "right"
	 * entries fill the three row views.
	 */
	private List items = new ArrayList();

	/**
	 * <p>
	 * 初始化视图
	 * </p>
	 */
	private void initViews() {
		orderLoader = new OrderInfoLogic(PointOrderDetailActivity.this);
		Intent intent = getIntent();
		// A missing extra leaves orderId null. The value is handed on as is through getOrderId.
		orderId = intent.getStringExtra("orderId");
		// 标题栏
		titleView = (TitleView) findViewById(R.id.point_get_goods_layout_title);
		titleView.titleText.setText("点单详情");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		// 列表控件
		listView = ((ListView) findViewById(R.id.point_get_goods_layout_lv));
		// 网络提示框
		netErrorView = ((NetErrorAlertView) findViewById(R.id.point_get_goods_neav));
		// 隐藏内容
		contentLayout = ((LinearLayout) findViewById(R.id.point_get_goods_content_llay));
		contentLayout.setVisibility(View.GONE);
		netErrorView.showLoading();
		// 注册重新加载按钮点击事件
		netErrorView.setListener(new PointOrderReloadListener(this));
	}

	/**
	 * <p>
	 * 配置列表适配器
	 * </p>
	 * 
	 * @param activity
	 *            当前Activity对象
	 */
	public static void setAdapter(
			PointOrderDetailActivity activity) {
		// Builds a new adapter over the activity's current items list and replaces the list's
		// adapter. It is static so code outside the class, holding only the activity, can install
		// the rows.
		SimpleAdapter adapter = new SimpleAdapter(
				activity,
				activity.items,
				R.layout.store_point_shopping_success_item_layout,
				new String[] { "left", "center", "right" },
				new int[] { R.id.point_shopping_success_item_left,
						R.id.point_shopping_success_item_center,
						R.id.point_shopping_success_item_right });
		activity.listView.setAdapter(adapter);
	}

	/**
	 * <p>
	 * 配置列表适配器
	 * </p>
	 */
	private void setupAdapter() {
		// Instance form of setAdapter with the same mapping of keys to views.
		SimpleAdapter adapter = new SimpleAdapter(this, items,
				R.layout.store_point_shopping_success_item_layout,
				new String[] { "left", "center", "right" },
				new int[] { R.id.point_shopping_success_item_left,
						R.id.point_shopping_success_item_center,
						R.id.point_shopping_success_item_right });
		listView.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// A result with request code 1 and result code 1 closes this screen too. The superclass is
		// still called in every case.
		if ((requestCode == 1) && (resultCode == 1))
			finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the view lookups that follow.
		setContentView(R.layout.store_point_get_goods_layout);
		orderLoader = new OrderInfoLogic(PointOrderDetailActivity.this);
		Intent intent = getIntent();
		orderId = intent.getStringExtra("orderId");
		// 标题栏
		titleView = (TitleView) findViewById(R.id.point_get_goods_layout_title);
		titleView.titleText.setText("点单详情");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		// 列表控件
		listView = ((ListView) findViewById(R.id.point_get_goods_layout_lv));
		// 网络提示框
		netErrorView = ((NetErrorAlertView) findViewById(R.id.point_get_goods_neav));
		// 隐藏内容
		contentLayout = ((LinearLayout) findViewById(R.id.point_get_goods_content_llay));
		contentLayout.setVisibility(View.GONE);
		// The content stays hidden under the loading indicator until load results change these
		// views.
		netErrorView.showLoading();
		// 注册重新加载按钮点击事件
		netErrorView.setListener(new PointOrderReloadListener(this));
		
		// Loading starts after the reload listener is registered, so a failure can be retried at
		// once.
		loadOrder();
	}

	/**
	 * <p>
	 * 订单数据加载
	 * </p>
	 */
	private void loadOrder() {
		// Each call starts a separate thread, and nothing here prevents two loads from running
		// together.
		PointOrderLoadThread loadThread = new PointOrderLoadThread(this);
		loadThread.start();
	}

	public static OrderInfoLogic getOrderLoader(PointOrderDetailActivity activity) {
		return activity.orderLoader;
	}

	public static String getOrderId(PointOrderDetailActivity activity) {
		return activity.orderId;
	}

	public static List getItems(PointOrderDetailActivity activity) {
		return activity.items;
	}

	public static Handler getHandler(PointOrderDetailActivity activity) {
		return activity.handler;
	}

	public static NetErrorAlertView getNetErrorView(PointOrderDetailActivity activity) {
		return activity.netErrorView;
	}

	public static LinearLayout getContentLayout(PointOrderDetailActivity activity) {
		return activity.contentLayout;
	}

	/**
	 * Lets code holding only the activity, such as the reload listener, call the private
	 * loadOrder.
	 */
	public static void loadOrder(PointOrderDetailActivity activity) {
		activity.loadOrder();
	}
}
