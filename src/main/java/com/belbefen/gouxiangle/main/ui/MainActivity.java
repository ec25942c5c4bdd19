/*
 * Runs the app's main screen as an ActivityGroup. A four-item bottom menu chooses which child
 * activity's window is embedded in one frame, and NFC tag reads arrive here as new intents.
 * onCreate reads the launch extras, builds the menu, starts the store tab, registers two broadcast
 * receivers and starts the update service; onDestroy unregisters the receivers. onNewIntent reads
 * a tag through Terminal and then either hands a TagInfo to the store tab or opens the coupon
 * list. The tagInfo and toStoreFlag fields carry a one-shot request from the intent handlers into
 * the store tab's start-up, which saves the tag and clears the flag.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.BottomMenuItemView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.gouxiangle.update.service.UpdateService;
import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.entity.Terminal;

import java.util.Map;

import test.HttpLogShowActivity;

import unnamed.AesUtil;
import unnamed.LoginInfoHelper;
import unnamed.LoginManager;
import unnamed.RestartInitReceiver;
import unnamed.RefreshDataReceiver;
import unnamed.MainNFCDealLogic;
import unnamed.NfcManager;
import unnamed.NfcHelper;
import unnamed.RandomUtil;

/**
 * 主页(MainActivity)
 * 程序一启动后打开的就是MainActivity，主要是底部四个button，和使用MainActivity承载四个
 * Activity。以及响应NFC事件。
 * <p>
 * 监听：<br/>
 * <li>NFC事件后分发消息</li>
 * <p>
 */
public class MainActivity extends ActivityGroup implements View.OnClickListener, CallbackInterface {
    private String logTag = MainActivity.class.getSimpleName();

    /**
     * 底部菜单
     */
    private BottomMenuItemView[] menuItems = new BottomMenuItemView[4];

    /**
     * Frame holding the decor views of the embedded child activities; each tab switch empties it
     * and then adds a single view.
     */
    private FrameLayout contentLayout;
    /**
     * Badge on the menu. This class only ever hides it: at start and whenever the third item is
     * clicked. getTipCountView exposes it to code that holds the activity.
     */
    private ImageView tipCountView;

    /**
     * Actions matched by the filters registered in onCreate: REFRESH_ACTION reaches
     * refreshReceiver and EXIT_ACTION reaches exitReceiver.
     */
    public final static String REFRESH_ACTION = "ACTION_REFLESH";
    public final static String EXIT_ACTION = "ACTION_EXIT";
    /**
     * Tag meant for the store tab. It comes from the 'tagInfo' launch extra or from onNewIntent,
     * and is saved through LoginInfoHelper when the store tab opens with toStoreFlag set.
     */
    private TagInfo tagInfo;
    /**
     * One-shot request to open the store as a new page. It is set from the 'toStore' extra or
     * after a serviceId 2 tag is read, and cleared as soon as the store tab uses it, so later
     * clicks on that tab set isNewPage false.
     */
    private boolean toStoreFlag = false;
    /**
     * Public key from the launch extra; it is forwarded to StoreActivity only when toStore is set
     * and no tagInfo came with it.
     */
    private String pubKey;
    /**
     * Both receivers are built with this activity when the instance is constructed, registered in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver exitReceiver = new RestartInitReceiver(this);
    private BroadcastReceiver refreshReceiver = new RefreshDataReceiver(this);

    /**
     * @return the logTag
     */
    public static String getLogTag(MainActivity mainActivity) {
        // Static accessors taking the instance, so code that holds the activity can read these
        // private fields.
        return mainActivity.logTag;
    }

