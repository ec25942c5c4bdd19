/*
 * Shows a dialog with its own header, an optional web page and an optional button row, and on
 * close asks the server whether the order was paid. addButton and setUrl prepare the body parts,
 * and show attaches them below the header, so both calls belong before show. The back icon and the
 * back key both call finish. Its progress callback onProcess runs queryPayStatus and posts the
 * boolean to mHandler, which dismisses the dialog and reports the result to the WebViewListener.
 */
package com.belbefen.paychannel.manager;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.login.manager.GeneralManager;
import com.belbefen.paychannel.jsonmodel.QryOrderStatusRespModel;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class WebViewDialog extends Dialog implements ProgressDialog.ProcessListener{

	/**
	 * Same values as Android's LayoutParams MATCH_PARENT (-1) and WRAP_CONTENT (-2); used for
	 * layout params and for the window size.
	 */
	private static final int FILL_PARENT = -1;
	private static final int WRAP_CONTENT = -2;
	/** 无支付结果 */
	public static final String RESULT_PAY_NO = "1";
	/** 支付成功 */
	public static final String RESULT_PAY_SUCCESS = "2";
	/** 订单取消 */
	public static final String RESULT_ORDER_CANCEL = "3";
	/** 订单未支付 */
	public static final String RESULT_PAY_LOADING = "4";

	private WebViewListener mListener;
	private LinearLayout mContent;
	private TextView mTitle;
	private LinearLayout mBottom;
	private WebView mWebView;
	private String mOrderId;
	private String mTransType;
	private String mStatusUrl;
	/**
	 * Built with the looper of the thread that creates the dialog, so dismiss and the listener
	 * callback run there whatever thread onProcess posts from; msg.obj must be a Boolean, and
	 * msg.what is not read.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			dismiss();
			if(mListener != null){
				mListener.onClick(mOrderId, mTransType, (Boolean) msg.obj);
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * listener must be non-null, since its header background, back icon and text color are read
	 * here; url is kept for queryPayStatus and is not loaded into the page.
	 */
	public WebViewDialog(Context context, String orderNo, String transType, String url, WebViewListener listener) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mListener = listener;
		mContent = new LinearLayout(getContext());
		mContent.setOrientation(LinearLayout.VERTICAL);
		mOrderId = orderNo;
		mTransType = transType;
		mStatusUrl = url;
		// 头部标题
		RelativeLayout top = new RelativeLayout(getContext());
		top.setBackgroundResource(mListener.getTopBackground());
		LinearLayout.LayoutParams tparams = new LinearLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT);
		top.setLayoutParams(tparams);
		// 添加返回按钮
		ImageView image = new ImageView(getContext());
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageResource(mListener.getBackBackground());
		RelativeLayout.LayoutParams iparams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		iparams.leftMargin = 8;
		iparams.addRule(RelativeLayout.CENTER_VERTICAL);
		image.setLayoutParams(iparams);
		// The back icon does not close the dialog directly; the dialog closes only once mHandler
		// gets the status result.
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top.addView(image);
		// 添加title
		mTitle = new TextView(getContext());
		mTitle.setTextSize(20);
		mTitle.setTextColor(mListener.getFontStyle());
		mTitle.setSingleLine();
		mTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		RelativeLayout.LayoutParams iparams1 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		// 80 px margins on both sides keep the centred title clear of the back icon, and long
		// titles are cut in the middle.
		iparams1.rightMargin = 80;
		iparams1.leftMargin = 80;
		iparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
		mTitle.setLayoutParams(iparams1);
		top.addView(mTitle);
		mContent.addView(top);
	}

	/**
	 * Returns this for chaining; background -1 keeps the platform button look, empty text leaves
	 * it unlabeled, and a null listener makes clicks do nothing.
	 */
	public WebViewDialog addButton(CharSequence text, int background, final OnClickListener listener) {
		if (mBottom == null) {
			mBottom = new LinearLayout(getContext());
			mBottom.setOrientation(LinearLayout.HORIZONTAL);
		}
		Button btn = new Button(getContext());
		if(background != -1){
			btn.setBackgroundResource(background);
		}
		if (!TextUtils.isEmpty(text)) {
			btn.setText(text);
		}
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT);
		params.rightMargin = 5;
		params.leftMargin = 5;
		// Equal weight 1 on every button splits the row evenly, with 5 px on each side.
		params.weight = 1;
		btn.setLayoutParams(params);
		mBottom.addView(btn);
		return this;
	}

	/**
	 * Each call builds a new WebView and starts loading at once; only the last one built before
	 * show is attached.
	 */
	public WebViewDialog setUrl(String url) {
		mWebView = new WebView(getContext());
		mWebView.getSettings().setSupportZoom(true);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				mTitle.setText(newProgress == 100 ? view.getTitle() : "加载中...");
				super.onProgressChanged(view, newProgress);
			}
		});
		mWebView.loadUrl(url);
		return this;
	}

	/**
	 * Both setTitle overloads do nothing: the window has no title feature, and the header shows
	 * the page title instead.
	 */
	@Override
	public void setTitle(CharSequence title) {

	}

	@Override
	public void setTitle(int titleId) {

	}

	@Override
	public void show() {
		if(mWebView != null){
			mContent.addView(mWebView);
		}
		if(mBottom != null){
			mContent.addView(mBottom);
		}
		setContentView(mContent);
		super.show();
		// Width follows the parent and height wraps the content, applied to the window once shown.
		getWindow().setLayout(FILL_PARENT, WRAP_CONTENT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// The back key is consumed and starts the status query instead of the default dismiss.
		if(keyCode == KeyEvent.KEYCODE_BACK ){
			finish();
			result = true;
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	private void finish() {
		ProgressDialog dialog = new ProgressDialog(getContext(), this);
		dialog.setMessage("请稍等...");
		dialog.show();
	}

	@Override
	public void onProcess(ProgressDialog dialog, Object obj) {
		boolean falg = queryPayStatus(mOrderId, mTransType);
		dialog.dismiss();
		Message msg = new Message();
		msg.what = 1;
		msg.obj = falg;
		mHandler.sendMessage(msg);
	}
	
	/**
	 * Returns true only if a response arrives, ret equals REQTURN_CODE and OrderStatus is "2", the
	 * value RESULT_PAY_SUCCESS also holds; e.g. a matching ret with OrderStatus "4" gives false,
	 * as does no response.
	 */
	public boolean queryPayStatus(String orderNo,String transType) {
		String toKen = GeneralManager.getToken();
		Map<String, String> param = new HashMap<String, String>();
		param.put("OrderID", orderNo);
		param.put("TransType", transType);
		param.put("token", toKen);
		
		QryOrderStatusRespModel model = (QryOrderStatusRespModel) XmlInterfManager.sendRequestBackJson(mStatusUrl, param, 0, QryOrderStatusRespModel.class);
		if (model != null) {
			System.out.println(">>>>>>>>>>>>>code:"+model.ret);
			if (model.data != null && model.data.QryOrderStatusResp != null) {
				System.out.println(">>>>>>>>>>>>>flag:"+model.data.QryOrderStatusResp.OrderStatus);
			}
		}
		return model!=null && model.ret == com.belbefen.xml.constant.Constant.REQTURN_CODE && "2".equals(model.data.QryOrderStatusResp.OrderStatus);
	}

	public interface OnClickListener {

		public int getBackground();

		public String getText();

		public void onClick(View v);

	}

	public interface WebViewListener {

		public int getTopBackground();

		public int getFontStyle();

		public int getBackBackground();

		public void onClick(String orderNo, String transType, boolean success);

	}

}
