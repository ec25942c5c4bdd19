/*
 * Shows the user's list of reservations. onCreate sets the layout, runs initViews and starts
 * MyReverseLoadThread to fetch data off the UI thread. Code outside the class reaches the private
 * list, views, helper and handler through the static accessors: MyReverseHandler, the loader
 * thread and the listeners each get this activity. Deleting is a round trip: setSelectedPosition
 * records which row was opened, and onActivityResult removes that row when the delete request
 * comes back with result code 1.
 */
package com.belbefen.gouxiangle.business.reverse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyReverseAdapter;
import unnamed.MyReverseBackListener;
import unnamed.MyReverseHandler;
import unnamed.MyReverseItemClickListener;
import unnamed.MyReverseLoadCallback;
import unnamed.MyReverseLoadThread;
import unnamed.ReverseRequestLogic;

/**
 * 我的预约
 *
 */
public class MyReverseActivity extends BaseActivity {
	/**
	 * requestCodeDelete is matched in onActivityResult. msgEmpty is the message code sent to the
	 * handler when the last reservation is removed.
	 */
	private final int requestCodeDelete = 1;
	private final int msgEmpty = 2;
	private final int msgRefresh = 3;
	private LinearLayout emptyLayout;
	private NetErrorAlertView netErrorView;
	private ListView listView;
	/**
	 * Created when the field is set, so logging and the adapter never see a null list. The same
	 * list object goes to each MyReverseAdapter, and onActivityResult removes items from it.
	 */
	private List reservations = new ArrayList();
	private MyReverseAdapter listAdapter;
	/**
	 * Index into reservations that onActivityResult removes. It starts at 0 and must lie in range,
	 * or ArrayList.remove throws IndexOutOfBoundsException.
	 */
	private int selectedPosition;
	private ReverseRequestLogic reverseHelper;
	private String tag = MyReverseActivity.class.getSimpleName();
	/**
	 * Built with this activity during construction. getHandler exposes it to other code.
	 */
	private Handler handler = new MyReverseHandler(this);

	/**
	 * Returns the stored index so a caller can use it in the same expression.
	 */
	public static int setSelectedPosition(MyReverseActivity activity, int i)
    {
        activity.selectedPosition = i;
        return i;
    }

    
    public static NetErrorAlertView getNetErrorView(MyReverseActivity activity)
    {
        return activity.netErrorView;
    }

    
    /**
     * Must run after setContentView, because every findViewById here depends on the layout. The
     * empty-state layout starts hidden.
     */
    private void initViews(){
    	reverseHelper = new ReverseRequestLogic(this);
		emptyLayout = (LinearLayout) findViewById(R.id.reverse_my_null_llay);
		netErrorView = (NetErrorAlertView) findViewById(R.id.reverse_my_neav);
		listView = (ListView) findViewById(R.id.reverse_my_lv);
		emptyLayout.setVisibility(View.GONE);
		
		//设置标题
		TitleView titleView = (TitleView)findViewById(R.id.reverse_my_title);
		titleView.titleText.setText("我的预订");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new MyReverseBackListener(this));
		//设置网络错误提示控件的回调
		netErrorView.setListener(new MyReverseLoadCallback(this));
    }
    /**
     * 显示我的预约列表
     */
    private void showList(){
    	Log.d(tag, reservations.toString());
		// A new adapter is built on each call rather than refreshing the old one.
		listAdapter = new MyReverseAdapter(this, reservations);
		listView.setAdapter(listAdapter);
		listView.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new MyReverseItemClickListener(this));
    }

    public static void showListOf(MyReverseActivity activity)
    {
        Log.d(activity.tag, activity.reservations.toString());
        activity.listAdapter = new MyReverseAdapter(activity, activity.reservations);
        activity.listView.setAdapter(activity.listAdapter);
        // This does the same as showList, but callers outside the class can use it.
        activity.listView.setVisibility(View.VISIBLE);
        activity.listView.setOnItemClickListener(new MyReverseItemClickListener(activity));
    }

    public static ListView getListView(MyReverseActivity activity)
    {
        return activity.listView;
    }

    /**
     * Each call starts a new loader thread. reloadReservations lets outside code start it again.
     */
    private void loadReservations(){
		
		new MyReverseLoadThread(this).start();
		
	}
    
    public static LinearLayout getEmptyLayout(MyReverseActivity activity)
    {
        return activity.emptyLayout;
    }

    
    public static void reloadReservations(MyReverseActivity activity)
    {
        activity.loadReservations();
    }

    public static List getReservations(MyReverseActivity activity)
    {
        return activity.reservations;
    }

    public static ReverseRequestLogic getReverseHelper(MyReverseActivity activity)
    {
        return activity.reverseHelper;
    }
    
    
    public static Handler getHandler(MyReverseActivity activity)
    {
        return activity.handler;
    }

    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Acts only on the delete request with result code 1. With three rows and selectedPosition
		// 1, the row is removed and the adapter is notified. If one row is left, removing it
		// leaves size 0, so msgEmpty goes to the handler instead.
		if (requestCode == requestCodeDelete && resultCode == 1) {
			reservations.remove(selectedPosition);
			if (reservations.size() == 0) {
				handler.sendEmptyMessage(msgEmpty);
			}else {
				listAdapter.notifyDataSetChanged();
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reverse_my_layout);
		initViews();
		//加载预订数据
		loadReservations();
	}

}
