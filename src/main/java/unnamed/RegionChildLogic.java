/*
 * Fetches the child regions of a region id and returns their data. On failure it returns null
 * after posting a message to RegionChildHandler: what 0 when no response came back, and what 1
 * with the server's message stored in errorMsg first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.city.RegionChildData;
import com.belbefen.jsonmodel.city.RegionChildModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 区域列表业务逻辑
 */
public final class RegionChildLogic extends BaseLogic {
	private final String tag = "RegionChildLogic";
	private final int errorWhat = 0;
	private final int msgWhat = 1;
	public String errorMsg = "";
	public Handler handler = new RegionChildHandler(this);
	/**
	 * APP上下文
	 */
	public Context context;

	/**
	 * 查询区域子项目
	 * 
	 * @param rid
	 *            区域ID
	 * @return 区域数据，失败返回null
	 */
	public RegionChildData fetchRegionChild(final String rid) {
		// 查询参数
		Map<String, String> paramMap = new HashMap<String, String>();
		// Only the token goes in the parameters. The region id is URL-encoded with the platform
		// default charset and appended to the URL, so "a b" becomes a+b, and a null rid throws.
		paramMap.put("token", LoginManager.getToken(context));
		// 处理请求，得到返回值
		RegionChildModel resp = (RegionChildModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.regionChildUrl + URLEncoder.encode(rid), paramMap,
				0, RegionChildModel.class);
		if (resp == null) {
			Log.d(tag, "获取区域的请求失败....");
			handler.sendEmptyMessage(errorWhat);
			return null;
		}
		if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "获取区域的请求,返回成功....resp=" + resp.toString());
			return resp.data;
		} else {
			Log.d(tag, "获取区域的请求,返回失败....");
			// errorMsg is set before the message is sent, because the handler reads it when it
			// runs.
			errorMsg = resp.msg;
			handler.sendEmptyMessage(msgWhat);
			return null;
		}
	}

	public RegionChildLogic(final Context context) {
		this.context = context;
	}

	

	
}
