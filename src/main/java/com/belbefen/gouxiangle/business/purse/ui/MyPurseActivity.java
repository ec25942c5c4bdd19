/*
 * Runs the purse screen. On every resume it reads the stored user info and shows either the
 * logged-in user panel or the not-logged-in panel; for a logged-in user it also loads the head
 * picture and, when a login token exists, starts a load thread with this activity. Menu clicks
 * store a pending action in a field. That action runs at once when the login check passes, or
 * later when onActivityResult receives request and result code 100. The static accessors at the
 * end let outside code reach the views, the handler, the data objects and refreshUserInfo.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.bill.ui.ListBillActivity;
import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;
import com.belbefen.gouxiangle.business.order.ui.MyPointActivity;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.jsonmodel.purse.RefleshMyInfoData;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LoginManager;
import unnamed.MyInfoLogic;
import unnamed.MyPurseHandler;
import unnamed.MyPurseLoadThread;
import unnamed.MyPurseLogic;

/**
 * Implements OnClickListener itself, so every menu layout, the login button and the user info
 * panel all go through the one onClick switch.
 */
public class MyPurseActivity extends BaseActivity implements OnClickListener {

	/**
	 * Codes kept in pendingAction, each naming the step handlePendingAction runs. ACTION_DEFAULT
	 * means nothing to run. These codes are never passed to startActivityForResult, so they are
	 * separate from the request codes 1 and 100.
	 */
	private static final int ACTION_GET_POINT_CHARGE_ORDER = 1;
	private static final int ACTION_MY_POINT = 2;
	private static final int ACTION_PREPAID = 3;
	private static final int ACTION_MEMBER_CARD = 4;
	private static final int ACTION_COLLECT_SELLER = 5;
	private static final int ACTION_ENJOY_CERTIFICATE = 6;
	private static final int ACTION_LOGIN = 7;
	private static final int ACTION_MY_BILL = 8;
	private static final int ACTION_MY_REVERSE = 9;
	private static final int ACTION_MY_COUPON=10;
	private static final int ACTION_DEFAULT = -1;

	private MyInfoLogic presenter;
	private LinearLayout purseNoLoginLayout;

	private SharedPreferences loginPrefs;

	/**
	 * Indexed by the number in each menu view's id. Slots 2 and 3 are never filled and stay null,
	 * so any loop over the whole array would meet nulls.
	 */
	private LinearLayout[] menuLayouts = new LinearLayout[11];
	private LinearLayout purseLineLayout;
	private TextView collectCountTv;
	private TextView billCountTv;
	private TextView enjoyCertificateCountTv;
	private TextView memberCardCountTv;
	private TextView prepaidCountTv;
	private TextView menu10AlertTv;
	private TextView reverseCountTv;
	private TextView paymentCountTv;
	private TextView pointCountTv;
	private UserInfo userInfo;
	private Button loginButton;
	private TextView mobileTv;
	private LoadImageView headpicView;
	private TextView cashNameTv;
	private TextView cashAmountTv;
	private TextView integralNameTv;
	private TextView integralAccountTv;
	private LinearLayout userInfoLayout;
	public int flags = 0;
	/**
	 * Hold the counts most recently parsed in refreshUserInfo.
	 */
	private int billAmount;
	private int prepaidAmount;
	private int privilegeAmount;
	private int collectAmount;
	/**
	 * Read by refreshUserInfo. It starts empty and is replaced through setPaytagSummaries; until
	 * then a refresh fills no cash or integral rows.
	 */
	private List paytagSummaries =new ArrayList();
	private RefleshMyInfoData myInfoData;
	/**
	 * Kept in a field so the chosen action survives until onActivityResult runs it on code 100.
	 */
	private int pendingAction = ACTION_DEFAULT;

	private MyPurseLogic dataManager = null;

