/*
 * Runs the in-store screen for one seller. It takes a table tag from the launching intent, a saved
 * copy or a QR scan, loads that seller's details on a background thread, then offers ordering,
 * calling service, paying, gift bags, collecting and comments. onCreate builds the views and
 * decides, through the static isNewPage flag, whether onResume must load; onResume clears the flag
 * and calls loadSellerInfo, and showSellerInfo fills the screen once sellerInfo has been set.
 * Actions that need login store a code in pendingLoginTask, and onActivityResult runs that action
 * later. The static methods at the end take the activity as a parameter and give outside code
 * access to its private fields and methods.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.gouxiangle.business.order.ui.PayPointActivity;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScan;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.SellerInfoLogic;
import unnamed.StoreScanResultHandler;
import unnamed.StoreMessageHandler;
import unnamed.StoreUpdateReceiver;
import unnamed.StoreRefreshListener;
import unnamed.SellerInfoLoadThread;
import unnamed.OrderDetailClickListener;
import unnamed.OrderLaterClickListener;
import unnamed.CollectTask;
import unnamed.LoginInfoHelper;
import unnamed.LoginManager;
import unnamed.LoadingDialog;
import unnamed.ToastUtil;
import unnamed.SellerFollowLogic;
import unnamed.CommonAlertDialog;
import unnamed.MyInfoLogic;

/**
 * Implements QrScanHandler because onClick passes this activity to QrScan.startQrScan, so scan
 * results arrive in onDeteced.
 */
public class StoreActivity extends BaseActivity implements View.OnClickListener, QrScanHandler
{
    /**
     * Log tag for every Log.d call here; getTag also hands it out.
     */
    private String tag = StoreActivity.class.getSimpleName();
    
    /**
     * 是否是进入一个新的店铺页面
     * */
    public static boolean isNewPage = false;
    /**
     * Static, so shared by every instance. It is set to the current time each time seller details
     * are shown, and when a call is confirmed by the table's tag; for two hours after it
     * CallServiceActivity sends a call without asking for the tag again.
     */
    public static Long lastScanTime = null;
    
    // ////////////////////////////////////////////////////广播
    /**
     * 红点提示接收消息广播
     * */
    public static final String ACTION_NEW_MESSAGE_ALERT = "new.message.alert.Action";
    
    private final int MSG_CODE_4 = 4;
    private final int MSG_CODE_5 = 5;
    private final int MSG_CODE_6 = 6;
    private final int MSG_CODE_8 = 8;
    private final int MSG_CODE_9 = 9;
    private final int MSG_CODE_10 = 10;
    private final int MSG_CODE_11 = 11;
    
    /**
     * 扫描到的标签 信息
     * */
    private TagInfo currentTagInfo = null;
    
    /**
     * 签名公钥串
     * */
    private String pubKey;
    
    /**
     * 商家信息
     * */
    private SellerInfo sellerInfo = null;
    
    /**
     * Created in initViews and handed out only through getSellerInfoLogic.
     */
    private SellerInfoLogic sellerInfoLogic;
    
    private CommonAlertDialog confirmDialog;
    
    private LoadingDialog loadingDialog;
    
    private Bitmap bitmap;

    /**
     * 位图缓存
     * */
    private Map bitmapCache = new HashMap();
    
    private SellerFollowLogic sellerFollowLogic;
    
    private LinearLayout collectLayout;
    
    private LinearLayout commentLayout;
    
    private ImageView collectButton;
    
    private ImageView commentButton;
    
    private LoadImageView sellerBackgroundImage;
    
    private MyInfoLogic myInfoLogic;
    
    /**
     * 登录成功后要执行的任务的标识
     * */
    private int pendingLoginTask = 0;
    
    /** 网络错误提示界面 */
    private NetErrorAlertView netErrorAlertView;
    
    private LoadImageView storeLogoImage;
    
    private TextView storeNameText;
    
    /**
     * 可以支付的标识图片
     * */
    private ImageView wantPayAlertImage;
    
