/*
 * Demo screen that starts a scan from a button and shows the outcome. The click calls
 * QrScan.startQrScan with this activity as both the launching context and the QrScanHandler. The
 * outcome comes back through onDeteced, which writes the status and, on success, the multi-line
 * QrProperty text.
 */
package com.belbefen.qrcode.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.qrcode.R;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.logic.QrScan;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

public class TestQrScanActivity extends Activity implements QrScanHandler {
	TextView statusTv;
	TextView resolvedTv;
	TextView rawTv;
	Button btnScan;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_qr_scan_layout);
		setupView();
	}

	private void setupView(){
		btnScan = (Button) findViewById(R.id.btnScan);
		btnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QrScan.startQrScan(TestQrScanActivity.this,"credit", TestQrScanActivity.this);
			}
		});
		
		statusTv = (TextView) findViewById(R.id.statusTv);
		resolvedTv = (TextView) findViewById(R.id.resolvedTv);
	}
	@Override
	public void onDeteced(int ResultCode, String credit,
			QrProperty result) {
		if (ResultCode == RC_SCAN_OK){
			statusTv.setText("当前状态：　解析成功！");
			resolvedTv.setText(result.toString());
		}else {
			// RC_SCAN_FAIL, RC_SCAN_CANCEL and any other code end here, leaving resolvedTv
			// unchanged.
			statusTv.setText("当前状态：　解析失败！");
		}
	}

}
