/*
 * Shows one sender's reminders from remindDbLogic, with a chooser whose all_tv and undone_tv
 * entries reload the list with filter 1 or 0. The inherited fields senderId, senderType,
 * receiverType and senderName identify the sender. Lists arrive either from dataLoader through
 * onDataReady and onDataUpdated, or from loadRemindList when the filter changes. Updates reported
 * to onRemindUpdated are forwarded as messages to RemindHandler. The static getters let holders of
 * an activity reference read its private and inherited state.
 */
package com.belbefen.gouxiangle.business.remind.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.remind.ui.BaseRemindActivity;
import com.belbefen.remind.ui.BaseRemindAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CustomRemindAdapter;
import unnamed.DataLoader;
import unnamed.NetworkMonitor;
import unnamed.RemindHandler;
import unnamed.RemindUpdateListener;
import unnamed.UndoneRefreshRunnable;

public class CustomRemindActivity extends BaseRemindActivity implements View.OnClickListener, RemindUpdateListener{

	private static final String TAG = "CustomRemindActivity";

	private ListView listView;
	private CustomRemindAdapter adapter;
	private ImageView backIv;
	private ImageView kindIv;
	private TextView allTv;
	private TextView undoneTv;
	private RelativeLayout chooseLayout;
	/**
	 * Starts at 1 to match all_tv; onClick reloads only when the tapped entry changes this value.
	 */
	private int filterType = 1; // default is all

	private NetworkMonitor networkMonitor = new NetworkMonitor(this);
	private DataLoader dataLoader = new DataLoader(this);

	private Handler handler = new RemindHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.remind_layout);
		
		listView = (ListView) findViewById(R.id.listview);
		backIv = (ImageView) findViewById(R.id.backIv);
		backIv.setOnClickListener(this);
		
		TextView titleTv = (TextView) findViewById(R.id.title_tv);
		// senderName is inherited and is read only after super.onCreate has run.
		titleTv.setText(senderName);
		
		chooseLayout = (RelativeLayout) findViewById(R.id.chooseRlay);
		allTv = (TextView) findViewById(R.id.all_tv);
		allTv.setOnClickListener(this);
		undoneTv = (TextView) findViewById(R.id.undone_tv);
		undoneTv.setOnClickListener(this);
     	
		kindIv = (ImageView) findViewById(R.id.kindIv);
		kindIv.setOnClickListener(this);
		
		dataLoader.load();
		
	}
	
	private void initViews(){
		listView = (ListView) findViewById(R.id.listview);
		backIv = (ImageView) findViewById(R.id.backIv);
		backIv.setOnClickListener(this);
		
		TextView titleTv = (TextView) findViewById(R.id.title_tv);
		titleTv.setText(senderName);
		
		chooseLayout = (RelativeLayout) findViewById(R.id.chooseRlay);
		allTv = (TextView) findViewById(R.id.all_tv);
		allTv.setOnClickListener(this);
		undoneTv = (TextView) findViewById(R.id.undone_tv);
		undoneTv.setOnClickListener(this);
     	
		kindIv = (ImageView) findViewById(R.id.kindIv);
		kindIv.setOnClickListener(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops the network monitor.
		networkMonitor.stop();
		
		// Closes the chooser so that it is not left open when the activity comes back.
		chooseLayout.setVisibility(View.GONE);
		
		// Queries with filter 2 and runs UndoneRefreshRunnable only if rows come back. onPause
		// runs on the UI thread, so runOnUiThread executes the runnable at once rather than
		// queuing it.
		List undoneList = remindDbLogic.getAllRemind(senderId, senderType, 
				receiverType, 2);
		if(undoneList != null && undoneList.size() > 0){
			Log.d("CMTAG", "in RemindActivity. get undone size = " + undoneList.size());
			UndoneRefreshRunnable runnable = new UndoneRefreshRunnable(this);
			Log.d("CMTAG", "update it. in RemindActivity........ ");
			runOnUiThread(runnable);
		} 
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Starts the network monitor.
		networkMonitor.start();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dataLoader.release();
	}

	/**
	 * @return the senderId
	 */
	public static String getSenderId(CustomRemindActivity activity) {
		return activity.senderId;
	}

	/**
	 * @return the senderType
	 */
	public static int getSenderType(CustomRemindActivity activity) {
		return activity.senderType;
	}

	
	/**
	 * @return the receiverType
	 */
	public static int getReceiverType(CustomRemindActivity activity) {
		return activity.receiverType;
	}

	/**
	 * @return the listView
	 */
	public static ListView getRemindListView(CustomRemindActivity activity) {
		return activity.listView;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.backIv:
			this.finish();
			break;
		case R.id.kindIv:
			// Toggles the chooser: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
			chooseLayout.setVisibility(chooseLayout.getVisibility() == View.GONE 
					? View.VISIBLE : View.GONE);
			break;
		case R.id.all_tv:
			chooseLayout.setVisibility(View.GONE);
			// Example: with filterType 1, tapping all_tv only closes the chooser, while tapping
			// undone_tv sets 0 and reloads.
			if(this.filterType != 1){
				this.filterType = 1;
				loadRemindList(this.filterType);
			}
			break;
		case R.id.undone_tv:
			chooseLayout.setVisibility(View.GONE);
			if(this.filterType != 0){
				this.filterType = 0;
				loadRemindList(this.filterType);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Clears the old list before replacing it with a fresh query, then rebuilds the adapter. A
	 * non-empty result scrolls to its last row (position 4 of 5, for example) and installs the
	 * base class scroll listener. A null or empty result gets an adapter over a new empty list, so
	 * no stale rows remain.
	 */
	private void loadRemindList(int filterType){
		if(remindList != null){
			remindList.clear();
		}
		remindList = remindDbLogic.getAllRemind(senderId, senderType, receiverType, filterType);
		if(remindList != null && remindList.size() > 0){
			Log.d(TAG, "remindList.size() = " + remindList.size());
			adapter = new CustomRemindAdapter(this, remindList, this);
			listView.setAdapter(adapter);
			listView.setSelection(remindList.size()-1);
			listView.setOnScrollListener(getScrollListener());
		} else {
			adapter = new CustomRemindAdapter(this, new ArrayList(), this);
			listView.setAdapter(adapter);
		}
	}
	
	@Override
	protected BaseRemindAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected ListView getListView() {
		return listView;
	}

	@Override
	public final void onRemindUpdated(int remindId, boolean sameSender) {
		if(sameSender){
			Message msg = handler.obtainMessage();
			msg.what = 1;
			msg.arg1 = remindId;
			handler.sendMessage(msg);
		}
	}

	@Override
	protected void onDataReady(List data) {
		if(data != null) {
			Log.e(TAG, "in CustomRemindActivity onDataReady() list.size() = " + data.size());
			adapter = new CustomRemindAdapter(this, data, this);
		} else {
			Log.e(TAG, "in CustomRemindActivity onDataReady() list = null");
		}
	}

	@Override
	protected void onDataUpdated(List data) {
		// Follows the same rule as onDataReady, applied to refreshed data.
		if(data != null) {
			Log.e(TAG, "in CustomRemindActivity onDataUpdated() list.size() = " + data.size());
			adapter = new CustomRemindAdapter(this, data, this);
		} else {
			Log.e(TAG, "in CustomRemindActivity onDataUpdated() list = null");
		}
	}
}
