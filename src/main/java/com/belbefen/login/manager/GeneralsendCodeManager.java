/*
 * Sends a verification-code request to a caller-given URL as a multipart POST with the fields
 * mobile, verifycode, type and app_name. The request runs on a background thread, and the result
 * goes back to the SendCodeCallBackHandler passed to the constructor. On success it first resets
 * the stored login through GeneralManager.exitLogin, so the context given here must be an
 * Activity. If the handler is null, the outcome is only logged.
 */
package com.belbefen.login.manager;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.belbefen.login.constant.Constant;
import com.belbefen.login.handler.SendCodeCallBackHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;

/**
 *this class send check code  to  server
 */

public class GeneralsendCodeManager {
	String TAG = Constant.TAG ;
	public SendCodeCallBackHandler handler  ;
	public Context context = null ;
	/**
	 * 
	 * @param _handler
	 * @param _context
	 */
	public GeneralsendCodeManager ( SendCodeCallBackHandler _handler,Context _context){
		 super() ;
		 handler = _handler ;
		 context = _context ;
		 Log.d(TAG, "sendCodeManager  onCreate") ;
	}
/**
 * 
 * @param mobile
 * @param verifycode
 * @param type
 * @param url
 * @param appName
 * send kind check code to server 
 */
	public void sendRegisterCode(String mobile , String verifycode , String type ,final String url ,String appName ){
		// Returns at once, and the POST runs on a new thread. The outcome reaches the caller only
		// through handler as what 2305, with arg1 0 for HTTP 200 and -1 for any other status or a failed request.
		Log.d(TAG, "sendRegisterCode mobile="+mobile+"..type="+type+"..url="+url) ;
		// Anonymous classes can only capture final locals, so each parameter is copied into a
		// final variable for the thread body.
		final String _url = url ;
		final String _mobile = mobile ;
		final String _verifycode = verifycode ;
		final String _type = type ;
		final String _appName = appName ;
		new Thread() {
			
			@Override
			public void run() {
				// A new client is made for each request, and the finally block shuts its
				// connection manager down.
				HttpClient httpclient = new DefaultHttpClient();
				try {
					httpclient.getParams().setParameter(	CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
					HttpPost httppost = new HttpPost(_url);
					MultipartEntity entity = new MultipartEntity();					
					entity.addPart("mobile", new StringBody(_mobile));
					entity.addPart("verifycode", new StringBody(_verifycode));
					entity.addPart("type", new StringBody(_type));
					entity.addPart("app_name", new StringBody(_appName));
				
					
					httppost.setEntity(entity);
					
					HttpResponse response = httpclient.execute(httppost);	
					Log.d(TAG, "reCode........."+response.getStatusLine().getStatusCode());
					// Only an exact 200 counts as success. Any other status, such as 201 or 302,
					// takes the failure path.
					if (response.getStatusLine().getStatusCode() ==200) {						
						Log.d(TAG, "get checkCode OK    .....");
						// Runs on this background thread before the success message is posted, so
						// stored login state is already reset when the handler sees it.
						GeneralManager.exitLogin(context) ;
						if(handler != null)
						{
						Message msg = new Message();
						msg.what = 2305 ; 
						msg.arg1 = 0 ;						
						handler.sendMessage(msg) ;	
						}else{
							Log.d(TAG, "handler is null="+handler) ;
						}
					} else {
						Log.d(TAG, "get checkCode   FAIL    .....");
						sendFailMessage() ;
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					sendFailMessage() ;
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					sendFailMessage() ;
				} catch (IOException e) {
					e.printStackTrace();
					sendFailMessage() ;
				} finally {
					// Runs after success, after a non-200 status and after a caught exception
					// alike, releasing the connection in each case.
					httpclient.getConnectionManager().shutdown();
				}	
			}}.start() ;
		
	}

	/**
	 * Failure report. It uses the same what as success and tells them apart only by arg1, which is
	 * -1 here.
	 */
	private void sendFailMessage() {
		if(handler != null)
		{
		Message msg = new Message();
		msg.what = 2305 ; 
		msg.arg1 = -1 ;
		handler.sendMessage(msg) ;
		}else{
			Log.d(TAG, "handler is null="+handler) ;
		}
	}

}
