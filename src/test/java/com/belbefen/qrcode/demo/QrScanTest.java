/*
 * Sends a QR code through the scanning path. The demo screen's button starts CaptureActivity. The
 * test fires the preview surface callbacks, draws a QR code at the camera's preview size into an
 * NV21 frame, and passes that frame to the camera's preview callback. Afterwards the demo screen's
 * status and resolved fields show the parsed tags. A second test calls QrScanResolve.startResolve
 * directly on a shorter string.
 */
package com.belbefen.qrcode.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.belbefen.qrcode.R;
import com.belbefen.qrcode.scan.logic.QrScanResolve;
import com.belbefen.qrcode.scan.ui.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

	@Test
	public void scannedPreviewFrameReachesTheScreenAsVariableProps() throws Exception {
		TestQrScanActivity screen = Robolectric.buildActivity(TestQrScanActivity.class).setup().get();
		screen.findViewById(R.id.btnScan).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());

		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
		// the host creates the preview surface, then the camera hands over one frame showing the code
		SurfaceView preview = (SurfaceView) capture.findViewById(R.id.qr_preview_view);
		// Robolectric never creates the surface, so calling each registered surfaceCreated
		// callback is what runs the activity's own setup for a created surface.
		for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceCreated(preview.getHolder());
		}
		// Reads the activity's private camera field so that its parameters and preview callback
		// can be reached.
		Camera camera = ReflectionHelpers.getField(capture, "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Encoding at exactly the preview width and height makes each matrix cell one pixel. The
		// UTF-8 hint is what keeps the Chinese text intact.
		BitMatrix matrix = new QRCodeWriter().encode("xq=#1#2#3#4#5#{40:小王餐厅;41:南山店;20:7;}#V#", BarcodeFormat.QR_CODE, size.width, size.height,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
		// For a 640×480 preview this is 307200 luminance bytes plus 153600 chroma bytes, 460800 in
		// all.
		byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: the luminance plane, then chroma
		// Chroma at 128 carries no colour. The luminance bytes are overwritten below.
		Arrays.fill(frame, (byte) 128);
		for (int i = 0; i < size.width * size.height; i++) {
			// Pixel i sits at x = i % width and y = i / width. Set modules become 0 (black) and
			// the rest 255 (white).
			frame[i] = matrix.get(i % size.width, i / size.width) ? 0 : (byte) 255;
		}
		shadowOf(camera).invokePreviewCallback(frame);
		// Waits at most 100 × 20 ms for the capture screen to finish after decoding.
		for (int i = 0; i < 100 && !capture.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertTrue(capture.isFinishing());
		assertEquals("当前状态：　解析成功！", ((TextView) screen.findViewById(R.id.statusTv)).getText().toString());
		String resolved = ((TextView) screen.findViewById(R.id.resolvedTv)).getText().toString();
		assertTrue(resolved, resolved.contains("tag = 40 , value = 小王餐厅"));
		assertTrue(resolved, resolved.contains("tag = 20 , value = 7"));
	}

	@Test
	public void codeWithoutItsCheckPartIsNotResolved() {
		// Compared with the scanned text, this string lacks the tag 41 entry and the trailing "V#"
		// segment, and it resolves to null.
		assertNull(QrScanResolve.startResolve("xq=#1#2#3#4#5#{40:小王餐厅;20:7;}#"));
	}
}
