/*
 * Callback for scan outcomes; codes are 0 success, 1 failure, -1 cancel.
 */
package com.belbefen.qrcode.scan.logic;

import com.belbefen.qrcode.scan.domain.QrProperty;

public interface QrScanHandler {
	int RC_SCAN_OK = 0;
	int RC_SCAN_FAIL = 1;
	int RC_SCAN_CANCEL = -1;
	
	void onDeteced(int ResultCode, String credit, QrProperty result);
}
