/*
 * Lists gift bags page by page and lets the user claim one. onCreate wires the views, shows the
 * loading state and calls loadData. loadData starts a GiftBagLoadThread unless a load is already
 * in flight, and onScroll and the retry callback go through the same guard. showGiftBagList merges
 * newly loaded items into the shared list, chooses between the empty view and the list, advances
 * the pager and manages the load-more footer. Claiming a row stores its position and starts a
 * GiftBagReceiveThread, and the static accessors hand outside classes the fields that work relies
 * on.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.domain.GiftBagInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonAlertDialog;
import unnamed.GiftBagAdapter;
import unnamed.GiftBagBackClickListener;
import unnamed.GiftBagGetHandler;
import unnamed.GiftBagLoadThread;
import unnamed.GiftBagLogic;
import unnamed.GiftBagReceiveListener;
import unnamed.GiftBagReceiveThread;
import unnamed.LoadMoreFooter;
import unnamed.LoadingDialog;
import unnamed.PageSation;
import unnamed.RetryCallback;

/**
 * 惊喜列表
 */
public class GiftBagGetListActivity extends BaseActivity implements RetryCallback, AbsListView.OnScrollListener, GiftBagReceiveListener {
	
	private GiftBagLogic dataPresenter;
	
	private NetErrorAlertView netErrorView;
	private LinearLayout emptyLayout;
	private ListView listView;
	private LoadMoreFooter footerView;
	private LoadingDialog loadingDialog;
	private CommonAlertDialog moreLoader;
	
	private GiftBagAdapter adapter;
	/**
	 * Backing list given to the adapter; it only grows, through showGiftBagList.
	 */
	private List giftBagList = new ArrayList();
	private String logTag = GiftBagGetListActivity.class.getSimpleName();
	
	/**
	 * Holds the latest loaded page, which showGiftBagList merges into giftBagList.
	 */
	private List newGiftBagList = new ArrayList();
	private int selectedPosition;
	/**
	 * Constructed with 20; showGiftBagList advances its currentPage and compares the list size
	 * against its totalCount.
	 */
	private PageSation pager = new PageSation(20);
	/**
	 * True while a page load is in flight, or once no further pages remain; loadData does nothing
	 * while it is set.
	 */
	private boolean isLoading = false;
	private String userId;

	private static final int STATE_LOADING = 1;
	private static final int STATE_LOADED = 2;
	private static final int STATE_EMPTY = 3;
	private static final int STATE_ERROR = 4;
	