    /**
     * 大礼包可领取的标识图片
     * */
    private ImageView bigGiftBagAlertImage;
    
    /**
     * 初始化界面元素
     * */
    private void initViews()
    {
        
        // Read first so that onCreate, which runs after initViews, can test pubKey when it decides
        // whether to set isNewPage.
        pubKey = getIntent().getStringExtra("pubKey");
        
        // The cart is a static field of PointShoppingActivity and so is shared. Emptying it here
        // gives this screen an empty cart; the exit button and onDestroy empty it again.
        PointShoppingActivity.shoppingCart.clear();
        confirmDialog = new CommonAlertDialog(this);
        myInfoLogic = new MyInfoLogic(this);
        sellerFollowLogic = new SellerFollowLogic(this);
        loadingDialog = new LoadingDialog(this);
        sellerInfoLogic = new SellerInfoLogic(this);
        netErrorAlertView = (NetErrorAlertView) findViewById(R.id.point_store_neav);
        
        sellerBackgroundImage = (LoadImageView) findViewById(R.id.instore_seller_bg);
        collectLayout = (LinearLayout) findViewById(R.id.instore_collect_layout);
        commentLayout = (LinearLayout) findViewById(R.id.instore_comment_layout);
        collectButton = (ImageView) findViewById(R.id.instore_collect_btn);
        commentButton = (ImageView) findViewById(R.id.instore_comment_btn);
        
        wantPayAlertImage = (ImageView) findViewById( R.id.instore_want_pay_alert_imgv );
        bigGiftBagAlertImage = (ImageView) findViewById( R.id.instore_big_giftbag_alert_imgv );
        
        // Both alert badges start hidden. getWantPayAlertImage and getBigGiftBagAlertImage let
        // outside code change them, and the matching clicks hide them again.
        bigGiftBagAlertImage.setVisibility( View.GONE );
        wantPayAlertImage.setVisibility( View.GONE );
        
        // The net-error view starts in its loading state, and its refresh listener is bound to
        // this activity.
        netErrorAlertView.setListener( new StoreRefreshListener( this ) );
        netErrorAlertView.showLoading();
        
        storeLogoImage = (LoadImageView) findViewById(R.id.store_layout_img);
        // The logo view stores its bitmaps in bitmapCache, and onDestroy recycles them.
        storeLogoImage.setBitmapCache(bitmapCache);
        
        storeNameText = (TextView) findViewById(R.id.store_layout_store_name_tv);
    }
    
    /**
     * 收藏商家
     * @param isCollect 收藏就为true,取消就为false
     * */
    private void collectSeller(boolean isCollect)
    {
        // With no token the method returns at once: no dialog is shown and no request is started.
        String token = LoginManager.getToken(StoreActivity.this);
        
        if (token == null)
        {
            return;
        }
        // The loading dialog is shown before CollectTask starts. In this class it is only
        // cancelled in onDestroy; elsewhere it is reachable through getLoadingDialog.
        loadingDialog.setMessage("请求中...");
        loadingDialog.show();
        new CollectTask(StoreActivity.this, isCollect, token).start();
    }
    
    /**
     * 添加点击事件
     * */
    private void initListeners()
    {
        findViewById( R.id.instore_start_point_btn ).setOnClickListener( this );
        findViewById( R.id.instore_call_btn ).setOnClickListener( this );
        findViewById( R.id.instore_big_giftbag_btn ).setOnClickListener( this );
        findViewById( R.id.instore_want_pay_btn ).setOnClickListener( this );
        
        collectLayout.setOnClickListener( this );
        commentLayout.setOnClickListener( this );
        
        findViewById( R.id.instore_exit_btn ).setOnClickListener( this );
        
        findViewById( R.id.point_store_scan_qrcode_btn ).setOnClickListener( this );
    }
    
