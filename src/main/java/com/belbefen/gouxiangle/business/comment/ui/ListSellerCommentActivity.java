/*
 * Shows a paged list of comments on one seller, identified by the "sellerId" extra. onCreate binds
 * the views, hides the list and empty layout, shows the loading state in the error view and starts
 * SellerCommentLoadThread. canLoadMore is cleared at each fetch, and setCanLoadMore opens further
 * pages again. When the "canComment" extra is true, the title's setting button gets a
 * write-comment listener and a label. A return with request and result code 1 clears the list and
 * reloads it from page 1. Static accessors expose the list, adapter, pager, footer, views, seller
 * id, CommentLogic and handler to code holding this activity.
 */
package com.belbefen.gouxiangle.business.comment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentLogic;
import unnamed.SellerCommentHandler;
import unnamed.SellerCommentLoadMoreAction;
import unnamed.SellerCommentWriteClickListener;
import unnamed.SellerCommentBackClickListener;
import unnamed.SellerCommentRetryAction;
import unnamed.SellerCommentLoadThread;
import unnamed.SellerCommentAdapter;
import unnamed.SellerCommentLoadMoreListener;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;

/**
 * 显示店铺评论列表
 */
public class ListSellerCommentActivity extends BaseActivity implements SellerCommentLoadMoreListener
{
	private final int		stateIdle			= 0;
	private final int		stateLoading		= 1;
	private final int		stateDone			= 2;

	private TitleView		titleView;
	private LinearLayout	emptyLayout;
	private NetErrorAlertView errorView;
	private ListView		listView;

	/**
	 * Cleared by loadComments before each fetch, so onLoadMore cannot start a second concurrent
	 * load. setCanLoadMore and the reload branch of onActivityResult set it back to true.
	 */
	private boolean			canLoadMore		= true;

	private List			commentList		= new ArrayList();
	private List			cachedList		= new ArrayList();
	private SellerCommentAdapter	adapter;
	private LoadMoreFooter	loader;
	/**
	 * Only currentPage is changed in this class: the reload branch sets it back to 1 and keeps the
	 * same instance.
	 */
	private PageSation		pageInfo		= new PageSation(20);

	private String			sellerId;
	private CommentLogic	commentApi;

	private Handler			handler			= new SellerCommentHandler(this);

	public static LinearLayout getEmptyLayout(ListSellerCommentActivity ctx)
	{
		return ctx.emptyLayout;
	}

	public static SellerCommentAdapter setAdapter(ListSellerCommentActivity ctx, SellerCommentAdapter sca)
	{
		// Stores and returns the adapter, so a caller can assign it and use it in one expression.
		ctx.adapter = sca;
		return sca;
	}

	public static NetErrorAlertView getErrorView(ListSellerCommentActivity ctx)
	{
		return ctx.errorView;
	}

	private void initViews()
	{
		sellerId = getIntent().getStringExtra("sellerId");
		commentApi = new CommentLogic(this);
		loader = new LoadMoreFooter(this);
		loader.setListener(new SellerCommentLoadMoreAction(this));

		titleView = (TitleView) findViewById(R.id.comment_seller_list_title);
		titleView.titleText.setText("评论");
		// 判断是否可以评论
		Intent local = getIntent();
		boolean canComment = local.getBooleanExtra("canComment", false);
		if (canComment)
		{
			titleView.settingButton.setBackgroundResource(R.drawable.goods_detail_bottom_menu2_selector);
			titleView.settingButton.setOnClickListener(new SellerCommentWriteClickListener(this));
		}
		else
		{
			titleView.settingButton.setVisibility(View.GONE);
		}

		titleView.backButton.setOnClickListener(new SellerCommentBackClickListener(this));
		emptyLayout = (LinearLayout) findViewById(R.id.comment_seller_list_null_llay);
		emptyLayout.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.comment_seller_list_lv);
		listView.setVisibility(View.GONE);