    /**
     * @return the tipCountView
     */
    public static ImageView getTipCountView(MainActivity mainActivity) {
        return mainActivity.tipCountView;
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // Repeats onCreate's view set-up for the menu, the Menu-1 view and the store tab, but
        // registers no receivers and starts no service. In the pubKey-only case it forwards the
        // key but does not save an empty TagInfo first, as onCreate does.
        Resources res = getResources();
        tipCountView = (ImageView) findViewById(R.id.tipCountTv);
        tipCountView.setVisibility(View.GONE);
        contentLayout = (FrameLayout) findViewById(R.id.main_layout_content_llay);

        menuItems[0] = (BottomMenuItemView) findViewById(R.id.main_menu1);
        menuItems[1] = (BottomMenuItemView) findViewById(R.id.main_menu2);
        menuItems[2] = (BottomMenuItemView) findViewById(R.id.main_menu3);
        menuItems[3] = (BottomMenuItemView) findViewById(R.id.main_menu4);

        // Each setData call gets an empty first array, then two icons and two text colors, the
        // first of each pair named for the normal state and the second for the pressed one, then
        // the label.
        menuItems[0].setData(new int[] {},
                new int[] { R.drawable.menu_store_normal_icon, R.drawable.menu_store_press_icon },
                new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                        res.getColor(R.color.shopping_bottom_menu_color_p) }, "附近");
        menuItems[1].setData(new int[] {}, new int[] { R.drawable.menu_remind_normal_icon,
                R.drawable.menu_remind_press_icon }, new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                res.getColor(R.color.shopping_bottom_menu_color_p) }, "店内");
        menuItems[2].setData(new int[] {}, new int[] { R.drawable.menu_homepage_normal_icon,
                R.drawable.menu_homepage_press_icon }, new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                res.getColor(R.color.shopping_bottom_menu_color_p) }, "我的");
        menuItems[3].setData(new int[] {},
                new int[] { R.drawable.menu_more_normal_icon, R.drawable.menu_more_press_icon }, new int[] {
                        res.getColor(R.color.bottom_menu_txt_color_n),
                        res.getColor(R.color.shopping_bottom_menu_color_p) }, "更多");

        menuItems[0].setOnClickListener(this);
        menuItems[1].setOnClickListener(this);
        menuItems[2].setOnClickListener(this);
        menuItems[3].setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        contentLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) contentLayout.getHeight());
        // HttpLogShowActivity runs under the id 'Menu-1', which no tab index in switchTab
        // produces.
        Intent intent = new Intent(this, HttpLogShowActivity.class);
        View view = getLocalActivityManager().startActivity("Menu-1", intent).getDecorView();
        view.setLayoutParams(params);
        /**
         * 默认显示店内
         */
        menuItems[1].setChecked(true);
        intent = new Intent(this, StoreActivity.class);

        // With the flag set the store opens as a new page: a tag is saved when present, otherwise
        // the public key goes into the intent.
        if (toStoreFlag) {
            Log.d(logTag, "pubKey--->" + pubKey);
            Log.d(logTag, "tagInfo--->" + tagInfo);
            toStoreFlag = false;
            StoreActivity.isNewPage = true;
            if (tagInfo != null) {
                LoginInfoHelper.saveTagInfo(this, tagInfo);
            } else {
                intent.putExtra("pubKey", pubKey);
            }
            Log.d(logTag, "TagInfoUtil.getTagInfo(this)--->" + LoginInfoHelper.getTagInfo(this));
        } else {
            StoreActivity.isNewPage = false;
        }
        View storeView = getLocalActivityManager().startActivity("Menu1", intent).getDecorView();

        contentLayout.addView(storeView);
        // Added after the store view, so the FrameLayout draws it on top; the next switchTab
        // removes both views.
        contentLayout.addView(view);
    }

    /**
     * 处理返回键事件，回到桌面
     *
     * @param event
     * @return boolean
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Every event still reaches super at the end; only a Back key-down gets the extra
        // handling, and its key-up passes straight through.
        switch (event.getAction()) {

            case KeyEvent.ACTION_DOWN:

                switch (event.getKeyCode()) {

                    case KeyEvent.KEYCODE_BACK:
                        // 清空NFC管理实例
                        NfcManager.instance = null;

                        // Opens the home screen with a NEW_TASK home intent rather than consuming
                        // the key.
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addCategory(Intent.CATEGORY_HOME);
                        startActivity(i);
                        break;
                }
                break;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 处理点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // 所有按钮取消选中颜色
        menuItems[0].setChecked(false);
        menuItems[1].setChecked(false);
        menuItems[2].setChecked(false);
        menuItems[3].setChecked(false);

        // 选中对应按钮
        switch (v.getId()) {
            // Ids map to indices 0 to 3 in menu order. A click from any other view falls to
            // default and leaves all four items unchecked.
            case R.id.main_menu1:
                menuItems[0].setChecked(true);
                switchTab(0); // StoreArea
                break;
            case R.id.main_menu2:
                menuItems[1].setChecked(true);
                switchTab(1); // Store
                break;
            case R.id.main_menu3:
                // Opening the third tab clears the badge.
                tipCountView.setVisibility(View.GONE);
                menuItems[2].setChecked(true);
                switchTab(2); // MyPurse
                break;
            case R.id.main_menu4:
                menuItems[3].setChecked(true);
                switchTab(3); // Setting
                break;
            default:
                break;
        }
    }

    /**
     * 切换选中菜单中对应的Activity
     *
     * @param curSelected
     */
    private void switchTab(int curSelected) {
        // Picks the child activity by index; any value other than 0, 1 or 2, negatives included,
        // opens SettingActivity.
        Intent intent = null;

        if (curSelected == 0) {
            intent = new Intent(this, StoreAreaActivity.class);
        } else if (curSelected == 1) {
            intent = new Intent(this, StoreActivity.class);

            // Uses up the one-shot store request. The tag is saved and isNewPage set before the
            // child starts below, and the flag is cleared so the next click on tab 1 gives
            // isNewPage false.
            if (toStoreFlag) {
                toStoreFlag = false;
                StoreActivity.isNewPage = true;
                LoginInfoHelper.saveTagInfo(this, tagInfo);
            } else {
                StoreActivity.isNewPage = false;
            }
        } else if (curSelected == 2) {
            intent = new Intent(this, MyPurseActivity.class);
            // Only the third tab's intent carries the 'removeOnApp' extra.
            intent.putExtra("removeOnApp", true);
        } else {//curSelected==3
            intent = new Intent(this, SettingActivity.class);
        }

        contentLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) contentLayout.getHeight());
        // Child ids are 'Menu' plus the index, so tab 1 addresses the same 'Menu1' entry the store
        // was started under in onCreate.
        View view = getLocalActivityManager().startActivity("Menu" + curSelected, intent).getDecorView();

        view.setLayoutParams(params);
        contentLayout.addView(view);

    }

    /**
     * LifeCycle onCreate method
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(logTag, "onCreate....");
        // requestWindowFeature must run before setContentView; Android throws if it comes after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        GouXiangLeApplication.addActivity(MainActivity.this);

        setContentView(R.layout.main_layout);
        NfcManager.init(this);

        // A missing 'toStore' extra reads as false, and a missing pubKey or tagInfo reads as null.
        pubKey = getIntent().getStringExtra("pubKey");
        toStoreFlag = getIntent().getBooleanExtra("toStore", false);
        tagInfo = (TagInfo) getIntent().getSerializableExtra("tagInfo");
        Log.d(logTag, "toStore=" + toStoreFlag);
        Log.d(logTag, "pubKey=" + pubKey);
        Log.d(logTag, "tagInfo=" + tagInfo);

        Resources res = getResources();
        tipCountView = (ImageView) findViewById(R.id.tipCountTv);
        tipCountView.setVisibility(View.GONE);
        contentLayout = (FrameLayout) findViewById(R.id.main_layout_content_llay);

        menuItems[0] = (BottomMenuItemView) findViewById(R.id.main_menu1);
        menuItems[1] = (BottomMenuItemView) findViewById(R.id.main_menu2);
        menuItems[2] = (BottomMenuItemView) findViewById(R.id.main_menu3);
        menuItems[3] = (BottomMenuItemView) findViewById(R.id.main_menu4);

        menuItems[0].setData(new int[] {},
                new int[] { R.drawable.menu_store_normal_icon, R.drawable.menu_store_press_icon },
                new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                        res.getColor(R.color.shopping_bottom_menu_color_p) }, "附近");
        menuItems[1].setData(new int[] {}, new int[] { R.drawable.menu_remind_normal_icon,
                R.drawable.menu_remind_press_icon }, new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                res.getColor(R.color.shopping_bottom_menu_color_p) }, "店内");
        menuItems[2].setData(new int[] {}, new int[] { R.drawable.menu_homepage_normal_icon,
                R.drawable.menu_homepage_press_icon }, new int[] { res.getColor(R.color.bottom_menu_txt_color_n),
                res.getColor(R.color.shopping_bottom_menu_color_p) }, "我的");
        menuItems[3].setData(new int[] {},
                new int[] { R.drawable.menu_more_normal_icon, R.drawable.menu_more_press_icon }, new int[] {
                        res.getColor(R.color.bottom_menu_txt_color_n),
                        res.getColor(R.color.shopping_bottom_menu_color_p) }, "更多");

        menuItems[0].setOnClickListener(this);
        menuItems[1].setOnClickListener(this);
        menuItems[2].setOnClickListener(this);
        menuItems[3].setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        contentLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) contentLayout.getHeight());
        Intent intent = new Intent(this, HttpLogShowActivity.class);
        View view = getLocalActivityManager().startActivity("Menu-1", intent).getDecorView();
        view.setLayoutParams(params);

        /**
         * 程序一打开，默认显示店内
         */
        menuItems[1].setChecked(true);
        // Store start-up follows the same rule as switchTab(1), and also handles a launch that
        // carries only a public key.
        intent = new Intent(this, StoreActivity.class);
        if (toStoreFlag) {
            Log.d(logTag, "pubKey--->" + pubKey);
            Log.d(logTag, "tagInfo--->" + tagInfo);
            toStoreFlag = false;
            StoreActivity.isNewPage = true;
            if (tagInfo != null) {
                LoginInfoHelper.saveTagInfo(this, tagInfo);
            } else {
                LoginInfoHelper.saveTagInfo(this, new TagInfo()); // 只有公钥：不沿用上次保存的标签，按公钥找商家
                intent.putExtra("pubKey", pubKey);
            }
            Log.d(logTag, "TagInfoUtil.getTagInfo(this)--->" + LoginInfoHelper.getTagInfo(this));
        } else {
            StoreActivity.isNewPage = false;
        }
        View storeView = getLocalActivityManager().startActivity("Menu1", intent).getDecorView();

        contentLayout.addView(storeView);
        // The Menu-1 view is added last, so it lies over the store view until the first tab
        // switch.
        contentLayout.addView(view);

        // Registered only here. onDestroy unregisters both, and unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        registerReceiver(refreshReceiver, new IntentFilter(REFRESH_ACTION));
        registerReceiver(exitReceiver, new IntentFilter(EXIT_ACTION));

        // Starts UpdateService with 'isCheckUpGrade' true on every creation of this activity.
        Intent intentTmp = new Intent(this, UpdateService.class);
        intentTmp.putExtra("isCheckUpGrade", true);
        startService(intentTmp);
    }

    /**
     * LifeCycle onDestroy method
     */
    @Override
    protected void onDestroy() {
        Log.d(logTag, "onDestroy...");
        // 注销广播接收器
        unregisterReceiver(exitReceiver);
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * 读取NFC标签，店内标签切换到店内页面，兑换券标签打开兑换券列表
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The whole tag read runs synchronously: connect, read the header key, the signature and
        // the business data, close, then decide. Each Terminal step has its own try, so a failure
        // is logged and the later steps still run; only a failed connect skips all the reads.
        Log.d(logTag, "onNewIntent...." + intent);
        super.onNewIntent(intent);
        MainNFCDealLogic mainNFCDealLogic = new MainNFCDealLogic(this);
        // Cleared first, so the store switch at the end fires only when this read yields a
        // serviceId 2 tag.
        mainNFCDealLogic.tagInfo = null;
        Terminal terminal = new Terminal(mainNFCDealLogic.activity);
        boolean connected;
        try {
            // This activity is passed as the CallbackInterface to every Terminal call; a thrown
            // exception counts as not connected.
            connected = terminal.connectTag(mainNFCDealLogic.activity, intent, this);
        } catch (Exception e) {
            Log.e(mainNFCDealLogic.logTag, "mTerminal.connectTag Exception.");
            e.printStackTrace();
            connected = false;
        }
        if (connected) {
            try {
                String headerPublicKey = terminal.getHeaderPublicKey(intent, this);
                // The header key is stored in NfcHelper whatever the later steps find; if this
                // read throws, the flow still goes on to the signature.
                NfcHelper.setHeaderPublicKey(headerPublicKey);
                Log.e(mainNFCDealLogic.logTag,
                        "mTerminal.getHeaderPublicKey pubKey = " + headerPublicKey);
            } catch (Exception e) {
                Log.e(mainNFCDealLogic.logTag, "mTerminal.getHeaderPublicKey Exception.");
                e.printStackTrace();
            }
            // randNum is sent to the tag for the signature, then kept in TagInfo and used as the
            // encryption key string.
            int randNum = RandomUtil.randomSevenDigits();
            Log.e(mainNFCDealLogic.logTag, "randNum generated.");
            String signature = null;
            try {
                signature = terminal.getSignature(intent, randNum, this);
                Log.e(mainNFCDealLogic.logTag, "mTerminal.getSignature ,data1 read=" + (signature != null));
            } catch (Exception e) {
                Log.e(mainNFCDealLogic.logTag, "when read tag , raise exception : " + e);
                e.printStackTrace();
            }
            TagProperty property = null;
            try {
                property = terminal.getBusinessData(intent, this);
                Log.e(mainNFCDealLogic.logTag, "mTerminal.getBusinessData ,data2=" + property);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(mainNFCDealLogic.logTag, "data1 read : " + (signature != null));
            Log.d(mainNFCDealLogic.logTag, "data2 is : " + property);
            try {
                // Closed in its own try after all the reads, so it runs even when the signature or
                // business-data read threw.
                terminal.closeTag(this);
            } catch (Exception e) {
                Log.e(mainNFCDealLogic.logTag, "mTerminal.closeTag ");
                e.printStackTrace();
            }
            String aesPasswd = "";
            boolean signatureRead = false;
            if (signature != null) {
                try {
                    // Worked case: signature "42" parses to 42L and is encrypted with
                    // String.valueOf(randNum), such as "1234567". A non-numeric signature makes
                    // Long.valueOf throw NumberFormatException; that is caught, so signatureRead
                    // stays false and aesPasswd stays empty.
                    aesPasswd = AesUtil.encrypt(Long.valueOf(signature), String.valueOf(randNum));
                    signatureRead = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Without a usable signature nothing further is decided. With one, a null property or
            // a null common part ends the read without a log line.
            if (!signatureRead) {
                Log.e(mainNFCDealLogic.logTag, "bad TAG signature.");
            } else if (property != null && property.getCommon() != null) {
                int serviceId = property.getCommon().getServiceId();
                TagInfo info = new TagInfo();
                info.setRandNum(randNum);
                info.setPayPsw(aesPasswd);
                info.setServiceId("" + property.getCommon().getServiceId());
                info.setSellerId("" + property.getCommon().getSellerId());
                info.setShopId("" + property.getCommon().getShopId());
                info.setTagId("" + property.getCommon().getTagId());
                // The raw map is queried with int keys that autobox to Integer. An absent key
                // leaves the field null, and each value is cast to String.
                Map variableMap = property.getVariableMap();
                Log.d(mainNFCDealLogic.logTag, "map is: " + variableMap);
                Log.d(mainNFCDealLogic.logTag, "======================================");
                if (variableMap != null && variableMap.size() > 0) {
                    info.setSellerName((String) variableMap.get(40));
                    info.setSellerStoreName((String) variableMap.get(41));
                    info.setTagNumber((String) variableMap.get(20));
                    info.setProductId((String) variableMap.get(12));
                    info.setChannelId((String) variableMap.get(30));
                    Log.d(mainNFCDealLogic.logTag, "tagInfo...." + info);
                    Log.d(mainNFCDealLogic.logTag,
                            "已读取标签。。。。。serviceId。。。" + serviceId);
                    Log.d(mainNFCDealLogic.logTag,
                            "listening    NFC，。OK，，to...SerivceId..." + serviceId);
                    // serviceId 2 hands the tag to the store switch at the end. serviceId 3 opens
                    // the coupon list only if ensureLogin returns true, and the && calls
                    // ensureLogin only for 3. Any other id does nothing.
                    if (serviceId == 2) {
                        mainNFCDealLogic.tagInfo = info;
                    } else if (serviceId == 3 && LoginManager.ensureLogin(this)) { // 兑换券列表要已登录的用户，未登录先去登录
                        SellerInfo sellerInfo = new SellerInfo();
                        sellerInfo.setSellerNo(info.getSellerId());
                        sellerInfo.setSellerName(info.getSellerName());
                        Intent couponIntent = new Intent(mainNFCDealLogic.activity, ConvertCouponListActivity.class);
                        // The coupon list gets type 1, a SellerInfo built from the tag's seller id
                        // and name, and the current user's id from the application.
                        couponIntent.putExtra("type", 1);
                        couponIntent.putExtra("sellerInfo", sellerInfo);
                        couponIntent.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());
                        mainNFCDealLogic.activity.startActivity(couponIntent);
                    }
                } else {
                    // A null or empty variable map rejects the tag even when the signature and
                    // common data were read.
                    Log.e(mainNFCDealLogic.logTag, "bad TAG.");
                }
            }
        } else {
            Log.e(mainNFCDealLogic.logTag, "NFC connected fail,connect = " + connected);
        }
        // Does what a click on the second item does, and sets toStoreFlag first so that
        // switchTab(1) saves this tag and opens the store as a new page.
        if (mainNFCDealLogic.tagInfo != null) {
            menuItems[0].setChecked(false);
            menuItems[2].setChecked(false);
            menuItems[3].setChecked(false);
            menuItems[1].setChecked(true);
            tagInfo = mainNFCDealLogic.tagInfo;
            toStoreFlag = true;
            switchTab(1);
        }
    }

    /**
     * LifeCycle onResume method
     */
    @Override
    protected void onResume() {
        // Adds nothing to the default resume.
        super.onResume();
    }

    /**
     * Required by CallbackInterface; any result delivered here is ignored.
     */
    @Override
    public void CallBack(CallbackResult callbackResult) {
    }

    /**
     * Tag block authentication requests are answered by NfcHelper.authenticateTag, whose result is
     * returned unchanged.
     */
    @Override
    public boolean AuthCallBack(int authMode, int blockNo, AuthTarget authTarget) {
        return NfcHelper.authenticateTag(authMode, blockNo, authTarget);
    }
}
