/*
 * Shows a paged list of comments on one goods item, identified by the "goodsId" extra, with an
 * inline box for adding a comment. onCreate binds the views and calls resetList to put the screen
 * in its loading state, then loadComments starts GoodsCommentLoadThread. Scrolling to the end
 * calls onLoadMore, which is gated by hasMore: loadComments clears that flag before each fetch,
 * and setHasMore sets it again. Submitting shows the loading dialog and runs CommentSubmitThread.
 * The static accessors expose the list, adapter, pager, footer, views and handler to code holding
 * this activity.
 */
package com.belbefen.gouxiangle.business.comment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingDialog;
import unnamed.ToastUtil;
import unnamed.CommentLogic;
import unnamed.ListGoodsCommentHandler;
import unnamed.ListGoodsCommentLoadListener;
import unnamed.ListGoodsCommentBackListener;
import unnamed.ListGoodsCommentRetryListener;
import unnamed.GoodsCommentSubmitListener;
import unnamed.CommentSubmitThread;
import unnamed.GoodsCommentLoadThread;
import unnamed.GoodsCommentAdapter;
import unnamed.GoodsCommentLoadMoreListener;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;

public class ListGoodsCommentActivity extends BaseActivity implements GoodsCommentLoadMoreListener
{
	private final int		stateIdle					= 0;
	private final int		stateLoading				= 1;
	private final int		stateEmpty					= 2;
	private final int		stateError					= 3;
	private final int		stateDone					= 4;

	private TitleView		titleView;
	private ListView		listView;
	private LinearLayout	emptyLayout;
	private NetErrorAlertView errorView;
	private EditText		contentEdit;
	private Button			submitButton;

	/**
	 * Gates onLoadMore. loadComments sets it false before each fetch, so a second scroll event
	 * cannot start a parallel load; setHasMore and resetList set it back to true.
	 */
	private boolean			hasMore						= true;

	private List			commentList					= new ArrayList();
	private List			cachedList					= new ArrayList();
	private GoodsCommentAdapter	adapter;
	private LoadMoreFooter	loader;
	/**
	 * resetList replaces this with a PageSation(10) before the first load. The fetch started in
	 * onCreate therefore uses that replacement, not this initial instance.
	 */
	private PageSation		pageInfo					= new PageSation(20);

	private LoadingDialog	loadingDialog;

	private String			goodsId;

	/**
	 * When true, the back key sets result code 1 before finishing, and isCommentAdded reports its
	 * value.
	 */
	public boolean			commentAdded				= false;

	private CommentLogic	commentApi;

	private Handler			handler	= new ListGoodsCommentHandler(this);

	public static LinearLayout getEmptyLayout(ListGoodsCommentActivity ctx)
	{
		return ctx.emptyLayout;
	}

	/**
	 * Stores and returns the same adapter, so a caller can assign it and use it in one expression.
	 */
	public static GoodsCommentAdapter setAdapter(ListGoodsCommentActivity ctx, GoodsCommentAdapter gca)
	{
		ctx.adapter = gca;
		return gca;
	}

	/**
	 * 提交评论
	 */
	public static void submitCommentFor(ListGoodsCommentActivity ctx, String comment)
	{
		ctx.submitComment(comment);
	}

	/**
	 * onActivityResult trims the text and rejects an empty value before calling this;
	 * submitCommentFor passes its argument straight through.
	 */
	private void submitComment(String comment)
	{
		loadingDialog.setMessage("评论中...");
		loadingDialog.show();
		CommentSubmitThread csThread = new CommentSubmitThread(this, comment);
		csThread.start();
	}

	public static NetErrorAlertView getErrorView(ListGoodsCommentActivity ctx)
	{
		return ctx.errorView;
	}

	private void resetList()
	{
		// Resets in this order: a fresh pager, an emptied list, the adapter notified of the empty
		// data and then set to null. After that the list and empty views are hidden and the error
		// view is shown in its loading state.
		pageInfo = null;
		pageInfo = new PageSation(10);
		commentList.clear();
		listView.removeFooterView(loader); // the first page adds it again when more follow
		if (adapter != null)
		{
			adapter.notifyDataSetChanged();
			adapter = null;
		}
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
		errorView.showLoading();
		loader.showLoading();
		hasMore = true;
	}

	public static List getCachedList(ListGoodsCommentActivity ctx)
	{
		return ctx.cachedList;
	}

