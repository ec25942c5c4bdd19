/*
 * Shows a pushed event as a two-button prompt built from the intent extras "eventData", "title"
 * and "message". onCreate fills the layout and picks the buttons by event id. Confirming hands the
 * event to EventIntentFactory, which builds the target page's intent, and cancelling just closes
 * the prompt. The eventData field is set in onCreate and read later by openEventPage, so it must
 * be in place before any click. setupViews repeats the onCreate setup apart from setContentView,
 * so it needs the layout to be set first.
 */
package com.belbefen.gouxiangle.jpush.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.jpush.domain.EventData;

import unnamed.EventIntentFactory;
import unnamed.FinishClickListener;

public class EventRecieverActivity extends BaseActivity  implements View.OnClickListener{
	private TextView titleText,messageText;
	private EventData eventData;
	private void setupViews(){

		eventData = (EventData) getIntent().getSerializableExtra("eventData");
		String title = getIntent().getStringExtra("title");
		String message = getIntent().getStringExtra("message");
		
		findViewById(R.id.remind_notify_dialog_sure_btn).setOnClickListener(this);
		findViewById(R.id.remind_notify_dialog_cancel_btn).setOnClickListener(this);
		titleText =  (TextView) findViewById(R.id.remind_reciever_title);
		messageText= (TextView) findViewById(R.id.remind_reciever_dialog_msg);
		titleText.setText(title);
		messageText.setText(message);
		// Same single-button rule as in onCreate; see the note there.
		if(eventData.getEvent_id()==1004||eventData.getEvent_id()==1006||eventData.getEvent_id()==1051
				||eventData.getEvent_id()==1061){
			Button b = (Button) findViewById(R.id.remind_notify_dialog_sure_btn);
			b.setText("确定");
			findViewById(R.id.remind_notify_dialog_cancel_btn).setVisibility(View.GONE);
			FinishClickListener lis = new FinishClickListener(this);
			b.setOnClickListener(lis);
			
		}
		//催支付，在此设置2个btn文字
		if(eventData.getEvent_id()==1002){
			((Button) findViewById(R.id.remind_notify_dialog_sure_btn)).setText("立即付款");
			((Button) findViewById(R.id.remind_notify_dialog_cancel_btn)).setText("稍后付款");
		}

	}
	
	/**
	 * Forwards the original title and message to the target page so it can show them, then
	 * finishes so the prompt is not left under the opened page.
	 */
	private void openEventPage(){
		Intent intent = EventIntentFactory.buildIntentForEvent(EventRecieverActivity.this, eventData);
		intent.putExtra("title", getIntent().getStringExtra("title"));
		intent.putExtra("message", getIntent().getStringExtra("message"));
		startActivity(intent);
		finish();
	}
	@Override
	public void onClick(View v) {
		// Only the two dialog buttons are registered with this listener; any other id falls to
		// default and does nothing.
		switch(v.getId()){
		case R.id.remind_notify_dialog_sure_btn:
			openEventPage();
			break;
		case R.id.remind_notify_dialog_cancel_btn:
			finish();
			break;
		default:
			break;
		}
	}	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_notify_layout);
		// The launching intent must carry a Serializable EventData under "eventData", because the
		// id checks below call getEvent_id on it directly.
		eventData = (EventData) getIntent().getSerializableExtra("eventData");
		String title = getIntent().getStringExtra("title");
		String message = getIntent().getStringExtra("message");
		
		findViewById(R.id.remind_notify_dialog_sure_btn).setOnClickListener(this);
		findViewById(R.id.remind_notify_dialog_cancel_btn).setOnClickListener(this);
		titleText =  (TextView) findViewById(R.id.remind_reciever_title);
		messageText= (TextView) findViewById(R.id.remind_reciever_dialog_msg);
		titleText.setText(title);
		messageText.setText(message);
		// For ids 1004, 1006, 1051 and 1061 the prompt becomes a single OK button. Cancel is
		// hidden, and the sure button's listener is replaced by a FinishClickListener. Because
		// setOnClickListener keeps only the last listener, onClick never sends these ids to
		// openEventPage.
		if(eventData.getEvent_id()==1004||eventData.getEvent_id()==1006||eventData.getEvent_id()==1051
				||eventData.getEvent_id()==1061){
			Button b = (Button) findViewById(R.id.remind_notify_dialog_sure_btn);
			b.setText("确定");
			findViewById(R.id.remind_notify_dialog_cancel_btn).setVisibility(View.GONE);
			FinishClickListener lis = new FinishClickListener(this);
			b.setOnClickListener(lis);
			
		}
		//催支付，在此设置2个btn文字
		if(eventData.getEvent_id()==1002){
			((Button) findViewById(R.id.remind_notify_dialog_sure_btn)).setText("立即付款");
			((Button) findViewById(R.id.remind_notify_dialog_cancel_btn)).setText("稍后付款");
		}
	}
}
