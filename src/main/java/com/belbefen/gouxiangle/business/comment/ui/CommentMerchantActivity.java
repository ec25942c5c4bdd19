/*
 * Screen for reviewing a seller, identified by the "sellerId" intent extra, with a text box and a
 * live word-count label, a star RatingBar and a collapsible block of three numeric ratings.
 * onClick handles the back button and toggles the ratings block. On submit it collects the trimmed
 * text and all ratings and rejects empty text with a toast. Otherwise it shows the progress dialog
 * and starts MerchantCommentThread. Static accessors expose the word limit, count label, edit box,
 * seller id, CommentLogic, dialog and handler to code holding an activity reference.
 */
package com.belbefen.gouxiangle.business.comment.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NumberRatingBar;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.AppConfig;
import unnamed.ToastUtil;
import unnamed.CommentLogic;
import unnamed.CommentMerchantHandler;
import unnamed.CommentWordWatcher;
import unnamed.MerchantCommentThread;

/**
 * 向店铺进行评论
 */
public class CommentMerchantActivity extends BaseActivity implements View.OnClickListener
{
	private final int		stateIdle			= 1;
	private final int		stateSubmitting		= 2;

	private TextView		titleName, wordCountView;
	private Button			backButton, settingButton;
	private EditText		contentEdit;
	private RelativeLayout	infoLayout;
	private LinearLayout	ratingLayout;
	private RatingBar		ratingBar;
	private ImageView		arrowIcon;
	private NumberRatingBar	numberRating;
	private ProgressDialog	loadingDialog;

	private String			sellerId;
	private CommentLogic	commentApi;
	/**
	 * Read from AppConfig once per instance; onCreate formats the count label with this value and
	 * getMaxWords returns it.
	 */
	private int				maxWords	= AppConfig.commentMaxWords;

	private Handler			handler;

	public CommentMerchantActivity()
	{
		// Created in the constructor, so the handler exists before onCreate and before any submit
		// thread is started.
		handler = new CommentMerchantHandler(this);
	}

	public static ProgressDialog getLoadingDialog(CommentMerchantActivity ctx)
	{
		return ctx.loadingDialog;
	}

	private void initViews()
	{
		backButton = (Button) findViewById(R.id.title_back_btn);
		backButton.setOnClickListener(this);
		titleName = (TextView) findViewById(R.id.title_name);
		titleName.setText(getResources().getString(R.string.comment_title_name));
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		sellerId = getIntent().getStringExtra("sellerId");
		commentApi = new CommentLogic(this);
		loadingDialog = new ProgressDialog(this);
		arrowIcon = (ImageView) findViewById(R.id.comment_info_iv);
		infoLayout = (RelativeLayout) findViewById(R.id.comment_info_rlay);
		infoLayout.setOnClickListener(this);
		ratingLayout = (LinearLayout) findViewById(R.id.comment_number_ratingbar_llay);
		ratingBar = (RatingBar) findViewById(R.id.comment_start_ratingbar_rbar);
		numberRating = (NumberRatingBar) findViewById(R.id.comment_number_star);
		// 进行最多字符数的设置
		wordCountView = (TextView) findViewById(R.id.comment_word_number_tv);
		String txt = String.format(getResources().getString(R.string.comment_word_number), maxWords);
		wordCountView.setText(txt);
		contentEdit = (EditText) findViewById(R.id.comment_content_et);
		contentEdit.addTextChangedListener(new CommentWordWatcher(this));
		
		findViewById(R.id.comment_ok_btn).setOnClickListener(this);
	}

	private void submitComment(String cont, String price, String stars, String taste, String ambient, String sevice)
	{
		loadingDialog.setMessage(getResources().getString(R.string.comment_commenting));
		loadingDialog.show();
		new MerchantCommentThread(this, cont, price, stars, taste, ambient, sevice).start();
	}

	public static int getMaxWords(CommentMerchantActivity ctx)
	{
		return ctx.maxWords;
	}

	public static TextView getWordCountView(CommentMerchantActivity ctx)
	{
		return ctx.wordCountView;
	}

