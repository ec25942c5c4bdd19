/*
 * Shows one product's details, with its comments, like and comment actions and a cart badge. The
 * intent supplies the starting GoodsDetailInfo, the store type (showType) and the canPoint flag.
 * onCreate binds every view, shows a loading state and hides the content, then starts a
 * GoodsDetailLoadThread. The helper threads, listeners and handler get the activity instance and
 * reach its private state only through the public static accessors, which fill the goods info,
 * comments and counts and trigger rendering. Liking and commenting need a login: when
 * LoginManager.ensureLogin returns false, pendingAction records the request, and onActivityResult
 * replays it once a result with request and result code 100 arrives.
 */
package com.belbefen.gouxiangle.business.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;
import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailTelAddrActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CartOpenListener;
import unnamed.CommentItemView;
import unnamed.CommentLoadThread;
import unnamed.CommentLogic;
import unnamed.GoodsDetailCloseListener;
import unnamed.GoodsDetailHandler2;
import unnamed.GoodsDetailLoadThread;
import unnamed.GoodsDetailLogic;
import unnamed.GoodsDetailRefreshCallback;
import unnamed.GoodsLikeThread;
import unnamed.LikeLogic;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.OnlineCartOpenListener;
import unnamed.ShoppingCartLogic;
import unnamed.ToastUtil;

