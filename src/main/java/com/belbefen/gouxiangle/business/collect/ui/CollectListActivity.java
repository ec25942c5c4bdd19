/*
 * Shows the user's collected goods in a paged list and opens a goods detail screen when a row is
 * tapped. onCreate wires the title bar, list, empty layout, error view and load-more footer, then
 * loadData starts a CollectGoodsFetcher. Helper classes that are handed the activity reach its
 * private state, such as goodsList, pageCounter and the views, through the static methods.
 * updateList(activity) binds the adapter on its first call and refreshes it on later ones, while
 * hasMore and pageCounter.currentPage carry the paging state between calls.
 */
package com.belbefen.gouxiangle.business.collect.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingDialog;
import unnamed.CollectLogic;
import unnamed.CollectGoodsLogic;
import unnamed.CollectListHandler;
import unnamed.CollectListBackListener;
import unnamed.CollectListRefreshListener;
import unnamed.CollectListLoadMoreListener;
import unnamed.CollectListItemListener;
import unnamed.CancelCollectTask;
import unnamed.CollectGoodsFetcher;
import unnamed.CollectListAdapter;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;

/**
 * 收藏的商品的列表页面
 *
 */
public class CollectListActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	
	private final int TYPE_ONE = 1;
	private final int TYPE_TWO = 2;
	private final int TYPE_THREE = 3;
	private final int TYPE_FOUR = 4;
	private NetErrorAlertView netErrorView;
	private LoadMoreFooter loadMoreView;
	private ListView listView;
	private LoadingDialog loadingDialog;
	private LinearLayout emptyLayout;
	private TitleView titleView;
	private CollectGoodsLogic pageLoader;
	/**
	 * updateList advances currentPage each time hasMoreThan(goodsList.size()) returns true.
	 */
	private PageSation pageCounter = new PageSation(15);
	/**
	 * onItemClick casts each element to GoodsInfo, so any other element type fails with
	 * ClassCastException when its row is tapped.
	 */
	private List goodsList = new ArrayList();
	private  CollectListAdapter adapter;
	private CollectLogic goodsLoader;
	private Handler handler = new CollectListHandler(this);
	/**
	 * Read from the launching Intent's "sellerId" extra, and null when that extra is absent.
	 */
	private String sellerId ;
	/**
	 * loadData clears this before each fetch and only updateList sets it again, when more data is
	 * reported, so isHasMore returns false while a request is pending and after the last page.
	 */
	private boolean hasMore = true;

	/**
	 * Static accessors like this one give helper classes that hold the activity access to its
	 * private fields.
	 */
	public static List getGoodsList(CollectListActivity activity){
		return activity.goodsList;
	}
	
	private void initViews(){
		
		loadingDialog = new LoadingDialog(this);
		goodsLoader = new CollectLogic(CollectListActivity.this);
		sellerId = getIntent().getStringExtra("sellerId");
		pageLoader = new CollectGoodsLogic(CollectListActivity.this);
		titleView = (TitleView)findViewById(R.id.collect_list_title);
		titleView.titleText.setText("收藏商品");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new CollectListBackListener(CollectListActivity.this));
		loadMoreView = new LoadMoreFooter(CollectListActivity.this);
		loadMoreView.showLoading();
		listView = (ListView)findViewById(R.id.collect_list_lv);
		emptyLayout = (LinearLayout)findViewById(R.id.collect_list_data_null_llay);
		netErrorView = (NetErrorAlertView)findViewById(R.id.collect_list_neav);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		netErrorView.showLoading();
		
		listView.setOnItemClickListener(this);
		netErrorView.setListener(new CollectListRefreshListener(CollectListActivity.this));
		loadMoreView.setListener(new CollectListLoadMoreListener(CollectListActivity.this));
	}
	
	
	/**
	 * 取消收藏
	 * @param pos
	 */
	private void cancelCollect(int pos) {
		loadingDialog.setMessage("取消收藏中...");
		loadingDialog.show();
		new CancelCollectTask(CollectListActivity.this, pos).start();
	}
	
	/**
	 * Shows the loading dialog with a cancelling message before starting CancelCollectTask, so the
	 * dialog is already on screen when the task begins; pos is handed to the task unchanged.
	 */
	public static void cancelCollect(CollectListActivity activity,int pos){
		activity.loadingDialog.setMessage("取消收藏中...");
		activity.loadingDialog.show();
		new CancelCollectTask(activity, pos).start();
	}
	
	private void updateList() {
		if (adapter == null) {
			adapter = new CollectListAdapter(CollectListActivity.this,goodsList,new CollectListItemListener(CollectListActivity.this));
			listView.setOnScrollListener(adapter);
			if(pageCounter.hasMoreThan(goodsList.size())){//数据超过corrent page
				pageCounter.currentPage++;
				listView.addFooterView(loadMoreView);
				loadMoreView.showLoading();
				hasMore = true;
			}
			listView.setVisibility(View.VISIBLE);
			netErrorView.setVisibility(View.GONE);
			listView.setAdapter(adapter);
		} else {
			if(pageCounter.hasMoreThan(goodsList.size())){//数据超过corrent page
				pageCounter.currentPage++;
				hasMore = true;
			}else{
				listView.removeFooterView(loadMoreView);
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * The first call builds the adapter over goodsList, makes it the scroll listener and shows the
	 * list in place of the error view. The footer is added before setAdapter, which older ListView
	 * versions require. Later calls only advance the page or drop the footer, then notify the
	 * adapter. Example: with 15 items held, a true hasMoreThan(15) advances currentPage, adds the
	 * footer and sets hasMore; a false result leaves the footer off and hasMore as loadData left
	 * it.
	 */
	public static void updateList(CollectListActivity activity){
		if (activity.adapter == null) {
			activity.adapter = new CollectListAdapter(activity,activity.goodsList,new CollectListItemListener(activity));
			activity.listView.setOnScrollListener(activity.adapter);
			if(activity.pageCounter.hasMoreThan(activity.goodsList.size())){//数据超过corrent page
				activity.pageCounter.currentPage++;
				activity.listView.addFooterView(activity.loadMoreView);
				activity.loadMoreView.showLoading();
				activity.hasMore = true;
			}
			activity.listView.setVisibility(View.VISIBLE);
			activity.netErrorView.setVisibility(View.GONE);
			activity.listView.setAdapter(activity.adapter);
		} else {
			// removeFooterView returns false without effect when the footer was never added, so
			// the else branch is harmless after a first call that found no more data.
			if(activity.pageCounter.hasMoreThan(activity.goodsList.size())){//数据超过corrent page
				activity.pageCounter.currentPage++;
				activity.hasMore = true;
			}else{
				activity.listView.removeFooterView(activity.loadMoreView);
			}
			activity.adapter.notifyDataSetChanged();
		} 
	}

	public static ListView getListView(CollectListActivity activity){
		return activity.listView;
	}
	
	/**
	 * Private, so helpers go through loadData(activity); onCreate calls it once, after all views
	 * and listeners are set.
	 */
	private void loadData() {
		hasMore = false;
		new CollectGoodsFetcher(CollectListActivity.this).start();
	}
	
	public static NetErrorAlertView getNetErrorView(CollectListActivity activity){
		return activity.netErrorView;
	}
	
	public static LinearLayout getEmptyLayout(CollectListActivity activity){
		return activity.emptyLayout;
	}
	
	public static CollectListAdapter getAdapter(CollectListActivity activity){
		return activity.adapter;
	}
	
	public static LoadMoreFooter getLoadMoreView(CollectListActivity activity){
		return activity.loadMoreView;
	}
	
	public static LoadingDialog getLoadingDialog(CollectListActivity activity){
		return activity.loadingDialog;
	}

	public static void loadData(CollectListActivity activity) {
		activity.loadData();
	}

	public static boolean isHasMore(CollectListActivity activity) {
		return activity.hasMore;
	}



	public static CollectLogic getGoodsLoader(CollectListActivity activity){
		return activity.goodsLoader;
	}

	public static Handler getHandler(CollectListActivity activity){
		return activity.handler;
	}
	
	public static PageSation getPageCounter(CollectListActivity activity){
		return activity.pageCounter;
	}
	
	public static String getSellerId(CollectListActivity activity){
		return activity.sellerId;
	}
	
	public static CollectGoodsLogic getPageLoader(CollectListActivity activity){
		return activity.pageLoader;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which return null without
		// it.
		setContentView(R.layout.collect_list_layout);

		loadingDialog = new LoadingDialog(CollectListActivity.this);
		goodsLoader = new CollectLogic(CollectListActivity.this);
		sellerId = getIntent().getStringExtra("sellerId");
		pageLoader = new CollectGoodsLogic(CollectListActivity.this);
		titleView = (TitleView)findViewById(R.id.collect_list_title);
		titleView.titleText.setText("收藏商品");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new CollectListBackListener(CollectListActivity.this));
		loadMoreView = new LoadMoreFooter(CollectListActivity.this);
		loadMoreView.showLoading();
		listView = (ListView)findViewById(R.id.collect_list_lv);
		emptyLayout = (LinearLayout)findViewById(R.id.collect_list_data_null_llay);
		netErrorView = (NetErrorAlertView)findViewById(R.id.collect_list_neav);
		// The list and empty layout stay hidden and the error view shows loading until something
		// changes them; updateList is what makes the list visible and hides the error view.
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		netErrorView.showLoading();
		
		listView.setOnItemClickListener(this);
		netErrorView.setListener(new CollectListRefreshListener(CollectListActivity.this));
		loadMoreView.setListener(new CollectListLoadMoreListener(CollectListActivity.this));
		
		// Runs last, so every listener is in place before the fetcher starts.
		loadData();
	}






	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The load-more footer sits after the data rows, so its position equals goodsList.size();
		// this guard ignores taps on it.
		if (position >= goodsList.size()) {
			return;
		}
		// Only the id and name are copied into a fresh GoodsDetailInfo, which travels as an Intent
		// extra together with showType 2.
		GoodsDetailInfo info = new GoodsDetailInfo();
		info.setGoodsId(((GoodsInfo)goodsList.get(position)).getGoodsId());
		info.setGoodsName(((GoodsInfo)goodsList.get(position)).getGoodsName());
		Intent intent = new Intent(this,GoodsDetailActivity.class);
		intent.putExtra("showType", 2);
		intent.putExtra("goodsDetailInfo", info);
		startActivity(intent);
	}

}
