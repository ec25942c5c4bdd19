/*
 * Shows the accounts a user can pick for a card and reminder. onCreate inflates the layout, binds
 * views and the title bar, and reads the card, reminder and id values from the Intent. When a
 * sign-login token exists, it starts a SignLoginThread. Static accessors that take the activity
 * let code outside it read the ids, handler, task, image loader and logo cache, and replace the
 * account list. showAccountList3 fills the cash row from channel "200" and the gold row from
 * channel "201", using cached logos or a default icon.
 */
package com.belbefen.gouxiangle.business.prepaidcard.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.login.tsm.TsmCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountItemClickListener;
import unnamed.MyPurseLogic;
import unnamed.BitmapCacheUtil;
import unnamed.ChooseAccountHandler;
import unnamed.ChooseAccountTitleClickListener;
import unnamed.SignLoginThread;

public class ChooseAccountActivity extends BaseActivity {
	public static String TAG = "ChooseAccountActivity";

	private static final int REQUEST_ADD_ACCOUNT = 101;
	private static final int REQUEST_BIND_ACCOUNT = 102;
	private static final int CHANNEL_CASH_TYPE = 0;
	private static final int CHANNEL_GOLD_TYPE = 1;
	private static final int CHANNEL_THIRD_TYPE = 2;

	/**
	 * Points at the most recently created activity. It is set in onCreate and cleared in onDestroy
	 * only if it still refers to the activity being destroyed, so an older instance ending late
	 * cannot wipe a newer one's reference.
	 */
	public static ChooseAccountActivity instance = null;

	private String cardId;
	private int remindId;
	private String idNumber;
	private String idUrl;

	private TitleView titleView;

	// 现金
	private RelativeLayout cashLayout;
	// 金币
	private RelativeLayout goldLayout;

	private LinearLayout paymentListLayout;

	private ScrollView paymentScrollView;
	private ProgressBar progressBar;

	private TextView amountNameView;
	private TextView goldNameView;
	private ImageView amountLogoView;
	private ImageView goldLogoView;

	private Bitmap defaultIcon;


	/**
	 * Holds MyPaytagSummary items, cast back on read. The whole list can be swapped through
	 * setAccountList.
	 */
	private List accountList = new ArrayList();

	private MyPurseLogic accountTask = null;
	private ImageDownloadHelper imageLoader = new ImageDownloadHelper();
	/**
	 * Maps a channel logo key, as returned by getChannelLogo, to its Bitmap. A missing key makes
	 * the list fall back to defaultIcon.
	 */
	private Map logoCache = new HashMap();

	private Handler uiHandler = new ChooseAccountHandler(this);

	/**
	 * 读取Intent传递的参数
	 */
	private void readIntentExtras() {
		cardId = getIntent().getStringExtra("CARDID");
		remindId = getIntent().getIntExtra("REMIND_ID", 0);
		idNumber = getIntent().getStringExtra("IDNUMBER");
		idUrl = getIntent().getStringExtra("IDURL");

		// A missing REMIND_ID reads as 0, so this check rejects a missing or empty card id and any
		// reminder id of 0 or less. finish() does not stop onCreate, so the remaining steps there
		// still run.
		if (cardId == null || cardId.isEmpty() || remindId <= 0) {
			Log.e(TAG, "cardId = " + cardId);
			Log.e(TAG, "remindId = " + remindId);

			this.finish();
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		defaultIcon = BitmapFactory.decodeResource(getResources(),
				R.drawable.common_default_icon);
		titleView = (TitleView) findViewById(R.id.title);
		cashLayout = (RelativeLayout) findViewById(R.id.my_cash);
		goldLayout = (RelativeLayout) findViewById(R.id.my_gold);
		paymentListLayout = (LinearLayout) findViewById(R.id.purse_pay_payment_list_llay);
		paymentScrollView = (ScrollView) findViewById(R.id.purse_pay_payment_slv);
		progressBar = (ProgressBar) findViewById(R.id.purse_my_purse_probar);
		amountNameView = (TextView) findViewById(R.id.purse_pur_amount_name);
		goldNameView = (TextView) findViewById(R.id.purse_pur_gold_name);
		amountLogoView = (ImageView) findViewById(R.id.purse_pur_amount_logo);
		goldLogoView = (ImageView) findViewById(R.id.purse_pur_gold_logo);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_my_binded_account);
		// Set before the intent is read and the sign-login thread starts, so the reference is
		// already in place when that thread runs.
		instance = this;

		accountTask = new MyPurseLogic();
		initViews();
		// Views must be bound first, because initTitleBar dereferences titleView.
		initTitleBar();
		readIntentExtras();
		// Runs last, after the ids are read, so the thread sees them already set.
		startSignLogin();

	}

