/*
 * Shows a paged list of the user's point orders awaiting payment and opens the next screen for a
 * tapped row, chosen by its order and pay status. onCreate builds the views, resets paging and
 * calls requestPage(), which clears canLoad and starts a PayPointLoadThread. Rows placed in
 * pendingList are moved into pointList by updateList(), which builds the adapter on the first page
 * and refreshes it on later ones. The canLoad flag lets only one load run at a time. The static
 * methods at the end expose private state and actions to code holding an instance.
 */
package com.belbefen.gouxiangle.business.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyOrderQuery;
import unnamed.MyPointListAdapter;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;
import unnamed.PayPointCloseListener;
import unnamed.PayPointItemClickListener;
import unnamed.PayPointLoadThread;
import unnamed.PayPointMessageHandler;
import unnamed.PayPointRefreshCallback;
import unnamed.PointListCallback;

public class PayPointActivity extends BaseActivity implements PointListCallback {

	private ListView pointListView;

	private NetErrorAlertView netErrorView;

	private LinearLayout nullLayout;

	/**
	 * Backing list shared with the adapter; position and onActivityResult() index into it, so rows
	 * keep their order once added.
	 */
	private List<MyPointInfo> pointList = new ArrayList<MyPointInfo>();

	/**
	 * Holds a newly loaded page until updateList() appends it to pointList.
	 */
	private List<MyPointInfo> pendingList = new ArrayList<MyPointInfo>();

	/**
	 * Stays null until the first page arrives; updateList() uses that null to tell the first build
	 * from later pages.
	 */
	private MyPointListAdapter adapter;

	/**
	 * updateList() advances currentPage after each page when more rows remain; initViews() resets
	 * it to page 1 with totalCount 0.
	 */
	private PageSation pageCounter = new PageSation(20);

	/**
	 * Gates loadMore(). requestPage() clears it before starting a thread, so only one load runs at a time.
	 * updateList() or enableLoad() sets it again.
	 */
	private boolean canLoad = true;

	private MyOrderQuery dataLoader;

	private LoadMoreFooter footerView;
	
	/**
	 * Read from the launch intent and passed on to PointCallConfirmActivity; it may be null when
	 * the extra is absent.
	 */
	private TagInfo tagInfo;
	
	private String sellerId;
	
	/**
	 * Row index of the last tap; onActivityResult() updates this row, so it must still point at
	 * the same order when the result comes back.
	 */
	private int position;
	
	private final int stateIdle = 1;
	
	private final int stateLoading = 2;
	
	private final int stateDone = 3;
	
	private String logTag = PayPointActivity.class.getSimpleName();

