/*
 * Shows the details of one store order before payment and opens the payment list from it.
 * initViews reads the "transactionId" extra into orderId, and only then does onCreate start an
 * OrderLoadThread for that id. The loaded detail, discount and goods list reach this activity
 * through the static setters, and showOrderDetail, reached through its static bridge, fills the
 * screen from them. Results from request code 1 close this screen and pass code 1 back to its
 * caller.
 */
package com.belbefen.gouxiangle.business.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.pointorder.OrderDataDiscount;
import com.belbefen.jsonmodel.pointorder.OrderDetail;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.List;

import unnamed.BackClickListener12;
import unnamed.TimeFormatter;
import unnamed.DiscountCheckedListener;
import unnamed.GoodsDetailView;
import unnamed.LoadingDialog;
import unnamed.OpenPaymentListClickListener;
import unnamed.OrderInfoLogic;
import unnamed.OrderLoadThread;
import unnamed.PaymentConfirmedListener;
import unnamed.StorePayHandler;

public class StorePayMentActivity extends BaseActivity {

	/**
	 * Log tag; public so other classes can read it.
	 */
	public String tag = StorePayMentActivity.class.getSimpleName();

	private LinearLayout goodsListLayout;
	private LinearLayout contentLayout;
	private Button payButton;

	private NetErrorAlertView netErrorAlertView;
	private CheckBox payCheckBox;
	private String orderId = null;
	private OrderInfoLogic orderRequest;
	// 商品列表
	private List<OrderGoodsDetail> goodsList = null;
	private OrderDetail orderDetail = null;
	private OrderDataDiscount discountInfo = null;
	private LoadingDialog loadingDialog;
	private final int firstCode = 1, secondCode = 2, thirdCode = 3, fourthCode = 4;
	private Handler handler = new StorePayHandler(this);
	private ImageView backImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_point_payment_layout);

		initViews();
		// initViews must run first, because it is where orderId is read from the Intent; otherwise
		// null would be loaded.
		loadOrder(orderId);
	}

	/**
	 * Static bridge to the private loadOrder, for callers that hold this activity, such as a retry
	 * listener.
	 */
	public static void loadOrder(StorePayMentActivity StorePayMentActivity, String orderId) {
		StorePayMentActivity.loadOrder(orderId);
	}

	private void initViews() {
		orderId = getIntent().getStringExtra("transactionId");
		Log.d(tag, "orderId="+orderId);
		orderRequest = new OrderInfoLogic(this);
		loadingDialog = new LoadingDialog(this);
		backImageView = (ImageView) findViewById(R.id.backIv);
		payCheckBox = (CheckBox) this.findViewById(R.id.store_point_payment_cbox1);
		goodsListLayout = (LinearLayout) this.findViewById(R.id.store_point_payment_goods_list_llay);
		contentLayout = (LinearLayout) this.findViewById(R.id.store_point_content_llay);
		// The content stays hidden, with the error view showing its loading state, until
		// showOrderDetail makes both switch.
		contentLayout.setVisibility(View.GONE);
		payButton = (Button) findViewById(R.id.store_payment_pay);
		netErrorAlertView = (NetErrorAlertView) this.findViewById(R.id.store_payment_neterrorview);
		netErrorAlertView.showLoading();
		netErrorAlertView.setListener(new PaymentConfirmedListener(this));

		backImageView.setOnClickListener(new BackClickListener12(this));
		
		// The pay button and the discount checkbox each hand this activity to a listener, which
		// reaches its state through the static getters.
		payButton.setOnClickListener(new OpenPaymentListClickListener(this));
		payCheckBox.setOnCheckedChangeListener(new DiscountCheckedListener(this));
	}
	
	
	private void loadOrder(String orderId) {
		OrderLoadThread thread = new OrderLoadThread(this, orderId);
		thread.start();
	}
	
	// 获取订单详情后，显示界面
		private void showOrderDetail() {
			contentLayout.setVisibility(View.VISIBLE);
			netErrorAlertView.setVisibility(View.GONE);
			payButton.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.store_point_payment_order_no)).setText(orderDetail.order_sn);
			// add_time is scaled by 1000 in long arithmetic, and that value goes to both
			// TimeFormatter calls to make the date and hour-minute text.
			long orderTime = orderDetail.add_time * 1000L;
			((TextView) findViewById(R.id.store_point_payment_time)).setText(TimeFormatter.formatDate(orderTime) + " " + TimeFormatter.formatHourMinute(orderTime));
			((TextView) findViewById(R.id.store_point_payment_order_payfee)).setText("￥"+orderDetail.order_amount);
			((TextView) findViewById(R.id.store_point_payment_payfee)).setText("￥"+orderDetail.pay_fee);
			((TextView) findViewById(R.id.store_point_payment_favorablefee)).setText("￥"+orderDetail.discount);
			((TextView) findViewById(R.id.store_point_payment_discountfee)).setText(orderDetail.discount_percent+"%");
			((TextView) findViewById(R.id.store_point_payment_servicefee)).setText("￥"+orderDetail.service_fee);
			// The voucher block shows only when discountInfo exists and discount_num is not 0. For
			// example, discount_num 2 and discount_amount 10 describe two vouchers worth ￥10.
			// Otherwise the whole discount layout is hidden.
			if (discountInfo != null && discountInfo.discount_num!=0) {
				((TextView) findViewById(R.id.store_point_payment_enjoycertificate_name))
						.setText(discountInfo.seller_name + "享券：");
				((TextView) findViewById(R.id.store_point_payment_enjoycertificate_fee))
						.setText("￥"+discountInfo.discount_amount);
				((TextView) findViewById(R.id.store_point_payment_enjoycertificate_discript))
						.setText("可用" + discountInfo.discount_num + "张享券抵￥"
								+ discountInfo.discount_amount);
			} else {
				findViewById(R.id.store_point_payment_discount_llay).setVisibility(View.GONE);
			}
			for (OrderGoodsDetail good : goodsList) {

				GoodsDetailView goodsView = new GoodsDetailView(this, good);
				this.goodsListLayout.addView(goodsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// The test depends on list size, not position, so one item gets no separator,
				// while three items each get a line after them, including the last.
				if ((goodsList.size() - 1) != 0) {
					View lineView = new View(this);
					lineView.setBackgroundColor(this.getResources().getColor(R.color.common_xixian));
					this.goodsListLayout.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int) this.getResources()
							.getDimension(R.dimen.common_one)));
				}
			}
		}

		public static void showOrderDetail(StorePayMentActivity activity) {
			activity.showOrderDetail();
		}

		public static LoadingDialog getLoadingDialog(StorePayMentActivity activity) {
			return activity.loadingDialog;
		}

		public static OrderDataDiscount setDiscountInfo(StorePayMentActivity activity, OrderDataDiscount discount) {
			activity.discountInfo = discount;
			return discount;
		}

		public static OrderDetail setOrderDetail(StorePayMentActivity activity, OrderDetail detail) {
			activity.orderDetail = detail;
			return detail;
		}

		public static List<OrderGoodsDetail> setGoodsList(StorePayMentActivity activity, List<OrderGoodsDetail> list) {
			activity.goodsList = list;
			return list;
		}

		public static NetErrorAlertView getNetErrorAlertView(StorePayMentActivity activity) {
			return activity.netErrorAlertView;
		}

		public static String getOrderId(StorePayMentActivity activity) {
			return activity.orderId;
		}

		public static CheckBox getPayCheckBox(StorePayMentActivity activity) {
			return activity.payCheckBox;
		}

		public static OrderDetail getOrderDetail(StorePayMentActivity activity) {
			return activity.orderDetail;
		}

		public static OrderDataDiscount getDiscountInfo(StorePayMentActivity activity) {
			return activity.discountInfo;
		}

		public static OrderInfoLogic getOrderRequest(StorePayMentActivity activity) {
			return activity.orderRequest;
		}

		public static List<OrderGoodsDetail> getGoodsList(StorePayMentActivity activity) {
			return activity.goodsList;
		}

		public static Handler getHandler(StorePayMentActivity activity) {
			return activity.handler;
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			Log.d(tag, "requestCode="+requestCode+".."+"resultCode="+resultCode);
			// Request code 1 with result 3 or 1 both pass result 1 on to this screen's caller and
			// close it; other combinations only reach the base class.
			if (requestCode == firstCode && resultCode == 3) {
				setResult(firstCode);
				finish();
			} 
			if(requestCode == firstCode && resultCode == firstCode ){
				setResult(firstCode);
				finish();
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

		@Override
		protected void onDestroy() {
			// The loading dialog is dismissed here so its window does not outlive the activity.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			super.onDestroy();
		}

}
