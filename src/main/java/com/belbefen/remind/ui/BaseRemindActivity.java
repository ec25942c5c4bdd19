/*
 * Base activity for a list of reminds, filtered by the sender and receiver taken from the intent.
 * onCreate reads the extras and creates the RemindDbLogic. onPostCreate then runs setupData, which
 * loads the filtered reminds and watches the remind table through a cursor and a CursorObserver.
 * It then passes the list to the subclass hooks, binds the subclass's adapter and scrolls to the
 * last row. Each table change reaches onDataChange, which swaps cursors and reloads the list.
 */
package com.belbefen.remind.ui;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.ListView;

import com.belbefen.dbpublic.remind.handler.RemindDBHandler;
import com.belbefen.remind.dao.RemindDbLogic;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.logic.CursorObserver;
import com.belbefen.remind.logic.IDataChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类 页面 列表栏 各种类型提醒列表
 * 
 */
public class BaseRemindActivity extends Activity implements IDataChangeListener  {

	/**
	 * Created in onCreate; setupData and onDataChange both depend on it.
	 */
	protected RemindDbLogic remindDbLogic ;
	protected List<Remind> remindList;
	
	protected String senderId;
	protected String senderName;
	protected int senderType;
	protected int receiverType;
	
	private Cursor cursor;
	private CursorObserver observer;
	
	public static final String ARGU_SENDER_ID = "ARGU_SENDER_ID";
	public static final String ARGU_SENDER_NAME = "ARGU_SENDER_NAME";
	public static final String ARGU_SENDER_TYPE = "ARGU_SENDER_TYPE";
	public static final String ARGU_RECEIVER_TYPE = "ARGU_RECEIVER_TYPE";
	
	private String TAG = "BaseRemindActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		senderId = getIntent().getStringExtra(ARGU_SENDER_ID);
		senderName = getIntent().getStringExtra(ARGU_SENDER_NAME);
		// Missing extras leave senderId and senderName null and both types at -1. These values go
		// unchanged into the query filter.
		senderType = getIntent().getIntExtra(ARGU_SENDER_TYPE, -1);
		receiverType = getIntent().getIntExtra(ARGU_RECEIVER_TYPE, -1);
		
		remindDbLogic = new RemindDbLogic(this);
		
