/*
 * Shows the user's paged list of enjoy certificates. onCreate wires up the title bar, the
 * empty-state layout, the network error view and the list, then calls loadDiscounts, which starts
 * a DiscountLoadThread unless a load is already pending. Separate listener, handler and thread
 * classes receive the activity and can reach its private state only through the static accessors
 * below. callUpdateList binds or refreshes the list, advances pageSation and shows or removes the
 * load-more footer. The loadEnabled flag is shared by these paths so that loadDiscounts never
 * starts a second thread while one is pending.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.domain.EnjoyCertificateDetail;
import com.belbefen.jsonmodel.discount.MyDiscountData;

import java.util.ArrayList;
import java.util.List;

import unnamed.EnjoyCertificateBackListener;
import unnamed.EnjoyCertificateHandler;
import unnamed.EnjoyCertificateItemClickListener;
import unnamed.EnjoyCertificateLoadCallback;
import unnamed.EnjoyCertificateRetryCallback;
import unnamed.EnjoyCertificateScrollListener;
import unnamed.DiscountLoadThread;
import unnamed.MyDiscountListLogic;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;

/**
 * 
 * 我的享乐券
 *
 * @Filename		: MyEnjoyCertificateActivity.java
 *
 */
public class MyEnjoyCertificateActivity extends BaseActivity {
	//提示相关控件
	private LinearLayout nullLayout;//无享乐券时显示
	private NetErrorAlertView netErrorAlertView;
	private ListView listView;
	
	//加载我的折扣列表
	private MyDiscountListLogic myDiscountListLogic;
	private SimpleAdapter adapter;
	private LoadMoreFooter loadMoreFooter;
	private MyDiscountData discountData;
	/**
	 * Rows shown by the adapter. SimpleAdapter keeps a reference to this list, so new rows must be
	 * added to this same instance and followed by notifyDataSetChanged, not swapped for a new
	 * list.
	 */
	private List items = new ArrayList();//内容列表
	private List loadedItems = new ArrayList();
	private PageSation pageSation = new PageSation(20);
	/**
	 * Cleared by loadDiscounts before a thread starts. It is set again only by updateList when
	 * more rows remain, or by enableLoad. Once every row is loaded it stays false, so later
	 * loadDiscounts calls start nothing.
	 */
	private boolean loadEnabled = true;//是否可加载列表,在加载完成之后可再次加载
	
	private EnjoyCertificateDetail certificateDetail;
	
	
	//享乐券数据列表
	private List extraItems = new ArrayList();
	/**
	 * Does the same view setup as onCreate without starting a load: hides the list and empty
	 * layout and puts the error view into its loading state.
	 */
	private void initViews() {
		//"我的享乐券"标题栏
		TitleView titleView = (TitleView)findViewById(R.id.my_certificate_title);
		titleView.titleText.setText("我的享乐券");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new EnjoyCertificateBackListener(this));

		myDiscountListLogic = new MyDiscountListLogic(this);
		loadMoreFooter = new LoadMoreFooter(this);
		//无享乐券布局
		nullLayout = (LinearLayout)findViewById(R.id.my_enjoy_certificate_null_llay);
		
		//网络错误提示布局
		netErrorAlertView = (NetErrorAlertView)findViewById(R.id.my_enjoy_certificate_neav);
		netErrorAlertView.setListener(new EnjoyCertificateRetryCallback(this));
		netErrorAlertView.showLoading();
		
		listView = (ListView)findViewById(R.id.my_enjoy_certificate_lv);
		
