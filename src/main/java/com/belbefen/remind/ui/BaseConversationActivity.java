/*
 * Base activity that loads the conversation list from the database and reloads it whenever the
 * conversation table changes. onCreate reads the receiver type and the dump flag from the intent.
 * onPostCreate then runs setupData, which rebuilds the conversations for that receiver type and
 * opens a cursor watched by a CursorObserver. It then passes the list to the subclass hooks and
 * attaches the subclass's adapter to its ListView. The observer calls onDataChange, which swaps in
 * a fresh cursor and list. Subclasses supply the list view, the adapter and the data hooks; the
 * defaults return null, so nothing is attached.
 */
package com.belbefen.remind.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.ListView;

import com.belbefen.dbpublic.conversation.handler.ConversationDBHandler;
import com.belbefen.remind.dao.ConversationDbLogic;
import com.belbefen.remind.dao.RemindDbLogic;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Conversation;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.logic.CursorObserver;
import com.belbefen.remind.logic.IDataChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类 页面 列表栏  会话列表
 * 
 */
public class BaseConversationActivity extends Activity implements IDataChangeListener{
	
	protected ConversationDbLogic conversationDBLogic = new ConversationDbLogic();
	protected List<Conversation> convList;
	/**
	 * Kept open only to receive change notifications. It is closed and replaced on each change and
	 * closed in onDestroy.
	 */
	Cursor cursor;
	CursorObserver observer;
	
	public static final String ARGU_RECEIVER_TYPE = "ARGU_RECEIVER_TYPE";
	public static final String ARGU_DUMP_REMIND = "ARGU_DUMP_REMIND";
	
