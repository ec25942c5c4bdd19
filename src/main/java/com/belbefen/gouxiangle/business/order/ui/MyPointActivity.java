/*
 * Paged list of the user's point orders, with two modes taken from the intent. Pay-order mode
 * shows a title and hides the tab bar. Otherwise two tabs select currentFilter "0" or "". Each
 * page request runs on a MyPointLoadThread. Helper classes reach the private state through the
 * static accessors, fill pendingList, and call showPendingItems, which moves the rows into
 * orderList and manages the adapter and the load-more footer. Tapping a row opens a follow-up
 * screen chosen by its status codes, and the result of that screen either removes the row or
 * advances its order_status.
 */
package com.belbefen.gouxiangle.business.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadMoreFooter;
import unnamed.MyOrderQuery;
import unnamed.MyPointCloseListener;
import unnamed.MyPointItemClickListener;
import unnamed.MyPointListAdapter;
import unnamed.MyPointLoadThread;
import unnamed.MyPointMessageHandler;
import unnamed.MyPointRefreshCallback;
import unnamed.PageSation;
import unnamed.PointListCallback;

public class MyPointActivity extends BaseActivity implements View.OnClickListener, PointListCallback{
	
	private ListView listView;
	private MyPointListAdapter adapter;
	private MyOrderQuery requestHelper;
	private LinearLayout nullLayout;
	private TextView nullTextView;
	private NetErrorAlertView netErrorView;
	private LinearLayout topMenuLayout;
	private LoadMoreFooter footerView;
	/** 是否为请求待付款帐单 */
	private boolean isPayOrderMode;
	/** 是否查询待返现的帐单  */
	private boolean queryNoDownPoint;
	
	/**
	 * Index of the last tapped row, used by onActivityResult. If orderList changes before the
	 * result arrives, the index can point to a different row.
	 */
	private int currentPosition;
	
	private Button leftButton;
	private Button rightButton;
	
	private String TAG = MyPointActivity.class.getSimpleName();
	
	private final int MODE_ONE = 1;
	private final int MODE_TWO = 2;
	private final int MODE_THREE = 3;
	
	/**
	 * The adapter is built over this same list instance, so within this class it is only cleared
	 * and appended, never replaced.
	 */
	private List orderList = new ArrayList();
	
	/**
	 * Staging list: updateList appends its rows to orderList and then empties it, so a batch is
	 * shown once.
	 */
	private List pendingList = new ArrayList();
	
	/**
	 * resetState sets currentPage back to 1 and totalCount to 0. updateList advances currentPage
	 * whenever hasMoreThan reports rows beyond those already loaded.
	 */
	private PageSation paginator = new PageSation(20);
	
	/**
	 * Guards loadMore. requestPage clears it before a request starts, and updateList or
	 * enableLoadMore set it again.
	 */
	private boolean canLoadMore = true;
	
	/**
	 * "0" marks the left tab and "" the right tab. onClick compares against these values to skip
	 * re-selecting the current tab.
	 */
	private String currentFilter = "";
	
	/**
	 * A page counter separate from paginator.currentPage. It is incremented before every request
	 * and is never reset here, so the first request asks for page 2, and one tab switch after that
	 * asks for page 3.
	 */
	private int pageNumber = 1;
	
