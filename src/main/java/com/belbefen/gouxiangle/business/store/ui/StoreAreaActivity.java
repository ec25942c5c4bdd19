/*
 * Lists nearby sellers page by page, with category shortcuts, city switching, seller search and QR
 * scanning on the same screen. onCreate binds the views and calls loadData, which starts
 * LoadSellerThread and a LocationHelper. Later pages go through loadPage, which starts a
 * LoadPageThread only while loadEnabled is true and clears the flag first. Helper classes outside
 * the activity reach its private state through the static accessors, and so share its seller list,
 * page cache, page index, handler and views. A city switch result, or a resume more than ten
 * seconds after the last reload, clears the list and requests the next page index.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.store.domain.CityInfo;
import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScan;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.CancelListener;
import unnamed.CitySwitchListener;
import unnamed.CommonAlertDialog;
import unnamed.FoodSellerServiceAdapter;
import unnamed.FoodSellerServiceLoadMoreListener;
import unnamed.ListItemClickListener;
import unnamed.LoadMoreFooter;
import unnamed.LoadPageThread;
import unnamed.LoadSellerThread;
import unnamed.StoreAreaLoadMoreListener;
import unnamed.LocationHelper;
import unnamed.LocationResultCallback;
import unnamed.LoginManager;
import unnamed.NearbySellerLogic;
import unnamed.PageSation;
import unnamed.RetryListener;
import unnamed.StoreAreaHandler;
import unnamed.StoreScanResultHandler;
import unnamed.StoreTopMenuData;
import unnamed.ToastUtil;

/**
 * Four callbacks are handled on the activity itself: bottom-of-list loading, top menu taps, view
 * clicks and QR scan results.
 */