    /**
     * 加载商家信息
     * */
    private void loadSellerInfo()
    {
        // Reset on every load so that showSellerInfo may offer the pending-order dialog once for
        // this load.
        showPendingOrderFirst = true;
        // Each of the three panels (tag prompt, loading, seller info) is shown alone. Here only
        // the loading panel is visible; showSellerInfo and the exit button each switch to a
        // different single panel.
        findViewById(R.id.point_store_seller_info_flay).setVisibility(View.GONE);
        findViewById(R.id.point_store_blush_tag_flay).setVisibility(View.GONE);
        findViewById(R.id.point_store_load_flay).setVisibility(View.VISIBLE);
        // The seller details are loaded on a separate thread that is given this activity.
        new SellerInfoLoadThread(StoreActivity.this).start();
    }
    
    /**
     * 设置商家基本信息
     * */
    private void showSellerInfo()
    {
        // 设置扫描时间
        lastScanTime = System.currentTimeMillis();
        findViewById(R.id.point_store_blush_tag_flay).setVisibility(View.GONE);
        findViewById(R.id.point_store_load_flay).setVisibility(View.GONE);
        findViewById(R.id.point_store_seller_info_flay).setVisibility(View.VISIBLE);
        collectButton.setVisibility(View.VISIBLE);
        // The logo goes through setImageUrlFromCache, so bitmapCache is reused; the transparent
        // colour is the placeholder.
        storeLogoImage.setImageUrlFromCache(sellerInfo.getLogoThumb(), R.color.transparent); // 设置店铺头像
        storeNameText.setText(sellerInfo.getSellerName());        // 设置店铺名称
        // The heart icon shows the current collect state: the _n image when not collected, the _p
        // image when collected.
        if (!sellerInfo.isOnCollect())                     // 设置"收藏"
        {
            collectButton.setImageDrawable(getResources().getDrawable(R.drawable.point_seller_like_image_n));
        }
        else
        {
            collectButton.setImageDrawable(getResources().getDrawable(R.drawable.point_seller_like_image_p));
        }
        
        // 将点单信息从内存中读出重新显示
        
        if (showPendingOrderFirst && sellerInfo.isOnlineOrder())
        {
            // The dialog needs both showPendingOrderFirst and isOnlineOrder to be true, plus a
            // logged-in user. The flag is cleared only when the dialog is shown, so with no user
            // it stays true and a later call in the same load can still show the dialog.
            if (GouXiangLeApplication.getUserInfo() != null)
            {
                showPendingOrderFirst = false;
                confirmDialog.setMessageText("您有未下单的点单信息，点击“查看详情”按钮查看未下单详情，再进行下单！");
                confirmDialog.setSureButton("查看详情", new OrderDetailClickListener(StoreActivity.this));
                confirmDialog.setCancelButton("稍后查看", new OrderLaterClickListener(StoreActivity.this));
                confirmDialog.show();
                return;
            }
        }
    }
    
