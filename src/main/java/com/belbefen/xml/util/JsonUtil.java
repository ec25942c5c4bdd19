/*
 * Gson helpers that share one Gson instance: they parse JSON into a given class, wrap a value's
 * JSON tree under a single key, and serialize a list as an array.
 */
package com.belbefen.xml.util;

import android.util.Log;

import com.belbefen.xml.constant.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * json与对象的转换（公共字段）
 */
public final class JsonUtil {

	private static final Gson gson = new Gson();

	private JsonUtil() {
	}

	/**
	 * json转成对象
	 * 
	 * @return 对象，json格式错误时为null
	 */
	public static Object simpleJsonToObject(String json, Class<?> c) {
		try {
			// Malformed input is logged and yields null instead of an exception.
			return gson.fromJson(json, c);
		} catch (JsonParseException e) {
			Log.d(Constant.TAG, "json parse error: " + e.getMessage());
			return null;
		}
	}

	/**
	 * 对象转成 {"key":json}
	 */
	public static String toJsonString(Object value, String key) {
		JsonObject obj = new JsonObject();
		// Example: value {a:1} with key "data" gives {"data":{"a":1}}.
		obj.add(key, gson.toJsonTree(value));
		return gson.toJson(obj);
	}

	/**
	 * list转成json数组
	 */
	public static String toJsonStringByList(List<?> list) {
		return gson.toJson(list);
	}
}
