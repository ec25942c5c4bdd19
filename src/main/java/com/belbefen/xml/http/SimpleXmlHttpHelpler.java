/*
 * Serializes a request to XML under the UTXIAP root, sends it as a POST body or a GET query
 * parameter, and hands the response to the caller's handler. The response header is parsed first
 * to extract ReturnCode. Then the full XML is parsed with the handler, whose getResult receives
 * that code and the request's message name. Each call creates its own HTTP client and shuts it
 * down.
 */
package com.belbefen.xml.http;

import android.util.Log;

import com.belbefen.db.handler.CustomSAXParserWarpper;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.domain.XmlReq;
import com.belbefen.xml.handler.CustomHandler;
import com.belbefen.xml.util.XmlHeaderParserUtil;
import com.belbefen.xml.util.XmlUtil;

import java.io.StringReader;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;

/**
 * 发送一条xml请求，用handler解析响应
 */
public class SimpleXmlHttpHelpler {

	private static final String TAG = Constant.TAG;

	private XmlReq req;
	private String url;
	private CustomHandler handler;
	/** 1为post，其它为get */
	private int requestMethod;
	/**
	 * Used for both the connect and the socket read timeout, in milliseconds; the default is
	 * 30000.
	 */
	private int connectionTime = 30 * 1000;

	public SimpleXmlHttpHelpler(XmlReq req, String url, CustomHandler handler,
			int requestMethod) {
		this.req = req;
		this.url = url;
		this.handler = handler;
		this.requestMethod = requestMethod;
	}

	public void setConnectionTime(int connectionTime) {
		this.connectionTime = connectionTime;
	}

	/**
	 * 发送请求
	 * 
	 * @return handler的解析结果，网络失败或状态码不是200时为null
	 */
	public Object sendRequest() throws Exception {
		String reqXml = XmlUtil.getXml(req, "UTXIAP");
		Log.d(TAG, url + "\n" + reqXml);
		HttpUriRequest request;
		if (requestMethod == 1) {
			HttpPost post = new HttpPost(url);
			StringEntity entity = new StringEntity(reqXml, "utf-8");
			entity.setContentType("text/xml; charset=utf-8");
			post.setEntity(entity);
			request = post;
		} else {
			// GET sends the whole XML, URL-encoded, as the xml query parameter.
			request = new HttpGet(url + "?xml=" + URLEncoder.encode(reqXml, "utf-8"));
		}
		DefaultHttpClient client = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(client.getParams(), connectionTime);
		HttpConnectionParams.setSoTimeout(client.getParams(), connectionTime);
		String xml;
		try {
			HttpResponse response = client.execute(request);
			// Any status other than 200 returns null without reading the body.
			if (response.getStatusLine().getStatusCode() != 200) {
				Log.d(TAG, url + " retCode=" + response.getStatusLine().getStatusCode());
				return null;
			}
			xml = EntityUtils.toString(response.getEntity(), "utf-8");
		} catch (java.io.IOException e) {
			Log.d(TAG, "xml request IOException");
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path, including the early returns, so each client's connections are
			// released.
			client.getConnectionManager().shutdown();
		}
		Log.d(TAG, url + "\n===================\n" + xml);

		// 消息头中没有返回码时为 -1
		int returnCode = -1;
		Map<String, String> header = XmlHeaderParserUtil.parserXmlHeader(xml);
		if (header != null && header.get("ReturnCode") != null) {
			// The code is parsed as an int; non-numeric text throws NumberFormatException out of
			// sendRequest.
			returnCode = Integer.parseInt(header.get("ReturnCode"));
		}
		CustomSAXParserWarpper.parse(new InputSource(new StringReader(xml)), handler);
		// req.UTXIAP_Header must be set, since its MessageName is read here.
		return handler.getResult(returnCode, req.UTXIAP_Header.MessageName);
	}
}