    /**
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(tag, "onActivityResult...");
        // Only a return with request code 100 and result code 100 runs the deferred action; any
        // other result just goes to super.
        if (requestCode == 100 && resultCode == 100)
        {
            // The codes are set by onClick when ensureLogin fails: 1 is collect, 3 is call
            // service, 5 is want to pay, 6 is gift bag. Each case repeats what that click would
            // have done.
            switch (pendingLoginTask)
            {
                case 1:
                    // Collect toggles by the current state. For example, if isOnCollect() is
                    // false, collectSeller(true) is called.
                    if (!sellerInfo.isOnCollect())// 收藏
                    {
                        collectSeller(true);
                    }
                    else// 取消收藏
                    {
                        collectSeller(false);
                    }
                    break;
                case 2:// 我的现场消费券
                    Intent intent = new Intent(StoreActivity.this, MyEnjoyCertificateActivity.class);
                    startActivity(intent);
                    break;
                case 3:// 呼叫服务
                    Intent callIntent = new Intent(StoreActivity.this, CallServiceActivity.class);
                    callIntent.putExtra("tagInfo",
                            currentTagInfo);
                    callIntent.putExtra("SellerId", sellerInfo.getSellerNo());
                    callIntent.putExtra(
                            "Mobile",
                            GouXiangLeApplication.getUserInfo().getMoblie());
                    startActivity(callIntent);
                    break;
                case 4:// 请求买单
                    Intent intentRequestPay = new Intent(StoreActivity.this,
                            CallServiceActivity.class);
                    intentRequestPay.putExtra("tagInfo",
                            currentTagInfo);
                    intentRequestPay.putExtra("SellerId", sellerInfo.getSellerNo());
                    intentRequestPay.putExtra(
                            "Mobile",
                            GouXiangLeApplication.getUserInfo().getMoblie());
                    // Same target and extras as call service; only this flag marks the call as a
                    // request to pay.
                    intentRequestPay.putExtra("isRequestPay", true);
                    startActivity(intentRequestPay);
                    break;
                case 5:// 我要买单
                    Intent intentPay = new Intent(StoreActivity.this,
                            PayPointActivity.class);
                    // Paying reads the tag from LoginInfoHelper's saved copy, not from
                    // currentTagInfo as the call cases do.
                    intentPay.putExtra("tagInfo",
                            LoginInfoHelper.getTagInfo(this));
                    intentPay.putExtra("sellerId",
                            sellerInfo.getSellerNo());
                    startActivity(intentPay);
                    break;
                case 6:// 我的大礼包
                    Intent intentMyGiftBag = new Intent(StoreActivity.this, GiftBagGetListActivity.class);
                    intentMyGiftBag.putExtra("sellerId", sellerInfo.getSellerNo());
                    startActivity(intentMyGiftBag);
                    break;
                default:
                    break;
            }
        }
        // super runs after the deferred action, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.point_store_scan_qrcode_btn:
                // Starts a scan in "credit" mode with this activity as the handler; the result
                // comes back to onDeteced.
                QrScan.startQrScan(StoreActivity.this, "credit", StoreActivity.this);
                break;
            case R.id.instore_collect_layout:// 收藏或取消收藏
                // If ensureLogin returns false, nothing runs now, and code 1 is kept so that
                // onActivityResult can collect later.
                if (LoginManager.ensureLogin(this))
                {
                    if (!sellerInfo.isOnCollect())// 收藏
                    {
                        collectSeller(true);
                    }
                    else// 取消收藏
                    {
                        collectSeller(false);
                    }
                }
                else
                {
                    pendingLoginTask = 1;// 收藏标识
                }
                
                break;
            case R.id.instore_comment_layout:// 去评论页面
                Intent intent = new Intent(StoreActivity.this,
                        ListSellerCommentActivity.class);
                intent.putExtra("sellerId", sellerInfo.getSellerNo());
                // The comment list is always opened with canComment set to true and the seller's
                // number.
                intent.putExtra("canComment", true);
                startActivity(intent);
                break;
            case R.id.instore_exit_btn:// 退出页面
                // Exit clears the shared cart and the in-memory tag and seller, then saves an
                // empty TagInfo, not null, as the stored tag. It shows only the tag prompt panel;
                // onResume later reloads currentTagInfo from that saved empty tag.
                PointShoppingActivity.shoppingCart.clear();
                currentTagInfo = null;
                sellerInfo = null;
                LoginInfoHelper.saveTagInfo(StoreActivity.this, new TagInfo());
                findViewById(R.id.point_store_blush_tag_flay).setVisibility(View.VISIBLE);
                findViewById(R.id.point_store_load_flay).setVisibility(View.GONE);
                findViewById(R.id.point_store_seller_info_flay).setVisibility(View.GONE);
                break;
            case R.id.instore_start_point_btn:// 点
                // isShowFlipModel selects the screen: the goods category screen when true, the
                // shopping screen when false. Both get the whole sellerInfo.
                if (sellerInfo.isShowFlipModel())
                {
                    Intent intentPointCategory = new Intent(StoreActivity.this,
                            PointGoodsCategoryActivity.class);
                    intentPointCategory.putExtra("sellerInfo",
                            sellerInfo);
                    startActivity(intentPointCategory);
                }
                else
                {
                    Intent intentPoint = new Intent(StoreActivity.this,
                            PointShoppingActivity.class);
                    intentPoint.putExtra("sellerInfo",
                            sellerInfo);
                    startActivity(intentPoint);
                }
                break;
            case R.id.instore_want_pay_btn:// 我要买单
                if (LoginManager.ensureLogin(this))
                {
                    // The badge is hidden only once login is confirmed; otherwise it stays visible
                    // and code 5 is stored.
                    wantPayAlertImage.setVisibility( View.GONE );   // 去掉可买单的显示图片
                    
                    Intent intentPay = new Intent(StoreActivity.this,
                            PayPointActivity.class);
                    intentPay.putExtra("tagInfo",
                            LoginInfoHelper.getTagInfo(this));
                    intentPay.putExtra("sellerId",
                            sellerInfo.getSellerNo());
                    startActivity(intentPay);
                }
                else
                {
                    pendingLoginTask = 5;// 我要买单
                }
                break;
            case R.id.instore_call_btn:// 呼叫服务
                if (LoginManager.ensureLogin(this))
                {
                    Intent callIntent = new Intent(StoreActivity.this,
                            CallServiceActivity.class);
                    // Call service sends the in-memory currentTagInfo, which onResume refreshes
                    // from storage.
                    callIntent.putExtra("tagInfo",
                            currentTagInfo);
                    callIntent.putExtra("SellerId", sellerInfo.getSellerNo());
                    callIntent.putExtra(
                            "Mobile",
                            GouXiangLeApplication.getUserInfo().getMoblie());
                    startActivity(callIntent);
                }
                else
                {
                    pendingLoginTask = 3;
                }
                break;
            case R.id.instore_big_giftbag_btn:// 我的大礼包
                if (LoginManager.ensureLogin(this))
                {
                    // As with paying, the gift-bag badge is cleared only on the logged-in path.
                    bigGiftBagAlertImage.setVisibility( View.GONE );   // 去掉大礼包显示标识图片
                    
                    Intent intentMyGiftBag = new Intent(StoreActivity.this, GiftBagGetListActivity.class);
                    intentMyGiftBag.putExtra("sellerId", sellerInfo.getSellerNo());
                    startActivity(intentMyGiftBag);
                }
                else
                {
                    pendingLoginTask = 6;
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up every view by id.
        setContentView(R.layout.point_in_store_layout);
        
        initViews();
        initListeners();
        // A tag scanned on another screen (附近 -> 扫描) comes as the "tagInfo" extra and is kept as this screen's own scan keeps it.
        if (getIntent().getSerializableExtra("tagInfo") != null)
        {
            // A tag passed in the intent is saved before the read below, so it takes priority over
            // any tag saved earlier.
            LoginInfoHelper.saveTagInfo(StoreActivity.this, (TagInfo) getIntent().getSerializableExtra("tagInfo"));
        }
        // Reads back whatever is saved now, whether it came from the intent or from an earlier
        // scan.
        currentTagInfo = LoginInfoHelper.getTagInfo(StoreActivity.this);
        // A tag or a pubKey sets isNewPage, so onResume will load. Without either the static flag
        // keeps its previous value, which may have been set by another instance.
        if (currentTagInfo != null)
        {
            isNewPage = true;
        }
        else if (pubKey != null)
        {
            isNewPage = true;
        }
        
        // 注册广播
        IntentFilter filter = new IntentFilter(ACTION_NEW_MESSAGE_ALERT);
        // messageAlertReceiver is a field initialiser, so it exists at construction and is not
        // null here. It is unregistered in onDestroy.
        registerReceiver(messageAlertReceiver, filter);
    }
    
    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy()
    {
        // Cleanup runs after super.onDestroy; the receiver is unregistered before the bitmaps are
        // released.
        super.onDestroy();
        Log.d(tag, "class" + String.valueOf(getClass()));
        
        // 注销广播
        unregisterReceiver(messageAlertReceiver);
        // Each cache value is a SoftReference. Its bitmap is recycled only if the garbage
        // collector has not cleared it and it is not already recycled; then the cache is emptied
        // and the field set to null.
        for (String key : (Set<String>) bitmapCache.keySet())
        {
            Bitmap bm = (Bitmap) ((SoftReference) bitmapCache.get(key)).get();
            if (bm != null && !bm.isRecycled())
            {
                bm.recycle();
            }
        }
        bitmapCache.clear();
        bitmapCache = null;
        Log.d(tag, "on destory........");
        PointShoppingActivity.shoppingCart.clear();
        // loadingDialog is always set in initViews, so unlike confirmDialog it is cancelled
        // without a null check.
        loadingDialog.cancel();
        if (confirmDialog != null)
        {
            confirmDialog.cancel();
        }
        // The bitmap field is recycled only when it was assigned and is still live.
        if (bitmap != null && !bitmap.isRecycled())
        {
            bitmap.recycle();
        }
        // Drops the references to the tag and seller held by this instance.
        currentTagInfo = null;
        sellerInfo = null;
    }
    
    /**
     * @see com.belbefen.qrcode.scan.logic.QrScanHandler#onDeteced(int,
     *      java.lang.String, com.belbefen.qrcode.scan.domain.QrProperty)
     */
    @Override
    public void onDeteced(int resultCode, String message, QrProperty tagResult)
    {
        Log.d(tag, "onDeteced...");
        // The handler is used here only for its log tag and its activity, which the toasts need.
        StoreScanResultHandler scanResultHandler = new StoreScanResultHandler(StoreActivity.this);
        Log.d(scanResultHandler.logTag, "dealScanResult  ResultCode=" + resultCode);
        TagInfo tmpTagInfo;
        // Result code 0 means a successful decode. The common ids are copied into TagInfo as
        // strings, for example serviceId 2 becomes "2".
        if (resultCode == 0)
        {
            Log.d("ConsumeCertificateActivity", tagResult.toString());
            int serviceId = tagResult.getCommon().getServiceId();
            tmpTagInfo = new TagInfo();
            tmpTagInfo.setServiceId("" + serviceId);
            tmpTagInfo.setSellerId("" + tagResult.getCommon().getSellerId());
            tmpTagInfo.setShopId("" + tagResult.getCommon().getShopId());
            tmpTagInfo.setTagId("" + tagResult.getCommon().getTagId());
            // 按可变属性的标签号读取商家名、店名和标签编号
            for (QrVariableProp prop : tagResult.getVariableList())
            {
                // Variable properties are matched by tag number. Tag 40 fills the seller name, 41
                // the store name and 20 the tag number; other tags are ignored.
                if (prop.getTag() == 40)
                {
                    tmpTagInfo.setSellerName(prop.getValue());
                    continue;
                }
                if (prop.getTag() == 41)
                {
                    tmpTagInfo.setSellerStoreName(prop.getValue());
                    continue;
                }
                if (prop.getTag() == 20)
                {
                    tmpTagInfo.setTagNumber(prop.getValue());
                }
            }
            // The QR verification value is stored as the tag's QR version.
            tmpTagInfo.setQrVersion(tagResult.getVerification());
            // Only service id 2 is accepted. For example, a code with serviceId 5 gives the toast,
            // and its TagInfo is discarded.
            if (serviceId != 2)
            {
                ToastUtil.show(scanResultHandler.activity, "扫桌面支付二维码！");
                tmpTagInfo = null;
            }
        }
        else
        {
            // Result code 1 shows a retry toast. Any other non-zero code drops the result without
            // a message.
            if (resultCode == 1)
            {
                ToastUtil.show(scanResultHandler.activity, "扫描二维码失败，请重试！");
            }
            tmpTagInfo = null;
        }
        // Only an accepted tag replaces currentTagInfo. It is saved and isNewPage is set, so the
        // next onResume reloads the seller.
        if (tmpTagInfo != null)
        {
            currentTagInfo = tmpTagInfo;
            LoginInfoHelper.saveTagInfo(StoreActivity.this, currentTagInfo);
            isNewPage = true;
        }
    }
    