		// 显示加载控件的方法
		errorView = (NetErrorAlertView) findViewById(R.id.comment_seller_list_neav);
		errorView.showLoading();
		errorView.setListener(new SellerCommentRetryAction(this));
	}

	public static List getCachedList(ListSellerCommentActivity ctx)
	{
		return ctx.cachedList;
	}

	private void loadComments()
	{
		canLoadMore = false;
		// The fetch runs on its own thread and this method returns at once, so results reach the
		// screen later rather than through a return value.
		SellerCommentLoadThread scThread = new SellerCommentLoadThread(this);
		scThread.start();
	}

	public static List getCommentList(ListSellerCommentActivity ctx)
	{
		return ctx.commentList;
	}

	public static SellerCommentAdapter getAdapter(ListSellerCommentActivity ctx)
	{
		return ctx.adapter;
	}

	public static PageSation getPageInfo(ListSellerCommentActivity ctx)
	{
		return ctx.pageInfo;
	}

	public static LoadMoreFooter getLoader(ListSellerCommentActivity ctx)
	{
		return ctx.loader;
	}

	public static ListView getListView(ListSellerCommentActivity ctx)
	{
		return ctx.listView;
	}

	/**
	 * Always assigns true and returns it; within this class only loadComments clears the flag.
	 */
	public static boolean setCanLoadMore(ListSellerCommentActivity ctx)
	{
		return ctx.canLoadMore = true;
	}

	public static void reloadComments(ListSellerCommentActivity ctx)
	{
		ctx.loadComments();
	}

	public static String getSellerId(ListSellerCommentActivity ctx)
	{
		return ctx.sellerId;
	}

	public static CommentLogic getCommentApi(ListSellerCommentActivity ctx)
	{
		return ctx.commentApi;
	}

	public static Handler getHandler(ListSellerCommentActivity ctx)
	{
		return ctx.handler;
	}

	@Override
	public final void onLoadMore()
	{
		// Skips when loading is not allowed or the footer shows its retry text, which waits for a
		// tap.
		if (!canLoadMore || loader.isShowingText())
		{
			return;
		}
		loader.showLoading();
		this.loadComments();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 从CommentMerchantActivity返回后重新加载列表
		if (requestCode == 1 && resultCode == 1)
		{
			// Rebuilds the first-page state in place: loading allowed again, list and empty views
			// hidden, comments cleared, adapter dropped, page number back to 1 and the loading
			// view shown. loadComments comes last because it clears canLoadMore again.
			canLoadMore = true;
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			commentList.clear();
			listView.removeFooterView(loader); // the first page adds it again when more follow
			// an empty first load made no adapter (SellerCommentHandler case 0)
			if (adapter != null) adapter.notifyDataSetChanged();
			adapter = null;
			pageInfo.currentPage = 1;
			errorView.setVisibility(View.VISIBLE);
			errorView.showLoading();
			loadComments();
		}
		// 打开店铺评论页面
		else if (requestCode == 100 && resultCode == 100)
		{
			// Opens the seller review screen for this sellerId with request code 1, which the
			// reload branch above matches when it returns result 1.
			Intent i = new Intent(ListSellerCommentActivity.this, CommentMerchantActivity.class);
			i.putExtra("sellerId", sellerId);
			startActivityForResult(i, 1);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_seller_comment_list_layout);

		sellerId = getIntent().getStringExtra("sellerId");
		commentApi = new CommentLogic(this);
		loader = new LoadMoreFooter(this);
		loader.setListener(new SellerCommentLoadMoreAction(this));

		titleView = (TitleView) findViewById(R.id.comment_seller_list_title);
		titleView.titleText.setText("评论");
		// 判断是否可以评论
		Intent local = getIntent();
		// The extra defaults to false, so a launch without "canComment" hides the setting button.
		boolean canComment = local.getBooleanExtra("canComment", false);
		if (canComment)
		{
			titleView.settingButton.setBackgroundResource(R.drawable.goods_detail_bottom_menu2_selector);
			titleView.settingButton.setOnClickListener(new SellerCommentWriteClickListener(this));
			titleView.settingButton.setText("写评论");
		}
		else
		{
			titleView.settingButton.setVisibility(View.GONE);
		}

		titleView.backButton.setOnClickListener(new SellerCommentBackClickListener(this));
		emptyLayout = (LinearLayout) findViewById(R.id.comment_seller_list_null_llay);
		emptyLayout.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.comment_seller_list_lv);
		listView.setVisibility(View.GONE);

		// 显示加载控件的方法
		errorView = (NetErrorAlertView) findViewById(R.id.comment_seller_list_neav);
		errorView.showLoading();
		errorView.setListener(new SellerCommentRetryAction(this));
		// The first fetch starts only after every view is bound and the error view shows its
		// loading state.
		loadComments();
	}
}
