/*
 * Talks to a backend in two ways: XML messages described in an asset file, and plain GET/POST
 * calls whose JSON reply is turned into an object. initXmlInterfManager must run first, since it
 * stores the context, base URL and asset text in static fields that sendMessage and getXmlReq
 * read. It also clears the shared cookie store. A successful GET to the login-token path fills
 * that store, and each later GET or POST sends those cookies. Each answered request is logged and
 * saved through HttpLogDao.
 */
package com.belbefen.xml.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.belbefen.db.xmllog.HttpLogDBHelper;
import com.belbefen.db.xmllog.HttpLogDao;
import com.belbefen.db.xmllog.HttpLogInfo;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.domain.MessageInfo;
import com.belbefen.xml.domain.XmlReq;
import com.belbefen.xml.domain.XmlReqBody;
import com.belbefen.xml.domain.XmlReqHeader;
import com.belbefen.xml.handler.CustomHandler;
import com.belbefen.db.handler.CustomSAXParserWarpper;
import com.belbefen.xml.handler.MessageHandler;
import com.belbefen.xml.http.SimpleXmlHttpHelpler;

import dalvik.system.PathClassLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;

/**
 * xml互动
 */
public final class XmlInterfManager {
	/** 记录成员变量，load时赋值，request时用到 */
	private static String xmlData;
	private static String reqUrl;
	private static Context context;

	private static String TAG = Constant.TAG;
	private static String TSM_VERSION = "2.0";// 版本号
	private static String TSM_TEST_FLAG = "0";

	/**
	 * Shared by every request in the process. Filled only by getRequest, and emptied again by
	 * initXmlInterfManager.
	 */
	private static CookieStore cookieStore = null;

	private XmlInterfManager() {
	}

	/**
	 * 初始化xml互动管理器，
	 * 
	 * @param c
	 *            应用上下文
	 * @param url
	 *            请求接口
	 * @param fileName
	 *            xml文件名称
	 * @throws IOException
	 *             读取文件失败
	 */
	public static void initXmlInterfManager(Context c, String url,
			String fileName) throws IOException {
		// Clearing the cookies here means a new login-token GET is needed before later calls carry
		// a session.
		cookieStore = null;
		context = c;
		reqUrl = url;
		AssetManager assetManager = c.getResources().getAssets();
		InputStream in = assetManager.open(fileName);
		StringBuffer xml = new StringBuffer();
		try {
			// Decodes with the platform default charset and reads in chunks of up to 102,400 chars
			// until end of stream. The finally block closes the stream even when a read fails.
			InputStreamReader reader = new InputStreamReader(in);
			char[] b = new char[1024 * 100];
			int len = 0;
			while ((len = reader.read(b)) != -1) {
				xml.append(b, 0, len);
			}
		} finally {
			in.close();
		}
		xmlData = xml.toString().trim();
		Log.d(TAG, "请求接口文件数据   = " + xmlData);

	}

	/**
	 * 发送xml互动请求
	 * 
	 * @param messageName
	 *            消息名称
	 * @param reqBody
	 *            请求体
	 * @param token
	 *            认证令牌
	 * @param requestMethod
	 *            请求方式 get or post
	 * @return 处理后数据
	 */
	public static Object sendMessage(String messageName, XmlReqBody reqBody,
			String token, int requestMethod)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception {
		// Scans the stored asset XML for the entry named messageName. The MessageInfo found there
		// supplies the handler class name (getProcess) and the path appended to reqUrl
		// (getAddress).
		MessageHandler handler = new MessageHandler(messageName);
		CustomSAXParserWarpper.parse(
				new InputSource(new StringReader(xmlData)), handler);
		MessageInfo mi = (MessageInfo) handler.getResult();

		if (mi == null) {
			Log.d(TAG, "req xml data parser error ,can not find messageName...");
			return null;
		}
		/**
		 * 此处通过反射调用的方式，要根据项目中调用自己的项目名称
		 */
		PathClassLoader loader = new PathClassLoader("/data/app/"
				+ context.getPackageName() + "-1.apk",
				XmlInterfManager.class.getClassLoader());
		Class<?> classBussiness = loader.loadClass(mi.getProcess());

		CustomHandler bussinessHandler = (CustomHandler) classBussiness
				.newInstance();
		SimpleXmlHttpHelpler xmlHttpHelpler = new SimpleXmlHttpHelpler(
				getXmlReq(reqBody, token, messageName), reqUrl
						+ mi.getAddress(), bussinessHandler, requestMethod);
		// 设置等待时间
		xmlHttpHelpler.setConnectionTime(30 * 1000);
		Object t = xmlHttpHelpler.sendRequest();
		// A null result triggers exactly one more identical request, and a second null is returned
		// as is.
		if (t == null) {
			t = xmlHttpHelpler.sendRequest();
		}
		return t;
	}

