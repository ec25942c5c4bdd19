/*
 * Fetches the signed-in user's profile for a token and publishes it app-wide. loadUserInfo sends
 * the token to the user-info URL and receives a QryUserInfoRespModel. It returns false, publishing
 * nothing, when the response is null, the return code is not the success constant or the attribute
 * list is null. Otherwise it maps coded attribute entries onto a new UserInfo, sets the id and
 * head picture from top-level fields and stores the result with GouXiangLeApplication.setUserInfo.
 */
package com.belbefen.gouxiangle.business.more.logic;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.jsonmodel.more.QryUserInfoRespDetail;
import com.belbefen.jsonmodel.more.QryUserInfoRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConfig;

public class UserInfoLogic extends BaseActivity
{
    private String logTag = UserInfoLogic.class.getSimpleName();
    private boolean loadUserInfo(String token)
    {
        Map<String, String> params = new HashMap<String, String>();
        // The token is the only request parameter.
        params.put("token", token);
        QryUserInfoRespModel qryUserInfoResp = (QryUserInfoRespModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.qryUserInfoUrl, params, 0, QryUserInfoRespModel.class);
        Log.d(logTag, "QryUserInfoResp=" + qryUserInfoResp);
        if (qryUserInfoResp == null)
        {
            return false;
        }

        // Any return code other than Constant.REQTURN_CODE counts as failure.
        if (qryUserInfoResp.ret != Constant.REQTURN_CODE)
        {
            return false;
        }

        // A missing attribute list is treated as failure so that no empty UserInfo is published.
        if (qryUserInfoResp.data.QryUserInfoResp.UserAttrs == null)
        {
            return false;
        }

        UserInfo userInfo = new UserInfo();

        // Each attribute is matched by its code string with independent ifs; unknown codes are
        // ignored, and if a code repeats, the last entry's value wins.
        for (QryUserInfoRespDetail userinfodetail : qryUserInfoResp.data.QryUserInfoResp.UserAttrs) {
            if (userinfodetail.AttriName.equals("0")) {
                userInfo.setuId(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("10")) {
                userInfo.setMoblie(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("99")) {
                userInfo.setName(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("98")) {
                userInfo.setGender(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("97")) {
                userInfo.setDownUrl(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("96")) {
                userInfo.setArea(userinfodetail.AttriValue);
            }
            if (userinfodetail.AttriName.equals("41")) {
                String sina = userinfodetail.AttriValue;
                // An empty value leaves the sina fields unset; a non-empty value must have at
                // least three '#'-separated parts, or indexing the split array throws.
                if (!"".equals(sina)) {
                    String[] simpleOAuths = sina.split("#");
                    String sina_id = simpleOAuths[0];
                    String sina_token = simpleOAuths[1];
                    String sina_expiresin = simpleOAuths[2];
                    userInfo.setSina(sina_id);
                    userInfo.setSinaToken(sina_token);
                    userInfo.setSinaExpiresin(sina_expiresin);
                    }
            }

            if (userinfodetail.AttriName.equals("40"))
            {

                String tencent = userinfodetail.AttriValue;

                // A non-empty value must split into at least six '#'-separated parts, e.g.
                // "id#tok#exp#oid#okey#ip", or indexing the array throws.
                if (!"".equals(tencent))
                {
                    String[] simpleqqOAuths = tencent.split("#");
                    String tencent_id = simpleqqOAuths[0];
                    String tencent_access_token = simpleqqOAuths[1];
                    String tencent_expires_in = simpleqqOAuths[2];
                    String tencent_openid = simpleqqOAuths[3];
                    String tencent_openkey = simpleqqOAuths[4];
                    String tencent_clientIP = simpleqqOAuths[5];
                    userInfo.setTencent(tencent_id);
                    userInfo.setTencentAccessToken(tencent_access_token);
                    userInfo.setTencentExpiresIn(tencent_expires_in);
                    userInfo.setTencentOpenId(tencent_openid);
                    userInfo.setTencentOpenKey(tencent_openkey);
                    userInfo.setTencentClientIP(tencent_clientIP);
                }
            }
        }
        // Runs after the loop, so the top-level UID replaces any id taken from attribute "0", even
        // when UID is null.
        userInfo.setuId(qryUserInfoResp.data.QryUserInfoResp.UID);
        userInfo.setHeadPicUrl(qryUserInfoResp.data.QryUserInfoResp.HeadPicUrl);
        // Publishing happens only after every check and mapping step has completed, so a failed
        // load leaves the previously stored user unchanged.
        GouXiangLeApplication.setUserInfo(userInfo);
        return true;
    }

}
