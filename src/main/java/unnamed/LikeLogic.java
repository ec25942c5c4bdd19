/*
 * Posts a like for a target, given by type t and id tid, along with the login token, and returns
 * the like count from the reply. A null response posts what 0 to the LikeHandler made with this
 * object, and a non-success ret stores resp.msg in message and posts what 1; both return -1.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.like.LikeAddModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击喜欢按钮的 业务逻辑类
 * 
 */
public final class LikeLogic extends BaseLogic{
	
	/**debug*/
	private final String tag = "LikeLogic";
	
	/**上下文对象*/
	Context context;
	
	/**成功状态码*/
	private final int successCode = 0;
	
	/**失败状态码*/
	private final int failCode = 1;
	
	/**message*/
	String message = "";
	
	/**消息处理对象*/
	private Handler handler = new LikeHandler(this);
	
	/**构造函数*/
	public LikeLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 添加喜欢
	 * @return 返回当前喜欢的数量, -1表示失败
	 */
	public int addLike(String t, String tid) {
		Map parameter = new HashMap();
		parameter.put("t", t); // 喜欢的类型
		parameter.put("tid", tid); // 喜欢的目标id
		parameter.put("token", LoginManager.getToken(context)); // token
		LikeAddModel resp = (LikeAddModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.likeAddUrl, 
				parameter, 0, LikeAddModel.class);
	
		// -1 stays the result on every path except success, so callers can test for it.
		int count = -1;
		
		if (resp == null) {
			Log.d(tag, "添加赞的请求失败....");
			handler.sendEmptyMessage(successCode);
			
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "添加赞的请求,返回成功....resp=" + resp.toString());
			count = resp.data.like_count;
		} else {
			Log.d(tag, "添加赞的请求,返回失败....");
			message = resp.msg;
			handler.sendEmptyMessage(failCode);
		}

		return count;
	}

}