	private static final String TAG = "BaseConversationActivity";
	/**
	 * When the intent sets ARGU_DUMP_REMIND, every stored Remind is written to the log during
	 * setup.
	 */
	private boolean shouldDump = false;
	/**
	 * Defaults to 1 when the intent carries no receiver type.
	 */
	protected int currReceiverType = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent it = getIntent();
		// Missing extras fall back to receiver type 1 and no dump.
		currReceiverType = it.getIntExtra(ARGU_RECEIVER_TYPE , 1);
		shouldDump = it.getBooleanExtra(ARGU_DUMP_REMIND, false);
		Log.d(TAG, "in BaseConversationActivity　onCreate() currReceiverType = " +
				currReceiverType + "shouldDump = " + shouldDump);
		Log.d("CMTAG", 	"in BaseConversationActivity　onCreate() currReceiverType = " +
				currReceiverType + "shouldDump = " + shouldDump);

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This runs after onCreate has fully returned, so the views and adapter a subclass creates
		// after its super.onCreate call already exist when getListView and getAdapter are called.
		setupData();
	}
	
	/**
	 * 加载会话列表数据
	 */
	private void setupData(){
		try {
			// Reminds are read here only to log their count and for the optional dump.
			List<Remind> temp = new RemindDbLogic(this).getAllRemind(null);
			if (temp != null && temp.size() !=0) {
				Log.d(TAG, "in BaseConversationActivity setupData() 已存在提醒数据！ remind.size() = " + temp.size());
				Log.d("CMTAG", "in BaseConversationActivity setupData() 已存在提醒数据！ remind.size() = " + temp.size());
				if (shouldDump) {
					dumpRemind(temp);
				}
			} else {
				Log.i(TAG, "in BaseConversationActivity setupData() 不存在提醒数据！");
				Log.i("CMTAG", "in BaseConversationActivity setupData() 不存在提醒数据！");
			}
			
			// Conversations are rebuilt for the current receiver type before the cursor and the
			// list are read, so both see the rebuilt rows.
			RemindHelper.rePrepareConversation(this, currReceiverType);			
			cursor = conversationDBLogic.getAll();
			
			if (cursor != null) {
				// new Handler() binds to the main thread's looper here, so onChange, and with it
				// onDataChange, runs on the UI thread.
				observer = new CursorObserver(new Handler(), this, TAG);
				cursor.registerContentObserver(observer);
				// The notification URI ties the cursor to changes in the conversation table, which
				// is what makes the registered observer fire.
				cursor.setNotificationUri(getContentResolver(), ConversationDBHandler.URI_TABLE_CONVERSATION);
				Log.i(TAG, "in BaseConversationActivity setupData() register cursor listen");
				Log.i("CMTAG", "in BaseConversationActivity setupData() register cursor listen");
			} else {
				Log.i(TAG, "in BaseConversationActivity setupData() conversationDBLogic.getAll() cursor = null.");
				Log.i("CMTAG", "in BaseConversationActivity setupData() conversationDBLogic.getAll() cursor = null.");
			}
			
			//使用List
			convList = conversationDBLogic.getAllList();
			// A null result becomes an empty list, so the hooks never receive null.
			if (convList == null) {
				convList = new ArrayList<Conversation>();
			}
			onDataReady(convList);
			onPostDataAttached();
		} catch(Exception e){
			// A failure anywhere above skips the remaining steps, so the hooks or the adapter
			// binding may not run.
			Log.d(TAG, "in BaseConversationActivity setupData() 初始化数据库操作失败") ;
			Log.d("CMTAG", "in BaseConversationActivity setupData() 初始化数据库操作失败") ;
			e.printStackTrace();
		}
	}
	
	private void dumpRemind(List<Remind> remindList) {
		for (int i = 0 ; i < remindList.size() ; i ++) {
			Remind remind = remindList.get(i);
			Log.i(TAG, "in BaseConversationActivity dumpRemind()  remind " + i + " : " + remind );
			Log.i("CMTAG", "in BaseConversationActivity dumpRemind()  remind " + i + " : " + remind );
		}
	}
	
	/**
	 * 数据初始化 
	 * @param list 
	 */
	protected void onDataReady(List<Conversation> list) {
	}
	
	/**
	 * 在cursor 变化回调或其他业务引起数据发生变化的情况下，重新设置数据 
	 * @param list
	 */
	protected void onDataUpdated(List<Conversation> list) {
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
		// Called after every load and every reload, so the adapter is set again each time. Nothing
		// happens unless a subclass overrides both getListView and getAdapter.
		ListView listview = getListView();
		BaseRemindAdapter adapter  = getAdapter();
		Log.i(TAG, " in BaseConversationActivity onPostDataAttached() match listview to adapter");
		Log.i(TAG, " in BaseConversationActivity onPostDataAttached() listview = " + listview + " adapter = " + adapter) ;
		Log.i("CMTAG", " in BaseConversationActivity onPostDataAttached() match listview to adapter");
		Log.i("CMTAG", " in BaseConversationActivity onPostDataAttached() listview = " + listview + " adapter = " + adapter) ;
		if (listview != null && adapter != null) {
			listview.setAdapter(adapter);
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
				// Only a fling marks the adapter busy; idle and touch scrolling clear the flag.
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
		// The cursor is null when setup failed or getAll returned null, and then there is nothing
		// to release.
		if (cursor != null) {
			cursor.unregisterContentObserver(observer);
			cursor.close();
		}
		
		System.gc();
	}

	@Override
	public void onDataChange() {
		// The observer is registered on the new cursor before it leaves the old one, so it stays
		// attached throughout. If getAll returns null, the old cursor and list are kept.
		Cursor newCursor = conversationDBLogic.getAll();
		if (newCursor != null) {
			newCursor.registerContentObserver(observer);
			newCursor.setNotificationUri(getContentResolver(), ConversationDBHandler.URI_TABLE_CONVERSATION);
			cursor.unregisterContentObserver(observer);
			cursor.close();
			cursor = newCursor;
			
			// The old list is emptied before it is replaced, so an adapter still holding it shows
			// no rows until onDataUpdated passes the new list.
			if (convList != null)
				convList.clear();
			convList = conversationDBLogic.getAllList();
			if (convList == null) {
				convList = new ArrayList<Conversation>();
			}
			
			onDataUpdated(convList);
			onPostDataAttached();
		}
	}
}
