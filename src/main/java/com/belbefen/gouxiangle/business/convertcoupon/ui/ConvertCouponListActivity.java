/*
 * Shows a list of coupons for one seller or for the platform, lets the user check rows, and opens
 * follow-up screens from them. onCreate reads the intent extras and binds views, starts a
 * background load, and registers a broadcast receiver that onDestroy unregisters. The helper
 * objects (handler, load thread, retry action, receiver) are built with this activity and reach
 * its private state through the static accessors below, which is how showCoupons and refresh get
 * called. Checked rows are tracked by list position, and the bottom label sends the selected
 * voucher ids to the apply screen, whose RESULT_OK return triggers a full refresh.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CouponListAdapter;
import unnamed.ConvertCouponListHandler;
import unnamed.ConvertCouponListRetryAction;
import unnamed.ConvertSuccessReceiver;
import unnamed.MyProductLogic;
import unnamed.OnCouponCheckListener;
import unnamed.QryMyProductThread;

public class ConvertCouponListActivity extends BaseActivity implements View.OnClickListener,OnCouponCheckListener{
	public static final int TYPE_SELLER = 0x01;
	public static final int TYPE_PLATFORM = 0x02; 
	public static final String EXTRA_TYPE = "type";
	
	/**
	 * Used as the log tag when the voucher ids are logged in onClick.
	 */
	private final String className = ConvertCouponListActivity.class.getName();
	private final int STATE_IDLE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_DONE = 2;
    /**
     * Stays TYPE_SELLER unless the intent carries EXTRA_TYPE; initViews overwrites it.
     */
    private int type = TYPE_SELLER;
    private String userId;
    private SellerInfo sellerInfo;
    /**
     * -1 until setCouponCount stores a value; showCoupons shows the prompt only for counts above
     * zero, so -1 and 0 both keep it hidden.
     */
    private int couponCount = -1;
    
    /**
     * Built during field initialization, so the handler already holds this activity before
     * onCreate runs.
     */
    private Handler handler = new ConvertCouponListHandler(this);
	
    private MyProductLogic loader;
    private Button settingButton;
    private Button backButton;
    private TextView titleView;
    private TextView promptView;
    
    private LoadImageView merchantPicView;
    private TextView merchantNameView;
    
    
    
    private TextView bottomInfoView;
    private ListView listView;
    private CouponListAdapter adapter;
    /**
     * The adapter is given this same list, and refresh clears it in place instead of replacing it.
     */
    private List couponList = new ArrayList();
    private LinearLayout onConvertLayout;
    private LinearLayout convertLayout;
    private LinearLayout sellerInfoLayout;
    private LinearLayout emptyLayout;
    private NetErrorAlertView errorAlertView;
    
    /**
     * Maps a checked row position to Boolean true; unchecked positions are removed, so size() is
     * always the number of checked rows.
     */
    private Map selectedMap = new HashMap();
    
    // Accessors used by the helper classes of this screen
    public static int setCouponCount(ConvertCouponListActivity activity, int count) {
    	activity.couponCount = count;
    	return count;
    }
    
    public static LinearLayout getEmptyLayout(ConvertCouponListActivity activity) {
    	return activity.emptyLayout;
    }
    
    public static NetErrorAlertView getErrorAlertView(ConvertCouponListActivity activity) {
    	return activity.errorAlertView;
    }
    
    public static int getType(ConvertCouponListActivity activity) {
    	return activity.type;
    }
    
    public static LinearLayout getSellerInfoLayout(ConvertCouponListActivity activity) {
    	return activity.sellerInfoLayout;
    }
    
    public static SellerInfo getSellerInfo(ConvertCouponListActivity activity) {
    	return activity.sellerInfo;
    }
    
    public static LoadImageView getMerchantPicView(ConvertCouponListActivity activity) {
    	return activity.merchantPicView;
    }
    
    public static TextView getMerchantNameView(ConvertCouponListActivity activity) {
    	return activity.merchantNameView;
    }
    
    public static void updateCouponViews(ConvertCouponListActivity activity) {
    	activity.showCoupons();
    }
    
    public static void startLoading(ConvertCouponListActivity activity) {
    	activity.loadCoupons();
    }
    
    public static String getUserId(ConvertCouponListActivity activity) {
    	return activity.userId;
    }
    
    public static MyProductLogic getLoader(ConvertCouponListActivity activity) {
    	return activity.loader;
    }
    
    public static Handler getHandler(ConvertCouponListActivity activity) {
    	return activity.handler;
    }
    
    public static List getCouponList(ConvertCouponListActivity activity) {
    	return activity.couponList;
    }
    
    public static String getClassName(ConvertCouponListActivity activity) {
    	return activity.className;
    }
    
    public static void refreshList(ConvertCouponListActivity activity) {
    	activity.refresh();
    }
    
    private void initViews(){
    	type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_SELLER);
    	// In seller mode this must be present: showCoupons and the convert and bottom-label clicks
    	// call its getters.
    	sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
    	
    	// Requires a current user to be set on the application before this screen opens.
    	userId = GouXiangLeApplication.getCurrentUser().getuId();
    	backButton = (Button) this.findViewById(R.id.title_back_btn);
    	backButton.setOnClickListener(this);
    	
    	settingButton = (Button) this.findViewById(R.id.title_setting_btn);
    	settingButton.setVisibility(View.GONE);
    	
    	titleView = (TextView) this.findViewById(R.id.title_name);
    	titleView.setText(this.getResources().getString(R.string.convertcoupon_title_name));
    	
    	promptView = (TextView) this.findViewById(R.id.convertcoupon_prompting_tv);
    	
    	merchantPicView = (LoadImageView) this.findViewById(R.id.merchant_pic);
    	merchantNameView = (TextView) this.findViewById(R.id.merchant_name);
    	bottomInfoView = (TextView) this.findViewById(R.id.buttom_info);
    	bottomInfoView.setOnClickListener(this);
    	listView = (ListView) this.findViewById(R.id.listview);
    	onConvertLayout = (LinearLayout) this.findViewById(R.id.coupon_list_on_convert_llay);
    	onConvertLayout.setOnClickListener(this);
    	convertLayout = (LinearLayout) this.findViewById(R.id.coupon_list_convert_llay);
    	sellerInfoLayout = (LinearLayout) this.findViewById(R.id.coupon_list_seller_info_llay);
    	// The three layouts start hidden; showCoupons and onCheckChanged reveal them once data or
    	// a selection exists.
    	convertLayout.setVisibility(View.GONE);
    	onConvertLayout.setVisibility(View.GONE);
    	sellerInfoLayout.setVisibility(View.GONE);
    	
    	emptyLayout = (LinearLayout) this.findViewById(R.id.convertcoupon_list_null_llay);
    	emptyLayout.setVisibility(View.GONE);
    	errorAlertView = (NetErrorAlertView) this.findViewById(R.id.convertcoupon_list_neav);
    	// The loading state stays up until showCoupons creates the adapter and hides this view.
    	errorAlertView.showLoading();
    	errorAlertView.setListener(new ConvertCouponListRetryAction(this));
    	sellerInfoLayout.setOnClickListener(this);
    	
    	
    }
    
	/**
	 * The loader is created once and reused, while each call starts a fresh query thread built
	 * with this activity.
	 */
	private void loadCoupons() {
		if (null == loader) {
			loader = new MyProductLogic(this);
		}
		QryMyProductThread thread = new QryMyProductThread(this);
		thread.start();
	}
	
	/**
	 * Example: couponCount 3 formats the prompt string with 3 and shows the convert bar; seller
	 * mode also fills the merchant logo and name.
	 */
	private void showCoupons(){
		if(couponCount > 0){
			promptView.setText(String.format(getString(R.string.convertcoupon_prompting), couponCount));
			onConvertLayout.setVisibility(View.VISIBLE);
		}
		if(type == ConvertCouponListActivity.TYPE_PLATFORM){
			sellerInfoLayout.setVisibility(View.GONE);
		} else {
			sellerInfoLayout.setVisibility(View.VISIBLE);
			merchantPicView.setImageUrl(sellerInfo.getSellerLogo(), R.drawable.common_default_icon);
			merchantNameView.setText(sellerInfo.getSellerName());
		}
		// The adapter is built only on the first call after creation or after refresh nulls it;
		// later calls leave the existing adapter and label alone.
		if(null == adapter){
			Log.d("TAGS","------>");
			errorAlertView.setVisibility(View.GONE);
			adapter = new CouponListAdapter(this, couponList, this,sellerInfo);
			listView.setAdapter(adapter);
			listView.setItemsCanFocus(false);
			listView.setOnScrollListener(adapter);
			// The label starts at 0 because no row is checked when a new adapter is installed.
			bottomInfoView.setText(String.format(getString(R.string.convertcoupon_goods_label_info), 0));
		}
	}
    
	/**
	 * Resets the screen to its initial loading state and reloads. The old adapter is notified
	 * after the clear so the list shows empty before being dropped. Nulling it makes the next
	 * showCoupons build a new one. The selection is cleared because its positions refer to the old
	 * rows. couponCount is not reset here.
	 */
	private void refresh(){
		couponList.clear();
		if(null != adapter){
			adapter.notifyDataSetChanged();
		}
		adapter = null;
		onConvertLayout.setVisibility(View.GONE);
		convertLayout.setVisibility(View.GONE);
		errorAlertView.setVisibility(View.GONE);
		errorAlertView.showLoading();
		selectedMap.clear();
		loadCoupons();
		// The bottom margin goes back to 0 to match the now-empty selection (see onCheckChanged).
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
		params.bottomMargin = 0;
		listView.setLayoutParams(params);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the apply screen started from the bottom label; a request code of 1
		// with result 1 also refreshes.
		if(resultCode == RESULT_OK && requestCode == 0){
			refresh();
		} else if(requestCode == 1 && resultCode == 1){
			refresh();
		}
	}
	
	@Override
	public final void onCheckChanged(int position,boolean ischeck) {
		if(ischeck){
			selectedMap.put(position, ischeck);
		} else {
			selectedMap.remove(position);
		}
		if(selectedMap.size() > 0){
			bottomInfoView.setText(String.format(getString(R.string.convertcoupon_goods_label_info), selectedMap.size()));
			convertLayout.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
			// Leaves room above the list for the convert bar, e.g. a 100px dimension gives a 60px
			// margin after the int cast truncates.
			params.bottomMargin = (int) (0.6f * getResources().getDimension(R.dimen.store_online_shoppingcart_bottom_menu_height));
			listView.setLayoutParams(params);
		} else {
			convertLayout.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
			params.bottomMargin = 0;
			listView.setLayoutParams(params);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			ConvertCouponListActivity.this.finish();
			break;
		case R.id.check:
			// A click on a check view only makes the bottom label visible; the selection itself
			// changes through onCheckChanged.
			bottomInfoView.setVisibility(View.VISIBLE);
			break;
		case R.id.coupon_list_seller_info_llay:
			Intent intent = new Intent(ConvertCouponListActivity.this, OnlineShoppingSellerActivity.class);
			intent.putExtra("sellerInfo", sellerInfo);
			ConvertCouponListActivity.this.startActivity(intent);
			break;
		case R.id.coupon_list_on_convert_llay:
			Intent prompIntent = new Intent(ConvertCouponListActivity.this, ConvertCouponLoadingActivity.class);
			// Passes the seller number and user id to the converting-coupons screen.
			prompIntent.putExtra("sellerId", sellerInfo.getSellerNo());
			prompIntent.putExtra("userId", userId);
			startActivity(prompIntent);
			break;
		case R.id.buttom_info:
			// Visit order follows the HashMap's key iteration, not list position. Every id except
			// the last is followed by "|", so with one selected row the string is just its id.
			StringBuffer voucherIds = new StringBuffer();
			Set set = selectedMap.keySet();
			for (Iterator iterator = set.iterator(); iterator.hasNext();) {
				Integer key = (Integer) iterator.next();
				if(iterator.hasNext()){
					voucherIds.append(((CouponListItemInfo) couponList.get(key)).voucher_id).append("|");
				} else {
					voucherIds.append(((CouponListItemInfo) couponList.get(key)).voucher_id);
				}
			}
			Intent applyIntent = new Intent(this, ConvertCouponApplyActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("voucherIds", voucherIds.toString());
			Log.d(className, "voucherIds:" + voucherIds.toString());
			bundle.putString("sellerId", sellerInfo.getSellerNo());
			bundle.putString("userId", userId);
			applyIntent.putExtras(bundle);
			// Request code 0 is the one onActivityResult answers with refresh.
			startActivityForResult(applyIntent, 0);
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because its findViewById calls would otherwise
		// return null.
		setContentView(R.layout.convertcoupon_list_layout);
		initViews();
		loadCoupons();
		convertSuccessReceiver = new ConvertSuccessReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belbefen.gouxiangle.ConvertSuccessBroadcaseReceiver");
		// Listens for the convert-success action; this registration must stay paired with the
		// unregister in onDestroy.
		registerReceiver(convertSuccessReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(convertSuccessReceiver);
		super.onDestroy();
	}
	
	/**
	 * Assigned in onCreate and needed again in onDestroy to unregister.
	 */
	private ConvertSuccessReceiver convertSuccessReceiver;

	/**
	 * Static entry point that starts a new load from outside the activity.
	 */
	public static void loadCoupons(ConvertCouponListActivity activity) {
		activity.loadCoupons();
	}
}