	// 渠道 "200" 显示在现金一栏，"201" 显示在金币一栏
	private void showAccountList2() {
		// Items go into the fixed cash and gold rows, not into paymentListLayout, which is only
		// cleared.
		progressBar.setVisibility(View.GONE);
		paymentScrollView.setVisibility(View.VISIBLE);

		paymentListLayout.removeAllViews();
		Log.e(TAG, "in showAccountList() ...  myPaytagSummarys.size() = "
				+ accountList.size());

		// Only channel IDs "200" and "201" are shown; other items are skipped. If two items share
		// a channel, the later one overwrites that row's text, logo and listeners. Example: items
		// with IDs 201, 200 and 305 fill the gold row, then the cash row, and the third is
		// dropped.
		for (int i = 0; i < accountList.size(); i++) {
			final MyPaytagSummary aItem = (MyPaytagSummary) accountList.get(i);
			final View.OnClickListener itemLayoutClickListener = createItemClickListener(aItem);

			if ("200".equals(aItem.getChannelID())) {
				amountNameView.setText(aItem.getChannelName());
				Bitmap temp = (Bitmap) logoCache.get(aItem.getChannelLogo());
				if (temp != null) {
					amountLogoView.setImageBitmap(temp);
				} else {
					amountLogoView.setImageBitmap(defaultIcon);
				}
				cashLayout.setOnClickListener(itemLayoutClickListener);
				amountNameView.setOnClickListener(itemLayoutClickListener);
				amountLogoView.setOnClickListener(itemLayoutClickListener);
			} else if ("201".equals(aItem.getChannelID())) {
				goldNameView.setText(aItem.getChannelName());
				Bitmap temp = (Bitmap) logoCache.get(aItem.getChannelLogo());
				if (temp != null) {
					goldLogoView.setImageBitmap(temp);
				} else {
					goldLogoView.setImageBitmap(defaultIcon);
				}
				goldLayout.setOnClickListener(itemLayoutClickListener);
				goldNameView.setOnClickListener(itemLayoutClickListener);
				goldLogoView.setOnClickListener(itemLayoutClickListener);
			}
		}
	}

	/**
	 * Performs the same steps as showAccountList2 on the given activity, so it can be called from
	 * outside the class. It builds the AccountItemClickListener directly rather than through
	 * createItemClickListener.
	 */
	public static void showAccountList3(ChooseAccountActivity context) {
		ChooseAccountActivity that = context;

		that.progressBar.setVisibility(View.GONE);
		that.paymentScrollView.setVisibility(View.VISIBLE);

		that.paymentListLayout.removeAllViews();
		Log.e(TAG, "in showAccountList() ...  myPaytagSummarys.size() = "
				+ that.accountList.size());

		for (int i = 0; i < that.accountList.size(); i++) {
			final MyPaytagSummary aItem = (MyPaytagSummary) that.accountList
					.get(i);
			final View.OnClickListener itemLayoutClickListener = new AccountItemClickListener(
					that, aItem);

			if ("200".equals(aItem.getChannelID())) {
				that.amountNameView.setText(aItem.getChannelName());
				Bitmap temp = (Bitmap) that.logoCache.get(aItem
						.getChannelLogo());
				if (temp != null) {
					that.amountLogoView.setImageBitmap(temp);
				} else {
					that.amountLogoView.setImageBitmap(that.defaultIcon);
				}
				that.cashLayout.setOnClickListener(itemLayoutClickListener);
				that.amountNameView.setOnClickListener(itemLayoutClickListener);
				that.amountLogoView.setOnClickListener(itemLayoutClickListener);
			} else if ("201".equals(aItem.getChannelID())) {
				that.goldNameView.setText(aItem.getChannelName());
				Bitmap temp = (Bitmap) that.logoCache.get(aItem
						.getChannelLogo());
				if (temp != null) {
					that.goldLogoView.setImageBitmap(temp);
				} else {
					that.goldLogoView.setImageBitmap(that.defaultIcon);
				}
				that.goldLayout.setOnClickListener(itemLayoutClickListener);
				that.goldNameView.setOnClickListener(itemLayoutClickListener);
				that.goldLogoView.setOnClickListener(itemLayoutClickListener);
			}
		}

	}

	/**
	 * 每一项的点击事件
	 */
	private View.OnClickListener createItemClickListener(
			final MyPaytagSummary myPaytagSummary) {
		return new AccountItemClickListener(this, myPaytagSummary);
	}

	private void startSignLogin() {
		// No thread is started when the token is null.
		String partnerId = TsmCallBack.getSignLoginToken();
		if (partnerId != null) {
			new SignLoginThread(this, partnerId).start();
		}
	}

	@Override
	protected void onDestroy() {

		// Adds the default icon under key "0" so the single recycle call covers it along with the
		// logos. A logo whose key is "0" would be replaced in the map by the default icon.
		logoCache.put("0", defaultIcon);
		BitmapCacheUtil.recycle(logoCache);
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * These static accessors give code outside the class reach into this activity's private state.
	 * setAccountList replaces the list reference and returns the new one.
	 */
	public static List getAccountList(ChooseAccountActivity t) {
		return t.accountList;
	}

	public static List setAccountList(ChooseAccountActivity t, List s) {
		t.accountList = s;
		return t.accountList;
	}

	public static int getRemindId(ChooseAccountActivity t) {
		return t.remindId;

	}

	public static String getIdNumber(ChooseAccountActivity t) {
		return t.idNumber;

	}

	public static String getCardId(ChooseAccountActivity t) {
		return t.cardId;

	}

	public static String getIdUrl(ChooseAccountActivity t) {
		return t.idUrl;

	}

	public static Handler getUiHandler(ChooseAccountActivity t) {
		return t.uiHandler;

	}

	public static MyPurseLogic getAccountTask(ChooseAccountActivity t) {
		return t.accountTask;

	}

	public static ImageDownloadHelper getImageLoader(ChooseAccountActivity t) {
		return t.imageLoader;

	}

	public static Map getLogoCache(ChooseAccountActivity t) {
		return t.logoCache;

	}

	private void initTitleBar() {
		// Requires initViews to have run, since titleView is assigned there.
		Resources resStrings = getResources();
		titleView.titleText.setText(resStrings.getString(R.string.rechargeTitle));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ChooseAccountTitleClickListener(this));
	}

}
