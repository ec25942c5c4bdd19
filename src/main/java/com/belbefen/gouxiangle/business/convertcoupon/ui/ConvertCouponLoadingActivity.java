/*
 * Lists one seller's coupons in a given voucher status and opens a detail screen for a tapped row.
 * onCreate sets the layout, then initData reads the seller and user ids from the intent and
 * prepares the empty, error and loading views, and initViews wires the title, list and bottom
 * label. A load thread is then started with a status value. The handler, thread and retry objects
 * built with this activity use the static accessors to store the parsed model and adapter and to
 * read the list and ids. Row clicks rely on the model and couponList holding matching entries at
 * each position.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponGetModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.CallMenuFetcher;
import unnamed.ConvertCouponLoadingHandler;
import unnamed.ConvertCouponLoadingRetryAction;
import unnamed.ConvertCouponLogic;
import unnamed.LoadCouponThread;
import unnamed.LoadingCouponAdapter;

public class ConvertCouponLoadingActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
    private final String className = ConvertCouponLoadingActivity.class.getName();
    private final int STATE_IDLE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_DONE = 2;
	private TextView titleView;
	private TextView bottomInfoView;
	private ListView listView;
	private List couponList = new ArrayList();
	private LoadingCouponAdapter adapter;
	
	private LinearLayout emptyLayout;
	private NetErrorAlertView errorAlertView;
	/**
	 * Created in initData with this activity and a null second argument.
	 */
	CallMenuFetcher task = null;
    
    private String userId;
    private String sellerId;
    /**
     * Stored through setModel; onItemClick reads its vouchers and seller name, so it must be set
     * before a row can be tapped.
     */
    private ConvertCouponGetModel model;
    private ConvertCouponLogic helper;
    private Handler handler = new ConvertCouponLoadingHandler(this);
    
    // Accessors used by the helper classes of this screen
    public static LinearLayout getEmptyLayout(ConvertCouponLoadingActivity activity) {
    	return activity.emptyLayout;
    }
    
    /**
     * Returns the stored model so a caller can use it in the same expression.
     */
    public static ConvertCouponGetModel setModel(ConvertCouponLoadingActivity activity, ConvertCouponGetModel model) {
    	activity.model = model;
    	return model;
    }
    
    /**
     * Returns the stored adapter so a caller can use it in the same expression.
     */
    public static LoadingCouponAdapter setAdapter(ConvertCouponLoadingActivity activity, LoadingCouponAdapter adapter) {
    	activity.adapter = adapter;
    	return adapter;
    }
    
    public static void startLoading(ConvertCouponLoadingActivity activity, int state) {
    	activity.loadCoupons(state);
    }
    
    public static NetErrorAlertView getErrorAlertView(ConvertCouponLoadingActivity activity) {
    	return activity.errorAlertView;
    }
    
    public static ConvertCouponGetModel getModel(ConvertCouponLoadingActivity activity) {
    	return activity.model;
    }
    
    public static LoadingCouponAdapter getAdapter(ConvertCouponLoadingActivity activity) {
    	return activity.adapter;
    }
    
    public static List getCouponList(ConvertCouponLoadingActivity activity) {
    	return activity.couponList;
    }
    
    public static ListView getListView(ConvertCouponLoadingActivity activity) {
    	return activity.listView;
    }
    
    public static String getSellerId(ConvertCouponLoadingActivity activity) {
    	return activity.sellerId;
    }
    
    public static String getUserId(ConvertCouponLoadingActivity activity) {
    	return activity.userId;
    }
    
    public static ConvertCouponLogic getHelper(ConvertCouponLoadingActivity activity) {
    	return activity.helper;
    }
    
    public static String getClassName(ConvertCouponLoadingActivity activity) {
    	return activity.className;
    }
    
    public static Handler getHandler(ConvertCouponLoadingActivity activity) {
    	return activity.handler;
    }
    
    /**
     * Has to run after setContentView, since it finds the empty and error views. It also needs the
     * intent's seller and user ids.
     */
    private void initData(){
    	task = new CallMenuFetcher(this,null);
    	helper = new ConvertCouponLogic(this);
    	sellerId = getIntent().getStringExtra("sellerId");
    	userId = getIntent().getStringExtra("userId");
    	emptyLayout = (LinearLayout) this.findViewById(R.id.convertcoupon_list_null_llay);
    	emptyLayout.setVisibility(View.GONE);
    	errorAlertView = (NetErrorAlertView) this.findViewById(R.id.convertcoupon_list_neav);
    	errorAlertView.showLoading();
    	// The retry action is built with this activity, so a retry can reach it through the
    	// accessors.
    	errorAlertView.setListener(new ConvertCouponLoadingRetryAction(this));
    }
    
    private void initViews(){
    	titleView = (TextView) this.findViewById(R.id.title_name);
    	titleView.setText(this.getResources().getString(R.string.convertcoupon_loading_name));
    	this.findViewById(R.id.title_back_btn).setOnClickListener(this);
    	this.findViewById(R.id.title_setting_btn).setVisibility(View.GONE);
    	listView = (ListView) this.findViewById(R.id.listview);
    	listView.setOnItemClickListener(this);
    	bottomInfoView = (TextView) this.findViewById(R.id.buttom_info);
    	bottomInfoView.setOnClickListener(this);
    	
    }
    
    /**
     * Each call starts a new thread carrying the requested voucher status.
     */
    private void loadCoupons(int state){
    	new LoadCouponThread(this,state).start();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convertcoupon_loading_layout);
		initData();
		initViews();
		// The first load passes AppConfig.voucherStatusConverting as its state.
		loadCoupons(AppConfig.voucherStatusConverting);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ConvertCouponDetailActivity.class);
		// The tapped position indexes both model.data.vouchers and couponList, so both must list
		// the same coupons in the same order.
		intent.putExtra("voucherId", model.data.vouchers[position].voucher_id);
		intent.putExtra("userId", userId);
		intent.putExtra("couponListItemInfo", (CouponListItemInfo) couponList.get(position));
		// The seller is rebuilt from the intent's seller id and the seller name in the loaded
		// model.
		intent.putExtra("sellerInfo", new SellerInfo(sellerId, model.data.seller.seller_name));
		this.startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		// There is no default branch, so clicks from any other view are ignored.
		switch(v.getId()){
		case R.id.title_back_btn:
			this.finish();
			break;
		case R.id.buttom_info:
			Intent intent = new Intent(this,ConvertCouponLoadingUrgeActivity.class);
			// Only the seller id is passed on to the urge screen.
			intent.putExtra("sellerId", sellerId);
			this.startActivity(intent);
			break;
			
		}
	}
}