	/**
	 * 发送json请求
	 * 
	 * @param url
	 *            请求的url
	 * @param param
	 *            请求的参数
	 * @param reqMethod
	 *            1为post，其它为get
	 * @param c
	 *            结果转换的类型
	 */
	public static Object sendRequestBackJson(String url,
			Map<String, String> param, int reqMethod, Class<?> c) {
		String json = null;
		// Only 1 selects POST, and every other value uses GET. When the request returns null, no
		// conversion is tried and null is returned.
		if (reqMethod == 1) {
			json = postRequest(url, param);
		} else {
			json = getRequest(url, param);
		}
		Object obj = null;
		if (json != null) {
			obj = JsonUtil.simpleJsonToObject(json, c);
		}
		return obj;
	}

	/**
	 * 通过get方式对后台进行数据的请求
	 * 
	 * @param url
	 *            请求的url
	 * @return 返回从后台服务器获得的数据
	 */
	private static String getRequest(String url, Map<String, String> param) {
		StringBuffer str = new StringBuffer();
		str.append(url);
		// The query is built from the map in its iteration order, and values are encoded with the
		// one-argument URLEncoder.encode. A null value gives "key=". For example, ".../list" with
		// {a:"x y"} becomes ".../list?a=x+y".
		if (!url.endsWith("?") && param != null && !param.isEmpty()) {
			str.append("?");
		}
		int indext = 0;
		if (param != null && !param.isEmpty()) {
			for (String key : param.keySet()) {
				if (indext == 0) {
					str.append(key
							+ "="
							+ (param.get(key) == null ? ""
									: URLEncoder.encode(param.get(key))));
				} else {
					str.append("&"
							+ key
							+ "="
							+ (param.get(key) == null ? ""
									: URLEncoder.encode(param.get(key))));
				}
				indext++;
			}
		}
		String requestUrl = str.toString().trim();
		Log.d(TAG, "json get request url=" + url);
		String result = null;
		HttpGet httpGet = new HttpGet(requestUrl);
		HttpResponse httpResponse;
		DefaultHttpClient client = new DefaultHttpClient();
		// Without stored cookies, the request still goes out but carries no session.
		if (cookieStore != null) {
			client.setCookieStore(cookieStore);
		} else {
			Log.d(TAG, "cookieStore is null request url=" + requestUrl);
		}
		try {
			httpResponse = client.execute(httpGet);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				// Only a 200 reply to a URL containing "/account/login/token" replaces the shared
				// cookie store. Other GETs reuse that store but never change it.
				if (requestUrl.contains("/account/login/token")) {
					Log.d(TAG, "cookieStore is null....");
					cookieStore = client.getCookieStore();
				}
				Log.d(TAG, "cookieStore=" + cookieStore);
				String json = EntityUtils.toString(httpResponse.getEntity());
				result = json;
				Log.d(Constant.TAG, requestUrl + "\n===================\n" + json);
				// The log key is the URL's last 10 characters, so the URL must be at least 10
				// characters long. A shorter URL throws StringIndexOutOfBoundsException, which
				// these catch blocks do not catch.
				new HttpLogDao(HttpLogDBHelper.context)
						.saveLog(new HttpLogInfo(url.substring(
								url.length() - 10, url.length()), requestUrl
								+ "\n===================\n" + json));
			} else {
				Log.d(Constant.TAG, requestUrl + "\n===================\n retCode="
						+ httpResponse.getStatusLine().getStatusCode());
				new HttpLogDao(HttpLogDBHelper.context)
						.saveLog(new HttpLogInfo(url.substring(
								url.length() - 10, url.length()), url
								+ "\n===================\n retCode="
								+ httpResponse.getStatusLine().getStatusCode()));
			}
		} catch (ClientProtocolException e) {
			Log.d(TAG, "json get request ClientProtocolException");
			e.printStackTrace();
		} catch (IOException e) {
			Log.d(TAG, "json get request IOException");
			e.printStackTrace();
		} finally {
			// A new client is built and shut down on each call, so only the cookie store carries
			// over between requests.
			client.getConnectionManager().shutdown();
		}

