/*
 * Demo screen that reuses CaptureActivity's preview inside its own layout and shows decode
 * outcomes. onCreate inflates the layout and looks up the views. onResume adds the surface view
 * from CaptureActivity to scanLlay, and onDeteced writes a success or failure status.
 */
package com.belbefen.qrcode.demo;

import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.qrcode.R;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.logic.QrScanHandler;
import com.belbefen.qrcode.scan.ui.CaptureActivity;

public class TestExtendQrScanActivity extends CaptureActivity implements QrScanHandler{
	TextView statusTv;
	TextView resolvedTv;
	TextView rawTv;
	Button btnScan;
	LinearLayout scanLlay;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.test_qr_scan_layout);
	    setupView();
	}
	
	private void setupView(){
		scanLlay = (LinearLayout) findViewById(R.id.scanLlay);
		statusTv = (TextView) findViewById(R.id.statusTv);
		resolvedTv = (TextView) findViewById(R.id.resolvedTv);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		SurfaceView sv = super.getSurfaceView();
		// scanLlay is assigned in onCreate, which runs before the first onResume, so it is set
		// here.
		scanLlay.addView(sv);
	}
	
	@Override
	public void onDeteced(int ResultCode, String credit,
			QrProperty result) {
		if (ResultCode == RC_SCAN_OK){
			statusTv.setText("当前状态：　解析成功！");
			resolvedTv.setText(result.toString());
		}else {
			// Any code other than RC_SCAN_OK lands here; resolvedTv keeps its previous text.
			statusTv.setText("当前状态：　解析失败！");
		}
	}

}
