/*
 * Shows a sliding right-hand panel with a seller's logo, name and a list of reminders, and opens a
 * reminder screen when a row is tapped. The host supplies the left content view, the offset width,
 * a count listener and the seller info. The first show() sizes both panels. show() and collapse()
 * each start a background thread, guarded by the expanded and requesting flags. The public static
 * helpers let other classes read and set this menu's private fields through the menu passed in,
 * and finishRequest clears requesting so the next show or collapse can run.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.remind.ui.CustomRemindActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.RemindCollapseThread;
import unnamed.RemindCountListener;
import unnamed.RemindExpandThread;
import unnamed.RemindLoadThread;
import unnamed.RemindMessageHandler;

public class StoreRightMenu extends LinearLayout implements AdapterView.OnItemClickListener
{
    private ListView remindListView;

    private LinearLayout contentLayout;

    private View mainView;

    private Context context;

    /**
     * Used as the log tag in onItemClick and exposed through logTagOf.
     */
    private String logTag      = "StoreRightMenu";

    // 是否首次布局
    private boolean firstLayout = true;

    /**
     * Display width in pixels, read once in initView and used in show() to size both panels.
     */
    private int screenWidth = 0;

    /**
     * Part of the screen the menu leaves uncovered; show() derives menuWidth as screenWidth minus
     * this value.
     */
    private int offsetWidth;

    /**
     * Set only on the first show(); for example, a 720-pixel screen with offsetWidth 120 gives
     * 600.
     */
    private int menuWidth;

    private TextView sellerNameView;

    private LoadImageView sellerLogoView;

    /**
     * Kept so that every show() can reload the logo from the cache.
     */
    private String sellerLogoUrl;

    /**
     * Keys are URL strings and values are SoftReference-wrapped bitmaps, as recycleBitmaps casts
     * them; it is handed to the logo view in setSellerInfo.
     */
    private Map bitmapCache = new HashMap();

    /**
     * Flipped by show() and collapse() before their threads start, so it shows the target state
     * rather than the finished one.
     */
    private boolean expanded = false;

    private SimpleAdapter adapter;

    /**
     * Three fixed integer codes added in initView and exposed only through fixedCodesOf.
     */
    private List fixedCodes;

    private String title;

    private RemindCountListener countListener;

    /**
     * Starts true; disableRemind is the only way to set it false.
     */
    private boolean remindEnabled = true;

    private Handler handler;

    private String senderName;//发送者名称

    private int senderType;//发送者类型

    private String senderId;//发送者id


    /**
     * 标记正在加载
     */
    private boolean requesting = false;
    
  /**
   * Data list for the SimpleAdapter; each row is a map read under the keys "msg" and "time".
   */
  public  List remindList;

    /**
     * @param context
     */
    private StoreRightMenu( Context context ) {
        super(context);
        remindList = new ArrayList();
        handler = new RemindMessageHandler(this);
        initView(context);
    }

    /**
     * @param context
     * @param attrs
     */
    public StoreRightMenu( Context context, AttributeSet attrs ) {
        // Layout-inflation constructor; the context must be an Activity, because initView casts it
        // to read the display size.
        super(context, attrs);
        remindList = new ArrayList();
        handler = new RemindMessageHandler(this);
        initView(context);
    }

    /**
     * Stores the sender type used by onItemClick and returns the same value.
     */
    public static int assignSenderType(StoreRightMenu menu, int senderType) {
        menu.senderType = senderType;
        return senderType;
    }

    public static View mainViewOf(StoreRightMenu menu) {
        return menu.mainView;
    }

    public static String assignSenderId(StoreRightMenu menu, String senderId) {
        menu.senderId = senderId;
        return senderId;
    }
    
    private void initView(Context context) {
        this.context = context;
        screenWidth =  ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        fixedCodes = new ArrayList();
        fixedCodes.add(4010);
        fixedCodes.add(4005);
        fixedCodes.add(4008);
        // Inflated with no parent, so addView below gives it LinearLayout.LayoutParams, which
        // show() later casts and resizes.
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.store_right_remind_view_layout, null);
        remindListView = (ListView) contentLayout.findViewById(R.id.store_remind_view_seller_lv);
        sellerLogoView = (LoadImageView) contentLayout.findViewById(R.id.store_remind_view_seller_limv);
        sellerNameView = (TextView) contentLayout.findViewById(R.id.store_remind_view_seller_tv);
        addView(contentLayout);
        // Row taps come back to onItemClick on this view.
        remindListView.setOnItemClickListener(this);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public static int screenWidthOf(StoreRightMenu menu) {
        return menu.screenWidth;
    }

    public static String assignSenderName(StoreRightMenu menu, String senderName) {
        menu.senderName = senderName;
        return senderName;
    }

    public static String logTagOf(StoreRightMenu menu) {
        return menu.logTag;
    }

    /**
     * 通知提醒数量并刷新提醒列表
     */
    public static void refreshRemindList(StoreRightMenu menu) {
        // countListener must already be set through setCountListener, or this call fails with a
        // NullPointerException.
        menu.countListener.onRemindCountChanged(menu.remindList.size());
        // The first call creates the adapter over the shared remindList and binds it. Later calls
        // only notify it, because the adapter already holds that same list object.
        if (menu.adapter == null) {
            menu.adapter = new SimpleAdapter(menu.context, menu.remindList, R.layout.store_right_remind_view_item_layout,
                    new String[]{"msg", "time"},
                    new int[]{R.id.store_remind_view_item_msg, R.id.store_remind_view_item_time});
            menu.remindListView.setAdapter(menu.adapter);
        } else {
            menu.adapter.notifyDataSetChanged();
        }
    }

    public static boolean remindEnabledOf(StoreRightMenu menu) {
        return menu.remindEnabled;
    }

    public static List fixedCodesOf(StoreRightMenu menu) {
        return menu.fixedCodes;
    }

    public static String titleOf(StoreRightMenu menu) {
        return menu.title;
    }

    private void loadRemind() {
        new RemindLoadThread(this).start();
    }

    public static Handler handlerOf(StoreRightMenu menu) {
        return menu.handler;
    }

    /**
     * 通知提醒数量并刷新提醒列表
     */
    private void refreshList() {
        // Instance form of refreshRemindList, with the same listener precondition and the same
        // adapter steps.
        countListener.onRemindCountChanged(remindList.size());
        if (adapter == null) {
            adapter = new SimpleAdapter(context, remindList, R.layout.store_right_remind_view_item_layout,
                    new String[]{"msg", "time"},
                    new int[]{R.id.store_remind_view_item_msg, R.id.store_remind_view_item_time});
            remindListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static int menuWidthOf(StoreRightMenu menu) {
        return menu.menuWidth;
    }

    private String getTitle() {
        return title;
    }

    private RemindCountListener getCountListener() {
        return countListener;
    }

    /**
     * 清除正在加载标记
     */
    public static boolean finishRequest(StoreRightMenu menu) {
        // Always returns false, the flag's new value.
        menu.requesting = false;
        return false;
    }

    private boolean isRemindEnabled() {
        return remindEnabled;
    }
    
    /**
     * 显示RightMenu
     */
    public final void show() {
        // Sizing is done only once, since it depends on offsetWidth and mainView being set through
        // their setters beforehand.
        if (firstLayout) {
            firstLayout = false;
            // 初始设置右边view隐藏右边一部分布局
            LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
            menuWidth = this.screenWidth - offsetWidth;
            params.width = menuWidth;
            // Full display height, so the panel fills the screen vertically.
            params.height = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
            contentLayout.setLayoutParams(params);
            
            // 左边view布局
            LayoutParams leftParams = (LayoutParams) mainView
                    .getLayoutParams();
            leftParams.leftMargin = 0;
            // The left view keeps the full screen width at margin 0, so the menu's width lies
            // beyond it.
            leftParams.width = screenWidth;
            mainView.setLayoutParams(leftParams);
        }
        sellerLogoView.setImageUrlFromCache(sellerLogoUrl, R.drawable.purse_myheadpic_default_icon);
        // A new thread starts only when no request is in flight and the menu is collapsed.
        // Otherwise the call only sizes the panels and refreshes the logo. Both flags are set
        // before the thread starts, so a repeat call is ignored until finishRequest runs.
        if (!requesting) {//没请求
            if (!expanded) {
                expanded = true;
                requesting = true;//标记正在加载
                new RemindExpandThread(this).start();
                return;
            }
        }
    }

    /*
     * 右边显示列的偏移量
     * 
     * @param offsetWidth
     */
    public final void setOffsetWidth(int offsetWidth) {
        this.offsetWidth = offsetWidth;
    }

    /*
     * 设置左边的view
     * 
     * @param contentView
     */
    public final void setContentView(View contentView) {
        this.mainView = contentView;
    }

    /**
     * sellerInfo must be non-null. Each call also starts a new RemindLoadThread, the same work
     * loadRemind starts.
     */
    public final void setSellerInfo( SellerInfo sellerInfo ) {
        this.sellerLogoUrl = sellerInfo.getSellerLogo();
        sellerLogoView.setBitmapCache(this.bitmapCache);
        sellerLogoView.setImageUrlFromCache(sellerInfo.getSellerLogo(), R.drawable.purse_myheadpic_default_icon);
        sellerNameView.setText(sellerInfo.getSellerName());
        new RemindLoadThread(this).start();
    }

    public final void setTitle(String title) {
        this.title = title;
    }
    
    public final void setCountListener(RemindCountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Mirror of show(): it acts only when expanded and idle, and leaves requesting set until
     * finishRequest.
     */
    public final void collapse() {
        if (!requesting) {//没请求
            if (expanded) {
                expanded = false;
                requesting = true;//标记正在加载
                new RemindCollapseThread(this).start();
                return;
            }
        }
    }
    
    public final boolean isExpanded() {
        return expanded;
    }
    
    public final int getOffsetWidth() {
        return offsetWidth;
    }
    
    public final void disableRemind() {
        remindEnabled = false;
    }
    
    /**
     * Recycles every cached bitmap that is still reachable and not yet recycled, and skips cleared
     * references. The map entries themselves stay in place.
     */
    public final void recycleBitmaps() {
        for (Iterator it = bitmapCache.keySet().iterator(); it.hasNext();) {
            String url = (String) it.next();
            SoftReference softReference = (SoftReference) bitmapCache.get(url);
            Bitmap bitmap = (Bitmap) softReference.get();
            if ((bitmap != null) && (!bitmap.isRecycled())) {
                bitmap.recycle();
            }
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick( AdapterView parent, View view, int position, long id ) {
        // The position is only logged. Every row opens the same screen with the stored sender id,
        // type and name, and receiver type 1. Fields never assigned are sent as null or 0.
        Log.d(this.logTag, "position=" + position);
         
            Intent intent = new Intent(this.context, CustomRemindActivity.class);
            intent.putExtra("ARGU_SENDER_ID", senderId );//发送人id
            intent.putExtra("ARGU_SENDER_TYPE", senderType );//发送人type
            intent.putExtra("ARGU_SENDER_NAME", senderName );//发送人name
            intent.putExtra("ARGU_RECEIVER_TYPE",  1 );//接收人类型
            context.startActivity(intent);
    }
    
}