    /**
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only passes the key event to the base class.
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        Log.d(tag, "onResume...");
        Log.d(tag, "isNewPage=" + isNewPage);
        // isNewPage is cleared before the load starts, so each request set in onCreate or
        // onDeteced causes one reload.
        if (isNewPage)
        {
            isNewPage = false;
            currentTagInfo = LoginInfoHelper.getTagInfo(StoreActivity.this);
            Log.d(tag, "isNewPage=" + isNewPage);
            Log.d(tag, "currentTagInfo=" + currentTagInfo);
            Log.d(tag, "pubKey=" + pubKey);
            if (currentTagInfo != null)
            {
                // When a tag exists, sellerInfo is seeded with the seller id and name from the tag
                // before loadSellerInfo starts.
                sellerInfo = new SellerInfo(currentTagInfo.getSellerId(), currentTagInfo.getSellerName());
            }
            loadSellerInfo();
        }
        else
        {
            // Without a new page the stored tag is still read again, so a change saved elsewhere,
            // such as the empty tag from exit, shows up here.
            currentTagInfo = LoginInfoHelper.getTagInfo(StoreActivity.this);
        }
        
        Log.d(tag, "GouXiangLeApplication.getUserInfo()=" + GouXiangLeApplication.getUserInfo());
    }

    /**
     * Created with this activity during construction, so it is ready when onCreate registers it.
     */
    private BroadcastReceiver messageAlertReceiver = new StoreUpdateReceiver(this);
    
