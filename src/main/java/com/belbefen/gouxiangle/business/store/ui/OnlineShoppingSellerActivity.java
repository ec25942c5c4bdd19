/*
 * Shows one online seller's detail page: onCreate sets the layout, initViews binds views, builds
 * the dialogs and helper objects and reads the SellerInfo extra, then loadSellerDetail starts a
 * background thread. Code outside the class receives this activity and reaches its private state
 * through the static methods that take it as an argument. setSellerData stores the response and
 * showSellerDetail renders it. Actions that need a login record their intent in pendingAction so
 * onActivityResult can replay them after login. The static PointShoppingActivity.shoppingCart is
 * shared with the shopping pages and is cleared both when the page is built and when it is
 * destroyed.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;
import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.seller.OnlineSellerComment;
import com.belbefen.jsonmodel.seller.OnlineSellerData;
import com.belbefen.jsonmodel.seller.OnlineSellerDetail;

import unnamed.OnlineSellerLogic;
import unnamed.FavoriteHandler;
import unnamed.CallSellerClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.ShopInfoCallback;
import unnamed.OnlineSellerInfoThread;
import unnamed.CloseClickListener;
import unnamed.FavoriteClickListener;
import unnamed.SellerFavoriteAddThread;
import unnamed.SellerFavoriteRemoveThread;
import unnamed.LoginManager;
import unnamed.LoadingDialog;
import unnamed.GeoUtils;
import unnamed.ToastUtil;
import unnamed.SellerFollowLogic;
import unnamed.SellerCommentItemView;
import unnamed.CommonAlertDialog;

/**
 * 商家(餐厅)平台化数据展现类
 * 
 */