	/**
	 * Maps keys to SoftReference<Bitmap> values. The casts in onActivityResult and onDestroy rely
	 * on that shape, so any other value type would throw ClassCastException.
	 */
	private Map bitmapCache = new HashMap();
	/**
	 * Built with this activity when the activity object is constructed, and exposed through
	 * getHandler.
	 */
	private Handler handler = new MyPurseHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result 100 together replay the action that was stored when ensureLogin
		// returned false.
		if (requestCode == 100
				&& resultCode == 100) {
			handlePendingAction();
		} else if (requestCode == 1 && resultCode == 1) {
			// Result 1 from the person info screen (request 1) blanks every count and name view.
			clearCounts();
		} else if (requestCode == 1 && resultCode == 2) {
			// Result 2 re-reads the user info and drops every cached bitmap before loading the
			// head picture again.
			Log.d("TSSS", "......");
			userInfo=GouXiangLeApplication.getUserInfo();
			// The default icon goes in first, so the view no longer shows a bitmap that the loop
			// below recycles.
			headpicView.setImageResource(R.drawable.purse_myheadpic_default_icon);
			for (String k : (Set<String>)bitmapCache.keySet()) {
				Bitmap b = ((SoftReference<Bitmap>) bitmapCache.get(k)).get();
				if (b == null) {
					continue;
				}
				if (!b.isRecycled()) {
					b.recycle();
				}
			}
			// Clearing after recycling leaves no entry pointing at a recycled bitmap when
			// loadHeadpic passes the map on.
			bitmapCache.clear();
			loadHeadpic();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.purse_userinfo_layout:
			// Setting ACTION_DEFAULT makes the check below skip the login test, so the person info
			// screen opens without it.
			pendingAction = ACTION_DEFAULT;
			startActivityForResult(new Intent(this, PersonInfoActivity.class), 1);
			break;

		case R.id.purse_layout_menu_0:
			pendingAction = ACTION_GET_POINT_CHARGE_ORDER;
			break;

		case R.id.purse_layout_menu_1:
			pendingAction = ACTION_MY_POINT;
			break;

		case R.id.purse_layout_menu_4:
			pendingAction = ACTION_PREPAID;
			break;
			
		case R.id.purse_layout_menu_5:
			pendingAction = ACTION_MEMBER_CARD;
			break;

		case R.id.purse_layout_menu_6:
			pendingAction = ACTION_MY_BILL;
			break;

		case R.id.purse_layout_menu_7:
			pendingAction = ACTION_COLLECT_SELLER;
			break;

		case R.id.purse_layout_menu_8:
			pendingAction = ACTION_ENJOY_CERTIFICATE;
			break;

		case R.id.purse_layout_menu_9:
			pendingAction = ACTION_MY_REVERSE;
			break;
		case R.id.purse_layout_menu_10:
			pendingAction = ACTION_MY_COUPON;
			break;
		case R.id.purse_login_button:
			pendingAction = ACTION_LOGIN;
			break;

		// Any other id leaves pendingAction at its previous value.
		default:
			break;
		}

