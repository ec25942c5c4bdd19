/*
 * Shows a conversation list inside BaseConversationActivity, with an optional alert row in a
 * shared extra layout. onCreate builds the views, starts dataLoader and registers a connectivity
 * receiver. onDataReady and onDataUpdated build a ConversationAdapter over the delivered list and
 * over a bitmap cache that this activity owns. The base class can reach that adapter and the list
 * view through the getAdapter and getListView overrides. networkMonitor runs only between onResume
 * and onPause, and onDestroy releases the loader, recycles cached bitmaps and unregisters the
 * receiver.
 */
package com.belbefen.gouxiangle.business.remind.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.gouxiangle.R;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.logic.QrScanHandler;
import com.belbefen.remind.ui.BaseConversationActivity;
import com.belbefen.remind.ui.BaseRemindAdapter;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AlertClickListener;
import unnamed.ConnectivityReceiver;
import unnamed.ConversationAdapter;
import unnamed.DataLoader;
import unnamed.NetworkMonitor;

public class CustomConversationActivity extends BaseConversationActivity implements View.OnClickListener, QrScanHandler{
	
	private static final String TAG = "CustomConversationActivity";
	
	
	private ListView listView;
	private ConversationAdapter adapter;
	/**
	 * Bitmap cache handed to each ConversationAdapter; onDestroy reads its values as SoftReference
	 * to Bitmap, so a value of any other type fails the cast there.
	 */
	private Map bitmapCache = new HashMap();

	private LinearLayout extLayout;
	private LayoutInflater inflater;
	/**
	 * extLayout holds both extraView and alertView, so it is hidden only when neither of them is
	 * showing.
	 */
	View extraView = null;
	View alertView = null;

	private NetworkMonitor networkMonitor = new NetworkMonitor(this);
	private DataLoader dataLoader = new DataLoader(this);

	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
	 * unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver connectivityReceiver = 
			new ConnectivityReceiver(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android throws if a window feature is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.remind_conversation_layout);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		listView = (ListView) findViewById(R.id.listview);
		extLayout = (LinearLayout) findViewById(R.id.ext_Llay);
		
		dataLoader.load();
		
	    // Registers BroadcastReceiver to track network connection changes.
		IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
		
	}

	private void initViews(){
		listView = (ListView) findViewById(R.id.listview);
		extLayout = (LinearLayout) findViewById(R.id.ext_Llay);
	}
	
	/**
	 * Static so that code holding only an activity reference can toggle the alert; invisible true
	 * hides it, false shows it. Showing inflates the alert row once, appends it to extLayout and
	 * attaches one AlertClickListener to both the icon and the row, so later calls only change
	 * visibility. Hiding keeps extLayout visible while extraView is showing. With extraView
	 * visible, setAlertVisible(a, true) leaves the layout up; with extraView null, it hides the
	 * layout.
	 */
	public static void setAlertVisible(CustomConversationActivity activity,
			boolean invisible) {
		if(!invisible) {
			if(activity.alertView == null) {
				activity.alertView = activity.inflater.inflate(R.layout.remind_conversation_alert_oneline_small_item, null); 
				ImageView alertIv = (ImageView) activity.alertView.findViewById(R.id.alertIv);
				activity.extLayout.addView(activity.alertView);
				AlertClickListener listener = new AlertClickListener(activity);
				alertIv.setOnClickListener(listener);
				activity.alertView.setOnClickListener(listener);
			} 
			activity.alertView.setVisibility(View.VISIBLE);				
			activity.extLayout.setVisibility(View.VISIBLE);				
		} else {
			if(activity.alertView != null) {
				activity.alertView.setVisibility(View.GONE);
			}
			if(activity.extraView == null || activity.extraView.getVisibility() != View.VISIBLE) {
				activity.extLayout.setVisibility(View.GONE);
			}				
		}
	}
	
	private void updateAlert(boolean invisible){
		if(!invisible) {
			if(alertView == null) {
				alertView = inflater.inflate(R.layout.remind_conversation_alert_oneline_small_item, null); 
				ImageView alertIv = (ImageView) alertView.findViewById(R.id.alertIv);
				extLayout.addView(alertView);
				AlertClickListener listener = new AlertClickListener(this);
				alertIv.setOnClickListener(listener);
				alertView.setOnClickListener(listener);
			} 
			alertView.setVisibility(View.VISIBLE);				
			extLayout.setVisibility(View.VISIBLE);				
		} else {
			if(alertView != null) {
				alertView.setVisibility(View.GONE);
			}
			if(extraView == null || extraView.getVisibility() != View.VISIBLE) {
				extLayout.setVisibility(View.GONE);
			}				
		}
	}
	
	private void showAlert(){
		if(alertView == null) {
			alertView = inflater.inflate(R.layout.remind_conversation_alert_oneline_small_item, null); 
			ImageView alertIv = (ImageView) alertView.findViewById(R.id.alertIv);
			extLayout.addView(alertView);
			AlertClickListener listener = new AlertClickListener(this);
			alertIv.setOnClickListener(listener);
			alertView.setOnClickListener(listener);
		}
		alertView.setVisibility(View.VISIBLE);				
		extLayout.setVisibility(View.VISIBLE);				
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops the network monitor.
		networkMonitor.stop();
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
		Log.d(TAG, "onDestroy...");
		dataLoader.release();
		
		// Recycles every cached bitmap that is still reachable through its soft reference and
		// skips those already cleared. Each entry is removed through the iterator, because
		// removing through the map during iteration would throw ConcurrentModificationException.
		if(bitmapCache != null){
			Collection cache = bitmapCache.values();
			if(cache !=null && cache.size()>0){
				Iterator it = cache.iterator();
				while(it.hasNext()){
					Bitmap bitmap = (Bitmap) ((SoftReference) it.next()).get();
					if(bitmap != null){
						bitmap.recycle();
					}
					it.remove();
				}
			}
		
		} 

		// Unregisters BroadcastReceiver to track network connection changes.
		unregisterReceiver(connectivityReceiver);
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
	public void onClick(View v) {
		switch(v.getId()){
		default:
			break;
		}
	}

	@Override
	public void onDeteced(int arg0, String arg1, QrProperty arg2) {
		
	}
	
	/**
	 * Builds a new adapter only for a non-null list. On null it logs and keeps the previous
	 * adapter, which stays null if no list has arrived yet.
	 */
	@Override
	protected void onDataReady(List data){
		if(data != null) {
			Log.e(TAG, "in CustomConversationActivity onDataReady() list.size() = " + data.size());
			adapter = new ConversationAdapter(this, data, bitmapCache);
		} else {
			Log.e(TAG, "in CustomConversationActivity onDataReady() list = null");
		}
	}

	@Override
	protected void onDataUpdated(List data) {
		// Replaces the adapter with one over the refreshed list, sharing the same bitmap cache;
		// null data leaves the current adapter in place.
		if(data != null) {
			Log.e(TAG, "in CustomConversationActivity onDataReady() list.size() = " + data.size());
			adapter = new ConversationAdapter(this,data,bitmapCache);
		} else {
			Log.e(TAG, "in CustomConversationActivity onDataReady() list = null");
		}
	}

}