public class StoreAreaActivity extends BaseActivity implements
        FoodSellerServiceLoadMoreListener, StoreTopMenuData, View.OnClickListener, QrScanHandler {
    private final int typeFirst = 1;
    private final int typeSecond = 2;
    private final int typeThird = 3;
    /**
     * These are static, so every instance shares them and they outlive this one; onCreate and
     * onDestroy both reset them to 0.0.
     */
    public static double latitude = 0.0, longitude = 0.0;
    private CommonAlertDialog cityDialog;
    /**
     * loadEnabled gates loadPage. It starts true, loadPage clears it before starting a thread, and
     * only the two reset paths and enableLoad set it true again. finished is set only through
     * markFinished.
     */
    private boolean loadEnabled = true, finished;
    /**
     * These lists are handed to helpers through getSellerList and getCityList. The reset paths
     * clear sellerList in place rather than replacing it, so references held elsewhere keep
     * pointing at the live list.
     */
    private List sellerList = new ArrayList(), cityList = new ArrayList();
    /**
     * The page cache is built with 10. The reset paths write totalCount = 0 and currentPage = 1
     * directly.
     */
    private PageSation pageCache = new PageSation(10);
    private NearbySellerLogic dataLoader;
    private FoodSellerServiceAdapter adapter;
    /**
     * The handler is created with this activity during construction, before onCreate, and is
     * exposed through getHandler.
     */
    private Handler handler = new StoreAreaHandler(this);
    private LoadMoreFooter footerView;
    /**
     * Time of the last reload in milliseconds; onResume compares the current time against it to
     * skip reloads within ten seconds.
     */
    private long lastResumeTime;
    private StoreScanResultHandler scanHelper;
    private String tag = "StoreAreaActivity";
    /**
     * Grows by one on each bottom load and each reset, and nothing in this class sets it back to
     * zero. A reset therefore asks for the index after the last one, e.g. 3 becomes 4.
     */
    private int pageIndex = 0;
    private NetErrorAlertView netErrorView;// 网络异常提示
    private StoreAreaTopMenuView topMenuView;// 信息栏目顶部栏目菜单
    private Button topRightButton, searchButton, toTopButton;
    private LinearLayout topCenterButton;// 顶部城市切换按钮
    private TextView cityNameText;// 顶部城市名称文字
    private LinearLayout emptyLayout;// 信息是空的的时候显示的布局
    private LinearLayout advertTopMenuLayout;// 信息栏目顶部栏目菜单布局
    private ListView advertListView;// 信息产品列表

    @SuppressWarnings( {"unchecked"})
    public static FoodSellerServiceAdapter setAdapter(final StoreAreaActivity activity, final FoodSellerServiceAdapter temp) {
        activity.adapter = temp;
        return activity.adapter;
    }

    /**
     * 实现加载更多数据方法
     */
    @Override
    public final void onReachBottom() {
        // Both checks are needed. loadEnabled blocks a second request while one runs, and the
        // footer check blocks a trigger while the footer shows its retry text.
        if (loadEnabled && !footerView.isShowingText()) {
            Log.d(tag, "onBottom....");
            // The index advances before the request, so the first bottom trigger after the initial
            // load asks for index 1.
            pageIndex += 1;
            loadPage(pageIndex);
        }
    }

    /**
     * 提示切换城市的对话框
     *
     * @param cityName
     */
    private void promptCitySwitch(final String cityName) {
        // One dialog per activity is created lazily and reused; each call overwrites its message
        // and both button listeners.
        if (cityDialog == null) {
            cityDialog = new CommonAlertDialog(StoreAreaActivity.this);
        }
        cityDialog.setMessageText("您现在在" + "\"" + cityName + "\"" + "，您是否要切换城市呢？");
        cityDialog.setSureButton("切换",
                new CitySwitchListener(StoreAreaActivity.this, cityName));
        cityDialog.setCancelButton("取消", new CancelListener(StoreAreaActivity.this));
        cityDialog.show();
    }

    /**
     * 点击菜单
     *
     * @param menuId
     */
    @Override
    public final void openSellerList(final int menuId) {
        // Stays null for any menu id outside 0 to 7, in which case the intent carries a null
        // findSellerInfo extra.
        FindSellerInfo findSellerInfo = null;
        Intent intent = new Intent(this, OnlineShoppingListSellerActivity.class);
        // The city is read from the header text, so it is the placeholder set in onCreate until
        // something replaces it.
        String cityName = cityNameText.getText().toString().trim();
        // Each case passes its menu id through as the third FindSellerInfo argument, with the
        // current city and empty strings elsewhere. The top menu view sends 0, 2, 4 and 6.
        switch (menuId) {
            case 0:
                findSellerInfo = new FindSellerInfo("", cityName,
                        0, "", "");
                break;
            case 1:
                findSellerInfo = new FindSellerInfo("", cityName,
                        1, "", "");
                break;
            case 2:
                findSellerInfo = new FindSellerInfo("", cityName,
                        2, "", "");
                break;
            case 3:
                findSellerInfo = new FindSellerInfo("", cityName,
                        3, "", "");
                break;
            case 4:
                findSellerInfo = new FindSellerInfo("", cityName,
                        4, "", "");
                break;
            case 5:
                findSellerInfo = new FindSellerInfo("", cityName,
                        5, "", "");
                break;
            case 6:
                findSellerInfo = new FindSellerInfo("", cityName,
                        6, "", "");
                break;
            case 7:
                findSellerInfo = new FindSellerInfo("", cityName,
                        7, "", "");
                break;
        }

        intent.putExtra("findSellerInfo", findSellerInfo);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(tag, "requestCode=" + requestCode + ",resultCode="
                + resultCode);
        // Request code 1 is the one used when the city button opens ChooseStoreCityActivity; other
        // codes only reach super.
        switch (requestCode) {
            // 接收用户选择城市
            case 1:
                // 如果“切换城市”刷新数据
                if (resultCode == 1) {
                    // When resultCode is 1, data must be non-null and carry a CityInfo under
                    // cityInfo; otherwise this line or the next throws NullPointerException.
                    CityInfo cityInfo = (CityInfo) data
                            .getSerializableExtra("cityInfo");
                    cityNameText.setText(cityInfo.getCityName());
                    Log.d(tag, "city=" + cityInfo.getCityName());
                    // This is the same reset as in onResume. It shows the loading view, hides the
                    // list, the empty view and the top button, re-enables loading, resets the page
                    // cache and clears the sellers.
                    advertTopMenuLayout.setVisibility(View.VISIBLE);
                    toTopButton.setVisibility(View.GONE);
                    advertListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    netErrorView.setVisibility(View.VISIBLE);
                    netErrorView.showLoading();
                    loadEnabled = true;
                    pageCache.totalCount = 0;
                    pageCache.currentPage = 1;
                    sellerList.clear();
                    // The footer is removed only while an adapter exists. The adapter is then
                    // notified and dropped, so getAdapter returns null until setAdapter runs
                    // again.
                    if (adapter != null) {
                        advertListView.removeFooterView(footerView);
                        adapter.notifyDataSetChanged();
                        adapter = null;
                    }
                    // The reload asks for the next index, not page zero; with pageIndex 2 it
                    // requests 3.
                    pageIndex += 1;
                    loadPage(pageIndex);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载指定页的数据
     *
     * @param page
     */
    private void loadPage(int page) {
        // The loader is built lazily on first use and kept for later pages; other classes reach it
        // through getDataLoader.
        if (dataLoader == null)
            dataLoader = new NearbySellerLogic(this);
        // Calls made while loadEnabled is false do nothing, so no new thread starts until the flag
        // is set true again.
        if (loadEnabled) {
            loadEnabled = false;
            Thread task = new LoadPageThread(this, page);
            task.start();
        }
    }

    /**
     * The static accessors from here on give helper classes outside the activity read and write
     * access to its private fields and methods.
     */
    public static NetErrorAlertView getNetErrorView(StoreAreaActivity activity) {
        return activity.netErrorView;
    }

    public static int getPageIndex(StoreAreaActivity activity) {
        return activity.pageIndex;
    }

    public static NearbySellerLogic getDataLoader(StoreAreaActivity activity) {
        return activity.dataLoader;
    }

    public static Handler getHandler(StoreAreaActivity activity) {
        return activity.handler;
    }

    public static CommonAlertDialog getCityDialog(StoreAreaActivity activity) {
        return activity.cityDialog;
    }

    /**
     * Sets finished and always returns true.
     */
    public static boolean markFinished(StoreAreaActivity activity) {
        activity.finished = true;
        return true;
    }

    public static String getTag(StoreAreaActivity activity) {
        return activity.tag;
    }

    public static LoadMoreFooter getFooterView(StoreAreaActivity activity) {
        return activity.footerView;
    }

    public static List getSellerList(StoreAreaActivity activity) {
        return activity.sellerList;
    }

    /**
     * Advances pageIndex and returns the new value, e.g. 4 becomes 5.
     */
    public static int nextPage(StoreAreaActivity activity) {
        activity.pageIndex = activity.pageIndex + 1;
        return activity.pageIndex;
    }

    /**
     * Passes through the same loadEnabled guard as internal calls.
     */
    public static void loadPageFor(StoreAreaActivity activity, int pageIndex) {
        activity.loadPage(pageIndex);
    }

    /**
     * The only path outside the reset code that reopens loading after loadPage cleared the flag;
     * it always returns true.
     */
    public static boolean enableLoad(StoreAreaActivity activity) {
        activity.loadEnabled = true;
        return activity.loadEnabled;
    }

    public static PageSation getPageCache(StoreAreaActivity activity) {
        return activity.pageCache;
    }

    public static FoodSellerServiceAdapter getAdapter(StoreAreaActivity activity) {
        return activity.adapter;
    }

    public static boolean isFinished(StoreAreaActivity activity) {
        return activity.finished;
    }

    /**
     * Restarts the full first load, meaning both the seller thread and the location lookup.
     */
    public static void reloadData(StoreAreaActivity activity) {
        activity.loadData();
    }

    public static LinearLayout getAdvertTopMenuLayout(StoreAreaActivity activity) {
        return activity.advertTopMenuLayout;
    }

    public static LinearLayout getEmptyLayout(StoreAreaActivity activity) {
        return activity.emptyLayout;
    }

    public static TextView getCityNameText(StoreAreaActivity activity) {
        return activity.cityNameText;
    }

    public static Button getToTopButton(StoreAreaActivity activity) {
        return activity.toTopButton;
    }

    public static ListView getListView(StoreAreaActivity activity) {
        return activity.advertListView;
    }

    public static List getCityList(StoreAreaActivity activity) {
        return activity.cityList;
    }

    /**
     * Repeats promptCitySwitch for callers outside the activity, and reuses the same cached
     * dialog.
     */
    public static void showSwitchCityDialog(StoreAreaActivity activity, String cityName) {
        if (activity.cityDialog == null) {
            activity.cityDialog = new CommonAlertDialog(
                    activity);
        }
        activity.cityDialog.setMessageText("您现在在" + "\"" + cityName + "\""
                + "，您是否要切换城市呢？");
        activity.cityDialog.setSureButton("切换",
                new CitySwitchListener(activity, cityName));
        activity.cityDialog.setCancelButton("取消",
                new CancelListener(activity));
        activity.cityDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_area_top_center_btn:
                Intent intent = new Intent(StoreAreaActivity.this,
                        ChooseStoreCityActivity.class);
                // Request code 1 ties this launch to the city case in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.store_area_search_btn:
                Intent searchIntent = new Intent(StoreAreaActivity.this,
                        SearchSellerActivity.class);
                // The search screen receives the trimmed header city text, which may still be the
                // placeholder.
                searchIntent.putExtra("cityName", cityNameText.getText()
                        .toString().trim());
                startActivity(searchIntent);
                break;
            // 扫描
            case R.id.store_area_top_right_btn:
                // The activity passes itself as the scan handler, so the result arrives in
                // onDeteced.
                QrScan.startQrScan(StoreAreaActivity.this, "credit", StoreAreaActivity.this);
                break;
            // 回到顶部
            case R.id.store_area_to_top_btn:
                // Selecting row 0 jumps the list straight to the top.
                advertListView.setSelection(0);
                break;
            default:
                break;

        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // 开启线程去获取数据
        Thread task = new LoadSellerThread(this);
        // Seller loading and the location lookup start one after the other without waiting on each
        // other. Each reports back through its own class holding this activity.
        task.start();
        // 获取所在城市
        new LocationHelper(getApplicationContext(),
                new LocationResultCallback(this))
                .start();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Repeats the setup from onCreate but without setContentView, so the layout must already
        // be set before this runs.
        lastResumeTime = System.currentTimeMillis();
        latitude = 0.0;
        longitude = 0.0;
        footerView = new LoadMoreFooter(StoreAreaActivity.this);
        footerView.showLoading();
        scanHelper = new StoreScanResultHandler(StoreAreaActivity.this);
        cityNameText = (TextView) findViewById(R.id.store_area_city_name_tv);
        topCenterButton = (LinearLayout) findViewById(R.id.store_area_top_center_btn);
        cityNameText.setText("定位中");
        topMenuView = (StoreAreaTopMenuView) findViewById(R.id.store_area_top_menu_llay);
        topMenuView.setMenuListener(this);
        advertTopMenuLayout = (LinearLayout) findViewById(R.id.store_area_advert_top_menu_llay);
        toTopButton = (Button) findViewById(R.id.store_area_to_top_btn);
        toTopButton.setOnClickListener(this);
        toTopButton.setVisibility(View.GONE);
        searchButton = (Button) findViewById(R.id.store_area_search_btn);
        searchButton.setOnClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.store_area_adverse_null_llay);
        emptyLayout.setVisibility(View.GONE);
        topRightButton = (Button) findViewById(R.id.store_area_top_right_btn);
        advertListView = (ListView) findViewById(R.id.store_area_adverse_lv);
        netErrorView = (NetErrorAlertView) findViewById(R.id.store_area_adverse_neterrorview);
        topRightButton.setOnClickListener(this);
        topCenterButton.setOnClickListener(this);
        advertListView.setVisibility(View.GONE);
        netErrorView.showLoading();
        netErrorView
                .setListener(new RetryListener(StoreAreaActivity.this));
        footerView.setListener(new StoreAreaLoadMoreListener(
                StoreAreaActivity.this));
        advertListView
                .setOnItemClickListener(new ListItemClickListener(
                        StoreAreaActivity.this));
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_area_layout);
        // Setting the time here puts the onResume that follows creation inside the ten-second
        // window, so it does not reload a second time.
        lastResumeTime = System.currentTimeMillis();
        latitude = 0.0;
        longitude = 0.0;
        // The footer is created and set to loading, but it is not attached to the list here.
        footerView = new LoadMoreFooter(StoreAreaActivity.this);
        footerView.showLoading();
        scanHelper = new StoreScanResultHandler(StoreAreaActivity.this);
        cityNameText = (TextView) findViewById(R.id.store_area_city_name_tv);
        topCenterButton = (LinearLayout) findViewById(R.id.store_area_top_center_btn);
        // Placeholder city text; openSellerList and the search button read it if nothing has
        // replaced it yet.
        cityNameText.setText("定位中");
        topMenuView = (StoreAreaTopMenuView) findViewById(R.id.store_area_top_menu_llay);
        topMenuView.setMenuListener(this);
        advertTopMenuLayout = (LinearLayout) findViewById(R.id.store_area_advert_top_menu_llay);
        toTopButton = (Button) findViewById(R.id.store_area_to_top_btn);
        toTopButton.setOnClickListener(this);
        toTopButton.setVisibility(View.GONE);
        searchButton = (Button) findViewById(R.id.store_area_search_btn);
        searchButton.setOnClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.store_area_adverse_null_llay);
        emptyLayout.setVisibility(View.GONE);
        topRightButton = (Button) findViewById(R.id.store_area_top_right_btn);
        advertListView = (ListView) findViewById(R.id.store_area_adverse_lv);
        netErrorView = (NetErrorAlertView) findViewById(R.id.store_area_adverse_neterrorview);
        topRightButton.setOnClickListener(this);
        topCenterButton.setOnClickListener(this);
        // The list starts hidden behind the error view's loading state, and no code in this class
        // makes it visible again.
        advertListView.setVisibility(View.GONE);
        netErrorView.showLoading();
        // The retry, load-more and item-click listeners each receive this activity.
        netErrorView
                .setListener(new RetryListener(StoreAreaActivity.this));
        footerView.setListener(new StoreAreaLoadMoreListener(
                StoreAreaActivity.this));
        advertListView
                .setOnItemClickListener(new ListItemClickListener(
                        StoreAreaActivity.this));
        // loadData runs last, once every view and listener it could reach through the accessors is
        // bound.
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Requests a garbage collection on every pause; the VM is free to ignore the request.
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static coordinates so a later instance does not start with this one's
        // values.
        latitude = 0.0;
        longitude = 0.0;
        Log.d(tag, "onDestroy...");
    }

    @Override
    protected void onResume() {
        long now = System.currentTimeMillis();
        // Reloads only when more than 10000 ms have passed since the last reload or creation.
        // Resuming 12 seconds later resets and reloads; resuming after 5 seconds keeps the current
        // list.
        if (now - lastResumeTime > 10000L) {
            lastResumeTime = now;
            advertTopMenuLayout.setVisibility(View.VISIBLE);
            toTopButton.setVisibility(View.GONE);
            advertListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            netErrorView.setVisibility(View.VISIBLE);
            netErrorView.showLoading();
            loadEnabled = true;
            pageCache.totalCount = 0;
            pageCache.currentPage = 1;
            sellerList.clear();
            if (adapter != null) {
                advertListView.removeFooterView(footerView);
                adapter.notifyDataSetChanged();
                adapter = null;
            }
            pageIndex += 1;
            loadPage(pageIndex);
        }
        // super.onResume runs only after the reload check.
        super.onResume();
    }

    @Override
    public void onDeteced(int type, String qrCode, QrProperty descr) {
        Log.d(scanHelper.logTag, "dealScanResult  ResultCode=" + type);
        // Type 0 is handled as a decoded code and type 1 as a failed scan with a retry toast; any
        // other type does nothing.
        if (type == 0) {
            Log.d("ConsumeCertificateActivity", descr.toString());
            int serviceId = descr.getCommon().getServiceId();
            // The numeric ids from the common part are stored in the tag info as decimal strings.
            TagInfo tagInfo = new TagInfo();
            tagInfo.setServiceId("" + serviceId);
            tagInfo.setSellerId("" + descr.getCommon().getSellerId());
            tagInfo.setShopId("" + descr.getCommon().getShopId());
            tagInfo.setTagId("" + descr.getCommon().getTagId());
            // Variable properties are matched by tag: 40 sets the seller name, 41 the store name
            // and 20 the tag number. Other tags are skipped, and a repeated tag overwrites the
            // earlier value.
            for (QrVariableProp prop : descr.getVariableList()) {
                if (prop.getTag() == 40) {
                    tagInfo.setSellerName(prop.getValue());
                    continue;
                }
                if (prop.getTag() == 41) {
                    tagInfo.setSellerStoreName(prop.getValue());
                    continue;
                }
                if (prop.getTag() == 20) {
                    tagInfo.setTagNumber(prop.getValue());
                }
            }
            tagInfo.setQrVersion(descr.getVerification());
            // Service id 2 opens StoreActivity with isNFCNotLogin true and no login check. Id 3
            // requires login first. Any other id only shows a toast.
            if (serviceId == 2) {
                Intent intent = new Intent(scanHelper.activity, StoreActivity.class);
                intent.putExtra("tagInfo", tagInfo);
                intent.putExtra("isNFCNotLogin", true);
                scanHelper.activity.startActivity(intent);
            } else if (serviceId == 3) {
                if (!LoginManager.ensureLogin(this)) return; // 兑换券列表要已登录的用户，未登录先去登录
                // The coupon list receives type 1, a SellerInfo built from the scanned seller id
                // and name, and the logged-in user's id.
                Intent intent = new Intent(scanHelper.activity, ConvertCouponListActivity.class);
                intent.putExtra("type", 1);
                SellerInfo sellerInfo = new SellerInfo();
                sellerInfo.setSellerNo(tagInfo.getSellerId());
                sellerInfo.setSellerName(tagInfo.getSellerName());
                intent.putExtra("sellerInfo", sellerInfo);
                intent.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());
                scanHelper.activity.startActivity(intent);
            } else {
                ToastUtil.showToast(scanHelper.activity, "扫桌面支付二维码！");
            }
        } else if (type == 1) {
            ToastUtil.showToast(scanHelper.activity, "扫描二维码失败，请重试！");
        }
    }

}
