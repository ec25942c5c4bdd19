/*
 * Scans a QR code from the camera preview and reports the outcome once through a static callback.
 * initScan must be called before launch so the credit and handler are set. onResume opens the
 * camera and a decode HandlerThread, and the preview starts once both the camera and the surface
 * exist. Each frame is requested with a one-shot callback and decoded on the background thread,
 * and the result is posted to the main looper. A failed decode re-arms the callback; a success
 * resolves the text and finishes. onPause releases the camera and stops the decode thread.
 */
package com.belbefen.qrcode.scan.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbefen.qrcode.R;
import com.belbefen.qrcode.scan.decoding.DecodeConstant;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.logic.QrScanHandler;
import com.belbefen.qrcode.scan.logic.QrScanResolve;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码扫描界面：摄像头预览帧用zxing解码，解析结果通过QrScanHandler返回后关闭
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback, Handler.Callback {
	private static final String TAG = CaptureActivity.class.getSimpleName();

	/**
	 * Static so initScan can set them before the activity exists; they keep their values across
	 * scans until overwritten.
	 */
	private static String credit;
	private static QrScanHandler scanHandler;

	private SurfaceView surfaceView;
	private TextView statusTv;
	private boolean hasSurface = false;
	/**
	 * Set by the first deliver, so a back press and a decode result cannot both reach the
	 * callback.
	 */
	private boolean finished = false;
	private Camera camera;
	private HandlerThread decodeThread;
	private Handler decodeHandler;		//解码线程
	/**
	 * Uses this activity as its callback, so handleMessage serves both the main thread and the
	 * decode thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper(), this);

	/**
	 * 扫描前设置调用方标识和结果回调
	 */
	public static void initScan(String credit, QrScanHandler handler) {
		CaptureActivity.credit = credit;
		CaptureActivity.scanHandler = handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_capture_layout);
		surfaceView = (SurfaceView) findViewById(R.id.qr_preview_view);
		statusTv = (TextView) findViewById(R.id.qr_status_tv);
		surfaceView.getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh decode thread is made on each resume, because onPause quits the previous one.
		decodeThread = new HandlerThread("QrDecode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper(), this);
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			Log.e(TAG, "open camera failed: " + e);
			camera = null;
		}
		// If the surface survived the pause, preview restarts here; otherwise surfaceCreated
		// starts it once the surface exists.
		if (camera == null) {
			statusTv.setText(R.string.qr_capture_no_camera);
		} else if (hasSurface) {
			startPreview(surfaceView.getHolder());
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The one-shot callback is cleared before stopping, so no further frame is requested
			// from this camera.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		// quit drops pending decode messages; a DECODE already running still finishes and posts
		// its result to the main handler.
		decodeThread.quit();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Reports a cancel before finishing; this is ignored if a result was already delivered.
		deliver(QrScanHandler.RC_SCAN_CANCEL, null);
		super.onBackPressed();
	}

	/**
	 * 预览View；子类可把它放到自己的布局中
	 */
	protected SurfaceView getSurfaceView() {
		// Detaches the view from its current parent so a caller can add it to another layout
		// without it having two parents.
		if (surfaceView.getParent() != null) {
			((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
		}
		return surfaceView;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against starting the preview twice for the same surface.
		if (!hasSurface) {
			hasSurface = true;
			startPreview(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	private void startPreview(SurfaceHolder holder) {
		if (camera == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
			// Asks for exactly one frame; further frames are requested only after a failed decode.
			camera.setOneShotPreviewCallback(this);
		} catch (IOException e) {
			Log.e(TAG, "start preview failed: " + e);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The preview size is read on every frame so the decoder knows the width and height of the
		// raw YUV buffer.
		Camera.Size size = camera.getParameters().getPreviewSize();
		decodeHandler.obtainMessage(DecodeConstant.DECODE, size.width, size.height, data).sendToTarget();
	}

	/**
	 * DECODE 在解码线程中执行，DECODE_SUCCEEDED / DECODE_FAILED 回到主线程
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case DecodeConstant.DECODE:
			// The crop is the whole frame: left and top are 0, width and height come from arg1 and
			// arg2, and the image is not mirrored.
			String text = decode(new PlanarYUVLuminanceSource((byte[]) msg.obj, msg.arg1, msg.arg2, 0, 0, msg.arg1, msg.arg2, false));
			// Posts to the main thread; null text means no code was found in this frame.
			mainHandler.obtainMessage(text != null ? DecodeConstant.DECODE_SUCCEEDED : DecodeConstant.DECODE_FAILED, text).sendToTarget();
			break;
		case DecodeConstant.DECODE_SUCCEEDED:
			handleDecodedText((String) msg.obj);
			break;
		case DecodeConstant.DECODE_FAILED:
			// 未识别，等待下一帧
			if (camera != null) {
				camera.setOneShotPreviewCallback(this);
			}
			break;
		default:
			// Unknown message codes are left unhandled for the looper.
			return false;
		}
		return true;
	}

	private static String decode(LuminanceSource source) {
		// TRY_HARDER spends more time per frame for accuracy, and the payload is read as UTF-8.
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		try {
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
		} catch (ReaderException e) {
			// Any reader failure, whether not found, checksum or format, counts as no result, so
			// the next frame is tried.
			return null;
		}
	}

	private void handleDecodedText(String text) {
		Log.d(TAG, "decoded: " + text);
		QrProperty prop = QrScanResolve.startResolve(text);
		// A null from the resolver is reported as a scan failure; the activity finishes either
		// way.
		deliver(prop != null ? QrScanHandler.RC_SCAN_OK : QrScanHandler.RC_SCAN_FAIL, prop);
		finish();
	}

	private void deliver(int resultCode, QrProperty prop) {
		// 每次扫描只回调一次
		if (!finished) {
			finished = true;
			if (scanHandler != null) {
				// The credit given to initScan is passed back unchanged with every result code.
				scanHandler.onDeteced(resultCode, credit, prop);
			}
		}
	}
}