	public static EditText getContentEdit(CommentMerchantActivity ctx)
	{
		return ctx.contentEdit;
	}

	public static String getSellerId(CommentMerchantActivity ctx)
	{
		return ctx.sellerId;
	}

	public static CommentLogic getCommentApi(CommentMerchantActivity ctx)
	{
		return ctx.commentApi;
	}

	public static Handler getHandler(CommentMerchantActivity ctx)
	{
		return ctx.handler;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.title_back_btn:
			this.finish();
			break;

		// Toggles the numeric ratings block. VISIBLE becomes GONE with the first arrow icon, and
		// any other visibility, including INVISIBLE, becomes VISIBLE with the second.
		case R.id.comment_info_rlay:
			if (ratingLayout.getVisibility() == View.VISIBLE)
			{
				arrowIcon.setImageResource(R.drawable.store_goods_detail_more_icon);
				ratingLayout.setVisibility(View.GONE);
			}
			else
			{
				arrowIcon.setImageResource(R.drawable.store_goods_detail_more_icon2);
				ratingLayout.setVisibility(View.VISIBLE);
			}
			break;

		case R.id.comment_ok_btn:
			// Ratings are read before the empty check. For example, a star rating of 3.5 becomes
			// "3.5", and getRatings() of {4, 5, 3} becomes taste "4", ambient "5", sevice "3".
			// getRatings must return at least three entries, or the indexing throws
			// ArrayIndexOutOfBoundsException.
			String cont = contentEdit.getText().toString().trim();
			String price = String.valueOf(ratingBar.getRating());

			int[] nums = numberRating.getRatings();
			String taste = "" + nums[0];
			String ambient = "" + nums[1];
			String sevice = "" + nums[2];
			// Whitespace-only text was trimmed to empty, so it is rejected here with a toast, and
			// no dialog or thread is started.
			if (TextUtils.isEmpty(cont))
			{
				ToastUtil.show(CommentMerchantActivity.this, getResources().getString(R.string.comment_pls_content));
				return;
			}
			loadingDialog.setMessage(getResources().getString(R.string.comment_commenting));
			loadingDialog.show();
			// The arguments are, in order: the text, an empty string, the star rating string, then
			// the three numeric ratings as taste, ambient and sevice.
			new MerchantCommentThread(this, cont, "", price, taste, ambient, sevice).start();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_merchant_layout);
		backButton = (Button) findViewById(R.id.title_back_btn);
		backButton.setOnClickListener(this);
		titleName = (TextView) findViewById(R.id.title_name);
		titleName.setText(getResources().getString(R.string.comment_title_name));
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		// getStringExtra gives null when no "sellerId" extra was sent, and the value is kept as
		// is.
		sellerId = getIntent().getStringExtra("sellerId");
		commentApi = new CommentLogic(this);
		loadingDialog = new ProgressDialog(this);
		arrowIcon = (ImageView) findViewById(R.id.comment_info_iv);
		infoLayout = (RelativeLayout) findViewById(R.id.comment_info_rlay);
		infoLayout.setOnClickListener(this);
		ratingLayout = (LinearLayout) findViewById(R.id.comment_number_ratingbar_llay);
		ratingBar = (RatingBar) findViewById(R.id.comment_start_ratingbar_rbar);
		numberRating = (NumberRatingBar) findViewById(R.id.comment_number_star);

		// 进行最多字符数的设置
		wordCountView = (TextView) findViewById(R.id.comment_word_number_tv);
		// The comment_word_number format string receives maxWords. CommentWordWatcher, attached
		// below, is given this activity and can reach the label through getWordCountView.
		String txt = String.format(getResources().getString(R.string.comment_word_number), maxWords);
		wordCountView.setText(txt);
		contentEdit = (EditText) findViewById(R.id.comment_content_et);
		contentEdit.addTextChangedListener(new CommentWordWatcher(this));
		findViewById(R.id.comment_ok_btn).setOnClickListener(this);
	}

	@Override
	protected void onDestroy()
	{
		// Cancels the progress dialog first, so one still showing during a submit does not outlive
		// the destroyed activity.
		loadingDialog.cancel();
		super.onDestroy();
	}
}
