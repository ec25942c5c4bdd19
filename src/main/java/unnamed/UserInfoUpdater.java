/*
 * Sends one user attribute change, made of an attribute ID and its new value, with the session
 * token, and reports whether the server accepted it. The reply comes straight back from the shared
 * helper. A null reply posts -1 to an UpdateUserInfoHandler. Any code other than
 * Constant.REQTURN_CODE is stored as text and posted as 1 with its looked-up description. The
 * handler reads context, resources and errorCode from this object to build its toasts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.more.UpdateUserInfoRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class UserInfoUpdater extends BaseLogic {

    private static final String TAG = "UpdateUserInfoLogic";

    private static final int FAILURE_WHAT = -1;
    private static final int RESPONSE_ERROR_WHAT = 1;

    /****************** Attribute **********************/
    String errorCode;
    Context context;
    Resources resources;

    /**
     * Created with this object, so messages run on the looper of the thread that builds the
     * updater; building it on a thread without a looper throws.
     */
    private Handler handler = new UpdateUserInfoHandler(this);

    public UserInfoUpdater(Context context) {
    	this.context = context;
    	this.resources = context.getResources();
    }

    public boolean updateUserInfo(String userAttriId, String userAttriValue, String token) {
    	boolean success = false;
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("UserAttriID", userAttriId);
    	map.put("UserAttriValue", userAttriValue);
    	map.put("token", token);
		UpdateUserInfoRespModel resp = (UpdateUserInfoRespModel)XmlInterfManager.sendRequestBackJson(AppConfig.updateUserInfoUrl, map, 0, UpdateUserInfoRespModel.class);

		if (resp != null) {
			Log.d(TAG, "UpdateUserInfo request success...");
			if (resp.ret == Constant.REQTURN_CODE) {
				Log.d(TAG, "UpdateUserInfo response success...");
				success = true;
			} else {
				Log.d(TAG, "UpdateUserInfo response fail...returnCode=" + resp.ret);
				// The code becomes text, such as "101" for ret 101; it is both the lookup key and
				// the handler's fallback message.
				errorCode = ""+resp.ret;
				handler.sendMessage(handler.obtainMessage(RESPONSE_ERROR_WHAT, ReturnInfoUtil.lookupReturnInfo(errorCode)));
			}
		} else {
			Log.d(TAG, "UpdateUserInfo request failure...");
			handler.sendEmptyMessage(FAILURE_WHAT);
		}
		return success;
    }
    
}