		// When ensureLogin returns true the action runs now. Otherwise it stays in pendingAction
		// until onActivityResult sees code 100.
		if (pendingAction != ACTION_DEFAULT) {
			if (LoginManager.ensureLogin(this)) {
				handlePendingAction();
			}
		}
	}

	// 开启二级界面
	private void handlePendingAction() {
		// Every branch except ACTION_LOGIN starts a new screen. ACTION_LOGIN only hides the
		// not-logged-in panel, and ACTION_DEFAULT matches no case, so nothing happens.
		Intent intent;
		switch (pendingAction) {
		case ACTION_COLLECT_SELLER:
			intent = new Intent();
			intent.setClass(MyPurseActivity.this, CollectSellerActivity.class);
			startActivity(intent);
			break;

		case ACTION_MEMBER_CARD:
			intent = new Intent();
			intent.setClass(MyPurseActivity.this, MemberCardListActivity.class);
			startActivity(intent);
			break;

		case ACTION_ENJOY_CERTIFICATE:
			intent = new Intent();
			intent.setClass(this, MyEnjoyCertificateActivity.class);
			startActivity(intent);
			break;
		case ACTION_MY_REVERSE:
			intent = new Intent();
			intent.setClass(MyPurseActivity.this, MyReverseActivity.class);
			startActivity(intent);
			break;
		case ACTION_MY_COUPON:
			intent=new Intent(MyPurseActivity.this,GiftBagGetListActivity.class);
			startActivity(intent);
			break;
		case ACTION_LOGIN:
			purseNoLoginLayout.setVisibility(View.GONE);
			break;

		case ACTION_MY_BILL:
			intent = new Intent();
			intent.setClass(MyPurseActivity.this, ListBillActivity.class);
			startActivity(intent);
			break;

		// Both point actions open MyPointActivity. The charge-order one differs only by the
		// isReqPayOrder extra set to true.
		case ACTION_GET_POINT_CHARGE_ORDER:
			intent = new Intent(this, MyPointActivity.class);
			intent.putExtra("isReqPayOrder", true);
			startActivity(intent);
			break;

		case ACTION_MY_POINT:
			intent = new Intent(this, MyPointActivity.class);
			startActivity(intent);
			break;

		// This is the last case, so it needs no break; a case added below it must add one here.
		case ACTION_PREPAID:
			intent = new Intent();
			intent.setClass(this, PrepaidActivity.class);
			startActivity(intent);
		}
	}

	private void initViews() {
		// Built here, after setContentView has run in onCreate, and exposed through getPresenter.
		presenter = new MyInfoLogic(MyPurseActivity.this);

		// When launched with removeOnApp set to true, the activity takes itself out of the
		// application's activity list.
		if (getIntent().getBooleanExtra("removeOnApp", false)) {
			GouXiangLeApplication.removeActivity(MyPurseActivity.this);
		}

		reverseCountTv = (TextView) findViewById(R.id.purse_reverse_count_tv);
		paymentCountTv = (TextView) findViewById(R.id.purse_payment_count_tv);
		pointCountTv = (TextView) findViewById(R.id.purse_point_count_tv);
		enjoyCertificateCountTv = (TextView) findViewById(R.id.purse_enjoy_certificate_count_tv);
		mobileTv = (TextView) findViewById(R.id.my_mobile);
		headpicView = (LoadImageView) findViewById(R.id.my_headpic);
		cashNameTv = (TextView) findViewById(R.id.cash_name);
		cashAmountTv = (TextView) findViewById(R.id.cash_amount);
		integralNameTv = (TextView) findViewById(R.id.integral_name);
		integralAccountTv = (TextView) findViewById(R.id.integral_account);
		menu10AlertTv = (TextView) findViewById(R.id.purse_layout_menu_10_alert_tv);
		prepaidCountTv = (TextView) findViewById(R.id.purse_prepaid_count_tv);
		memberCardCountTv = (TextView) findViewById(R.id.purse_membercard_count_tv);
		collectCountTv = (TextView) findViewById(R.id.purse_collect_count_tv);
		billCountTv = (TextView) findViewById(R.id.purse_bill_count_tv);
		loginButton = (Button) findViewById(R.id.purse_login_button);
		userInfoLayout = (LinearLayout) findViewById(R.id.purse_userinfo_layout);
		purseNoLoginLayout = (LinearLayout) findViewById(R.id.purse_no_login_layout);
		// A local variable that shadows the field. The field is first set in onResume.
		UserInfo userInfo = GouXiangLeApplication.getUserInfo();
		loginPrefs = getSharedPreferences("login_select", MODE_PRIVATE);// 实例化loginPrefs
		// The number shown here comes from the saved preference, not from UserInfo, and is null if
		// it was never saved. refreshUserInfo later replaces it with the UserInfo value.
		String mobile = loginPrefs.getString("regMobile", null);
		if (userInfo != null) {
			mobileTv.setText(mobile);
		}
		// Slots match the menu ids and are filled out of numeric order. Slots 2 and 3 are skipped.
		menuLayouts[0] = (LinearLayout) findViewById(R.id.purse_layout_menu_0);
		menuLayouts[1] = (LinearLayout) findViewById(R.id.purse_layout_menu_1);
		menuLayouts[4] = (LinearLayout) findViewById(R.id.purse_layout_menu_4);
		menuLayouts[5] = (LinearLayout) findViewById(R.id.purse_layout_menu_5);
		menuLayouts[7] = (LinearLayout) findViewById(R.id.purse_layout_menu_7);
		menuLayouts[8] = (LinearLayout) findViewById(R.id.purse_layout_menu_8);
		menuLayouts[6] = (LinearLayout) findViewById(R.id.purse_layout_menu_6);
		menuLayouts[9] = (LinearLayout) findViewById(R.id.purse_layout_menu_9);
		menuLayouts[10] = (LinearLayout) findViewById(R.id.purse_layout_menu_10);
		purseLineLayout = (LinearLayout) findViewById(R.id.purse_line_layout);
	}

	/**
	 * Must run after initViews, because it dereferences the array slots and the button that
	 * initViews fills.
	 */
	private void setClickListeners() {
		menuLayouts[0].setOnClickListener(this);
		menuLayouts[1].setOnClickListener(this);
		menuLayouts[4].setOnClickListener(this);
		menuLayouts[5].setOnClickListener(this);
		menuLayouts[7].setOnClickListener(this);
		menuLayouts[8].setOnClickListener(this);
		menuLayouts[6].setOnClickListener(this);
		menuLayouts[9].setOnClickListener(this);
		menuLayouts[10].setOnClickListener(this);
		loginButton.setOnClickListener(this);
		findViewById(R.id.purse_userinfo_layout).setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_mypurse_layout);

		// Created before initViews and only reachable from outside through getDataManager.
		dataManager = new MyPurseLogic();
		initViews();
		setClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles each cached bitmap that has not been collected yet and skips entries whose
		// reference was already cleared. The map itself is left in place.
		for (String k : (Set<String>)bitmapCache.keySet()) {
			Bitmap b = ((SoftReference<Bitmap>) bitmapCache.get(k)).get();
			if (b == null) {
				continue;
			}
			if (!b.isRecycled()) {
				b.recycle();
			}
		}
	}

	private void fetchPurseData() {
		// Without a token nothing is loaded, and the views keep their current text.
		String token  = LoginManager.getToken(this);
		if (token == null) {
			return;
		}

		// A new thread starts on every resume that has a token, so repeated resumes start repeated
		// loads.
		new MyPurseLoadThread(MyPurseActivity.this, token).start();
	}

	/**
	 * Dereferences the userInfo field at once, so it must be non-null; onResume sets that field.
	 */
	private void refreshUserInfo() {
		// 手机号码
		mobileTv.setText(userInfo.getMoblie());
		// 现金账户
		for (int i = 0; i < paytagSummaries.size(); i++) {
			// The cast requires the list to hold only MyPaytagSummary objects.
			MyPaytagSummary summary = (MyPaytagSummary) paytagSummaries.get(i);
			// ID "200" fills the cash views and "201" fills the integral views. Other IDs are
			// ignored, and when two summaries share an ID the later one wins.
			if ("200".equals(summary.getChannelID())) {
				cashNameTv.setText(summary.getChannelName());
				// The amount text is the main_money_txt resource text followed by the raw amount
				// string.
				cashAmountTv.setText(getResources().getString(R.string.main_money_txt) + summary.getAmount());
			} else if ("201".equals(summary.getChannelID())) {
				integralNameTv.setText(summary.getChannelName());
				integralAccountTv.setText(summary.getAmount());
			}
		}
		// An empty, null or zero prepaid amount hides both menu 4 and its separator line, and a
		// count above 0 shows them again. A value that is not an integer makes parseInt throw
		// NumberFormatException.
		if (userInfo.getPerpaidAmount()==null || userInfo.getPerpaidAmount().equals("")) {
			menuLayouts[4].setVisibility(View.GONE);
			purseLineLayout.setVisibility(View.GONE);
		} else {
			prepaidAmount = Integer.parseInt(userInfo.getPerpaidAmount());
			if (prepaidAmount == 0) {
				menuLayouts[4].setVisibility(View.GONE);
				purseLineLayout.setVisibility(View.GONE);
				prepaidCountTv.setVisibility(View.GONE);
			}else {
				menuLayouts[4].setVisibility(View.VISIBLE);
				purseLineLayout.setVisibility(View.VISIBLE);
				prepaidCountTv.setVisibility(View.VISIBLE);				
				// The original string is shown, not the parsed int, so "05" parses to 5, counts as
				// non-zero and is displayed as "05".
				prepaidCountTv.setText(userInfo.getPerpaidAmount());
			}
		}
		
		// Unlike the prepaid case, a null or empty collect count leaves the view as it was. "0"
		// hides the count and "3" shows "3".
		if (userInfo.getCollectAmount() !=null && !userInfo.getCollectAmount().equals("")) {
			collectAmount = Integer.parseInt(userInfo.getCollectAmount());
			if (collectAmount == 0) {
				collectCountTv.setVisibility(View.GONE);
			} else {
				collectCountTv.setVisibility(View.VISIBLE);
				collectCountTv.setText(userInfo.getCollectAmount());
			}
		}

		// ==============账单===========
		if (userInfo.getBillAmount() !=null && !userInfo.getBillAmount().equals("")) {
			// Same rule as the collect count: "0" hides the bill count, any other integer shows
			// the raw string, and a non-integer throws NumberFormatException.
			billAmount = Integer.parseInt(userInfo.getBillAmount());
			if (billAmount == 0) {
				billCountTv.setVisibility(View.GONE);
			} else {
				billCountTv.setVisibility(View.VISIBLE);
				billCountTv.setText(userInfo.getBillAmount());
			}
		}

	}

	/**
	 * Blanks the text of every count and name view without changing visibility, so a visible badge
	 * stays visible with empty text.
	 */
	private void clearCounts() {
		billCountTv.setText("");
		collectCountTv.setText("");
		memberCardCountTv.setText("");
		prepaidCountTv.setText("");
		integralNameTv.setText("");
		integralAccountTv.setText("");
		cashNameTv.setText("");
		cashAmountTv.setText("");
		enjoyCertificateCountTv.setText("");
		paymentCountTv.setText("");
		pointCountTv.setText("");
		menu10AlertTv.setText("");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reading on every resume picks up changes to the stored user info made while this
		// screen was paused.
		userInfo = GouXiangLeApplication.getUserInfo();
		Log.d("MyPurseActivity", "userInfos=" + userInfo);
		if (userInfo == null) {
			userInfoLayout.setVisibility(View.GONE);
			purseNoLoginLayout.setVisibility(View.VISIBLE);
			clearCounts();
		} else {
			purseNoLoginLayout.setVisibility(View.GONE);
			userInfoLayout.setVisibility(View.VISIBLE);
			// The head picture load is started before the data fetch.
			loadHeadpic();
			fetchPurseData();
		}
	}
	private void loadHeadpic() {
		
		// With no user, the view keeps whatever image it already has.
		if (userInfo != null) {
			// The map handed over here is empty right after the result-2 path has cleared it.
			headpicView.setBitmapCache(bitmapCache);
			headpicView.setImageUrlFromCache(	userInfo.getDownUrl(), R.drawable.purse_myheadpic_default_icon);
		}
	}

	/**
	 * These static accessors take the activity as an argument and give code outside this class
	 * read or write access to its private fields.
	 */
	public static MyPurseLogic getDataManager(MyPurseActivity activity) {
		return activity.dataManager;
	}

	public static TextView getEnjoyCertificateCountTv(MyPurseActivity activity) {
		return activity.enjoyCertificateCountTv;
	}

	public static Handler getHandler(MyPurseActivity activity) {
		return activity.handler;
	}

	public static LoadImageView getHeadpicView(MyPurseActivity activity) {
		return activity.headpicView;
	}

	public static TextView getIntegralAccountTv(MyPurseActivity activity) {
		return activity.integralAccountTv;
	}

	public static TextView getMemberCardCountTv(MyPurseActivity activity) {
		return activity.memberCardCountTv;
	}

	public static TextView getMenu10AlertTv(MyPurseActivity activity) {
		return activity.menu10AlertTv;
	}

	public static RefleshMyInfoData getMyInfoData(MyPurseActivity activity) {
		return activity.myInfoData;
	}

	public static void setMyInfoData(MyPurseActivity activity, RefleshMyInfoData myInfoData) {
		activity.myInfoData = myInfoData;
	}

	public static TextView getPaymentCountTv(MyPurseActivity activity) {
		return activity.paymentCountTv;
	}

	public static List getPaytagSummaries(MyPurseActivity activity) {
		return activity.paytagSummaries;
	}

	public static void setPaytagSummaries(MyPurseActivity activity, List paytagSummaries) {
		activity.paytagSummaries = paytagSummaries;
	}

	public static TextView getPointCountTv(MyPurseActivity activity) {
		return activity.pointCountTv;
	}

	public static MyInfoLogic getPresenter(MyPurseActivity activity) {
		return activity.presenter;
	}

	public static TextView getReverseCountTv(MyPurseActivity activity) {
		return activity.reverseCountTv;
	}

	public static UserInfo getUserInfo(MyPurseActivity activity) {
		return activity.userInfo;
	}

	/**
	 * Runs refreshUserInfo, which changes views, so callers must be on the main thread and
	 * userInfo must already be set.
	 */
	public static void refreshViewsFor(MyPurseActivity activity) {
		activity.refreshUserInfo();
	}
}
