/*
 * Builds the form parameters of an encrypted HTTP request. The public overloads turn an object, a
 * key-value map or an array of pairs into one plaintext string. The private overload wraps that
 * text with the function code, a fresh request id, a newly generated key encrypted by RsaUtil, and
 * the plaintext encrypted under that key. Each public overload returns null when building or
 * encryption fails.
 */
package com.dallanex.creditcard.android.util;

import com.dallanex.creditcard.android.CryptoUtil;
import com.dallanex.creditcard.android.RsaUtil;
import com.dallanex.creditcard.android.RequestIdUtil;
import com.dallanex.creditcard.android.LogUtil;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 生成HTTP请求参数
 *
 */
public class HttpDataReqUtil {
	/**
	 * Uses req.toString() as the plaintext, so a null req throws here instead of returning null.
	 */
	public static ArrayList<BasicNameValuePair> getReqPairs(String funCode,Object req){
		return getReqPairs(funCode, req.toString());
	}
	
	/**
	 * 生成HTTP请求的参数组合：业务功能代码、请求ID、密钥密文、密文
	 * @param funCode 业务功能代码
	 * @param req 请求明文
	 * @return 请求数据，失败返回NULL
	 */
	private static ArrayList<BasicNameValuePair> getReqPairs(String funCode,String req){
		ArrayList<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		//业务功能代码
		list.add(new BasicNameValuePair("funCode", funCode));
		// A new request id and a new key are made on every call, so two calls with the same input
		// give different parameters.
		String rpid = RequestIdUtil.generateId();
		list.add(new BasicNameValuePair("rpid", rpid));
		//密钥密文，使用公钥加密
		String key = CryptoUtil.generateKey();
		// The same key is RSA-encrypted here and used below to encrypt the data, so both
		// parameters always come from one call.
		list.add(new BasicNameValuePair("secretKey", RsaUtil.encrypt(key,
			"30819F300D06092A864886F70D010101050003818D0030818902818100BA728AD0B0A61EBE" +
			"827AE3F31F27B9CF8928A46FE7E6D1A567C7DD848F98E10FE69288F55720AB937AD8DFAAB1" +
			"E1E28947316D1DFC11B40E767C9B97A18083E9B94982C439BCC483A0EBD752E095097D2E8F" +
			"309905F0893AFF3915875491C3A4B6FF97C660FB34DE3967B65ACD9E6A023CDD75973AE466" +
			"317D81C5FEFCF7EFCB0203010001")));
		//密文
		String cipher = null;
		
		try {
			// The plaintext is encoded as GBK, while the key uses the platform default charset.
			// Any failure here, including a null req, drops the partial list and returns null.
			byte[] inputDataByte = req.getBytes("GBK");
			byte[] keyByte = key.getBytes();
			cipher = CryptoUtil.encode(CryptoUtil.encrypt(inputDataByte,keyByte));
						
		} catch (Exception e) {
			LogUtil.error("HttpPairUtil", "请求参数加密明文错误:");
			e.printStackTrace();
			return null;
		}
		list.add(new BasicNameValuePair("secretData", cipher));
		return list;
	}
	
	/**
	 * 使用KV映射组装请求明文，请按照接口文档指定的规则填写
	 * @param funCode 业务功能代码
	 * @param reqMap 请求参数
	 * @return 请求数据，失败返回NULL
	 */
	public static ArrayList<BasicNameValuePair> getReqPairs(String funCode,Map<String, String> reqMap) {
			StringBuilder sb = new StringBuilder();
			try {
			// Joins entries as key=value& in the map's own iteration order. A null value is
			// appended as the text null.
			for (Map.Entry<String, String> entry : reqMap.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				sb.append(key).append("=").append(value).append("&");
			}
			} catch (Exception e) {
				LogUtil.error("HttpDataReqUtil", "请求参数组装明文错误:");
				e.printStackTrace();
				return null;
			}
			// Drops the trailing '&': {a=1, b=2} gives a=1&b=2. An empty map gives an empty
			// string, because Math.max keeps the end index from going negative.
			String req = sb.substring(0, Math.max(0, sb.length() -1 ));
			return getReqPairs(funCode, req);
	}

	/**
	 * 使用二维数组组装请求明文，请按照接口文档指定的规则填写
	 * @param funCode 业务功能代码
	 * @param reqPairs 请求参数，每项为键和值
	 * @return 请求数据，失败返回NULL
	 */
	public static ArrayList<BasicNameValuePair> getReqPairs(String funCode,String[][] reqPairs) {
		StringBuilder sb = new StringBuilder();
		try {
			for (String[] arr : reqPairs) {
				// A row that is not exactly a key and a value makes the whole result null. A null
				// row throws inside the try and is caught below, which also gives null.
				if(arr.length != 2 ){
					return null;
				}
				sb.append(arr[0]).append("=").append(arr[1]).append("&");
			}
		} catch (Exception e) {
			LogUtil.error("HttpDataReqUtil", "请求参数组装明文错误:");
			e.printStackTrace();
			return null;
		}
		String req = sb.substring(0, Math.max(0, sb.length() -1 ));
		return getReqPairs(funCode, req);
	}
	
}
