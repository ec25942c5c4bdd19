/*
 * Shows the user's prepaid accounts. onCreate binds the title, list, empty view and a bind-account
 * button that starts hidden, then starts a PrepaidLoadThread with the activity and the login token
 * when one exists. Static accessors expose the loading dialog, list data, list and empty views,
 * the MyPurseLogic request object and a PrepaidHandler so code outside the class can fill the
 * screen. A result 0x2 for request 0x1 triggers a reload, and onDestroy recycles the bitmaps held
 * in imageCache.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.MyPurseLogic;
import unnamed.PrepaidBackListener;
import unnamed.PrepaidEmptyClickListener;
import unnamed.PrepaidHandler;
import unnamed.PrepaidLoadThread;

/**
 * 已预存帐户
 *
 */
public class PrepaidActivity extends BaseActivity {

    private static final String TAG = "PrepaidActivity";
    /**
     * Created in onCreate and returned by getPrepaidRequest; null before that.
     */
    private MyPurseLogic prepaidRequest = null;
    private TitleView titleView;
    private LoadingDialog loadingDialog;

    private static final int STATUS_EMPTY = 0;
    private static final int STATUS_LOADED = 1;
    private static final int STATUS_ERROR = 2;
    private ListView listView;
    private LinearLayout emptyView;
    private Button bindAccountButton;
    /**
     * Bitmaps keyed by string; onDestroy recycles them and nulls their entries.
     */
    private Map<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
    /**
     * Starts as an empty list, so getPrepaidList returns null only if setPrepaidList stored null.
     */
    private List<Map<String, String>> prepaidList = new ArrayList<Map<String, String>>();

    /**
     * Repeats the view lookups done inline in onCreate.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        titleView = (TitleView) findViewById(R.id.prepaid_title);
        listView = (ListView) findViewById(R.id.purse_prepaid_listview);
        emptyView = (LinearLayout) findViewById(R.id.purse_prepaid_null);
        bindAccountButton = (Button) findViewById(R.id.purse_binding_account);
        bindAccountButton.setVisibility(View.GONE);
    }

    private void initTitleBar() {
        Resources resources = getResources();
        titleView.titleText
                .setText(resources.getString(R.string.purse_my_prepaid));
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new PrepaidBackListener(this));
        bindAccountButton
                .setOnClickListener(new PrepaidEmptyClickListener(this));
    }

    /**
     * Bound to this activity when the instance is constructed; getHandler gives it out.
     */
    private Handler handler = new PrepaidHandler(this);

    private void loadPrepaidList() {
        String token = LoginManager.getToken(this);
        // No token means no load, and the list keeps what it held, empty at first. No loading
        // dialog is shown on this path.
        if (token != null) {
            PrepaidLoadThread thread = new PrepaidLoadThread(this, token);
            thread.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode ：" + requestCode + "resultCode :" + resultCode);
        // Only request 0x1 returning result 0x2 reloads the list; the reload reads the token
        // again.
        if (requestCode == 0x1 && resultCode == 0x2) {
            loadPrepaidList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purse_my_prepaid_layout);
        prepaidRequest = new MyPurseLogic();
        loadingDialog = new LoadingDialog(this);
        titleView = (TitleView) findViewById(R.id.prepaid_title);
        listView = (ListView) findViewById(R.id.purse_prepaid_listview);
        emptyView = (LinearLayout) findViewById(R.id.purse_prepaid_null);
        bindAccountButton = (Button) findViewById(R.id.purse_binding_account);
        // The bind-account button starts hidden, yet its PrepaidEmptyClickListener is attached
        // below, so showing the button later needs no further setup.
        bindAccountButton.setVisibility(View.GONE);
        Resources resources = getResources();
        titleView.titleText
                .setText(resources.getString(R.string.purse_my_prepaid));
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new PrepaidBackListener(this));
        bindAccountButton
                .setOnClickListener(new PrepaidEmptyClickListener(this));
        loadPrepaidList();
    }

    @Override
    protected void onDestroy() {
        // Recycles each non-null, not yet recycled bitmap and sets its entry to null. Putting a
        // value under an existing key is not a structural change to a HashMap, so the keySet
        // iteration does not throw ConcurrentModificationException.
        Map<String, Bitmap> map = imageCache;
        System.out.println("start recycle.....");
        for (String text : map.keySet()) {
            Bitmap bitmap = map.get(text);
            if (bitmap != null && !bitmap.isRecycled()) {
                System.out.println("on recycle.....");
                bitmap.recycle();
                map.put(text, null);
            }
        }

        // Prints each entry's value after recycling; entries recycled above print null.
        for (String text : map.keySet()) {
            System.out.println(map.get(text));

        }
        System.out.println("end recycle.....");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static LoadingDialog getLoadingDialog(PrepaidActivity prepaidActivity) {
        return prepaidActivity.loadingDialog;
    }

    /**
     * Stores the given list reference as it is; later changes to that list show through
     * getPrepaidList.
     */
    public static List setPrepaidList(PrepaidActivity prepaidActivity,
                                      List prepaidLists) {
        prepaidActivity.prepaidList = prepaidLists;
        return prepaidActivity.prepaidList;
    }

    public static List getPrepaidList(PrepaidActivity prepaidActivity) {
        return prepaidActivity.prepaidList;
    }

    public static LinearLayout getEmptyView(PrepaidActivity prepaidActivity) {
        return prepaidActivity.emptyView;
    }

    public static ListView getListView(PrepaidActivity prepaidActivity) {
        return prepaidActivity.listView;
    }

    public static MyPurseLogic getPrepaidRequest(PrepaidActivity prepaidActivity) {
        return prepaidActivity.prepaidRequest;
    }

    public static Handler getHandler(PrepaidActivity prepaidActivity) {
        return prepaidActivity.handler;
    }
}