		nullLayout.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		
		loadMoreFooter.setListener(new EnjoyCertificateLoadCallback(this));//加载更多
		listView.setOnItemClickListener(new EnjoyCertificateItemClickListener(this));
	}
	
	/**
	 * Map keys that each row in items must carry; updateList pairs them, in order, with the six
	 * text view ids of the item layout.
	 */
	private static final String FROM_NAME_SELLER_NAME = "sellerName";
	private static final String FROM_NAME_PRICE = "price";
	private static final String FROM_NAME_DESCRIPT = "descript";
	private static final String FROM_NAME_START_DATE = "startDate";
	private static final String FROM_NAME_END_DATE = "endDate";
	private static final String FROM_NAME_USE_TIME = "useTime";
	private Handler handler = new EnjoyCertificateHandler(this);
	
	/**
	 * The first call builds the adapter over items and attaches it to the list; later calls only
	 * refresh it. In both cases, while totalCount exceeds items.size(), the page counter is
	 * advanced and loading is re-enabled. For example, with totalCount 45, 40 rows keep the footer
	 * and 45 rows remove it.
	 */
	private void updateList(){
		if (adapter == null) {
			adapter = new SimpleAdapter(
					this, items,//数据源
					R.layout.convertcoupon_my_enjoy_certificate_item_layout,//ListItem的XML布局实现  
					new String[] {FROM_NAME_SELLER_NAME, FROM_NAME_PRICE, 
							FROM_NAME_DESCRIPT, FROM_NAME_START_DATE, 
							FROM_NAME_END_DATE, FROM_NAME_USE_TIME },
					// ListItem的XML文件里面的对应的Text ID  
					new int[] { R.id.enjoy_certificate_sellr_name,  
							R.id.enjoy_certificate_price,
							R.id.enjoy_certificate_detail,
							R.id.enjoy_certificate_startdate,
							R.id.enjoy_certificate_enddate,
							R.id.enjoy_certificate_usetime});
			
			if (pageSation.totalCount > items.size()) {
				pageSation.currentPage++;
				// The footer is added before setAdapter because on older Android versions
				// addFooterView throws once an adapter is set.
				listView.addFooterView(loadMoreFooter);
				loadMoreFooter.showLoading();
				loadEnabled = true;
			}
			
			listView.setAdapter(adapter);
			listView.setOnScrollListener(new EnjoyCertificateScrollListener(this));
		} else {
			if (pageSation.totalCount > items.size()) {
				pageSation.currentPage++;
				loadMoreFooter.showLoading();
				loadEnabled = true;
			} else {
				// No rows remain, so the footer is removed; loadEnabled is left false here.
				listView.removeFooterView(loadMoreFooter);
			}
			
			adapter.notifyDataSetChanged();
			
		}
	}
	
	
	/**
	 * 加载我的享乐券,折扣券列表
	 * @Title: loadDiscounts
	 *
	 */
	private void loadDiscounts(){
		// The flag drops before the thread starts, so a second call made during the load returns
		// at once.
		if (loadEnabled) {
			loadEnabled = false;
			
			Thread thread = new DiscountLoadThread(this);
			thread.start();
		}
	}
	
	//供监听器、Handler和加载线程访问的方法
	public static NetErrorAlertView getNetErrorAlertView(MyEnjoyCertificateActivity activity) {
		return activity.netErrorAlertView;
	}
	
	public static EnjoyCertificateDetail setCertificateDetail(MyEnjoyCertificateActivity activity, EnjoyCertificateDetail certificateDetail) {
		activity.certificateDetail = certificateDetail;
		return certificateDetail;
	}
	
	public static MyDiscountData setDiscountData(MyEnjoyCertificateActivity activity, MyDiscountData discountData) {
		activity.discountData = discountData;
		return discountData;
	}
	
	public static List getLoadedItems(MyEnjoyCertificateActivity activity) {
		return activity.loadedItems;
	}
	
	public static List getItems(MyEnjoyCertificateActivity activity) {
		return activity.items;
	}
	
	public static ListView getListView(MyEnjoyCertificateActivity activity) {
		return activity.listView;
	}
	
	public static void callUpdateList(MyEnjoyCertificateActivity activity) {
		activity.updateList();
	}
	
	public static LinearLayout getNullLayout(MyEnjoyCertificateActivity activity) {
		return activity.nullLayout;
	}
	
	/**
	 * Reopens loadDiscounts for another request; the return value is always true.
	 */
	public static boolean enableLoad(MyEnjoyCertificateActivity activity) {
		activity.loadEnabled = true;
		return true;
	}
	
	public static SimpleAdapter getAdapter(MyEnjoyCertificateActivity activity) {
		return activity.adapter;
	}
	
	public static LoadMoreFooter getLoadMoreFooter(MyEnjoyCertificateActivity activity) {
		return activity.loadMoreFooter;
	}
	
	public static void callLoadDiscounts(MyEnjoyCertificateActivity activity) {
		activity.loadDiscounts();
	}
	
	public static List getExtraItems(MyEnjoyCertificateActivity activity) {
		return activity.extraItems;
	}
	
	public static PageSation getPageSation(MyEnjoyCertificateActivity activity) {
		return activity.pageSation;
	}
	
	public static MyDiscountListLogic getMyDiscountListLogic(MyEnjoyCertificateActivity activity) {
		return activity.myDiscountListLogic;
	}
	
	public static MyDiscountData getDiscountData(MyEnjoyCertificateActivity activity) {
		return activity.discountData;
	}
	
	public static EnjoyCertificateDetail getCertificateDetail(MyEnjoyCertificateActivity activity) {
		return activity.certificateDetail;
	}
	
	public static Handler getHandler(MyEnjoyCertificateActivity activity) {
		return activity.handler;
	}
	
	/**
	 * Views are looked up only after setContentView, and the list and empty layout start hidden
	 * while the error view shows loading. loadDiscounts comes last so that every field the
	 * accessors return is already set when the thread starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convertcoupon_my_enjoy_certificate_layout);
		
		//"我的享乐券"标题栏
		TitleView titleView = (TitleView)findViewById(R.id.my_certificate_title);
		titleView.titleText.setText("我的享乐券");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new EnjoyCertificateBackListener(this));

		myDiscountListLogic = new MyDiscountListLogic(this);
		loadMoreFooter = new LoadMoreFooter(this);
		//无享乐券布局
		nullLayout = (LinearLayout)findViewById(R.id.my_enjoy_certificate_null_llay);
		
		//网络错误提示布局
		netErrorAlertView = (NetErrorAlertView)findViewById(R.id.my_enjoy_certificate_neav);
		listView = (ListView)findViewById(R.id.my_enjoy_certificate_lv);
		
		netErrorAlertView.setListener(new EnjoyCertificateRetryCallback(this));
		netErrorAlertView.showLoading();
		
		nullLayout.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		
		loadMoreFooter.setListener(new EnjoyCertificateLoadCallback(this));//加载更多
		listView.setOnItemClickListener(new EnjoyCertificateItemClickListener(this));

		loadDiscounts();
	}
}
