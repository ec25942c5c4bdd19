/*
 * Shows one seller's cart, keeps a running total of the ticked items and passes those items on to
 * the payment list screen. onCreate runs initView, which reads the seller from the "sellerInfo"
 * extra and wires the views, and then loadCartData, which queries that seller's items, builds the
 * adapter and calls updateTotal. The items found when paying are copied into the static payResults
 * list of the payment class before that screen starts. The back key returns result 1, and a result
 * of 3 from the payment screen is passed back to this screen's caller. The static accessors let
 * outside classes, built with this activity, reach its dialog, items, adapter and layouts and ask
 * for a new total.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentListAcitivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CartDeleteCancelClickListener;
import unnamed.CartDeleteSelectedClickListener;
import unnamed.CartExitClickListener;
import unnamed.CartSelectionCallback;
import unnamed.CartAdapter;
import unnamed.ShoppingCartInfo;
import unnamed.MoneyUtil;
import unnamed.ShoppingCartLogic;
import unnamed.CommonAlertDialog;

/**
 * 所有LoadImageView都使用统一的bitmapCache，并且该缓存对象由使用者来维护管理资源释放
 */
public class OnLineShoppingCartActivity extends BaseActivity implements View.OnClickListener {
    private TitleView titleView;
    private LoadImageView sellerLogo;
    private TextView sellerNameView;
    private TextView payTextView;
    private Button payButton;
    private LinearLayout bottomLayout;
    private LinearLayout centerLayout;
    private LinearLayout emptyLayout;
    private List cartItems;
    /**
     * Maps a String key to a SoftReference holding a Bitmap, as onDestroy reads it; sellerLogo
     * fills it, and this activity alone releases the bitmaps.
     */
    private Map imageCache;// 图片缓存结构
    private SellerInfo sellerInfo;
    private String logTag = "OnLineShoppingCartActivity";
    private CommonAlertDialog confirmDialog;
    private ListView cartListView;
    private CartAdapter cartAdapter;
    /**
     * Not used inside this class; getCartManager hands it to outside classes.
     */
    private ShoppingCartLogic cartManager = new ShoppingCartLogic();
    
    public OnLineShoppingCartActivity() {
        super();
        // Created in the constructor so that it already exists when initView gives it to
        // sellerLogo.
        imageCache = new HashMap(); // 图片缓存
    }

    private void initView() {
        confirmDialog = new CommonAlertDialog(this);
        confirmDialog.setMessageText("您确认要从购物车中删除您选中的商品？");
        // loadCartData and onClick both dereference sellerInfo, so the starting intent must carry
        // it; OnlineShoppingActivity.onBottomAction does.
        sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
        
        titleView = (TitleView)findViewById(R.id.store_online_shopping_layout_title);
        titleView.titleText.setText("购物车");
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new CartExitClickListener(this));
        
        cartListView = (ListView) findViewById(R.id.online_shoppingcart_lv);
        sellerLogo = (LoadImageView) findViewById(R.id.online_shoppingcart_seller_logo);
        // Same map the activity recycles in onDestroy, so the logo's bitmaps are released with the
        // screen.
        sellerLogo.setBitmapCache(imageCache);
        sellerNameView = (TextView) findViewById(R.id.online_shoppingcart_seller_name);

        payTextView = (TextView) findViewById(R.id.online_shoppingcart_pay_tv);
        payButton = (Button) findViewById(R.id.online_shoppingcart_pay_btn);
        bottomLayout = (LinearLayout) findViewById(R.id.online_shoppingcart_bottom_llay);
        // Hidden until updateTotal runs, which always makes it visible again.
        bottomLayout.setVisibility(View.GONE);
        centerLayout = (LinearLayout) findViewById(R.id.online_shoppingcart_center_llay);
        emptyLayout = (LinearLayout) findViewById(R.id.online_shoppingcart_empty_llay);
        emptyLayout.setVisibility(View.GONE);