	private Handler handler = new GiftBagGetHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giftbag_get_list_layout);
		
		// 推送的1062可在未登录时打开本页：没有用户时不带uid，由服务器答“请先登录”
		userId = GouXiangLeApplication.getUserInfo() == null ? null : GouXiangLeApplication.getUserInfo().getuId();
		
		dataPresenter = new GiftBagLogic(this);
		footerView = new LoadMoreFooter(this);
		moreLoader = new CommonAlertDialog(this);
		loadingDialog = new LoadingDialog(this);
		
		emptyLayout = (LinearLayout)findViewById(R.id.giftbag_get_list_null_llay);
		netErrorView = (NetErrorAlertView)findViewById(R.id.giftbag_get_list_neav);
		listView = (ListView)findViewById(R.id.giftbag_get_list_lv);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		
		// Until the first batch arrives, the error view serves as the loading indicator while the
		// list and the empty layout stay hidden.
		netErrorView.showLoading();
		
		TitleView titleView = (TitleView)findViewById(R.id.giftbag_get_list_title);
		titleView.titleText.setText("惊喜");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new GiftBagBackClickListener(this));
		
		netErrorView.setListener(this);
		listView.setOnScrollListener(this);
		
		// 加载数据
		loadData();
	}
	
	private void initViews() {
		userId = GouXiangLeApplication.getUserInfo().getuId();
		
		dataPresenter = new GiftBagLogic(this);
		footerView = new LoadMoreFooter(this);
		moreLoader = new CommonAlertDialog(this);
		loadingDialog = new LoadingDialog(this);
		
		emptyLayout = (LinearLayout)findViewById(R.id.giftbag_get_list_null_llay);
		netErrorView = (NetErrorAlertView)findViewById(R.id.giftbag_get_list_neav);
		listView = (ListView)findViewById(R.id.giftbag_get_list_lv);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		
		netErrorView.showLoading();
		
		TitleView titleView = (TitleView)findViewById(R.id.giftbag_get_list_title);
		titleView.titleText.setText("惊喜");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new GiftBagBackClickListener(this));
		
		netErrorView.setListener(this);
		listView.setOnScrollListener(this);
	}
	
	@Override
	public final void onRetry() {
		// 加载数据
		loadData();
	}
	
	/**
	 * This is the only place a load thread starts. The flag is cleared again by showGiftBagList
	 * when more pages remain, or by resetLoading.
	 */
	private void loadData() {
		if (!isLoading) {
			isLoading = true;
			new GiftBagLoadThread(this).start();
		}
	}
	
	// 将新加载的数据并入列表并刷新界面
	private void showGiftBagList() {
		// newGiftBagList is appended as it is; this method does not clear it.
		giftBagList.addAll(newGiftBagList);
		// adapter is still null only for the first batch, so this branch decides between the empty
		// layout and the list.
		if (adapter == null) {
			if (giftBagList.size() == 0) {
				netErrorView.setVisibility(View.GONE);
				listView.setVisibility(View.GONE);
				// isLoading stays true here, so later loadData calls do nothing unless
				// resetLoading clears it.
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				netErrorView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				// The page index advances and loading is re-enabled only when the merged list has
				// fewer items than the total count.
				if (giftBagList.size() < pager.totalCount) {
					isLoading = false;
					pager.currentPage = pager.currentPage + 1;
					// The footer is added before setAdapter, the order that older ListView
					// versions require for footers.
					listView.addFooterView(footerView);
				}
				adapter = new GiftBagAdapter(this, giftBagList, this);
				listView.setAdapter(adapter);
			}
		} else {
			// For example, with totalCount 45, merges that reach 20 and 40 advance the page. A
			// merge that reaches 45 removes the footer and leaves isLoading true, which ends
			// further loading.
			if (giftBagList.size() < pager.totalCount) {
				isLoading = false;
				pager.currentPage = pager.currentPage + 1;
			} else {
				listView.removeFooterView(footerView);
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// This fires whenever the last item, footer included, is in view, even 0 + 0 == 0 before
		// anything is shown. The isLoading guard limits it to one load at a time.
		if(firstVisibleItem + visibleItemCount == totalItemCount){
			loadData();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
	@Override
	public final void onReceiveGiftBag(int position) {
		// Kept so the claim result can later be tied back to its row through getSelectedPosition.
		selectedPosition = position;
		// 领取
		int vid = ((GiftBagInfo)giftBagList.get(selectedPosition)).getId();
		receiveGiftBag(vid);
	}
	
	private void receiveGiftBag(int giftId) {
		loadingDialog.setMessage("领取中...");
		// The dialog is shown here, and no code in this class dismisses it.
		loadingDialog.show();
		new GiftBagReceiveThread(this, giftId).start();
	}
	
	public static void showGiftBagList(GiftBagGetListActivity activity) {
		activity.showGiftBagList();
	}
	
	/**
	 * Clears the flag so the next loadData call starts a thread, and always returns false.
	 */
	public static boolean resetLoading(GiftBagGetListActivity activity) {
		activity.isLoading = false;
		return false;
	}
	
	public static GiftBagAdapter getAdapter(GiftBagGetListActivity activity) {
		return activity.adapter;
	}
	
	public static NetErrorAlertView getNetErrorView(GiftBagGetListActivity activity) {
		return activity.netErrorView;
	}
	
	public static LoadMoreFooter getFooterView(GiftBagGetListActivity activity) {
		return activity.footerView;
	}
	
	public static LoadingDialog getLoadingDialog(GiftBagGetListActivity activity) {
		return activity.loadingDialog;
	}
	
	public static int getSelectedPosition(GiftBagGetListActivity activity) {
		return activity.selectedPosition;
	}
	
	public static List getGiftBagList(GiftBagGetListActivity activity) {
		return activity.giftBagList;
	}
	
	public static CommonAlertDialog getMoreLoader(GiftBagGetListActivity activity) {
		return activity.moreLoader;
	}
	
	public static String getUserId(GiftBagGetListActivity activity) {
		return activity.userId;
	}
	
	public static PageSation getPager(GiftBagGetListActivity activity) {
		return activity.pager;
	}
	
	public static GiftBagLogic getDataPresenter(GiftBagGetListActivity activity) {
		return activity.dataPresenter;
	}
	
	public static List getNewGiftBagList(GiftBagGetListActivity activity) {
		return activity.newGiftBagList;
	}
	
	public static String getLogTag(GiftBagGetListActivity activity) {
		return activity.logTag;
	}
	
	public static Handler getHandler(GiftBagGetListActivity activity) {
		return activity.handler;
	}
	
}