public class OnlineShoppingSellerActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Log tag for the map branch in onClick; it holds the simple class name.
	 */
	private String tag = OnlineShoppingSellerActivity.class.getSimpleName();
	private static final int FIRST_REQUEST_CODE = 5;
    private static final int SECOND_REQUEST_CODE = 6;
    /**
     * Action codes stored in pendingAction; ACTION_FAVORITE and ACTION_RESERVE are the two that
     * onActivityResult handles.
     */
    private final int ACTION_FAVORITE = 1;
    private final int ACTION_RESERVE = 2;
    private final int ACTION_THIRD = 3;
    private final int ACTION_FOURTH = 4;
	
	private LoadImageView logoView;
	private TextView nameView;
	private CommentStarView gradeStars;
	private TextView consumeView ;
	private TextView addressView;
	private TextView phoneView;
	private LinearLayout commentContainer;
	private TitleView titleView ;
	private LinearLayout reserveLayout;
	private ImageView wifiIcon;

	private ImageView memberCardIcon;
	private ImageView couponIcon;
	
	private Button shoppingButton;
	private LinearLayout callButton;
	private LinearLayout commentFieldLayout;
	private LinearLayout mapButton;
	private LinearLayout moreCommentButton;
	private OnlineSellerData sellerData;
	private SellerInfo sellerInfo;
	private NetErrorAlertView netErrorView;
	private LoadingDialog loadingDialog;
	private ScrollView scrollView;
	private TextView gradeNumberView;
	private TextView commentNumberView;
	private SellerFollowLogic alertHelper;
	private CommonAlertDialog callDialog;
	private OnlineSellerLogic collectHelper;
	/**
	 * Created at field initialisation with this activity, so it exists before onCreate runs; other
	 * classes obtain it through getHandler.
	 */
	private Handler handler = new FavoriteHandler(this);
	/**
	 * -1 means no action is waiting for a login result; onActivityResult resets it to -1 after it
	 * handles one.
	 */
	private int pendingAction = -1;
	
	/*-----------------初始化页面信息--start----------------------*/
	private void initViews() {
		//初始化线上购物车
		PointShoppingActivity.shoppingCart.clear();
		
		// Both dialogs are created here and dismissed unconditionally in onDestroy, so onDestroy
		// relies on initViews having run.
		loadingDialog = new LoadingDialog(OnlineShoppingSellerActivity.this);
		callDialog = new CommonAlertDialog(OnlineShoppingSellerActivity.this);
		callDialog.setMessageText("您确定要呼叫吗？");
		// The confirm listener receives the activity, so it can reach the phone view and dialog
		// through getPhoneView and getCallDialog.
		callDialog.setSureButton("确定",new CallSellerClickListener(this));
		callDialog.setCancelButton("取消",new DismissDialogClickListener(this));
		alertHelper = new SellerFollowLogic(OnlineShoppingSellerActivity.this);
		collectHelper = new OnlineSellerLogic(OnlineShoppingSellerActivity.this);
		// 需要放到initTitleBar()前面
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");				
		// The sellerInfo extra is required: if it is absent, getSerializableExtra yields null and
		// initTitleBar fails on sellerInfo.getSellerName().
		initTitleBar();
		
		
		reserveLayout=(LinearLayout)findViewById(R.id.food_seller_layout_seller_to_reserve_llay);
		gradeNumberView = (TextView)findViewById(R.id.food_seller_layout_seller_grade_number);
		commentNumberView = (TextView)findViewById(R.id.food_seller_layout_seller_comment_number);
		
		// The content stays hidden and the error view stays in its loading state until whatever
		// handles the detail request changes them through getScrollView and getNetErrorView.
		scrollView = (ScrollView)findViewById(R.id.online_seller_layout_main_llay);
		scrollView.setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView)findViewById(R.id.online_seller_layout_neterrorview);
		netErrorView.showLoading();
		shoppingButton=(Button)findViewById(R.id.food_seller_layout_seller_shopping_btn);
		nameView=(TextView)findViewById(R.id.food_seller_layout_seller_name_tv);
		logoView=(LoadImageView)findViewById(R.id.food_seller_layout_seller_logo);
		gradeStars=(CommentStarView)findViewById(R.id.food_seller_layout_seller_grade_csv);
		consumeView =(TextView)findViewById(R.id.food_seller_layout_seller_averageconsume_tv);
		mapButton=(LinearLayout)findViewById(R.id.food_seller_layout_seller_map_btn);
		callButton=(LinearLayout)findViewById(R.id.food_seller_layout_seller_call_btn);
		phoneView=(TextView)findViewById(R.id.food_seller_layout_seller_phone_tv);
		addressView=(TextView)findViewById(R.id.food_seller_layout_seller_address_tv);
		commentContainer=(LinearLayout)findViewById(R.id.food_seller_layout_seller_comment_llay);
		commentFieldLayout=(LinearLayout)findViewById(R.id.food_seller_layout_seller_comment_feild_llay);
		// The comment block stays hidden unless refreshSellerInfo finds a non-null last_comment
		// array.
		commentFieldLayout.setVisibility(View.GONE);
		moreCommentButton=(LinearLayout)findViewById(R.id.food_seller_layout_more_comment_btn);
		wifiIcon=(ImageView)findViewById(R.id.food_seller_layout_support_wifi);
		memberCardIcon = (ImageView)findViewById(R.id.food_seller_layout_support_membercard);
		couponIcon = (ImageView)findViewById(R.id.food_seller_layout_support_coupon);
		// The listener goes on the inner button; the surrounding reserveLayout is only shown or
		// hidden by refreshSellerInfo.
		findViewById(R.id.food_seller_layout_seller_to_reserve_btn).setOnClickListener(this);
		moreCommentButton.setOnClickListener(this);
		shoppingButton.setOnClickListener(this);
		mapButton.setOnClickListener(this);
		callButton.setOnClickListener(this);
		// The callback receives the activity, so it can reach reloadSellerDetail and the view
		// accessors.
		netErrorView.setListener(new ShopInfoCallback(this));
	}
	/*-----------------初始化页面信息--end----------------------*/
	
	/*-----------------请求商家详情--start----------------------*/
	private void loadSellerDetail() {
		// Each call constructs and starts a new thread, so every reload request runs as its own
		// thread instance.
		OnlineSellerInfoThread mThread = new OnlineSellerInfoThread(OnlineShoppingSellerActivity.this);
		mThread.start();
	}
	/*-----------------请求商家详情--end----------------------*/
	
	/*-----------------页面信息--start----------------------*/
	 
	/**
	 * 刷新商家详情
	 */
	private void refreshSellerInfo() {
		// Precondition: sellerData must already have been stored through setSellerData, otherwise
		// this dereference throws.
		OnlineSellerDetail mSellerDetail = sellerData.seller_info;
		if (null != mSellerDetail) {
			// The server values are copied into sellerInfo, so the reserve and shopping intents
			// built later carry the refreshed name, images, address and grade.
			sellerInfo.setSellerName(mSellerDetail.seller_name);
			sellerInfo.setSellerShopImg(mSellerDetail.store_thumb_180x120);
			sellerInfo.setSellerAddress(mSellerDetail.seller_address);
			sellerInfo.setCommentGrade(mSellerDetail.seller_grade);
			sellerInfo.setSellerLogo(mSellerDetail.seller_logo);
			
			// The header image uses the 180x120 store thumbnail rather than seller_logo, and
			// passes common_default_icon along with the URL.
			logoView.setImageUrl(sellerInfo.getSellerShopImg(), R.drawable.common_default_icon);
			nameView.setText(sellerInfo.getSellerName());
			gradeStars.setStarLevel(sellerInfo.getCommentGrade());
	        // Reads consume straight from sellerData; a consume of 50 renders as "人均消费 ：￥50".
	        consumeView.setText("人均消费 ："+"￥"+ sellerData.seller_info.consume);
			addressView.setText(sellerInfo.getSellerAddress());
			phoneView.setText(mSellerDetail.seller_telphone);
			// Appends the literal ".0" to the grade, so a grade of 4 displays as "4.0".
			gradeNumberView.setText(sellerInfo.getCommentGrade()+".0");
			commentNumberView.setText(mSellerDetail.comment_num+"人评分");
		}	
		//店铺是否支持购买
		if (1 != sellerData.is_buy) {//不支持购买
			// Changes the background of the shopping button to its disabled look.
			shoppingButton.setBackgroundResource(R.drawable.seller_category_menu_bottom_btn_selector);
			// Removing the listener makes the button inert, not just restyled; any is_buy value
			// other than 1, including 0, takes this branch.
			shoppingButton.setOnClickListener(null);
			shoppingButton.setText("Coming Soon");
		}
		/*[############]店铺是否可以预约########*/
		if (sellerData.is_reserve == 1) {
			//显示预约按钮
			findViewById(R.id.food_seller_layout_seller_to_reserve_llay).setVisibility(View.VISIBLE);
		} else {
			//不显示预约按钮
			findViewById(R.id.food_seller_layout_seller_to_reserve_llay).setVisibility(View.GONE);
		}
		/*[############]收藏状态########*/
		if (sellerData.is_favorite == 1) {
			// The title button mirrors is_favorite, the same flag onActivityResult uses to decide
			// between follow and unfollow.
			titleView.settingButton
					.setBackgroundResource(R.drawable.strore_seller_cancel_collect_btn_selector);
			titleView.settingButton.setText("取消关注");
		} else {
			titleView.settingButton
					.setBackgroundResource(R.drawable.strore_seller_collect_btn_selector);
			titleView.settingButton.setText("关注");
		}
		/*[############]wifi########*/
		if (sellerInfo.getIs_wifi() == 1) {
			wifiIcon.setVisibility(View.VISIBLE);
		} else {
			wifiIcon.setVisibility(View.GONE);
		}
		/*[############]membercard########*/
		if (sellerInfo.getIs_member_card() == 1) {
			memberCardIcon.setVisibility(View.VISIBLE);
		} else {
			memberCardIcon.setVisibility(View.GONE);
		}
		/*[############]discount########*/
		if (sellerInfo.getIs_discount() == 1) {
			couponIcon.setVisibility(View.VISIBLE);
		} else {
			couponIcon.setVisibility(View.GONE);
		}
		/*[############]评论########*/
		if (sellerData.last_comment != null) {
			// A null array keeps the block hidden, while an empty array shows the block with no
			// items.
			commentFieldLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < sellerData.last_comment.length; i++) {
				OnlineSellerComment onlineSellerComment = sellerData.last_comment[i];
				// Each server comment is wrapped in a CommentInfo and added as a full-width,
				// content-height row in array order.
				CommentInfo commentInfo = new CommentInfo(onlineSellerComment.uid,
						onlineSellerComment.username, onlineSellerComment.avatar,
						onlineSellerComment.comment_time,
						onlineSellerComment.comment_content, onlineSellerComment.grade);
				SellerCommentItemView commentItemView = new SellerCommentItemView(
						OnlineShoppingSellerActivity.this, commentInfo);
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				commentContainer.addView(commentItemView, mParams);
			}
		}
	
		
	}
	/*-----------------页面信息--end----------------------*/
	
	/*-----------------初始化标题栏--start---------------------*/
	private void initTitleBar(){
		// The title text comes from the intent's sellerInfo and is not updated when the detail
		// arrives.
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_seller_layout_title);
		titleView.titleText.setText(sellerInfo.getSellerName());
		// The title button starts in the follow style; refreshSellerInfo switches it to the
		// unfollow style when is_favorite is 1.
		titleView.settingButton.setBackgroundResource(R.drawable.strore_seller_collect_btn_selector);
		titleView.settingButton.setText("关注");
		titleView.backButton.setOnClickListener(new CloseClickListener(this));
    	titleView.settingButton.setOnClickListener(new FavoriteClickListener(this));
	}
	/*-----------------初始化标题栏--end-----------------------*/
	
	/*-----------------------关注店铺---------------------------*/
	private void followSeller(){
		// A null token means no login, and the method then does nothing at all; it shows no dialog
		// and starts no thread.
		String token = LoginManager.getToken(OnlineShoppingSellerActivity.this);
		if(token != null){
			loadingDialog.setMessage("关注商家中...");
			loadingDialog.show();
			// The loading dialog shown here remains open after this method returns; code outside
			// can reach it through getLoadingDialog.
			SellerFavoriteAddThread mThread = new SellerFavoriteAddThread(OnlineShoppingSellerActivity.this, token);
			mThread.start();
		}
	}
	/*-----------------------关注店铺---------------------------*/
	
	/*-----------------------取消关注店铺-----------------------*/
	private void unfollowSeller(){
		// This mirrors followSeller, with a message taken from a string resource and the remove
		// thread instead of the add thread.
		String token = LoginManager.getToken(OnlineShoppingSellerActivity.this);
		if(token != null){
			loadingDialog.setMessage(getResources().getString(R.string.store_cancel_comment));
			loadingDialog.show();
			SellerFavoriteRemoveThread mThread = new SellerFavoriteRemoveThread(OnlineShoppingSellerActivity.this, token);
			mThread.start();
		}
	}
	/*-----------------------取消关注店铺-----------------------*/



	/**
	 * @param sellerData the sellerData to set
	 * @return the sellerData
	 */
	public static OnlineSellerData setSellerData(OnlineShoppingSellerActivity activity, OnlineSellerData sellerData) {
		// Returns the same object it stores. Call showSellerDetail only after this, because
		// refreshSellerInfo reads sellerData.
		activity.sellerData = sellerData;
		return sellerData;
	}
	/**
	 * 刷新商家详情
	 */
	public static void showSellerDetail(OnlineShoppingSellerActivity activity) {
		// Static wrappers like this one let code outside the class invoke private methods on a
		// specific activity instance.
		activity.refreshSellerInfo();
	}
	/**
	 * @return the netErrorView
	 */
	public static NetErrorAlertView getNetErrorView(OnlineShoppingSellerActivity activity) {
		return activity.netErrorView;
	}
	/**
	 * @return the scrollView
	 */
	public static ScrollView getScrollView(OnlineShoppingSellerActivity activity) {
		return activity.scrollView;
	}
	/**
	 * @return the loadingDialog
	 */
	public static LoadingDialog getLoadingDialog(OnlineShoppingSellerActivity activity) {
		return activity.loadingDialog;
	}
	/**
	 * @return the sellerData
	 */
	public static OnlineSellerData getSellerData(OnlineShoppingSellerActivity activity) {
		return activity.sellerData;
	}
	/**
	 * @return the titleView
	 */
	public static TitleView getTitleView(OnlineShoppingSellerActivity activity) {
		return activity.titleView;
	}
	/**
	 * @return the callDialog
	 */
	public static CommonAlertDialog getCallDialog(OnlineShoppingSellerActivity activity) {
		return activity.callDialog;
	}
	/**
	 * @return the phoneView
	 */
	public static TextView getPhoneView(OnlineShoppingSellerActivity activity) {
		return activity.phoneView;
	}
	/** 
	 * @discription 重新加载商家详情数据
	 */
	public static void reloadSellerDetail(OnlineShoppingSellerActivity activity){
		activity.loadSellerDetail();
	}
	/**
	 * @return the sellerInfo
	 */
	public static SellerInfo getSellerInfo(OnlineShoppingSellerActivity activity) {
		return activity.sellerInfo;
	}
	/**
	 * @return the collectHelper
	 */
	public static OnlineSellerLogic getCollectHelper(OnlineShoppingSellerActivity activity) {
		return activity.collectHelper;
	}
	/**
	 * @return the handler
	 */
	public static Handler getHandler(OnlineShoppingSellerActivity activity) {
		return activity.handler;
	}
	/**
	 * 登录后继续收藏操作
	 */
	public static int setPendingFavorite(OnlineShoppingSellerActivity activity) {
		// Returns the stored code, 1. A later login result with codes 100/100 then replays the
		// follow or unfollow.
		activity.pendingAction = activity.ACTION_FAVORITE;
		return activity.pendingAction;
	}
	/**
	 * Public entry points that dialog listeners can use; both still require a login token.
	 */
	public static void unfollowFromDialog(OnlineShoppingSellerActivity activity) {
		activity.unfollowSeller();
	}
	public static void followFromDialog(OnlineShoppingSellerActivity activity) {
		activity.followSeller();
	}
	/**
	 * @return the alertHelper
	 */
	public static SellerFollowLogic getAlertHelper(OnlineShoppingSellerActivity activity) {
		return activity.alertHelper;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes must equal 100. For example, pendingAction=1 with is_favorite=0 leads to
		// followSeller. Any other request or result code leaves pendingAction untouched.
		if(requestCode == 100 && resultCode == 100){
			switch (pendingAction) {
			case ACTION_FAVORITE:
				// Assumes the detail has been loaded; if sellerData is still null, this
				// dereference throws.
				if(sellerData.is_favorite == 1){
					unfollowSeller();
				}else{
					followSeller();
				}
				break;

			case ACTION_RESERVE:
				Intent reserveIntent = new Intent(OnlineShoppingSellerActivity.this, ReverseOnlineActivity.class);
				reserveIntent.putExtra("sellerInfo", sellerInfo);
				this.startActivity(reserveIntent);
				break;
			default:
				break;
			}
			// Reset after any handled result so a later login result does not replay the same
			// action.
			pendingAction = -1;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.food_seller_layout_seller_to_reserve_btn:
			// When ensureLogin returns false, the reserve is stored and repeated by
			// onActivityResult once a 100/100 result arrives.
			if (LoginManager.ensureLogin(OnlineShoppingSellerActivity.this)) {
				Intent reserveIntent = new Intent(OnlineShoppingSellerActivity.this,
						ReverseOnlineActivity.class);
				reserveIntent.putExtra("sellerInfo", sellerInfo);
				this.startActivity(reserveIntent);
			} else {
				pendingAction = ACTION_RESERVE;
			}
			break;
		case R.id.food_seller_layout_more_comment_btn://更多评论
			Intent moreCommentIntent = new Intent(OnlineShoppingSellerActivity.this,
					ListSellerCommentActivity.class);
			// The comment list page receives the seller number, not the whole SellerInfo.
			moreCommentIntent.putExtra("sellerId", sellerInfo.getSellerNo());
			this.startActivity(moreCommentIntent);
			break;
		case R.id.food_seller_layout_seller_map_btn:
		
			//判断商家是否设置了经纬度
			Double lng = null;
			Double lat = null;
			// A missing seller_info leaves both coordinates null and leads to the toast.
			if(sellerData.seller_info != null){
				Log.d(tag,"latitude="+sellerData.seller_info.latitude+"--");
				Log.d(tag,"longitude="+sellerData.seller_info.longitude+"--");
				lng = GeoUtils.parseCoordinate(sellerData.seller_info.longitude);
				lat = GeoUtils.parseCoordinate(sellerData.seller_info.latitude);
			}
			// A missing seller_info, or a value that does not parse as a double (including the
			// text "null"), counts as an unset position.
			if(lng != null && lat != null){
				Intent intent = new Intent(OnlineShoppingSellerActivity.this, TargetPositionActivity.class);
				// Unboxing makes putExtra resolve to the double overload; passing a Double would
				// select the Serializable overload instead.
				double longitude_ = lng;
				double latitude_ = lat;
				intent.putExtra("longitude",longitude_);
				intent.putExtra("latitude", latitude_);
				// The target name and address come from the response, not from sellerInfo.
				intent.putExtra("targetName", sellerData.seller_info.seller_name);
				intent.putExtra("targetAddr", sellerData.seller_info.seller_address);
				startActivity(intent);
			}else{
				ToastUtil.show(this, "获取商家精确位置失败,商家未设置经纬度！");
			}
			break;
		case R.id.food_seller_layout_seller_call_btn://电话呼叫
			// The confirmation dialog was configured in initViews; confirming runs
			// CallSellerClickListener.
			callDialog.show();
			break;
		case R.id.food_seller_layout_seller_shopping_btn://跳转到购买点餐页面
			// The flip-model flag picks the category page or the plain shopping page; both receive
			// sellerInfo and isOnLineMode=true.
			if(sellerInfo.isShowFlipModel()){
				Intent flipShoppingIntent = new Intent(OnlineShoppingSellerActivity.this,PointGoodsCategoryActivity.class);
				flipShoppingIntent.putExtra("sellerInfo", sellerInfo);
				flipShoppingIntent.putExtra("isOnLineMode", true);
				this.startActivity(flipShoppingIntent);
			}
			else{
				Intent shoppingIntent = new Intent(OnlineShoppingSellerActivity.this,PointShoppingActivity.class);
				shoppingIntent.putExtra("sellerInfo", sellerInfo);
				shoppingIntent.putExtra("isOnLineMode", true);
				this.startActivity(shoppingIntent);
			}
			break;
		default:
			break;
		}

	}
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById call there depends
		// on it.
		setContentView(R.layout.store_online_shopping_food_seller_layout);
		initViews();//初始化页面
		// Started after initViews so the views and dialogs that handle the response already exist.
		loadSellerDetail(); //加载商家详情
	}
	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialogs from outliving the activity's window.
		callDialog.dismiss();
		loadingDialog.dismiss();
		// Clearing the shared static cart again means the next seller page does not inherit items
		// added from this one.
		PointShoppingActivity.shoppingCart.clear();
		//初始化线上购物车
		super.onDestroy();
	}
}