	private Handler handler = new MyPointMessageHandler(this);
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_point_layout);
		initViews();
		// pageNumber goes from 1 to 2 before the first request.
		pageNumber++;
		requestPage(pageNumber);
	}
	
	public static List getPendingList(MyPointActivity activity) {
		return activity.pendingList;
	}
	
	public static void loadPage(MyPointActivity activity, int page) {
		activity.requestPage(page);
	}
	
	public static int setCurrentPosition(MyPointActivity activity, int position) {
		activity.currentPosition = position;
		return position;
	}
	
	public static List getOrderList(MyPointActivity activity) {
		return activity.orderList;
	}
	
	public static MyPointListAdapter getAdapter(MyPointActivity activity) {
		return activity.adapter;
	}
	
	public static NetErrorAlertView getNetErrorView(MyPointActivity activity) {
		return activity.netErrorView;
	}
	
	/**
	 * Lets helper classes reopen loadMore. It always returns true.
	 */
	public static boolean enableLoadMore(MyPointActivity activity) {
		activity.canLoadMore = true;
		return true;
	}
	
	public static LoadMoreFooter getFooterView(MyPointActivity activity) {
		return activity.footerView;
	}
	
	public static void showPendingItems(MyPointActivity activity) {
		activity.updateList();
	}
	
	public static LinearLayout getNullLayout(MyPointActivity activity) {
		return activity.nullLayout;
	}
	
	public static boolean isPayOrder(MyPointActivity activity) {
		return activity.isPayOrderMode;
	}
	
	public static TextView getNullTextView(MyPointActivity activity) {
		return activity.nullTextView;
	}
	
	/** 返回当前页码后再加一 */
	public static int nextPageNumber(MyPointActivity activity) {
		return activity.pageNumber++;
	}
	
	public static int getPageNumber(MyPointActivity activity) {
		return activity.pageNumber;
	}
	
	public static PageSation getPaginator(MyPointActivity activity) {
		return activity.paginator;
	}
	
	public static String getCurrentFilter(MyPointActivity activity) {
		return activity.currentFilter;
	}
	
	public static MyOrderQuery getRequestHelper(MyPointActivity activity) {
		return activity.requestHelper;
	}
	
	public static Handler getHandler(MyPointActivity activity) {
		return activity.handler;
	}
	
	private void initViews() {
		requestHelper = new MyOrderQuery(this);

		//处理从intent传递的查找参数, 是查询全部某些特定状态的订单 
		isPayOrderMode = getIntent().getBooleanExtra("isReqPayOrder", false);
		// Both extras default to false, which gives the non-pay mode with the right tab ("")
		// selected.
		queryNoDownPoint = getIntent().getBooleanExtra("queryNoDownPoint", false);
		TitleView titleView = (TitleView) findViewById(R.id.my_point_title);
		
		if (isPayOrderMode) {
			titleView.titleText.setText("待付款账单");
		} else {
			titleView.titleText.setVisibility(View.GONE);
		}
		
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new MyPointCloseListener(this));
		
		// 尾部加载更多布局
		footerView = new LoadMoreFooter(this);
		footerView.setListener(new MyPointRefreshCallback(this));
		
		topMenuLayout = (LinearLayout) findViewById(R.id.my_point_top_menu_llay);
		leftButton = (Button) findViewById(R.id.my_point_top_menu_left_btn);
		rightButton = (Button) findViewById(R.id.my_point_top_menu_right_btn);
		
		if (isPayOrderMode) {
			topMenuLayout.setVisibility(View.GONE);
			leftButton.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
		} else {
			leftButton.setOnClickListener(this);
			rightButton.setOnClickListener(this);
			// Starts on the left tab, painted exactly as a tap on the left button would leave it.
			if (queryNoDownPoint) {
				currentFilter = "0";
				rightButton.setTextColor(getResources().getColor(R.color.shopping_bottom_menu_color_p));
				leftButton.setTextColor(getResources().getColor(R.color.white));
				topMenuLayout.setBackgroundResource(R.drawable.my_point_title_bg_p);
			} else {
				currentFilter = "";
			}
		}
		
		listView = (ListView) findViewById(R.id.my_point_lv);
		netErrorView = (NetErrorAlertView) findViewById(R.id.my_point_neav);
		nullLayout = (LinearLayout) findViewById(R.id.my_point_null_llay);
		nullTextView = (TextView) findViewById(R.id.my_point_null_textview);
		
		listView.setOnItemClickListener(new MyPointItemClickListener(this));

		// Puts the screen into its loading state before the first request. The adapter is still
		// null here, so the list-clearing branch is skipped.
		resetState();
	}
	
	/**
	 * Shows the loading view, resets the paginator and drops the adapter, so the next updateList
	 * rebuilds it. When an old adapter exists, its rows are cleared and the footer removed first,
	 * so the footer is not added twice after the rebuild.
	 */
	private void resetState() {
		listView.setVisibility(View.GONE);
		nullLayout.setVisibility(View.GONE);
		netErrorView.setVisibility(View.VISIBLE);
		netErrorView.showLoading();
		paginator.currentPage = 1;
		paginator.totalCount = 0;
		if (adapter != null) {
			orderList.clear();
			listView.removeFooterView(footerView);
			adapter.notifyDataSetChanged();
		}
		adapter = null;
	}
	
	/**
	 * The first batch after a reset (adapter null) swaps the loading view for the list and builds
	 * the adapter. Later batches only refresh it. In both cases, when more rows exist the page
	 * advances and the footer shows loading; otherwise a later batch removes the footer.
	 */
	private void updateList() {
		orderList.addAll(pendingList);
		
		pendingList.clear();

		if (adapter == null) {
			netErrorView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			adapter = new MyPointListAdapter(orderList, this, this);
			if (paginator.hasMoreThan(orderList.size())) {
				paginator.currentPage++;
				// The footer is added before setAdapter, the order that older ListView versions
				// require for footers.
				listView.addFooterView(footerView);
				footerView.showLoading();
				canLoadMore = true;
			}

			listView.setAdapter(adapter);
			// The adapter also handles scroll events for the list.
			listView.setOnScrollListener(adapter);
		} else {
			if (paginator.hasMoreThan(orderList.size())) {
				paginator.currentPage++;
				footerView.showLoading();
				canLoadMore = true;
			} else {
				listView.removeFooterView(footerView);
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	private void requestPage(int page) {
		canLoadMore = false;
		// canLoadMore is cleared before the thread starts, so loadMore calls made while this
		// request is pending do nothing.
		new MyPointLoadThread(this, page).start();
	}
	
	@Override
	protected void onDestroy() {
		if (adapter != null) {
			// The adapter only exists after the first batch, so the null check covers a screen
			// closed while still loading.
			adapter.recycleBitmaps();
		}
		super.onDestroy();
	}
	
	@Override
	public final void loadMore() {
		// A page is requested only when no request is pending and the footer is not showing its
		// retry text, which waits for a tap.
		if (canLoadMore) {
			if (!footerView.isShowingText()) {
				// With pageNumber at 2, this requests page 3.
				pageNumber++;
				requestPage(pageNumber);
			}
		}
	}
	
	@Override
	public final void onPointItemClick(int position) {
		currentPosition = position;
		MyPointInfo pointInfo = (MyPointInfo) orderList.get(position);
		Log.d(TAG, "==============");
		Log.d(TAG, pointInfo.toString());
		// Built from the row's seller fields and passed to the submission and confirmation
		// screens.
		SellerInfo sellerInfo = new SellerInfo(pointInfo.getSeller_id(), pointInfo.getSeller_name());
		sellerInfo.setSellerLogo(pointInfo.getSeller_logo());
		if (pointInfo.getOrder_status() == 4) {
			if (pointInfo.getPay_status() == 2) {
				//跳转付款页面
				Intent intent = new Intent(this, StorePayMentActivity.class);
				intent.putExtra("transactionId", ""+pointInfo.getOrder_id());
				startActivityForResult(intent, 1);
				return;
			}
		} else if (pointInfo.getOrder_status() == 0) {
			//跳转提交页面
			Intent intent = new Intent(this, SubmitPointActivity.class);
			intent.putExtra("orderId", ""+pointInfo.getOrder_id());
			intent.putExtra("sellerInfo", sellerInfo);
			startActivityForResult(intent, 1);
			return;
		} else if (pointInfo.getOrder_status() == 2) {
			//跳转确认页面
			Intent intent = new Intent(this, PointCallConfirmActivity.class);
			intent.putExtra("sellerInfo", sellerInfo);
			startActivityForResult(intent, 1);
			return;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 1 in pay-order mode removes the row and finishes once the list is empty. Result 1
		// in the other mode, or result 2 in either mode, raises order_status by one, for example 0
		// to 1.
		if (requestCode == 1) {
			if (resultCode == 1) {
				Log.d(TAG, "onActivityResult...");
				//返回后刷新数据
				if (isPayOrderMode) {
					// currentPosition is an int, so List.remove(int) removes by index rather than
					// by value.
					orderList.remove(currentPosition);
					if (orderList.size() > 0) {
						adapter.notifyDataSetChanged();
					} else {
						finish();
					}
				} else {
					//不是待支付帐单, 需要重置状态
					MyPointInfo pointInfo = (MyPointInfo) orderList.get(currentPosition);
					pointInfo.setOrder_status(pointInfo.getOrder_status() + 1);
					// The same object, already changed, is stored back. notifyDataSetChanged is
					// what redraws the row.
					orderList.set(currentPosition, pointInfo);
					adapter.notifyDataSetChanged();
				}
			}
			if (resultCode == 2) {
				MyPointInfo pointInfo = (MyPointInfo) orderList.get(currentPosition);
				pointInfo.setOrder_status(pointInfo.getOrder_status() + 1);
				orderList.set(currentPosition, pointInfo);
				adapter.notifyDataSetChanged();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_point_top_menu_left_btn:
			// A tab acts only when it is not already selected. It swaps the colours and
			// background, resets the list, and requests the next pageNumber.
			if (!"0".equals(currentFilter)) {
				rightButton.setTextColor(getResources().getColor(R.color.shopping_bottom_menu_color_p));
				leftButton.setTextColor(getResources().getColor(R.color.white));
				currentFilter = "0";
				topMenuLayout.setBackgroundResource(R.drawable.my_point_title_bg_p);
				// Reset runs before the request so rows for the new filter are not appended to the
				// old filter's rows.
				resetState();
				pageNumber++;
				requestPage(pageNumber);
			}
			
			break;
		case R.id.my_point_top_menu_right_btn:
			if (!"".equals(currentFilter)) {
				rightButton.setTextColor(getResources().getColor(R.color.white));
				leftButton.setTextColor(getResources().getColor(R.color.shopping_bottom_menu_color_p));
				currentFilter = "";
				topMenuLayout.setBackgroundResource(R.drawable.my_point_title_bg_n);
				resetState();
				pageNumber++;
				requestPage(pageNumber);
			}
			break;
		default:
			break;
		}

	}

}