		Log.d(TAG, "in BaseRemindActivity onCreate() senderId = " + senderId +
				"senderName = " + senderName + "senderType = " + senderType
				+ "receiverType = " + receiverType);
		Log.d("CMTAG", "in BaseRemindActivity onCreate() senderId = " + senderId +
				"senderName = " + senderName + "senderType = " + senderType
				+ "receiverType = " + receiverType);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Setup runs only after onCreate has returned, including a subclass's own code after
		// super.onCreate.
		setupData();
	}
	
	
	/**
	 * 加载列表数据
	 */
	private void setupData(){
		try {
			remindList = remindDbLogic.getAllRemind(senderId, senderType, receiverType, 1);
			
			// 监听提醒表变化用的Cursor
			cursor = remindDbLogic.getCursor();
			
			if (cursor != null) {
				// The Handler is created on the main thread, so change callbacks arrive on the UI
				// thread.
				observer = new CursorObserver(new Handler(), this, TAG);
				cursor.registerContentObserver(observer);
				// Notifications on the remind table URI are what trigger the observer. The
				// filtered list is not backed by this cursor and is reloaded separately.
				cursor.setNotificationUri(getContentResolver(), RemindDBHandler.URI_TABLE_REMIND);
				Log.e(TAG, "in BaseRemindActivity setupData() register cursor listen");
				Log.e("CMTAG", "in BaseRemindActivity setupData() register cursor listen");
			} else {
				Log.e(TAG, "in BaseRemindActivity setupData() remindDbLogic.getCursor() cursor = null.");
				Log.e("CMTAG", "in BaseRemindActivity setupData() remindDbLogic.getCursor() cursor = null.");
			}
			
			//使用List
			if (remindList == null) {
				// A null result becomes an empty list, so the hooks and setSelection receive a
				// list.
				remindList = new ArrayList<Remind>();
			}
			
			onDataReady(remindList);
			onPostDataAttached();
		} catch(Exception e){
			Log.d(TAG, "in BaseRemindActivity setupData() 加载数据失败！") ;
			Log.d("CMTAG", "in BaseRemindActivity setupData() 加载数据失败！") ;
			e.printStackTrace();
		}
	}
	
	/**
	 * 数据初始化 
	 * @param list 
	 */
	protected void onDataReady(List<Remind> list) {
		//前置处理list数据方便其适配器使用
	}
	
	/**
	 * 在cursor 变化回调或其他业务引起数据发生变化的情况下，重新设置数据 
	 * @param list
	 */
	protected void onDataUpdated(List<Remind> list) {
		//更新list设置到适配器使用
	}

	/**
	 * 获取适配器，即关联数据与UI
	 * @return 适配器
	 */
	protected  BaseRemindAdapter getAdapter() {
		return null;
	}

	/**
	 * 获取对象listview
	 * @return listview
	 */
	protected ListView getListView() {
		return null; 
	}
	
	/**
	 * 匹配允许 ： 关联 数据所列表与适配器
	 */
	private void onPostDataAttached() {
		ListView listview = getListView();
		BaseRemindAdapter adapter  = getAdapter();
		if (listview != null && adapter != null) {
			listview.setAdapter(adapter);
			// Selects the last row, e.g. 12 reminds select position 11. This runs after every
			// reload, so the list jumps to its end each time.
			listview.setSelection(remindList.size() - 1);
			listview.setOnScrollListener(mScrollListener);
		}
	}
	
	/**
	 * 列表滚动监听，即滚动时作相关业务处理
	 */
	AbsListView.OnScrollListener mScrollListener =  new AbsListView.OnScrollListener() {
		
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			BaseRemindAdapter adapter = getAdapter();
			if (adapter != null) {
				// A fling marks the adapter busy; idle and touch scrolling clear the flag.
				switch (scrollState) {
				// 当不滚动时
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					adapter.setFlagBusy(false);
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					adapter.setFlagBusy(false);
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					adapter.setFlagBusy(true);
					break;
				default:
					break;
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

		}
	};

	protected void onDestroy() {
		super.onDestroy();
		// There is nothing to release when setup failed or no cursor was returned.
		if (cursor != null) {
			cursor.unregisterContentObserver(observer);
			cursor.close();
		}
		
		System.gc();
	}
	
	/**
	 * 获取列表滚动监听
	 * @return
	 */
	protected AbsListView.OnScrollListener getScrollListener() {
		// Returns the same listener that onPostDataAttached installs, so a subclass can attach the
		// same busy-flag handling elsewhere.
		return mScrollListener;
	}
	
	/**
	 * 当提醒数据库数据发生变化回调
	 */
	@Override
	public void onDataChange() {
		Cursor newCursor = remindDbLogic.getCursor();
		if (newCursor != null) {
			// The observer is registered on the new cursor before it leaves the old one, so it
			// stays attached. A null cursor leaves everything as it was.
			newCursor.registerContentObserver(observer);
			newCursor.setNotificationUri(getContentResolver(), RemindDBHandler.URI_TABLE_REMIND);
			cursor.unregisterContentObserver(observer);
			cursor.close();
			cursor = newCursor;
			// Clearing the old list empties it for any adapter still holding it, until
			// onDataUpdated hands over the reloaded list.
			if (remindList != null)
				remindList.clear();
			remindList = remindDbLogic.getAllRemind(senderId, senderType, receiverType, 1);
			if (remindList == null) {
				remindList = new ArrayList<Remind>();
			}
			
			onDataUpdated(remindList);
			onPostDataAttached();
		}
	}
}
