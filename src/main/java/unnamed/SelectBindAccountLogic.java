/*
 * Fetches the channels available for binding and converts each one to a BindChannel.
 * queryBindChannels posts the token to qryChannelUrl. It returns null when there is no response or
 * the return code is not success. On success it returns a list. The list is empty when the
 * response lacks data, QryChannelResp or channelList; otherwise it holds one BindChannel per
 * channel, in server order.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.purse.domain.BindChannel;
import com.belbefen.jsonmodel.prepaidcard.QryChannelRespDetail;
import com.belbefen.jsonmodel.prepaidcard.QryChannelRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 
 * 名称: SelectBindAccountLogic.java <br>
 * 功能描述：选择要绑定的账号必要的逻辑处理 <br>
 */
public final class SelectBindAccountLogic extends BaseLogic {

    private static final String TAG = "SelectBindAccountLogic";
    
    /**
     * The method is static and uses no handler, so failure shows only as null. Callers must tell
     * null (failure) apart from an empty list (success with no channels).
     */
    public static List queryBindChannels(String token){
        HashMap map = new HashMap();
        map.put("token", token);
        QryChannelRespModel model = (QryChannelRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryChannelUrl,
                map, 0, QryChannelRespModel.class);
        Log.d(TAG, "QryChannelResp =" + model);
        if (model == null) {
            Log.d(TAG, "QryChannelReq request fail...");
            return null;
        } else {
            if (model.ret == Constant.REQTURN_CODE) {
                List rechargeChannelList = new ArrayList();
                // Each level is checked in turn, so a success reply without the nested array
                // yields an empty list instead of an exception.
                if(model == null || model.data == null || model.data.QryChannelResp == null || model.data.QryChannelResp.channelList == null){
                    return rechargeChannelList;
                }
                    QryChannelRespDetail[] channels = model.data.QryChannelResp.channelList;
                    for(QryChannelRespDetail channel : channels){
                        rechargeChannelList.add(BindChannel.getBindChannel(channel));
                    }
                    return rechargeChannelList;
            }else {
                Log.d(TAG, "QryChannelReq response fail...returnCode=" +model.ret);
                return null;
            }
        }
    }
}