/**
 * 商品详情
 * Activity
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag for this activity's debug logs; helpers read it through getLogTag so their log lines
     * share it.
     */
    private String logTag = "GoodsDetailActivity";
    private Button shopAddressButton;
    private NetErrorAlertView netErrorView;
    private LinearLayout contentLayout;
    private LinearLayout commentEmptyLayout;
    private FrameLayout moreCommentFrame;
    private LinearLayout refundLayout;//退款须知
    /**
     * Progress dialog shown while a like request runs; onDestroy cancels it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Total number of comments, written by helpers through setCommentCount; showComments compares
     * it with 5 to decide whether to offer the more-comments button.
     */
    private int commentCount;
    /**
     * Taken from the "canPoint" extra, default false. It is only read when showType is 1, and then
     * it can only hide the cart badge and title button, never show them.
     */
    private boolean canPoint;
    private TitleView titleView;
    private TextView cartNumView;

    /**
     * Starts as the "goodsDetailInfo" extra, which is null if the extra is absent, and is replaced
     * through setGoodsDetailInfo. onClick, the render methods and the online-cart badge all
     * dereference it unchecked, so it must be set before any of them runs.
     */
    private GoodsDetailInfo goodsDetailInfo;
    private LoadImageView goodsImageView;
    private TextView nameView;
    private TextView priceView;
    private TextView likeNumView;
    private TextView shopNumView;
    private TextView descView;
    private ImageView descMoreButton;
    private LinearLayout commentContainer;
    private Button moreCommentButton;

    private final int itemTypeOne = 1;
    private final int itemTypeTwo = 2;
    private final int itemTypeThree = 3;
    private final int itemTypeFour = 4;
    private final int itemTypeFive = 5;
    private final int itemTypeSeven = 7;
    private final int itemTypeEight = 8;
    private final int itemTypeNine = 9;
    private final int itemTypeTen = 10;
    /**
     * The values pendingAction takes. ACTION_COMMENT (2) is also the request code for both comment
     * screens, so their results land in the requestCode == 2 branch of onActivityResult.
     */
    public static final int ACTION_LIKE = 1;
    public static final int ACTION_COMMENT = 2;
    /**
     * Index 0 is the like button, whose background shows the isLike state. Index 1 opens the
     * comment screen. All three are registered with onClick.
     */
    private Button bottomMenuButtons[] = new Button[3];
    private GoodsDetailLogic goodsHelper = null;
    private CommentLogic commentHelper = null;
    /**
     * Raw list of CommentInfo objects, filled by helpers through getCommentList. showComments
     * renders it by appending, and onActivityResult clears it together with the container before a
     * reload.
     */
    private List commentList = new ArrayList();
    /**
     * False means the description is clipped to the default height; each tap on the more button
     * flips it.
     */
    private boolean descExpanded = false;
    private LikeLogic dataHelper = null;
    //1：积分商城，2：在线商城
    private int showType = 1;
    private SellerInfo sellerInfo = null;
    /**
     * Becomes true only through setExitReady. After that the back key returns result 1 to the
     * caller before finishing.
     */
    private boolean exitReady = false;
    /**
     * Built when the field initializes, so it exists before onCreate; helpers get it through
     * getHandler.
     */
    private Handler handler = new GoodsDetailHandler2(this);
    /**
     * -1 means no action is waiting for login; otherwise it holds ACTION_LIKE or ACTION_COMMENT.
     */
    private int pendingAction = -1;

    // Static accessors used by the helper classes (threads, listeners, handler)
    public static int setCommentCount(GoodsDetailActivity activity, int count) {
        activity.commentCount = count;
        return count;
    }

    public static NetErrorAlertView getNetErrorView(GoodsDetailActivity activity) {
        return activity.netErrorView;
    }

    public static GoodsDetailInfo setGoodsDetailInfo(GoodsDetailActivity activity, GoodsDetailInfo info) {
        activity.goodsDetailInfo = info;
        return info;
    }

    public static SellerInfo setSellerInfo(GoodsDetailActivity activity, SellerInfo info) {
        activity.sellerInfo = info;
        return info;
    }

    public static LinearLayout getContentLayout(GoodsDetailActivity activity) {
        return activity.contentLayout;
    }

    public static void refreshCartBadge(GoodsDetailActivity activity) {
        activity.updateCartBadge();
    }

    /**
     * Static twin of bindGoodsInfo, so a helper can render goodsDetailInfo once it has been
     * stored; it must run on the UI thread because it touches views.
     */
    public static void showGoodsDetailInfo(GoodsDetailActivity activity) {
        activity.nameView.setText(activity.goodsDetailInfo.getGoodsName());
        // The points store (1) shows the market price; any other showType shows the shop price.
        if (activity.showType == 1) {
            activity.priceView.setText(activity.goodsDetailInfo.getMarketPrice());
        } else {
            activity.priceView.setText(activity.goodsDetailInfo.getShopPrice());
        }

        activity.likeNumView.setText(activity.goodsDetailInfo.getLikeNum() + "赞过");
        activity.shopNumView.setText(activity.goodsDetailInfo.getBuyNum() + "人购买");
        //商品说明
        activity.descView.setText(activity.goodsDetailInfo.getGoodsDesc());

        activity.goodsImageView.setImageUrl(activity.goodsDetailInfo.getGoodsImg(), R.drawable.common_default_icon);

        TextView vipPrice = (TextView) activity.findViewById(R.id.good_detail_vipprice);
        // Null and empty are checked first, and short-circuiting means parseFloat only sees
        // non-empty text; text that isn't numeric would throw NumberFormatException. Example: "0"
        // hides the VIP line, while "12.5" shows "VIP  ￥12.5".
        if (activity.goodsDetailInfo.getMemberPrice() != null && !"".
                equals(activity.goodsDetailInfo.getMemberPrice()) && Float.parseFloat(activity.goodsDetailInfo.getMemberPrice()) > 0) {
            vipPrice.setText("VIP  " + "￥" + activity.goodsDetailInfo.getMemberPrice());
            vipPrice.setVisibility(View.VISIBLE);
        } else {
            vipPrice.setVisibility(View.GONE);
        }

        // This can only hide the badge, so a point-store product that can't be bought keeps the
        // cart entry hidden even if a later badge refresh showed it.
        if (activity.showType == 1) {
            if (!activity.canPoint) {
                activity.cartNumView.setVisibility(View.GONE);
                activity.titleView.settingButton.setVisibility(View.GONE);
            }
        }

        // isLike == 1 selects the pressed drawable; any other value selects the normal one.
        if (activity.goodsDetailInfo.getIsLike() == 1) {
            activity.bottomMenuButtons[0].setBackgroundResource(R.drawable.store_goods_detail_bottom_menu1_p);
        } else {
            activity.bottomMenuButtons[0].setBackgroundResource(R.drawable.store_goods_detail_bottom_menu1_n);
        }

        //退款须知
        System.out.println(activity.goodsDetailInfo.getIsRefund() + "--->");
        // The refund notice shows only for isRefund == 1.
        if (activity.goodsDetailInfo.getIsRefund() == 1) {
            activity.refundLayout.setVisibility(View.VISIBLE);
        } else {
            activity.refundLayout.setVisibility(View.GONE);
        }

        Log.d(activity.logTag, "showGoodsDetailInfo  ok");
    }

    public static void startLoadComments(GoodsDetailActivity activity) {
        activity.loadComments();
    }

    /**
     * Appends one CommentItemView per list entry without clearing the container, so anyone
     * reloading must call removeAllViews first or comments appear twice. Example: with
     * commentCount 6 the more button appears; with 5 it stays hidden as initViews left it.
     */
    public static void showComments(GoodsDetailActivity activity) {
        // Hides the empty-comments placeholder; showing it is left to whoever reaches it through
        // getCommentEmptyLayout.
        activity.commentEmptyLayout.setVisibility(View.GONE);
        if (activity.commentCount > 5) {
            activity.moreCommentFrame.setVisibility(View.VISIBLE);
            activity.moreCommentButton.setVisibility(View.VISIBLE);
        }
        Iterator iterator = activity.commentList.iterator();
        while (iterator.hasNext()) {
            CommentInfo commentInfo = (CommentInfo) iterator.next();
            CommentItemView commentItemView = new CommentItemView(activity, commentInfo);
            activity.commentContainer.addView(commentItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static LinearLayout getCommentEmptyLayout(GoodsDetailActivity activity) {
        return activity.commentEmptyLayout;
    }

    public static Button[] getBottomMenuButtons(GoodsDetailActivity activity) {
        return activity.bottomMenuButtons;
    }

    public static GoodsDetailInfo getGoodsDetailInfo(GoodsDetailActivity activity) {
        return activity.goodsDetailInfo;
    }

    public static TextView getLikeNumView(GoodsDetailActivity activity) {
        return activity.likeNumView;
    }

    public static LoadingDialog getLoadingDialog(GoodsDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static boolean isExitReady(GoodsDetailActivity activity) {
        return activity.exitReady;
    }

    public static void startLoadGoodsDetail(GoodsDetailActivity activity) {
        activity.loadGoodsDetail();
    }

    public static GoodsDetailLogic getGoodsHelper(GoodsDetailActivity activity) {
        return activity.goodsHelper;
    }

    public static SellerInfo getSellerInfo(GoodsDetailActivity activity) {
        return activity.sellerInfo;
    }

    public static Handler getHandler(GoodsDetailActivity activity) {
        return activity.handler;
    }

    public static String getLogTag(GoodsDetailActivity activity) {
        return activity.logTag;
    }

    public static CommentLogic getCommentHelper(GoodsDetailActivity activity) {
        return activity.commentHelper;
    }

    public static List getCommentList(GoodsDetailActivity activity) {
        return activity.commentList;
    }

    public static LikeLogic getDataHelper(GoodsDetailActivity activity) {
        return activity.dataHelper;
    }

    /**
     * Always sets the flag to true and returns true; nothing in this class clears it again.
     */
    public static boolean setExitReady(GoodsDetailActivity activity) {
        activity.exitReady = true;
        return true;
    }

    /**
     * Performs the same setup as onCreate, minus setContentView and the first load. It uses
     * findViewById, so it needs the layout to be set already.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        dataHelper = new LikeLogic(this);

        commentHelper = new CommentLogic(this);

        goodsHelper = new GoodsDetailLogic(this);

        // getSerializableExtra returns null when the caller passed no goods info.
        goodsDetailInfo = (GoodsDetailInfo)
                getIntent().getSerializableExtra("goodsDetailInfo");
        showType = getIntent().getIntExtra("showType", 1);
        canPoint = getIntent().getBooleanExtra("canPoint", false);
        titleView = (TitleView) findViewById(R.id.goods_detail_layout_title);
        titleView.titleText.setText("商品详情");
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(
                new GoodsDetailCloseListener(GoodsDetailActivity.this));

        refundLayout = (LinearLayout) findViewById(R.id.good_detail_support_refund);//退款须知

        moreCommentFrame = (FrameLayout) findViewById(R.id.goods_detail_more_comment_btn_flay);
        moreCommentFrame.setVisibility(View.GONE);
        shopAddressButton = (Button) findViewById(R.id.goods_detail_shopaddress_btn);
        moreCommentButton = (Button) findViewById(R.id.goods_detail_more_comment_btn);
        moreCommentButton.setVisibility(View.GONE);
        commentEmptyLayout = (LinearLayout) findViewById(R.id.good_detail_comment_null_llay);
        commentEmptyLayout.setVisibility(View.GONE);

        contentLayout = (LinearLayout) findViewById(R.id.goods_detail_content);
        // Content stays hidden while netErrorView shows loading, until the load result is handled
        // elsewhere.
        contentLayout.setVisibility(View.GONE);

        netErrorView = (NetErrorAlertView) findViewById(R.id.goods_detail_neterrorview);
        netErrorView.showLoading();

        goodsImageView = (LoadImageView) findViewById(R.id.good_detail_img);
        nameView = (TextView) findViewById(R.id.good_detail_name);
        priceView = (TextView) findViewById(R.id.good_detail_shopprice);
        likeNumView = (TextView) findViewById(R.id.good_detail_likenum);
        shopNumView = (TextView) findViewById(R.id.good_detail_shopnum);
        descView = (TextView) findViewById(R.id.good_detail_desc);
        descMoreButton = (ImageView) findViewById(R.id.good_detail_desc_more_btn);
        commentContainer = (LinearLayout) findViewById(R.id.good_detail_comment_llay);

        bottomMenuButtons[0] = (Button) findViewById(R.id.goods_detail_bottom_menu1);
        bottomMenuButtons[1] = (Button) findViewById(R.id.goods_detail_bottom_menu2);
        bottomMenuButtons[2] = (Button) findViewById(R.id.goods_detail_bottom_menu3);

        cartNumView = (TextView) findViewById(R.id.good_detail_shoppingcart_num);
        cartNumView.setVisibility(View.GONE);
        descMoreButton.setVisibility(View.GONE);

        shopAddressButton.setOnClickListener(this);
        moreCommentButton.setOnClickListener(this);
        goodsImageView.setOnClickListener(this);
        descMoreButton.setOnClickListener(this);
        bottomMenuButtons[0].setOnClickListener(this);
        bottomMenuButtons[1].setOnClickListener(this);
        bottomMenuButtons[2].setOnClickListener(this);

        // Refresh callback the error view invokes; it gets the activity so it can restart loading
        // through the static starters.
        netErrorView.setListener(new GoodsDetailRefreshCallback(this));

    }

    /**
     * Instance version of showGoodsDetailInfo, with the same field-to-view mapping and the same
     * visibility rules.
     */
    private void bindGoodsInfo() {
        nameView.setText(goodsDetailInfo.getGoodsName());
        if(showType==1){
            priceView.setText(goodsDetailInfo.getMarketPrice());
        }else{
            priceView.setText(goodsDetailInfo.getShopPrice());
        }

        likeNumView.setText(goodsDetailInfo.getLikeNum() + "赞过");
        shopNumView.setText(goodsDetailInfo.getBuyNum() + "人购买");
        //商品说明
        descView.setText(goodsDetailInfo.getGoodsDesc());

        goodsImageView.setImageUrl(goodsDetailInfo.getGoodsImg(), R.drawable.common_default_icon);

        TextView vipPrice = (TextView) findViewById(R.id.good_detail_vipprice);
        if (goodsDetailInfo.getMemberPrice() != null && !"".
                equals(goodsDetailInfo.getMemberPrice()) && Float.parseFloat(goodsDetailInfo.getMemberPrice()) > 0) {
            vipPrice.setText("VIP  " + "￥" + goodsDetailInfo.getMemberPrice());
            vipPrice.setVisibility(View.VISIBLE);
        } else {
            vipPrice.setVisibility(View.GONE);
        }

        if (showType == 1) {
            if (!canPoint) {
                cartNumView.setVisibility(View.GONE);
                titleView.settingButton.setVisibility(View.GONE);
            }
        }

        if (goodsDetailInfo.getIsLike() == 1) {
            bottomMenuButtons[0].setBackgroundResource(R.drawable.store_goods_detail_bottom_menu1_p);
        } else {
            bottomMenuButtons[0].setBackgroundResource(R.drawable.store_goods_detail_bottom_menu1_n);
        }

        //退款须知
        System.out.println(goodsDetailInfo.getIsRefund() + "--->");
        if (goodsDetailInfo.getIsRefund() == 1) {
            refundLayout.setVisibility(View.VISIBLE);
        } else {
            refundLayout.setVisibility(View.GONE);
        }


        Log.d(logTag, "showGoodsDetailInfo  ok");
    }

    /**
     * Returns at once; the work runs on a new thread that gets this activity and reaches its state
     * only through the static accessors.
     */
    private void loadGoodsDetail() {
        GoodsDetailLoadThread goodsDetailLoadThread =
                new GoodsDetailLoadThread(GoodsDetailActivity.this);
        goodsDetailLoadThread.start();
    }

    /**
     * Instance twin of showComments, with the same append-only rendering and the same threshold of
     * more than 5 comments.
     */
    private void bindComments() {
        commentEmptyLayout.setVisibility(View.GONE);
        if (commentCount > 5) {
            moreCommentFrame.setVisibility(View.VISIBLE);
            moreCommentButton.setVisibility(View.VISIBLE);
        }
        Iterator iterator = commentList.iterator();
        while (iterator.hasNext()) {
            CommentInfo commentInfo = (CommentInfo) iterator.next();
            CommentItemView commentItemView = new CommentItemView(GoodsDetailActivity.this, commentInfo);
            commentContainer.addView(commentItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    /**
     * Each call starts a new CommentLoadThread. onActivityResult clears the list and views before
     * calling it, because rendering only appends.
     */
    private void loadComments() {
        CommentLoadThread commentLoadThread = new CommentLoadThread(GoodsDetailActivity.this);
        commentLoadThread.start();
    }

    /**
     * The dialog is shown before the thread starts, so it covers the whole request. The thread can
     * reach it through getLoadingDialog.
     */
    private void likeGoods() {
        loadingDialog.setMessage("赞中...");
        loadingDialog.show();
        GoodsLikeThread goodsLikeThread = new GoodsLikeThread(GoodsDetailActivity.this);
        goodsLikeThread.start();
    }

    /**
     * Chooses the cart source by showType. For 1 it counts the static
     * PointShoppingActivity.shoppingCart; for 2 it asks ShoppingCartLogic for the item count under
     * this product's seller id, passed as a string. Any other showType leaves the badge alone.
     * Example: three point items show "3", and the title button then opens the cart through
     * CartOpenListener.
     */
    private void updateCartBadge() {
        Log.d(logTag, "showShoppicart  ok");
        if (showType == 1) {
            //显示积分商城购物车
            if (PointShoppingActivity.shoppingCart.size() > 0) {
                cartNumView.setVisibility(View.VISIBLE);
                cartNumView.setText("" + PointShoppingActivity.shoppingCart.size());
                titleView.settingButton.setVisibility(View.VISIBLE);
                // A fresh listener is attached each time the badge is shown, so the button always
                // opens the cart matching the current store type.
                titleView.settingButton.setOnClickListener(
                        new CartOpenListener(GoodsDetailActivity.this));
            } else {
                cartNumView.setVisibility(View.GONE);
                titleView.settingButton.setVisibility(View.GONE);
            }
        } else if (showType == 2) {
            //显示在线商城购物车
            int size = new ShoppingCartLogic().countCartItems("" + goodsDetailInfo.getSellerId());
            if (size > 0) {
                cartNumView.setVisibility(View.VISIBLE);
                cartNumView.setText("" + size);
                titleView.settingButton.setVisibility(View.VISIBLE);
                titleView.settingButton.setOnClickListener(
                        new OnlineCartOpenListener(GoodsDetailActivity.this));
            } else {
                cartNumView.setVisibility(View.GONE);
                titleView.settingButton.setVisibility(View.GONE);
            }
        }
    }


    //刷新购物车(积分类商品)
    private void updateCartBadgeFromPoints() {
        if (PointShoppingActivity.shoppingCart.size() > 0) {
            cartNumView.setVisibility(View.VISIBLE);
            cartNumView.setText("" + PointShoppingActivity.shoppingCart.size());
            titleView.settingButton.setVisibility(View.VISIBLE);
            titleView.settingButton.setOnClickListener(
                    new CartOpenListener(GoodsDetailActivity.this));
        } else {
            cartNumView.setVisibility(View.GONE);
            titleView.settingButton.setVisibility(View.GONE);
        }
    }

    //刷新购物车(商户类商品)
    private void updateCartBadgeFromSeller() {
        int size = new ShoppingCartLogic().countCartItems("" + goodsDetailInfo.getSellerId());
        if (size > 0) {
            cartNumView.setVisibility(View.VISIBLE);
            cartNumView.setText("" + size);
            titleView.settingButton.setVisibility(View.VISIBLE);
            titleView.settingButton.setOnClickListener(
                    new OnlineCartOpenListener(GoodsDetailActivity.this));
        } else {
            cartNumView.setVisibility(View.GONE);
            titleView.settingButton.setVisibility(View.GONE);
        }
    }

    /**
     * getLineCount reports 0 until the TextView has been laid out, so a 0 result leaves the button
     * as it was. Four or more lines show the expand button; 1 to 3 hide it.
     */
    public final void updateDescMoreButton() {
        int linecount = descView.getLineCount();
        Log.d(logTag, "##########lineCount=" + linecount);

        Log.d(logTag, "##########getLineHeight=" + descView.getLineHeight());
        if (linecount != 0) {
            if (linecount >= 4) {
                descMoreButton.setVisibility(View.VISIBLE);
            } else {
                descMoreButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The order matters. A login result (100/100) replays pendingAction first. A comment-screen
     * result (request 2) with result 1 reloads the comments and returns early, skipping the cart
     * refresh. Every other request refreshes the cart badge. A points-store cart result (request
     * 1, result 1) then passes result 1 back and finishes, unless
     * PointShoppingCartActivity.exitFlag is set. Example: after login with ACTION_LIKE pending,
     * likeGoods runs, the badge refreshes, and the finish check fails because the request code is
     * 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 100) {
            switch (pendingAction) {
                case ACTION_LIKE:
                    likeGoods();
                    break;
                // This is the last case, so falling out without a break is harmless. The comment
                // screen is started with request code 2 so its result reaches the reload branch
                // below.
                case ACTION_COMMENT: {
                    Intent commentIntent = new Intent(GoodsDetailActivity.this, CommentGoodsActivity.class);
                    commentIntent.putExtra("goodsId", "" + goodsDetailInfo.getGoodsId());
                    startActivityForResult(commentIntent, ACTION_COMMENT);
                }

            }
        }
        if (requestCode == 2) {
            if (resultCode == 1) {
                // Views are removed before the list is cleared and reloaded, because rendering
                // appends and would otherwise duplicate the old comments.
                commentContainer.removeAllViews();
                commentList.clear();
                loadComments();
            }
            super.onActivityResult(requestCode, resultCode, data);
            return;
        } else {
            updateCartBadge();
        }
        if (showType == 1
                && requestCode == 1
                && resultCode == 1
                && !PointShoppingCartActivity.exitFlag) {
            setResult(1);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The image and address screens get goodsId as the raw getter value, while the comment screens
     * get it as a string. Each receiver must read the extra with the matching type.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_detail_img:
                Intent intent = new Intent(GoodsDetailActivity.this, ListGoodsPicActivity.class);
                intent.putExtra("goodsId", goodsDetailInfo.getGoodsId());
                startActivity(intent);
                break;

            case R.id.good_detail_desc_more_btn:
                // Expanded uses WRAP_CONTENT to show the full text; collapsed returns to the fixed
                // goods_desc_default_height dimension, converted to int pixels.
                descExpanded = descExpanded ? false : true;
                if (descExpanded) {
                    descMoreButton.setImageResource(R.drawable.store_goods_detail_more_icon2);
                    descView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    descMoreButton.setImageResource(R.drawable.store_goods_detail_more_icon);
                    descView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.goods_desc_default_height)));
                }
                break;

            case R.id.goods_detail_more_comment_btn:
                Intent moreCommentIntent = new Intent(GoodsDetailActivity.this, ListGoodsCommentActivity.class);
                moreCommentIntent.putExtra("goodsId", goodsDetailInfo.getGoodsId() + "");
                startActivityForResult(moreCommentIntent, ACTION_COMMENT);
                break;
            case R.id.goods_detail_shopaddress_btn:
                Intent addressIntent = new Intent(GoodsDetailActivity.this, ConvertCouponDetailTelAddrActivity.class);
                addressIntent.putExtra("goodsId", goodsDetailInfo.getGoodsId());
                addressIntent.putExtra("isGood", true);
                startActivity(addressIntent);
                break;

            case R.id.goods_detail_bottom_menu1:
                // An already liked product only shows a toast; no request is sent.
                if (goodsDetailInfo.getIsLike() == 1) {
                    ToastUtil.showToast(GoodsDetailActivity.this, "您已经赞过啦！");
                    return;
                }
                // When ensureLogin returns true the like runs at once. Otherwise the action is
                // recorded for onActivityResult to replay after login.
                if (LoginManager.ensureLogin(this)) {
                    likeGoods();
                    return;
                }
                pendingAction = ACTION_LIKE;
                return;
            case R.id.goods_detail_bottom_menu2:
                // Works like the like button. The comment screen uses request code 2, so a result
                // of 1 from it reloads the comment list.
                if (LoginManager.ensureLogin(this)) {
                    Intent likeIntent = new Intent(GoodsDetailActivity.this,
                            CommentGoodsActivity.class);
                    likeIntent.putExtra("goodsId", "" + goodsDetailInfo.getGoodsId());
                    startActivityForResult(likeIntent, ACTION_COMMENT);
                    return;
                } else {
                    pendingAction = ACTION_COMMENT;
                    return;
                }

            default:
                break;
        }
    }

    /**
     * setContentView must come before the findViewById calls. The helpers are created before
     * loadGoodsDetail starts its thread, so the static getters never hand out null helpers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_detail_layout);

        loadingDialog = new LoadingDialog(this);
        dataHelper = new LikeLogic(this);
        commentHelper = new CommentLogic(this);
        goodsHelper = new GoodsDetailLogic(this);

        goodsDetailInfo = (GoodsDetailInfo)
                getIntent().getSerializableExtra("goodsDetailInfo");
        showType = getIntent().getIntExtra("showType", 1);
        canPoint = getIntent().getBooleanExtra("canPoint", false);

        titleView = (TitleView) findViewById(R.id.goods_detail_layout_title);
        titleView.titleText.setText("商品详情");
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(
                new GoodsDetailCloseListener(GoodsDetailActivity.this));

        refundLayout = (LinearLayout) findViewById(R.id.good_detail_support_refund);//退款须知

        moreCommentFrame = (FrameLayout) findViewById(R.id.goods_detail_more_comment_btn_flay);
        moreCommentFrame.setVisibility(View.GONE);
        shopAddressButton = (Button) findViewById(R.id.goods_detail_shopaddress_btn);
        moreCommentButton = (Button) findViewById(R.id.goods_detail_more_comment_btn);
        moreCommentButton.setVisibility(View.GONE);
        commentEmptyLayout = (LinearLayout) findViewById(R.id.good_detail_comment_null_llay);
        commentEmptyLayout.setVisibility(View.GONE);
        contentLayout = (LinearLayout) findViewById(R.id.goods_detail_content);
        contentLayout.setVisibility(View.GONE);

        netErrorView = (NetErrorAlertView) findViewById(R.id.goods_detail_neterrorview);
        netErrorView.showLoading();

        goodsImageView = (LoadImageView) findViewById(R.id.good_detail_img);
        nameView = (TextView) findViewById(R.id.good_detail_name);
        priceView = (TextView) findViewById(R.id.good_detail_shopprice);
        likeNumView = (TextView) findViewById(R.id.good_detail_likenum);
        shopNumView = (TextView) findViewById(R.id.good_detail_shopnum);
        descView = (TextView) findViewById(R.id.good_detail_desc);
        descMoreButton = (ImageView) findViewById(R.id.good_detail_desc_more_btn);
        commentContainer = (LinearLayout) findViewById(R.id.good_detail_comment_llay);

        bottomMenuButtons[0] = (Button) findViewById(R.id.goods_detail_bottom_menu1);
        bottomMenuButtons[1] = (Button) findViewById(R.id.goods_detail_bottom_menu2);
        bottomMenuButtons[2] = (Button) findViewById(R.id.goods_detail_bottom_menu3);

        cartNumView = (TextView) findViewById(R.id.good_detail_shoppingcart_num);
        cartNumView.setVisibility(View.GONE);
        descMoreButton.setVisibility(View.GONE);

        shopAddressButton.setOnClickListener(this);
        moreCommentButton.setOnClickListener(this);
        goodsImageView.setOnClickListener(this);
        descMoreButton.setOnClickListener(this);
        bottomMenuButtons[0].setOnClickListener(this);
        bottomMenuButtons[1].setOnClickListener(this);
        bottomMenuButtons[2].setOnClickListener(this);

        netErrorView.setListener(new GoodsDetailRefreshCallback(this));
        // The first load starts only after every view and listener is bound, since the thread's
        // results are written into these views.
        loadGoodsDetail();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the dialog here keeps a like still in progress from leaving it attached to a
        // destroyed window.
        loadingDialog.cancel();
        Log.d(logTag, "###finish....");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once exitReady is set, back sets result 1 before finishing. Otherwise no result is set,
        // and super handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && exitReady) {
            setResult(1);
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }
}
