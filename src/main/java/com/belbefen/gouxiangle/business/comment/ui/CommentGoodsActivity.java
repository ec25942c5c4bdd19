/*
 * Screen for writing a text comment on one goods item, identified by the "goodsId" intent extra.
 * onCreate binds the layout and gives the title's back button and the submit button listener
 * objects that receive this activity. Submitting shows the loading dialog and starts
 * GoodsCommentSubmitThread, so the request runs off the UI thread. The static accessors hand the
 * edit box, goods id, CommentLogic, dialog and handler to code holding an activity reference. The
 * handler is created with the instance, so it exists before any thread starts.
 */
package com.belbefen.gouxiangle.business.comment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.CommentLogic;
import unnamed.CommentGoodsHandler;
import unnamed.CloseClickListener3;
import unnamed.SubmitCommentClickListener;
import unnamed.GoodsCommentSubmitThread;

public class CommentGoodsActivity extends BaseActivity
{
	private final int		stateIdle			= 1;
	private final int		stateSubmitting		= 2;

	private TitleView		titleView;
	private EditText		contentEdit;
	private Button			submitButton;

	private String			goodsId;

	private CommentLogic	commentApi;
	private LoadingDialog	loadingDialog;

	private Handler			handler	= new CommentGoodsHandler(this);

	public static LoadingDialog getLoadingDialog(CommentGoodsActivity ctx)
	{
		return ctx.loadingDialog;
	}

	private void initViews()
	{
		commentApi = new CommentLogic(this);
		goodsId = getIntent().getStringExtra("goodsId");
		loadingDialog = new LoadingDialog(this);
		// titleView
		titleView = (TitleView) findViewById(R.id.comment_add_title);
		titleView.titleText.setText("评论");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new CloseClickListener3(this));
		contentEdit = (EditText) findViewById(R.id.comment_add_edt);
		submitButton = (Button) findViewById(R.id.comment_add_btn);
		submitButton.setOnClickListener(new SubmitCommentClickListener(this));
	}

	/**
	 * Shows the dialog before starting the thread, so it is already visible while the request
	 * runs. The thread gets the comment text as given; this method does no trimming or empty
	 * check.
	 */
	public static void submitCommentFor(CommentGoodsActivity ctx, String comment)
	{
		ctx.loadingDialog.setMessage("评论中...");
		ctx.loadingDialog.show();
		GoodsCommentSubmitThread thread = new GoodsCommentSubmitThread(ctx, comment);
		thread.start();
	}

	private void submitComment(String comment)
	{
		loadingDialog.setMessage("评论中...");
		loadingDialog.show();

		GoodsCommentSubmitThread thread = new GoodsCommentSubmitThread(this, comment);
		thread.start();
	}

	public static EditText getContentEdit(CommentGoodsActivity ctx)
	{
		return ctx.contentEdit;
	}
	
	public static String getGoodsId(CommentGoodsActivity ctx)
	{
		return ctx.goodsId;
	}
	
	public static CommentLogic getCommentApi(CommentGoodsActivity ctx)
	{
		return ctx.commentApi;
	}
	
	public static Handler getHandler(CommentGoodsActivity ctx)
	{
		return ctx.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_add_layout);
		commentApi = new CommentLogic(this);
		// getStringExtra gives null when the launching intent has no "goodsId" extra, and the
		// value is kept as is.
		goodsId = getIntent().getStringExtra("goodsId");
		loadingDialog = new LoadingDialog(this);
		
		// titleView
		titleView = (TitleView) findViewById(R.id.comment_add_title);
		titleView.titleText.setText("评论");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new CloseClickListener3(this));
		contentEdit = (EditText) findViewById(R.id.comment_add_edt);
		submitButton = (Button) findViewById(R.id.comment_add_btn);
		submitButton.setOnClickListener(new SubmitCommentClickListener(this));
	}

	@Override
	protected void onDestroy()
	{
		// Cancels the dialog before super.onDestroy, so a dialog still showing when the screen
		// closes does not outlive the activity's window.
		loadingDialog.cancel();
		super.onDestroy();
	}
}
