/*
 * Builds a JSON object of string fields from key=value text; split is treated as a regex.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把 "key=value" 以分隔符连接的串转为JSON对象，值取第一个'='之后的全部内容
 */
final class KeyValueParser {

	static JSONObject toJson(String src, String split) throws JSONException {
		JSONObject json = new JSONObject();
		for (String item : src.split(split)) {
			int index = item.indexOf('=');
			// Items with no '=' or a leading '=' are skipped, and "a=b=c" gives key a with value
			// "b=c".
			if (index > 0) {
				json.put(item.substring(0, index), item.substring(index + 1));
			}
		}
		return json;
	}
}