    /**
     * 当前用户点单信息是否优先显示
     * */
    private boolean showPendingOrderFirst = true;
    
    /**
     * Built with this activity during construction; getHandler is the only way it is handed out.
     */
    private Handler handler = new StoreMessageHandler(StoreActivity.this);
    
    /**
     * Static entry points like this take the activity as a parameter and call its private methods:
     * this one starts a load, displaySellerInfo shows the details and bindListeners sets the click
     * listeners.
     */
    public static void startLoadSellerInfo(StoreActivity activity)
    {
        activity.loadSellerInfo();
    }
    
    public static SellerInfoLogic getSellerInfoLogic(StoreActivity activity)
    {
        return activity.sellerInfoLogic;
    }
    
    public static void displaySellerInfo(StoreActivity activity)
    {
        activity.showSellerInfo();
    }
    
    /**
     * Replaces the activity's sellerInfo and returns the same object that was passed in.
     */
    public static SellerInfo setSellerInfo(
            StoreActivity activity, SellerInfo sellerInfo)
    {
        activity.sellerInfo = sellerInfo;
        return sellerInfo;
    }
    
    public static CommonAlertDialog getConfirmDialog(StoreActivity activity)
    {
        return activity.confirmDialog;
    }
    
    /**
     * Returns null after exit or after onDestroy, because both set sellerInfo to null.
     */
    public static SellerInfo getSellerInfo(StoreActivity activity)
    {
        return activity.sellerInfo;
    }
    
    public static TagInfo getCurrentTagInfo(StoreActivity activity)
    {
        return activity.currentTagInfo;
    }
    
    public static ImageView getCollectButton(StoreActivity activity)
    {
        return activity.collectButton;
    }
    
    public static ImageView getWantPayAlertImage(StoreActivity activity)
    {
        return activity.wantPayAlertImage;
    }
    
    public static ImageView getBigGiftBagAlertImage(StoreActivity activity)
    {
        return activity.bigGiftBagAlertImage;
    }

    /**
     * Returns the "pubKey" extra read in initViews, which is null when the intent did not carry
     * it.
     */
    public static String getPubKey( StoreActivity activity )
    {
        return activity.pubKey;
    }

    public static String getTag( StoreActivity activity )
    {
        return activity.tag;
    }

    public static LoadingDialog getLoadingDialog( StoreActivity activity )
    {
        return activity.loadingDialog;
    }

    public static Handler getHandler( StoreActivity activity )
    {
        return activity.handler;
    }

    public static void bindListeners( StoreActivity activity )
    {
        activity.initListeners();
    }

    public static SellerFollowLogic getSellerFollowLogic( StoreActivity activity )
    {
        return activity.sellerFollowLogic;
    }
}