	/**
	 * Each page is appended exactly once, because pendingList is cleared right after it is copied.
	 */
	private void updateList() {
		pointList.addAll(pendingList);
		pendingList.clear();
		// The first page swaps the loading view for the list. The footer is added before
		// setAdapter() because ListView on older platform releases accepts footers only before an
		// adapter is set.
		if (adapter == null) {
			netErrorView.setVisibility(View.GONE);
			pointListView.setVisibility(View.VISIBLE);
			adapter = new MyPointListAdapter(pointList, this, this);
			// When more rows remain, the page number advances and canLoad is set again. Otherwise
			// canLoad stays false from requestPage(), so no further load starts and no footer is
			// shown.
			if (pageCounter.hasMoreThan(pointList.size())) {
				pageCounter.currentPage++;
				pointListView.addFooterView(footerView);
				footerView.showLoading();
				canLoad = true;
			}
			pointListView.setAdapter(adapter);
			pointListView.setOnScrollListener(adapter);
		} else {
			if (pageCounter.hasMoreThan(pointList.size())) {
				pageCounter.currentPage++;
				footerView.showLoading();
				canLoad = true;
			} else {
				// On the last page the footer is removed, so the list ends at its last row.
				pointListView.removeFooterView(footerView);
			}
			adapter.notifyDataSetChanged();
		}
	}
	private Handler handler = new PayPointMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews() runs before requestPage() so that dataLoader, footerView and the list views
		// exist before the load thread starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_point_layout);
		initViews();
		requestPage();
	}
	/**
	 * 初始化数据
	 */
	private void initViews() {
		sellerId = getIntent().getStringExtra("sellerId");
		tagInfo = (TagInfo)getIntent().getSerializableExtra("tagInfo");
		dataLoader = new MyOrderQuery(this);
		// 初始化top view
		TitleView myPointTitle = (TitleView) findViewById(R.id.my_point_title);
		myPointTitle.titleText.setText("待付款账单");
		myPointTitle.settingButton.setVisibility(View.GONE);
		myPointTitle.backButton.setOnClickListener(new PayPointCloseListener(
				this));

		footerView = new LoadMoreFooter(this);
		footerView.setListener(new PayPointRefreshCallback(this));

		findViewById(R.id.my_point_top_menu_llay).setVisibility(View.GONE);

		pointListView = (ListView) findViewById(R.id.my_point_lv);
		netErrorView = (NetErrorAlertView) findViewById(R.id.my_point_neav);
		nullLayout = (LinearLayout) findViewById(R.id.my_point_null_llay);
		pointListView.setOnItemClickListener(new PayPointItemClickListener(this));
		// The list and the empty layout stay hidden while netErrorView shows loading; updateList()
		// hides it once the first page arrives.
		pointListView.setVisibility(View.GONE);
		nullLayout.setVisibility(View.GONE);
		netErrorView.setVisibility(View.VISIBLE);
		netErrorView.showLoading();
		// Paging restarts at page 1 with no total. The adapter is set to null so the next updateList()
		// rebuilds the list and adds the footer again.
		pageCounter.currentPage = 1;
		pageCounter.totalCount = 0;
		if (adapter != null) {
			pointList.clear();
			pointListView.removeFooterView(footerView);
			adapter.notifyDataSetChanged();
		}
		adapter = null;
	}
	
	private final void requestPage() {
		// canLoad is cleared before the thread starts, so a scroll during the load cannot start a
		// second thread. updateList() or enableLoad() sets it again.
		canLoad = false;
		new PayPointLoadThread(this).start();
	}

	@Override
	public final void loadMore() {
		// The footer's retry text is also checked, so after a failed page a scroll does not reload;
		// the text waits for a tap.
		if (canLoad && !footerView.isShowingText())
			requestPage();
	}
	
	@Override
	public final void onPointItemClick(int position) {
		this.position = position;
		
		// The tapped row is looked up by its index in pointList. The SellerInfo built from it is
		// passed on to the submit and confirm screens.
		MyPointInfo info = pointList.get(position);
		Log.d(logTag, "==============");
		Log.d(logTag, info.toString());
		SellerInfo sellerInfo = new SellerInfo(info.getSeller_id(),info.getSeller_name());
		sellerInfo.setSellerLogo(info.getSeller_logo());
		// 4 with pay_status 2 opens payment, 0 (扫描下单) opens submit, as in 我的点单, and 2 opens confirm. A tap on any
		// other row does nothing.
		if(info.getOrder_status()==4&&info.getPay_status()==2){
			Intent intent = new Intent(PayPointActivity.this, StorePayMentActivity.class);
			intent.putExtra("transactionId", ""+info.getOrder_id());
			startActivityForResult(intent, 1);
		} else if(info.getOrder_status()==0){
			Intent intent = new Intent(PayPointActivity.this, SubmitPointActivity.class);
			intent.putExtra("orderId", ""+info.getOrder_id());
			intent.putExtra("sellerInfo", sellerInfo);
			startActivityForResult(intent, 1);
		} else if(info.getOrder_status()==2){
			Intent intent = new Intent(PayPointActivity.this, PointCallConfirmActivity.class);
			intent.putExtra("sellerInfo", sellerInfo);
			intent.putExtra("tagInfo", tagInfo);
			startActivityForResult(intent, 1);
		}
		
		

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if(requestCode == 1){
			// A result of 1 or 2 for request 1 counts as one step forward for the tapped order,
			// for example status 2 becomes 3. The list is then redrawn without reloading it.
			if(resultCode == 2 || resultCode == 1){
				MyPointInfo info = pointList.get(position);
				info.setOrder_status(info.getOrder_status()+1);
				pointList.set(position, info);
				adapter.notifyDataSetChanged();
				
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
	@Override
	protected void onDestroy() {
		// The adapter exists only after the first page, so its bitmaps are recycled only if a list
		// was built.
		if (adapter != null) {
			adapter.recycleBitmaps();
		}
		super.onDestroy();
	}

	/**
	 * Stores the tapped row index on the given activity and returns that same value.
	 */
	public static int setPosition(PayPointActivity activity, int position) {
		activity.position = position;
		return position;
	}

	public static List getPendingList(PayPointActivity activity) {
		return activity.pendingList;
	}

	public static List getPointList(PayPointActivity activity) {
		return activity.pointList;
	}

	public static MyPointListAdapter getAdapter(PayPointActivity activity) {
		return activity.adapter;
	}

	public static NetErrorAlertView getNetErrorView(PayPointActivity activity) {
		return activity.netErrorView;
	}

	public static LoadMoreFooter getFooterView(PayPointActivity activity) {
		return activity.footerView;

	}

	/**
	 * Runs updateList(), which changes views, so it must be called on the main thread.
	 */
	public static void applyList(PayPointActivity activity) {
		activity.updateList();
	}

	/**
	 * Always returns true after setting canLoad again, so the next loadMore() can start a load.
	 */
	public static boolean enableLoad(PayPointActivity activity) {
		activity.canLoad = true;
		return true;
	}

	public static TagInfo getTagInfo(PayPointActivity activity) {
		
		return activity.tagInfo;
	}

	public static String getSellerId(PayPointActivity activity) {
		
		return activity.sellerId;
	}

	public static PageSation getPageCounter(PayPointActivity activity) {
		
		return activity.pageCounter;
	}

	/**
	 * Like loadMore() but without checking canLoad or the footer text, so a load starts even if
	 * one is already running.
	 */
	public static void startLoad(PayPointActivity activity) {
		activity.requestPage();
	}

	public static MyOrderQuery getDataLoader(PayPointActivity activity) {
		return activity.dataLoader;
	}

	public static Handler getHandler(PayPointActivity activity) {
		return activity.handler;
	}

	public static LinearLayout getNullLayout(PayPointActivity activity) {
		return activity.nullLayout;
	}

}
