/*
 * Shows one redeemed-goods consumption record. onCreate binds the header, seller, price and order
 * views, then starts a QryConsumeThread with the stored login token. Private state is reached from
 * outside only through the static pass-through methods, which store the response, read orderId,
 * the presenter, the loading dialog and the handler, and trigger the three display steps.
 * showConsumeInfo fills order, shop, time and the summed prices from the raw response.
 * buildProductMap groups the response's entries by product ID, and showProductDetail renders one
 * row per map entry, so it needs buildProductMap to have run first.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventResp;
import com.belbefen.jsonmodel.convertcoupon.QryCredConsumeEventRespDetail;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.FinishClickListener4;
import unnamed.MoneyUtil;
import unnamed.QryConsumeThread;
import unnamed.QryCredConsumeEventLogic;
import unnamed.UseDetailHandler;

/**
 * 兑换商品详情
 */
public class ConvertCouponUseDetailActivity extends BaseActivity {
	
	private static final String logTag = "VoucherUsageActivity";
	
	private LoadingDialog loadingDialog;

	private TitleView titleView;
	private TextView sellerNameText;			// 卖家名
	private LoadImageView sellerImageView;		// 卖家logo
	private TextView shopNameText;				// 店铺
	
	private LinearLayout voucherListLayout;
	
	private TextView priceText;					// 原价
	private TextView discountPriceText;			// 优惠后价格
	
	private TextView timeText; // 时间
	
	private TextView orderIdText;
	
	private String orderId;
	private QryCredConsumeEventResp consumeEventResp;
	private QryCredConsumeEventLogic presenter;
	/**
	 * Maps a product ID to the first detail seen for that ID, whose ProductNum carries the merged
	 * count; it is null until buildProductMap runs.
	 */
	private Map productMap = null;
	
	private final int unsetValue = -1;
	/**
	 * Product IDs at or below this value are skipped when grouping.
	 */
	private final int initialValue = 0;
	
