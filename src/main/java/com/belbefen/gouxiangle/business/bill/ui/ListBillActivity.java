/*
 * Lists the user's bills page by page with a load-more footer. loadBills blocks further paging and
 * starts a loader with the login token. The static accessors let the separate loader and handler
 * classes fill pendingList, read the page info and call updateList. Its refreshList then appends
 * pendingList to the list the adapter shows, advances the page and decides whether the footer
 * stays. Scrolling to the bottom asks for the next page while canLoadMore is set.
 */
package com.belbefen.gouxiangle.business.bill.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ElectBillFetcher;
import unnamed.ListBillActionListener;
import unnamed.ListBillCloseListener;
import unnamed.ListBillHandler;
import unnamed.ListBillItemClickListener;
import unnamed.ListBillLoader;
import unnamed.LoadMoreFooter;
import unnamed.LoginManager;
import unnamed.PageSation;

public class ListBillActivity extends BaseActivity implements
		AbsListView.OnScrollListener {
	private TitleView titleView;// 标题栏
	private ElectBillFetcher loadingHelper;
	private NetErrorAlertView netErrorView;
	// 填充数据
	private ListView listView;
	private LoadMoreFooter loadMoreFooter;
	private LinearLayout emptyView;// 数据为空时的视图

	private String TAG = "ListBillActivity";
	private final int stateNormal = 0x01;// 正常
	private final int stateError = 0x02;// 错误

	/**
	 * refreshList compares its totalCount with displayedList.size() to decide whether another page
	 * exists, and it advances currentPage.
	 */
	private PageSation pageInfo = new PageSation(
			15);
	/**
	 * Only its size is checked here, to choose the empty view; the rows on screen come from
	 * displayedList.
	 */
	private List billList = new ArrayList();
	private SimpleAdapter adapter = null;
	private List displayedList = new ArrayList();// 显示在屏幕上面
	/**
	 * Rows wait here until refreshList moves them into displayedList. The adapter holds
	 * displayedList itself, so both lists must be changed in place, never reassigned.
	 */
	private List pendingList = new ArrayList();

	private boolean canLoadMore = true;// 是否可以加载数据，NO为不可以；YES可以


	private Handler handler = new ListBillHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bill_list_layout);

		initViews();

		loadBills();// 加载账单

	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		// 标题栏
		titleView = (TitleView) findViewById(R.id.bill_list_title);
		titleView.titleText.setText(getResources().getString(
				R.string.purse_layout_menu_6));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ListBillCloseListener(this));

		loadingHelper = new ElectBillFetcher(this);

		// 加载更多
		loadMoreFooter = new LoadMoreFooter(this);
		loadMoreFooter.showLoading();

		netErrorView = (NetErrorAlertView) findViewById(R.id.bill_list_neav);

		listView = (ListView) findViewById(R.id.bill_list_lv);
		emptyView = (LinearLayout) findViewById(R.id.bill_list_null_llay);
		emptyView.setVisibility(View.GONE);

		netErrorView.setListener(new ListBillActionListener(this));

		listView.setOnItemClickListener(new ListBillItemClickListener(this));
	}

	private void refreshList() {

		displayedList.addAll(pendingList);
		pendingList.clear();

		// An empty billList hides the list and error views and shows the empty view; the adapter
		// branch below still runs afterwards.
		if (billList.size() == 0) {
			listView.setVisibility(View.GONE);
			netErrorView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}

		// The first call builds the adapter over displayedList. The footer is added before
		// setAdapter, since older ListView versions accept a footer only before an adapter is set.
		if (adapter == null) {
			listView.setVisibility(billList.size() == 0 ? View.GONE : View.VISIBLE);
			netErrorView.setVisibility(View.GONE);

			adapter = new SimpleAdapter(this, // 上下文
					displayedList, // 数据源
					R.layout.bill_list_item_layout,// 行布局
					new String[] { "username", "date", "money", "state" },// 键
					new int[] { R.id.bill_list_item_username,
							R.id.bill_list_item_date, R.id.bill_list_item_money,
							R.id.bill_list_item_state });// 对应的行布局子View的ID

			if (pageInfo.totalCount > displayedList.size()) {
				pageInfo.currentPage += 1;
				listView.addFooterView(loadMoreFooter);
				loadMoreFooter.showLoading();
				canLoadMore = true;
			}

			listView.setAdapter(adapter);
			listView.setOnScrollListener(this);
		} else {
			// More rows remain when totalCount exceeds the shown count. For example, with
			// totalCount 40 and 15 rows shown, currentPage goes up by one and paging is
			// re-enabled. At 40 of 40 the footer is removed, and this branch does not re-enable
			// paging, so scrolling stops requesting.
			if (pageInfo.totalCount > displayedList.size()) {
				pageInfo.currentPage += 1;
				canLoadMore = true;
			} else {
				listView.removeFooterView(loadMoreFooter);
			}

			adapter.notifyDataSetChanged();
		}
	}

	private void loadBills() {
		String token = LoginManager.getToken(this);
		// Cleared before the request so that onScroll, which fires repeatedly while the bottom is
		// visible, starts only one loader; refreshList or enableLoadMore sets it again.
		canLoadMore = false;

		new ListBillLoader(this, token).start();
	}

	private void initTitle() {
		// 标题栏
		titleView = (TitleView) findViewById(R.id.bill_list_title);
		titleView.titleText.setText(getResources().getString(
				R.string.purse_layout_menu_6));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ListBillCloseListener(this));
	}

	/**
	 * With firstVisibleItem 10, visibleItemCount 6 and totalItemCount 16, the last row (the footer
	 * counts as a row) is visible, so loadBills runs.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到底部、可以加载更多且底部布局未显示重试文字时，加载下一页
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& canLoadMore
				&& !loadMoreFooter.isShowingText()) {
			loadBills();
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	public static void enableLoadMore(ListBillActivity activity) {
		activity.canLoadMore = true;
	}

	public static SimpleAdapter getAdapter(ListBillActivity activity) {
		return activity.adapter;
	}

	public static List getBillList(ListBillActivity activity) {
		return activity.billList;
	}

	public static Handler getHandler(ListBillActivity activity) {
		return activity.handler;
	}

	public static LoadMoreFooter getLoadMoreFooter(ListBillActivity activity) {
		return activity.loadMoreFooter;
	}

	public static ElectBillFetcher getLoadingHelper(ListBillActivity activity) {
		return activity.loadingHelper;
	}

	public static NetErrorAlertView getNetErrorView(ListBillActivity activity) {
		return activity.netErrorView;
	}

	public static PageSation getPageInfo(ListBillActivity activity) {
		return activity.pageInfo;
	}

	public static List getPendingList(ListBillActivity activity) {
		return activity.pendingList;
	}

	public static String getTag(ListBillActivity activity) {
		return activity.TAG;
	}

	public static void requestBills(ListBillActivity activity) {
		activity.loadBills();
	}

	public static void updateList(ListBillActivity activity) {
		activity.refreshList();
	}
}
