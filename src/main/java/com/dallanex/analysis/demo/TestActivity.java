/*
 * Demo screen that drives the CreditCardSdk reporting calls. onCreate starts a tracker and wires
 * eight buttons, and each click sends one kind of report. onResume and onPause report the
 * lifecycle and ask for a log upload. The context field is set in onCreate before any SDK call,
 * and every other method reads it, so initTracker and the click handler depend on onCreate having
 * run first.
 */
package com.dallanex.analysis.demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.belbefen.gouxiangle.R;
import com.dallanex.creditcard.android.CreditCardSdk;

/**
 * 测试Activity，通过各按钮调用统计接口
 */
public class TestActivity extends Activity implements View.OnClickListener{

	Button musicButton;
	Button pageButton;
	Button eventButton;
	Button eventLabelButton;
	Button errorButton;
	Button errorNameButton;
	Button infoButton;
	Button logButton;
	
	private Context context;

	/**
	 * Finds the eight buttons in the layout set by onCreate and routes all their clicks to
	 * onClick. It must run after setContentView, otherwise findViewById returns null and
	 * setOnClickListener throws.
	 */
	private void bindButtons() {
		musicButton = (Button)findViewById(R.id.button1);
		pageButton = (Button)findViewById(R.id.button2);
		eventButton = (Button)findViewById(R.id.button3);
		eventLabelButton = (Button)findViewById(R.id.button5);
		errorButton = (Button)findViewById(R.id.button4);
		errorNameButton = (Button)findViewById(R.id.button6);
		infoButton = (Button)findViewById(R.id.button7);
		logButton = (Button)findViewById(R.id.button8);
		
		musicButton.setOnClickListener(this);
		pageButton.setOnClickListener(this);
		eventButton.setOnClickListener(this);
		eventLabelButton.setOnClickListener(this);
		errorButton.setOnClickListener(this);
		errorNameButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);
		logButton.setOnClickListener(this);
	}

	/**
	 * Gets the SDK instance for this context with fixed app and terminal identifiers and starts
	 * it. It reads the context field, so it must follow the assignment in onCreate.
	 */
	private void initTracker() {
        CreditCardSdk tracker = CreditCardSdk.getInstance(context, "100000_1_1", "TerminalId");
        tracker.start();
    }
	
	/**
	 * Dispatches on the view id, not on the button fields. button4 sends the plain error report
	 * and button5 the labelled event, so the ids do not follow the field order. An unknown id
	 * sends nothing.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.button1){
			CreditCardSdk.onPageStart(context, TestActivity.class);
		}else if(v.getId() == R.id.button2){
			CreditCardSdk.onPageEnd(context, TestActivity.class);
		}else if(v.getId() == R.id.button3){
			CreditCardSdk.onEvent(context, TestActivity.class, "eventId");
		}else if(v.getId() == R.id.button5){
			CreditCardSdk.onEventWithLabel(context, TestActivity.class, "eventId", "lable");
		}else if(v.getId() == R.id.button4){
			CreditCardSdk.reportError(context, "错误信息");
		}else if(v.getId() == R.id.button6){
			CreditCardSdk.reportErrorWithPage(context, "错误信息", TestActivity.class.getSimpleName());
		}else if(v.getId() == R.id.button7){
			CreditCardSdk.sendDeviceInfo(context);
		}else if(v.getId() == R.id.button8){
			CreditCardSdk.uploadLogs(context);
		}
	}

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail_item_layout);
        // Stored before initTracker because that call reads this field.
        context = this;
        
        initTracker();
        bindButtons();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	// Reports the pause before asking for a log upload, then shows a long toast. onResume
    	// keeps the same order with its resume report.
    	CreditCardSdk.onPause(context);
    	CreditCardSdk.uploadLogs(context);
    	
    	Toast.makeText(context, "Acivity退出", Toast.LENGTH_LONG).show();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	CreditCardSdk.onResume(context);
    	CreditCardSdk.uploadLogs(context);
    	
    	Toast.makeText(context, "Acivity进入", Toast.LENGTH_LONG).show();
    }
}
