/*
 * Confirmation screen for a points order. It lists the order's goods grouped by user, shows a row
 * of user avatars above, and lets the user remove rows, refresh or submit. onCreate reads the
 * isOnLineMode and orderId extras, shows a loading state and starts a ConfirmPointDataLoadThread.
 * The handler and the worker threads, each built with this activity, read and set its private
 * state through the public static methods, and showConfirmData swaps the loading state for the
 * content. Deleting a row and submitting both show the LoadingDialog and run on their own threads,
 * and leaving through the back button or back key clears PointShoppingActivity.shoppingCart.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.ConfirmPointInfo;
import com.belbefen.jsonmodel.pointorder.OrderCreateOrderUser;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ConfirmPointHandler;
import unnamed.ConfirmPointUserClickListener;
import unnamed.ConfirmPointDataLoadThread;
import unnamed.ConfirmPointDeleteThread;
import unnamed.PointOrderSubmitThread;
import unnamed.ConfirmPointAdapter;
import unnamed.ConfirmPointDeleteListener;
import unnamed.RefreshCallback;
import unnamed.LoadingDialog;
import unnamed.OrderInfoLogic;
import unnamed.OfflineOrderLogic;

public class ConfirmPointActivity extends BaseActivity implements ConfirmPointDeleteListener, RefreshCallback, View.OnClickListener, AbsListView.OnScrollListener {
    
    /**
     * Kept as text and shown with a ￥ prefix by showConfirmData; set through setPayAmount.
     */
    private String payAmount;
    private OrderGoodsDetail[] goodsDetails;
    /**
     * One entry per user. When all of a user's rows are removed, removeConfirmAt sets that user's
     * slot to null rather than shrinking the array, so readers must expect null entries.
     */
    private OrderCreateOrderUser[] orderUsers;
    /**
     * Goods total shown in goodsNumberView. resetGoodsCount sets it to 0 and addGoodsCount adds to
     * it.
     */
    private int goodsCount;
    /**
     * Read from the orderId extra, and 0 when the extra is absent; onDelete sends it as text.
     */
    private int orderId;
    private boolean isOnLineMode;
    
    private NetErrorAlertView errorAlertView;
    private LinearLayout contentLayout;
    private LinearLayout userHeaderLayout;
    private ListView goodsListView;
    private OrderInfoLogic orderLoader;
    private OfflineOrderLogic pointLoader;
    private LoadingDialog progressDialog;
    /**
     * Only ever cleared, in onDestroy.
     */
    private Map userCache = new HashMap();
    /**
     * ConfirmPointInfo rows in list order. A group index of 0 marks the first row of a user's run,
     * and the ListView positions index straight into this list.
     */
    private List confirmPoints = new ArrayList();
    /**
     * Maps a user id to the overlay ImageView over that user's avatar. It is rebuilt by
     * populateUserHeaders and read only for highlighting.
     */
    private Map userHeaderViews = new HashMap();
    private ConfirmPointAdapter goodsAdapter;
    /**
     * Maps String keys to SoftReference<Bitmap> values and is shared with every avatar
     * LoadImageView. onDestroy casts each value to that type, so nothing else may be stored here.
     */
    private Map bitmapCache = new HashMap();
    private Handler handler = new ConfirmPointHandler(this);
    
    /**
     * Holds the state the next delete-button tap applies. True makes rows deletable and labels the
     * button 完成; false does the opposite. It flips after every tap, and the first tap makes rows
     * deletable.
     */
    private boolean editMode = true;
    
    private TextView payAmountView;
    private TextView goodsNumberView;
    private Button deleteButton;
    
    public static String setPayAmount(ConfirmPointActivity activity, String amt) {
        activity.payAmount = amt;
        return activity.payAmount;
    }
    
    /**
     * Switches from the loading state to the content. A new adapter over confirmPoints is made on
     * each call, so a refresh rebinds the list. The avatar row is then rebuilt, and that reads
     * confirmPoints.get(0), so at least one row must exist.
     */
    public static void showConfirmData(ConfirmPointActivity activity) {
        activity.deleteButton.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.point_confirm_reflesh_btn).setVisibility(View.VISIBLE);
        activity.errorAlertView.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.goodsAdapter = new ConfirmPointAdapter(activity.confirmPoints, activity);
        activity.goodsAdapter.setDeleteListener(activity);
        activity.goodsListView.setAdapter(activity.goodsAdapter);
        activity.goodsListView.setOnScrollListener(activity);
        activity.payAmountView.setText("￥" + activity.payAmount);
        activity.goodsNumberView.setText("" + activity.goodsCount);
        activity.populateUserHeaders();
    }
    
    /**
     * When the removed row heads its user's group (index 0), the group needs a new head. If more
     * rows follow, the next row becomes the head, but only if it belongs to the same user. If no
     * rows of that user follow, that user's entry in orderUsers is set to null instead. Removing the last
     * remaining row clears the shared cart and closes the screen.
     */
    public static void removeConfirmAt(ConfirmPointActivity activity, int position) {
        ConfirmPointInfo point = (ConfirmPointInfo) activity.confirmPoints.get(position);
        if (point.getGroupIndex() == 0) {
            int i = 0;
            // Null when the removed row is the last one in the list.
            ConfirmPointInfo nextPoint = position + 1 < activity.confirmPoints.size()
                    ? (ConfirmPointInfo) activity.confirmPoints.get(position + 1) : null;
            // Example with rows [A head, A, B head]: removing position 0 makes the A row at
            // position 1 the new head. Removing position 2 finds no next row, so B's slot in
            // orderUsers is nulled and the avatars are rebuilt without B.
            if (nextPoint != null && nextPoint.getUserId() == point.getUserId()) {
                nextPoint.setGroupIndex(0);
                activity.confirmPoints.set(position + 1, nextPoint);
            } else {
                // The for-each has no index, so i counts along to find the slot to null. Null
                // slots are skipped but still counted.
                for (OrderCreateOrderUser iteratedUser : activity.orderUsers) {
                    if (iteratedUser != null && iteratedUser.user_id == point.getUserId()) {
                        activity.orderUsers[i] = null;
                        activity.populateUserHeaders();
                        break;
                    }
                    i += 1;
                }
            }
        }
        
        // The row is removed only after the head has moved, so the next row is still found at
        // position + 1.
        activity.confirmPoints.remove(position);
        if (activity.confirmPoints.size() == 0) {
            PointShoppingActivity.shoppingCart.clear();
            activity.finish();
            return ;
        } else {
            activity.goodsAdapter.notifyDataSetChanged();
        }
    }
    
    public static OrderCreateOrderUser[] setOrderUsers(ConfirmPointActivity activity, OrderCreateOrderUser[] users) {
        activity.orderUsers = users;
        return activity.orderUsers;
    }
    
    public static OrderGoodsDetail[] setGoodsDetails(ConfirmPointActivity activity, OrderGoodsDetail[] details) {
        activity.goodsDetails = details;
        return activity.goodsDetails;
    }
    
    public static NetErrorAlertView getErrorAlertView(ConfirmPointActivity activity) {
        return activity.errorAlertView;
    }
    
    /**
     * Does the same setup as onCreate up to the loading state, but does not start the data load.
     */
    private void initViews() {
        isOnLineMode = this.getIntent().getBooleanExtra("isOnLineMode", false);
        orderId = this.getIntent().getIntExtra("orderId", 0);
        
        orderLoader = new OrderInfoLogic(this);
        pointLoader = new OfflineOrderLogic(this);
        progressDialog = new LoadingDialog(this);
        
        contentLayout = (LinearLayout) findViewById(R.id.point_confirm_content_llay);
        errorAlertView = (NetErrorAlertView) findViewById(R.id.point_confirm_neav);
        payAmountView = (TextView) findViewById(R.id.point_confirm_pay_amount);
        goodsNumberView = (TextView) findViewById(R.id.point_confirm_goods_number);
        
        findViewById(R.id.point_confirm_back_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_bottom_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_reflesh_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_bottom_btn).setOnClickListener(this);
        
        deleteButton = (Button) findViewById(R.id.point_confirm_delete_btn);
        deleteButton.setOnClickListener(this);
        
        errorAlertView.setListener(this);
        
        goodsListView = (ListView) findViewById(R.id.point_confirm_goods_lv);
        userHeaderLayout = (LinearLayout) findViewById(R.id.point_confirm_user_header_llay);
        userHeaderLayout.removeAllViews();
        
        errorAlertView.showLoading();
        contentLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        findViewById(R.id.point_confirm_reflesh_btn).setVisibility(View.GONE);
    }
    
    /**
     * Paints every stored overlay: the one for userId gets point_user_header_c and all others get
     * point_user_header_n. Map keys are unique, so at most one avatar looks selected.
     */
    private void updateUserHighlight(int userId) {
        for (Iterator it = userHeaderViews.keySet().iterator(); it.hasNext();) {
            Integer iteratedUserId = (Integer) it.next();
            ImageView iteratedHeaderView = (ImageView) userHeaderViews.get(iteratedUserId);
            // iteratedUserId is unboxed here, so the values are compared, not the Integer
            // references.
            if (userId == iteratedUserId) {
                iteratedHeaderView.setBackgroundColor(
                        getResources().getColor(R.color.point_user_header_c));
            } else {
                iteratedHeaderView.setBackgroundColor(
                        getResources().getColor(R.color.point_user_header_n));
            }
        }
    }
    
    public static void highlightUserHeader(ConfirmPointActivity activity, int userId) {
        activity.updateUserHighlight(userId);
    }
    
    /**
     * Adds number to the running total and returns the new value; resetGoodsCount starts a new
     * count from 0.
     */
    public static int addGoodsCount(ConfirmPointActivity activity, int number) {
        activity.goodsCount += number;
        return activity.goodsCount;
    }
    
    public static LoadingDialog getProgressDialog(ConfirmPointActivity activity) {
        return activity.progressDialog;
    }
    
    /**
     * Same steps as showConfirmData, but without rebuilding the user avatars.
     */
    private void renderConfirmData() {
        deleteButton.setVisibility(View.VISIBLE);
        findViewById(R.id.point_confirm_reflesh_btn).setVisibility(View.VISIBLE);
        errorAlertView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        goodsAdapter = new ConfirmPointAdapter(confirmPoints, this);
        goodsAdapter.setDeleteListener(this);
        goodsListView.setAdapter(goodsAdapter);
        goodsListView.setOnScrollListener(this);
        payAmountView.setText("￥" + this.payAmount);
        goodsNumberView.setText("" + goodsCount);
    }
    
    /**
     * Works like removeConfirmAt with two differences. When the head row is last in the list, it
     * nulls the user's slot without rebuilding the avatars. When the next row belongs to another
     * user, it changes nothing before removing.
     */
    private void removeConfirmPoint(int position) {
        ConfirmPointInfo point = (ConfirmPointInfo) confirmPoints.get(position);
        if (point.getGroupIndex() == 0) {
            int i = 0;
            if (position + 1 >= confirmPoints.size()) {
                for (OrderCreateOrderUser iteratedUser : orderUsers) {
                    if (iteratedUser.user_id == point.getUserId()) {
                        orderUsers[i] = null;
                        break;
                    }
                    i += 1;
                }
            } else {
                ConfirmPointInfo nextPoint = (ConfirmPointInfo) confirmPoints.get(position + 1);
                if (nextPoint.getUserId() == point.getUserId()) {
                    nextPoint.setGroupIndex(0);
                    confirmPoints.set(position + 1, nextPoint);
                }
            }
        }
        
        confirmPoints.remove(position);
        if (confirmPoints.size() == 0) {
            PointShoppingActivity.shoppingCart.clear();
            this.finish();
            return ;
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Rebuilds the avatar row from orderUsers and skips null slots, so users whose rows are all
     * gone disappear. Each avatar sits in a FrameLayout under a same-sized ImageView overlay, both
     * squares of common_title_height. The overlay goes into userHeaderViews for highlighting, and
     * the avatar gets a ConfirmPointUserClickListener with that user's id.
     */
    private void populateUserHeaders() {
        userHeaderViews.clear();
        userHeaderLayout.removeAllViews();
        
        // getDimension returns pixels as a float; the cast drops any fraction.
        int headerSize = (int) (getResources().getDimension(R.dimen.common_title_height));
        
        for (OrderCreateOrderUser iteratedUser : orderUsers) {
            if (iteratedUser != null) {
                // Load user head icons.
                int userId = iteratedUser.user_id;
                LoadImageView userHeaderIcon = new LoadImageView(this);
                userHeaderIcon.setBitmapCache(bitmapCache);
                userHeaderIcon.setImageUrlFromCache(
                        iteratedUser.avatar, R.drawable.purse_myheadpic_default_icon);
                userHeaderIcon.setOnClickListener(
                        new ConfirmPointUserClickListener(this, userId));
                FrameLayout itemLayout = new FrameLayout(this);
                itemLayout.addView(userHeaderIcon, 
                        new FrameLayout.LayoutParams(headerSize, headerSize));
                
                ImageView hightLightIcon = new ImageView(this);
                itemLayout.addView(hightLightIcon, 
                        new FrameLayout.LayoutParams(headerSize, headerSize));
                userHeaderViews.put(iteratedUser.user_id, hightLightIcon);
                userHeaderLayout.addView(itemLayout, 
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, 
                                LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // Update the first user header highlight.
        updateUserHighlight(((ConfirmPointInfo) confirmPoints.get(0)).getUserId());
    }
    
    public static boolean isOnLineModeOf(ConfirmPointActivity activity) {
        return activity.isOnLineMode;
    }
    
    public static List getConfirmPoints(ConfirmPointActivity activity) {
        return activity.confirmPoints;
    }
    
    private void loadOrderData() {
        new ConfirmPointDataLoadThread(this).start();
    }
    
    public static ListView getGoodsListView(ConfirmPointActivity activity) {
        return activity.goodsListView;
    }
    
    /**
     * Same steps as the bottom button in onClick: the dialog is shown before the submit thread
     * starts.
     */
    private void submitOrder() {
        progressDialog.setMessage("通知下单中...");
        progressDialog.show();
        new PointOrderSubmitThread(this).start();
    }
    
    public static int getOrderId(ConfirmPointActivity activity) {
        return activity.orderId;
    }
    
    public static OrderInfoLogic getOrderLoader(ConfirmPointActivity activity) {
        return activity.orderLoader;
    }
    
    public static Handler getHandler(ConfirmPointActivity activity) {
        return activity.handler;
    }
    
    public static int resetGoodsCount(ConfirmPointActivity activity) {
        activity.goodsCount = 0;
        return activity.goodsCount;
    }
    
    public static OrderGoodsDetail[] getGoodsDetails(ConfirmPointActivity activity) {
        return activity.goodsDetails;
    }
    
    public static OrderCreateOrderUser[] getOrderUsers(ConfirmPointActivity activity) {
        return activity.orderUsers;
    }
    
    public static OfflineOrderLogic getPointLoader(ConfirmPointActivity activity) {
        return activity.pointLoader;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, since every findViewById below depends on it.
        this.setContentView(R.layout.point_confirm_layout);
        
        // Both extras have defaults: false for isOnLineMode and 0 for orderId.
        isOnLineMode = this.getIntent().getBooleanExtra("isOnLineMode", false);
        orderId = this.getIntent().getIntExtra("orderId", 0);
        
        orderLoader = new OrderInfoLogic(this);
        pointLoader = new OfflineOrderLogic(this);
        progressDialog = new LoadingDialog(this);
        
        contentLayout = (LinearLayout) findViewById(R.id.point_confirm_content_llay);
        errorAlertView = (NetErrorAlertView) findViewById(R.id.point_confirm_neav);
        payAmountView = (TextView) findViewById(R.id.point_confirm_pay_amount);
        goodsNumberView = (TextView) findViewById(R.id.point_confirm_goods_number);
        
        findViewById(R.id.point_confirm_back_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_bottom_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_reflesh_btn).setOnClickListener(this);
        findViewById(R.id.point_confirm_bottom_btn).setOnClickListener(this);
        
        deleteButton = (Button) findViewById(R.id.point_confirm_delete_btn);
        deleteButton.setOnClickListener(this);
        
        errorAlertView.setListener(this);
        
        goodsListView = (ListView) findViewById(R.id.point_confirm_goods_lv);
        userHeaderLayout = (LinearLayout) findViewById(R.id.point_confirm_user_header_llay);
        userHeaderLayout.removeAllViews();
        
        // Loading state: only the error view, showing loading, is visible until showConfirmData
        // runs.
        errorAlertView.showLoading();
        contentLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        findViewById(R.id.point_confirm_reflesh_btn).setVisibility(View.GONE);
        // The load starts after all views and loaders exist, because the thread reaches them
        // through the static getters.
        loadOrderData();
    }
    
    @Override
    public final void onRetry() {
        // The error view was given this activity as its listener, so its retry reloads the order.
        loadOrderData();
    }

    @Override
    public final void onDelete(int position) {
        // The ids go to the thread as strings, built by concatenating with an empty string. The
        // position goes too, so the thread knows which row the delete is for.
        String delId = "" + ((ConfirmPointInfo) confirmPoints.get(position)).getDeleteId();
        String orderIdStr = "" + orderId;
        progressDialog.setMessage("删除中...");
        // The dialog is shown on the main thread before the worker starts.
        progressDialog.show();
        new ConfirmPointDeleteThread(this, delId, orderIdStr, position).start();
    }
    
    @Override
    protected void onDestroy() {
        userCache.clear();
        userHeaderViews.clear();
        
        // Recycles each bitmap that its soft reference still holds and that is not already
        // recycled, then empties the cache.
        for (Iterator it = bitmapCache.keySet().iterator(); it.hasNext();) {
            String iteratedKey = (String) it.next();
            Bitmap iteratedBitmap = ((SoftReference<Bitmap>) bitmapCache.get(iteratedKey)).get();
            if (iteratedBitmap != null && !iteratedBitmap.isRecycled()) {
                iteratedBitmap.recycle();
            }
        }
        // Only asks the VM to collect garbage; the VM may do nothing.
        System.gc();
        bitmapCache.clear();
        // Guarded so a dialog that was never created is not touched.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from a started activity closes this one. Request 1 with result 1 passes
        // result 1 back, and every other combination passes 2.
        if (requestCode == 1 && resultCode == 1) {
            this.setResult(1);
            this.finish();
        } else {
            this.setResult(2);
            this.finish();
        }
        
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The cart is cleared, and the key still goes to the base class, which by default
            // finishes the activity.
            PointShoppingActivity.shoppingCart.clear();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.point_confirm_back_btn:
            PointShoppingActivity.shoppingCart.clear();
            this.finish();
            break;
        case R.id.point_confirm_reflesh_btn:
            // Refresh returns to the loading state before reloading, so the old rows stay hidden
            // while the load runs.
            errorAlertView.setVisibility(View.VISIBLE);
            errorAlertView.showLoading();
            contentLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            findViewById(R.id.point_confirm_reflesh_btn).setVisibility(View.GONE);
            loadOrderData();
            break;
        case R.id.point_confirm_delete_btn:
            // The delete button stays hidden until the content is shown, which is also where
            // goodsAdapter is created, so the adapter exists here.
            if (editMode) {
                deleteButton.setText("完成");
                goodsAdapter.setDeletable(true);
            } else {
                deleteButton.setText("删除");
                goodsAdapter.setDeletable(false);
            }
            // Redraws the rows so the change in deletable state shows at once.
            goodsAdapter.notifyDataSetChanged();
            editMode = !editMode;
            break;
        case R.id.point_confirm_bottom_btn:
            progressDialog.setMessage("通知下单中...");
            progressDialog.show();
            new PointOrderSubmitThread(this).start();
            break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The empty check covers scroll calls that arrive before any rows are loaded.
        // firstVisibleItem indexes confirmPoints directly, so the list must have no header rows.
        // Example: if rows 0 to 2 belong to user A and row 3 to B, scrolling row 3 to the top
        // highlights B.
        if (confirmPoints.size() > 0) {
            ConfirmPointInfo point = (ConfirmPointInfo) confirmPoints.get(firstVisibleItem);
            updateUserHighlight(point.getUserId());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