	private void initViews()
	{
		goodsId = getIntent().getStringExtra("goodsId");
		commentApi = new CommentLogic(this);
		loadingDialog = new LoadingDialog(this);
		loader = new LoadMoreFooter(this);
		loader.setListener(new ListGoodsCommentLoadListener(this));

		titleView = (TitleView) findViewById(R.id.comment_list_title);
		titleView.titleText.setText("评论");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ListGoodsCommentBackListener(this));
		emptyLayout = (LinearLayout) findViewById(R.id.comment_list_null_llay);
		contentEdit = (EditText) findViewById(R.id.comment_list_add_edt);
		submitButton = (Button) findViewById(R.id.comment_list_add_btn);
		listView = (ListView) findViewById(R.id.comment_list_lv);
		errorView = (NetErrorAlertView) findViewById(R.id.comment_list_neav);
		errorView.setListener(new ListGoodsCommentRetryListener(this));
		submitButton.setOnClickListener(new GoodsCommentSubmitListener(this));
	}

	public static List getCommentList(ListGoodsCommentActivity ctx)
	{
		return ctx.commentList;
	}

	private void loadComments()
	{
		hasMore = false;
		GoodsCommentLoadThread clThread = new GoodsCommentLoadThread(this);
		clThread.start();
	}

	public static GoodsCommentAdapter getAdapter(ListGoodsCommentActivity ctx)
	{
		return ctx.adapter;
	}

	public static PageSation getPageInfo(ListGoodsCommentActivity ctx)
	{
		return ctx.pageInfo;
	}

	public static LoadMoreFooter getLoader(ListGoodsCommentActivity ctx)
	{
		return ctx.loader;
	}

	public static ListView getListView(ListGoodsCommentActivity ctx)
	{
		return ctx.listView;
	}

	/**
	 * Always sets hasMore to true and returns true; this accessor cannot clear the flag.
	 */
	public static boolean setHasMore(ListGoodsCommentActivity ctx)
	{
		return ctx.hasMore = true;
	}

	public static LoadingDialog getLoadingDialog(ListGoodsCommentActivity ctx)
	{
		return ctx.loadingDialog;
	}

	public static EditText getContentEdit(ListGoodsCommentActivity ctx)
	{
		return ctx.contentEdit;
	}

	/**
	 * 重新刷新List数据
	 */
	public static void refreshList(ListGoodsCommentActivity ctx)
	{
		ctx.resetList();
	}

	public static void reloadComments(ListGoodsCommentActivity ctx)
	{
		ctx.loadComments();
	}

	public static boolean isCommentAdded(ListGoodsCommentActivity ctx)
	{
		return ctx.commentAdded;
	}

	public static String getGoodsId(ListGoodsCommentActivity ctx)
	{
		return ctx.goodsId;
	}

	public static CommentLogic getCommentApi(ListGoodsCommentActivity ctx)
	{
		return ctx.commentApi;
	}

	public static Handler getHandler(ListGoodsCommentActivity ctx)
	{
		return ctx.handler;
	}

	@Override
	public final void onLoadMore()
	{
		// Skips when no further page is allowed or the footer shows its retry text, which waits for
		// a tap.
		if (!hasMore || loader.isShowingText())
		{
			return;
		}
		loader.showLoading();
		loadComments();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Both the request code and the result code must be 100. The text box is read and trimmed,
		// and an empty value only shows a toast, so nothing is sent. For example, "  hi " is sent
		// as "hi", while "   " is rejected.
		if (requestCode == 100 && resultCode == 100)
		{
			String comment = contentEdit.getText().toString().trim();
			if ("".equals(comment))
			{
				ToastUtil.show(this, "请输入评论内容！");
				return;
			}
			submitComment(comment);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_list_layout);

		goodsId = getIntent().getStringExtra("goodsId");
		commentApi = new CommentLogic(this);
		loadingDialog = new LoadingDialog(this);
		loader = new LoadMoreFooter(this);
		loader.setListener(new ListGoodsCommentLoadListener(this));

		titleView = (TitleView) findViewById(R.id.comment_list_title);
		titleView.titleText.setText("评论");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ListGoodsCommentBackListener(this));
		emptyLayout = (LinearLayout) findViewById(R.id.comment_list_null_llay);
		contentEdit = (EditText) findViewById(R.id.comment_list_add_edt);
		submitButton = (Button) findViewById(R.id.comment_list_add_btn);
		listView = (ListView) findViewById(R.id.comment_list_lv);
		errorView = (NetErrorAlertView) findViewById(R.id.comment_list_neav);
		errorView.setListener(new ListGoodsCommentRetryListener(this));
		submitButton.setOnClickListener(new GoodsCommentSubmitListener(this));
		// resetList must run after the views above are bound, since it uses listView, loader,
		// emptyLayout and errorView; loadComments then starts the first page.
		resetList();
		loadComments();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// For the back key, result 1 is set only when commentAdded is true, and setResult must
		// come before finish to reach the caller. super.onKeyDown still runs afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (commentAdded)
			{
				this.setResult(1);
			}
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