        payButton.setOnClickListener(this);
        // The dialog is only configured here; outside classes get it through getConfirmDialog.
        confirmDialog.setSureButton("确定", new CartDeleteSelectedClickListener(this));
        confirmDialog.setCancelButton("取消", new CartDeleteCancelClickListener(this));
    }

    /**
     * 重新加载数据到cartListView
     */
    private void loadCartData() {
        // 设置商家信息
        sellerLogo.setImageUrlFromCache(sellerInfo.getSellerLogo(), R.drawable.common_default_icon);
        // Items are queried by the seller number, so only this seller's part of the cart is shown.
        sellerNameView.setText(sellerInfo.getSellerName());

        // 拉取购物车信息
        cartItems = new ShoppingCartLogic().queryCartItemsBySeller(sellerInfo.getSellerNo());
        // For a null or empty result no adapter is created, so cartAdapter stays null, and
        // updateTotal still shows a total of 0 and quantity 0.
        if (cartItems == null || cartItems.size() == 0) {
            // 如果购物车中没有信息，则显示无数据图标
            emptyLayout.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);

            // 创建适配器并设置显示数据的Activity
            cartAdapter = new CartAdapter(cartItems, this, new CartSelectionCallback(this));
            cartListView.setAdapter(cartAdapter);
            // The adapter doubles as the scroll listener of the list.
            cartListView.setOnScrollListener(cartAdapter);
        }
        // Runs in both branches, so the bottom bar always shows once data has loaded.
        updateTotal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the payment screen started in onClick; when it returns 3, this screen hands
        // 3 to its own caller and closes.
        if (requestCode == 1 && resultCode == 3) {
            this.setResult(3);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 结算的时候
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.online_shoppingcart_pay_btn:
            // Cleared first so that items picked on an earlier visit are not paid again.
            OnlinePaymentListAcitivity.payResults.clear();
            // With no items loaded the payment screen starts with an empty payResults list.
            if (cartItems != null)
            for (Iterator iterator = cartItems.iterator(); iterator.hasNext();) {
                ShoppingCartInfo sci = (ShoppingCartInfo) iterator.next();
                if (sci.checked) {
                    OnlinePaymentListAcitivity.payResults.add(sci);
                }

            }
            Intent in = new Intent(OnLineShoppingCartActivity.this, OnlinePaymentListAcitivity.class);
            in.putExtra("sellerInfo", sellerInfo);
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(in, 1);
            break;
        }
    }

    /**
     * 更新合计
     * 
     */
    private void updateTotal() {
        Log.d(logTag, "listHeight=" + cartListView.getHeight());
        // 底部栏为GONE，显示它
        bottomLayout.setVisibility(View.VISIBLE);

        // Sums only ticked items: ticked items with number 2 at shopPrice "3.50" and number 1 at
        // "10" give count 3 and price 17.0; a shopPrice that is not a number makes parseFloat
        // throw.
        int count = 0;
        float price = 0;
        if (cartItems != null)
        for (Iterator iterator = cartItems.iterator(); iterator.hasNext();) {
            ShoppingCartInfo sci = (ShoppingCartInfo) iterator.next();
            if (sci.checked) {
                count += sci.number;
                price += sci.number * Float.parseFloat(sci.shopPrice);
            }
        }
        payTextView.setText("合计 ￥" + MoneyUtil.formatAmount(price) + " 数量 " + count);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up every view by id.
        setContentView(R.layout.store_online_shoppingcart_layout);

        // 初始化
        initView();

        // 加载购物车数据
        loadCartData();

    }

    /**
     * 收回资源
     */
    @Override
    protected void onDestroy() {
        // 清理缓存图片
        Set keys = imageCache.keySet();
        // Each bitmap still held by its soft reference is recycled unless it has already been
        // recycled; cleared references return null and are skipped.
        for (Iterator it = keys.iterator(); it.hasNext();) {
            String key = (String) it.next();

            SoftReference bc = (SoftReference) imageCache.get(key);
            Bitmap b = (Bitmap) bc.get();

            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        // The map is emptied after recycling so no recycled bitmap stays reachable through it.
        imageCache.clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result 1 is one of the codes OnlineShoppingActivity.onActivityResult reacts to by
            // refreshing its cart counts.
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static CommonAlertDialog getConfirmDialog(OnLineShoppingCartActivity activity) {
        return activity.confirmDialog;
    }

    public static List getCartItems(OnLineShoppingCartActivity activity) {
        return activity.cartItems;
    }

    public static ShoppingCartLogic getCartManager(OnLineShoppingCartActivity activity) {
        return activity.cartManager;
    }

    public static CartAdapter getCartAdapter(OnLineShoppingCartActivity activity) {
        return activity.cartAdapter;
    }

    public static ListView getCartListView(OnLineShoppingCartActivity activity) {
        return activity.cartListView;
    }

    public static LinearLayout getBottomLayout(OnLineShoppingCartActivity activity) {
        return activity.bottomLayout;
    }

    public static LinearLayout getCenterLayout(OnLineShoppingCartActivity activity) {
        return activity.centerLayout;
    }

    public static LinearLayout getEmptyLayout(OnLineShoppingCartActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Lets outside classes recompute the total after the ticked items change.
     */
    public static void refreshTotal(OnLineShoppingCartActivity activity) {
        activity.updateTotal();
    }
}