	/**
	 * Created with the activity during construction, so it already exists when the query thread is
	 * started.
	 */
	private Handler handler = new UseDetailHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consume_voucher_detail_layout);
		
		// 界面初始化操作
		loadingDialog = new LoadingDialog(this);
		// The message is set here, but this method does not show the dialog.
		loadingDialog.setMessage("获取数据中...");
		
		// 标题
		titleView = (TitleView)findViewById(R.id.title);
		titleView.titleText.setText("兑换商品详情");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new FinishClickListener4(this));
		
		sellerImageView = (LoadImageView)findViewById(R.id.seller_iv);
		sellerNameText = (TextView)findViewById(R.id.sellerName_tv);
		shopNameText = (TextView)findViewById(R.id.shopName_tv);
		voucherListLayout = (LinearLayout)findViewById(R.id.voucher_list_llay);
		priceText = (TextView)findViewById(R.id.price_tv);
		discountPriceText = (TextView)findViewById(R.id.discountPrice_tv);
		orderIdText = (TextView)findViewById(R.id.orderId_tv);
		timeText = (TextView)findViewById(R.id.time_tv);
		
		presenter = new QryCredConsumeEventLogic(this);
		// This is null when the launching Intent has no orderId extra.
		orderId = getIntent().getStringExtra("orderId");
		String localToken = LoginManager.getToken(this);
		// orderId and presenter are assigned before start(), so the new thread sees both values.
		new QryConsumeThread(this, localToken).start();
	}
	
	private void initViews() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("获取数据中...");
		
		// 标题
		titleView = (TitleView)findViewById(R.id.title);
		titleView.titleText.setText("兑换商品详情");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new FinishClickListener4(this));
		
		sellerImageView = (LoadImageView)findViewById(R.id.seller_iv);
		sellerNameText = (TextView)findViewById(R.id.sellerName_tv);
		shopNameText = (TextView)findViewById(R.id.shopName_tv);
		voucherListLayout = (LinearLayout)findViewById(R.id.voucher_list_llay);
		priceText = (TextView)findViewById(R.id.price_tv);
		discountPriceText = (TextView)findViewById(R.id.discountPrice_tv);
		orderIdText = (TextView)findViewById(R.id.orderId_tv);
		timeText = (TextView)findViewById(R.id.time_tv);
	}
	
	private void loadData(String localToken) {
		new QryConsumeThread(this, localToken).start();
	}
	
	/**
	 * Any exception is caught and only logged, and the remaining views keep their previous text.
	 * Causes include an unparsable price, a null response, or an empty product array read at index
	 * 0.
	 */
	private void showConsumeInfo() {
		// 检查返回数据并展示
		try {
			orderIdText.setText(consumeEventResp.getStoreOrderID());
			shopNameText.setText(consumeEventResp.getStoreName());
			timeText.setText(consumeEventResp.getConfirmTime());
			
			// Totals come from every raw entry, so each duplicate of a product adds its own price,
			// unlike the grouped rows.
			QryCredConsumeEventRespDetail[] respMyProductList = consumeEventResp.ProductCred;
			
			if (respMyProductList != null) {
				// The seller name is taken from the first entry only.
				sellerNameText.setText(respMyProductList[0].SellerName);
				float total = 0;
				float discountTotal = 0;
				for(QryCredConsumeEventRespDetail detail : respMyProductList) {
					// Prices arrive as strings and are parsed one by one; for example, "10.5" and
					// "20" sum to an original total of 30.5.
					total += Float.valueOf(detail.ProductPrice);
					discountTotal += Float.valueOf(detail.PreferentialPrice);
				}
				
				discountPriceText.setText(MoneyUtil.formatAmount(discountTotal));
				priceText.setText(MoneyUtil.formatAmount(total));
				// The strike-through marks the original price as replaced by the discounted total.
				priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				Log.e(logTag, "bad resp.MyProductList .");
			}
		} catch(Exception ex) {
			Log.e(logTag, ex.toString());
		}
		
	}
	
	/**
	 * Entries with the same ProductID collapse into the first one seen, and each later duplicate
	 * raises that entry's ProductNum by one. For example, IDs 5, 5, 7, each with ProductNum 1,
	 * give {5: ProductNum 2, 7: ProductNum 1}. The stored values are the response's own entry
	 * objects, so the count change is made on them. Each call starts from a new, empty map.
	 */
	private void buildProductMap() {
		QryCredConsumeEventRespDetail[] cp = consumeEventResp.ProductCred;
		// 放入map，相同商品累加数量
		productMap = new HashMap();
		if (cp != null) {
			for (int i = 0; i < cp.length; i++) {
				QryCredConsumeEventRespDetail d = cp[i];
				// IDs of zero or below are left out of the map and so get no row.
				if (d.ProductID > initialValue){
					int id = d.ProductID;
					
					// map存在数据
					if(productMap.containsKey(id)){
						// 更改数据值
						QryCredConsumeEventRespDetail pd = (QryCredConsumeEventRespDetail)productMap.get(id);
						if (pd != null) {
							pd.ProductNum++;
						}
					} else {
						productMap.put(id, d);
					}
				}
			}
		}
	}
	
	/**
	 * productMap must already be built. Rows follow HashMap iteration order, not the order of the
	 * response.
	 */
	private void showProductDetail() {
		// 释放以前存在的所有列表项
		voucherListLayout.removeAllViews();
		
		LayoutInflater inflater = LayoutInflater.from(this);
		QryCredConsumeEventRespDetail[] array = (QryCredConsumeEventRespDetail[])productMap.values().toArray(new QryCredConsumeEventRespDetail[]{});
		
		if (array != null && array.length > 0) {
			// The seller logo comes from whichever entry the map yields first.
			sellerImageView.setImageUrl(array[0].sellerLogo, R.drawable.common_default_icon);
			
			for(int i = 0; i < array.length; i++) {
				QryCredConsumeEventRespDetail l = array[i];
				
				// The item is inflated with a null parent, so the layout params of the item
				// layout's root are not applied.
				View listItem = inflater.inflate(R.layout.consume_voucher_detail_item, null);
				
				LoadImageView productImageView = (LoadImageView)listItem.findViewById(R.id.product_iv);
				TextView nameText = (TextView)listItem.findViewById(R.id.name_tv);
				TextView numText = (TextView)listItem.findViewById(R.id.num_tv);
				TextView priceText = (TextView)listItem.findViewById(R.id.price_tv);
				TextView discountPriceText = (TextView)listItem.findViewById(R.id.discountPrice_tv);
				
				productImageView.setImageUrl(l.ProductImag, R.drawable.common_default_icon);
				
				// ProductNum here is the merged count produced by buildProductMap.
				numText.setText(" X " + l.ProductNum);
				nameText.setText(l.ProductName);
				discountPriceText.setText(l.PreferentialPrice);
				priceText.setText(l.ProductPrice);
				priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				
				voucherListLayout.addView(listItem);
			}
		} else {
			Log.e(logTag, "bad productMap");
		}
	}
	
	/**
	 * Static pass-throughs like this one let classes outside the activity reach its private fields
	 * and methods, given an instance.
	 */
	public static LoadingDialog getLoadingDialog(ConvertCouponUseDetailActivity activity) {
		return activity.loadingDialog;
	}
	
	/**
	 * Returns the same response it stores.
	 */
	public static QryCredConsumeEventResp setConsumeEventResp(ConvertCouponUseDetailActivity activity, QryCredConsumeEventResp resp) {
		activity.consumeEventResp = resp;
		return resp;
	}
	
	public static void showConsumeInfo(ConvertCouponUseDetailActivity activity) {
		activity.showConsumeInfo();
	}
	
	public static void buildProductMap(ConvertCouponUseDetailActivity activity) {
		activity.buildProductMap();
	}
	
	public static void showProductDetail(ConvertCouponUseDetailActivity activity) {
		activity.showProductDetail();
	}
	
	public static String getOrderId(ConvertCouponUseDetailActivity activity) {
		return activity.orderId;
	}
	
	public static QryCredConsumeEventLogic getPresenter(ConvertCouponUseDetailActivity activity) {
		return activity.presenter;
	}
	
	public static QryCredConsumeEventResp getConsumeEventResp(ConvertCouponUseDetailActivity activity) {
		return activity.consumeEventResp;
	}
	
	public static Handler getHandler(ConvertCouponUseDetailActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onDestroy() {
		// The dialog is cancelled before super.onDestroy so it does not stay attached to the
		// finishing activity's window.
		if (this.loadingDialog != null) {
			this.loadingDialog.cancel();
		}
		super.onDestroy();
	}
	
}
