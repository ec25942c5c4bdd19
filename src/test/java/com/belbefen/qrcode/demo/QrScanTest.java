package com.belbefen.qrcode.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.belbefen.qrcode.R;
import com.belbefen.qrcode.scan.ui.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

	@Test
	public void scannedQrImageReachesTheScreenAsVariableProps() throws Exception {
		TestQrScanActivity screen = Robolectric.buildActivity(TestQrScanActivity.class).setup().get();
		screen.findViewById(R.id.btnScan).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());

		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
		BitMatrix matrix = new QRCodeWriter().encode("xq=#1#2#3#4#5#{40:小王餐厅;41:南山店;20:7;}#V#", BarcodeFormat.QR_CODE, 240, 240,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
		int[] pixels = new int[240 * 240];
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = matrix.get(i % 240, i / 240) ? 0xff000000 : 0xffffffff;
		}
		assertTrue(capture.decodeBitmap(Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888)));

		assertTrue(capture.isFinishing());
		assertEquals("当前状态：　解析成功！", ((TextView) screen.findViewById(R.id.statusTv)).getText().toString());
		String resolved = ((TextView) screen.findViewById(R.id.resolvedTv)).getText().toString();
		assertTrue(resolved, resolved.contains("tag = 40 , value = 小王餐厅"));
		assertTrue(resolved, resolved.contains("tag = 20 , value = 7"));
	}
}