		// null means a non-200 status or a caught protocol or IO error. The body is returned only
		// for 200.
		return result;
	}

	/**
	 * 通过post方式对后台进行数据的请求
	 * 
	 * @param url
	 *            请求的url
	 * @param param
	 *            请求的参数
	 * @return 返回从后台服务器获得的数据
	 */
	private static String postRequest(String url, Map<String, String> param) {
		String str = "";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (param != null && !param.isEmpty()) {
			for (String key : param.keySet()) {
				params.add(new BasicNameValuePair(key, param.get(key)));
				// str is used only for the log. It holds one "key-->value" line per parameter.
				str += key + "-->" + param.get(key) + "\n";
			}
		}
		String result = null;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			// Parameters are form-encoded as UTF-8. A null map or an empty map sends an empty
			// body.
			UrlEncodedFormEntity httpEntity = new UrlEncodedFormEntity(params, "utf-8");
			HttpPost httpPost = new HttpPost(url);
			httpPost.setEntity(httpEntity);
			if (cookieStore != null) {
				Log.d(TAG, "set cookieStore=" + cookieStore);
				client.setCookieStore(cookieStore);
			} else {
				Log.d(TAG, "cookieStore is null request url=" + url);
			}
			HttpResponse httpResponse = client.execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String json = EntityUtils.toString(httpResponse.getEntity());
				result = json;
				Log.d(Constant.TAG,
						url + "\n" + str + "\n===============\n" + json);
				new HttpLogDao(HttpLogDBHelper.context)
						.saveLog(new HttpLogInfo(url.substring(
								url.length() - 10, url.length()), url
								+ "\n===============" + str + "\n" + json));
			} else {
				Log.d(Constant.TAG, url + "\n================\n retCode="
						+ httpResponse.getStatusLine().getStatusCode());
				new HttpLogDao(HttpLogDBHelper.context)
						.saveLog(new HttpLogInfo(url.substring(
								url.length() - 10, url.length()), url
								+ "\n================\n retCode="
								+ httpResponse.getStatusLine().getStatusCode()));
			}
		} catch (UnsupportedEncodingException e) {
			Log.d(TAG, "json post request UnsupportedEncodingException");
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			Log.d(TAG, "json post request ClientProtocolException");
			e.printStackTrace();
		} catch (IOException e) {
			Log.d(TAG, "json post request IOException");
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}

		// POST replies never change the cookie store. null means a non-200 status or a caught
		// error.
		return result;
	}

	/**
	 * 构建xml请求体，注入token，传消息体
	 */
	private static XmlReq getXmlReq(XmlReqBody reqBody, String token,
			String messageName) {
		// Every header field is filled here. TransactionID comes from DateTimeUtil, which needs
		// the context stored by initXmlInterfManager.
		XmlReq xmlReq = new XmlReq();
		XmlReqHeader header = new XmlReqHeader();
		header.MessageName = messageName;
		header.TestFlag = TSM_TEST_FLAG;
		header.Token = token;
		header.TransactionID = DateTimeUtil.getTsmTransactionID(context);
		header.Version = TSM_VERSION;
		xmlReq.UTXIAP_Header = header;
		xmlReq.UTXIAP_Body = reqBody;// 注入消息体
		return xmlReq;
	}

}
