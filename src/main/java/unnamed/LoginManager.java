/*
 * Keeps the saved login state and performs the login-related server calls. Static methods read and
 * write the private LoginUserInfo preferences: alias, token, phone number, user id, and the login
 * and password-set flags. They also manage one static signed TSM session. Instance methods send
 * blocking requests through XmlInterfManager. On failure they return null or false and post a
 * message that LoginHandler turns into a toast. fetchUserInfo also builds the application's
 * in-memory UserInfo and logs the token into the site session.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;
import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.jsonmodel.logic.IosGetSmsCodeModel;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.jsonmodel.logic.IosLoginModel;
import com.belbefen.jsonmodel.more.QryUserInfoRespDetail;
import com.belbefen.jsonmodel.more.QryUserInfoRespModel;
import com.belbefen.login.handler.GeneralLoginCallBackHandler;
import com.belbefen.login.manager.GeneralLoginManager;
import com.belbefen.login.manager.GeneralManager;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明：登陆逻辑类
 *
 */
public class LoginManager extends BaseLogic {
    private static final String TAG = LoginManager.class.getSimpleName();
    
    public static final int REQUEST_CODE_VERIFY = 100;
    
    /** 启动登录界面时使用的请求码 */
    public static final int REQUEST_CODE_LOGIN = 100;

    /**
     * Context used for resources, the app version and toasts. It is package-private because
     * LoginHandler reads it directly.
     */
    Context context;
    
    private static final int MSG_NETWORK_ERROR = 0;
    /**
     * Server message from the last rejected call. It is written on the calling thread just before
     * MSG_SERVER_ERROR is sent, and LoginHandler reads it later on its own thread.
     */
    String errorMsg;
    private static final int MSG_SERVER_ERROR = 2;
    
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * LoginManager. The object must therefore be built on a thread with a looper, normally the
     * main thread, for the error toasts to appear.
     */
    private Handler handler = new LoginHandler(this);

    /** 当前的TSM签名登录，退出登录时注销 */
    private static GeneralLoginManager tsmLogin;

    /** TSM签名登录：支付渠道、绑卡和预付卡的请求带上签名令牌 */
    static void loginTsm(Context context, String mobile, String code) {
        // Before a new session replaces the old one, the old session's init receiver is
        // unregistered from the context it was registered on. The catch keeps a receiver that is
        // already gone from aborting the new login.
        if (tsmLogin != null) {
            try {
                tsmLogin.loginLogic.context.unregisterReceiver(tsmLogin.loginLogic.mInitTSMReceiver);
            } catch (IllegalArgumentException e) {
                // 注册它的界面已销毁，接收器已随之注销
            }
        }
        (tsmLogin = new GeneralLoginManager(context, new GeneralLoginCallBackHandler(), "gouxiangle")).Login(mobile, code);
    }

    /** 退出TSM登录（注销签名登录、释放其广播接收器、清除缓存的签名） */
    static void exitTsmLogin() {
        // destorySDK runs only when a session exists, but destroyToken always runs. Clearing the
        // field makes the next loginTsm skip the unregister step.
        if (tsmLogin != null) tsmLogin.destorySDK();
        tsmLogin = null;
        GeneralManager.destroyToken();
    }
    
    public LoginManager(Context context) {
        this.context = context;
    }

    /**
     * 保存用户登录信息
     */
    public static void saveUserInfo(Context context, String alias, String toKen, String phoneNumber, int userId, boolean isLogin, boolean isSetPsw) {
        // Writes all six keys in one commit, so every caller must supply full values. Example: a
        // logout passes empty alias and token, user id 0 and both flags false. commit writes
        // synchronously, and its boolean result is only logged.
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();

        editor.putString("alias", alias);
        editor.putString("toKen", toKen);
        editor.putString("phoneNumber", phoneNumber);
        editor.putBoolean("isSetPsw", isSetPsw);
        editor.putInt("userId", userId);
        editor.putBoolean("isLogin", isLogin);
        boolean result = editor.commit();
        Log.d(TAG, "保存用户信息结果result=" + result);
        
    }
    
    /**
     * 标记已设置登录密码
     */
    public static void markPasswordSet(Context context) {
        // Sets only isSetPsw to true and leaves the other saved fields unchanged.
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();

        editor.putBoolean("isSetPsw", true);
        boolean result = editor.commit();
        Log.d(TAG, "保存用户信息结果result=" + result);
        
    }

    
    /**
     * 登录验证
     * @param activity
     * @return
     */
    public static boolean ensureLogin(final Activity activity) {
        boolean loggedIn = false;
        // Both the in-memory UserInfo and the saved login flag must be present. If either is
        // missing, the login screen is started for a result with REQUEST_CODE_LOGIN and false is
        // returned at once. Callers must then continue from onActivityResult, not from this return
        // value.
        if (GouXiangLeApplication.getUserInfo() != null && isLogin(activity)) {
            loggedIn = true;
        } else {
            Intent intent = new Intent(activity,InputLoginNameActivity.class);
            activity.startActivityForResult(intent, LoginManager.REQUEST_CODE_LOGIN);
        }
        
        
        return loggedIn;
    }
    
    /**
     * 检测密码是否设置过
     * @param context 上下文
     * @return true 设置过 false 没有设置过
     */
    public static boolean isPasswordSet(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns false when the key was never written.
        return spf.getBoolean("isSetPsw", false);
    }
    
    /**
     * 取出登录用的手机号码
     * @param context 上下文
     * @return 登录用的手机号码
     */
    public static String getPhoneNumber(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns an empty string when nothing was saved. The startup thread treats that as logged
        // out.
        return spf.getString("phoneNumber", "");
    }
    
    /**
     * 取出登录用的推送标识
     * @param context 上下文
     * @return 登录用的推送标识
     */
    public static String getAlias(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns an empty string when no alias was saved. After a logout it is also empty,
        // because the logout record stores an empty alias.
        return spf.getString("alias", "");
    }
    
    /**
     * 取出登录令牌
     * @param context 上下文
     * @return 登录令牌
     */
    public static String getToken(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns an empty string when no token was saved. The logout record blanks the token the
        // same way.
        return spf.getString("toKen", "");
    }
    
    /**
     * 是否已经登录
     * @param context 上下文
     * @return true 是 false 否
     */
    public static boolean isLogin(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns false when the key is absent, so a fresh install counts as logged out.
        return spf.getBoolean("isLogin", false);
    }
    
    /**
     * 取出已经登陆的用户ID
     * @param context 上下文
     * @return 用户ID
     */
    private static int getUserId(Context context) {
        SharedPreferences spf = context.getSharedPreferences("LoginUserInfo",
                Context.MODE_PRIVATE);
        // Returns 0 when no id was saved. 0 is also the value that the logout record writes.
        return spf.getInt("userId", 0);
    }
    

    
    /**
     * 登录
     * @param accountNo 手机号码
     * @param appID 应用ID
     * @param password 密码
     * @return IosLoginDataRespAttrs
     */
    public final IosLoginDataRespAttrs login(String accountNo, String appID, String password) {
        // Returns the login attributes on success. null means failure, and the reason has already
        // been posted: network error when no model came back, server error when ret differs from
        // REQTURN_CODE.
        Map<String, String> params = new HashMap<String, String>();
        
        params.put("accountNo", accountNo);
        params.put("appid", appID);
        params.put("password", password);
        
        IosLoginModel iosLoginModel = 
                (IosLoginModel) XmlInterfManager.sendRequestBackJson(AppConfig.iosLoginUrl, params, 0, IosLoginModel.class);
        if (iosLoginModel == null) {
            handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            return null;
        }
        
        Log.d(TAG, "resp=" + iosLoginModel);
        if (iosLoginModel.ret == Constant.REQTURN_CODE) {
            return iosLoginModel.data.IosLoginResp.Attrs;
        } else {
            errorMsg = iosLoginModel.msg;
            handler.sendEmptyMessage(MSG_SERVER_ERROR);
        }
       
        return null;
        
    }
    
    /**
     * 获取短信认证码
     * @param accountNo 手机号码
     * @param appID 应用ID
     * @return String
     */
    public final String getSmsCode(String accountNo, String appID) {
        // Returns the random code from the reply. When the reply carries no code it returns an
        // empty string, so null stays reserved for failure. SmsCodeThread relies on this to choose
        // between message 1 and message 2.
        Map<String, String> params = new HashMap<String, String>();
        
        params.put("accountNo", accountNo);
        params.put("appid", appID);
        
        IosGetSmsCodeModel iosLoginModel = 
                (IosGetSmsCodeModel) XmlInterfManager.sendRequestBackJson(AppConfig.iosGetSmsCodeUrl, params, 0, IosGetSmsCodeModel.class);
        if (iosLoginModel == null) {
            handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            return null;
        }
        
        Log.d(TAG, "resp=" + iosLoginModel);
        if (iosLoginModel.ret == Constant.REQTURN_CODE) {
            return iosLoginModel.data.IosGetSmsCodeResp.RandomCode == null ? "" : iosLoginModel.data.IosGetSmsCodeResp.RandomCode;
        } else {
            errorMsg = iosLoginModel.msg;
            handler.sendEmptyMessage(MSG_SERVER_ERROR);
        }
       
        return null;
        
    }
    
    /**
     * 向服务器发送检测请求
     * @return 请求成功返回 true
     */
    public final boolean checkConnection() {
        // Sends an empty parameter map to the token-login address and checks only ret. true means
        // the server answered with REQTURN_CODE.
        Map<String, String> params = new HashMap<String, String>();
        RespJsonModel resp = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.loginTokenUrl, params, 0, RespJsonModel.class);
        
        if (resp == null) {
            handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            return false;
        }
        
        if (resp.ret == Constant.REQTURN_CODE) {
            return true;
        }
        
        errorMsg = resp.msg;
        handler.sendEmptyMessage(MSG_SERVER_ERROR);
       
        return false;
        
    }
    
    /**
     * 取得用户信息
     * @param token 登录令牌
     * @param alias 推送标识
     * @param isPswSet 是否设置过密码
     * @return 成功返回 true
     */
    public final boolean fetchUserInfo(String token, String alias, boolean isPswSet) {
        // Assembles the device and client details for the user-info query. Longitude and latitude
        // are the current values of StoreAreaActivity's static fields, turned into strings.
        Map<String, String> params = new HashMap<String, String>();
        
        params.put("token", token);
        params.put("longitude", "" + StoreAreaActivity.longitude);
        params.put("latitude", "" + StoreAreaActivity.latitude);
        params.put("vendor", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("os", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("client_flag", context.getResources().getString(R.string.app_name));
        params.put("client_version", AppVersionUtil.getVersionName(context));
        params.put("push_token", alias);
        // Logs every parameter but prints *** for the token.
        for (String key : params.keySet()) {
            Log.d("LoginTokenLogic", key + "--->" + ("token".equals(key) ? "***" : params.get(key)));
        }
        QryUserInfoRespModel qryUserInfoRespModel = 
                (QryUserInfoRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryUserInfoUrl, params, 0, QryUserInfoRespModel.class);
        if (qryUserInfoRespModel == null) {
            handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            return false;
        }
        
        
        
        if (qryUserInfoRespModel.ret == Constant.REQTURN_CODE) {
            // A success reply with no attribute list returns false without posting a message, so
            // the user sees no toast in this case.
            if (qryUserInfoRespModel.data.QryUserInfoResp.UserAttrs == null) {
                return false;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setSetPsw(isPswSet);
            // Each attribute name is compared with fixed codes, and the value is copied into the
            // matching UserInfo field. Names that match no code are ignored, and a code that
            // repeats later in the list overwrites the earlier value.
            for (QryUserInfoRespDetail detail : qryUserInfoRespModel.data.QryUserInfoResp.UserAttrs) {
                if (detail.AttriName.equals("0")) {
                    userInfo.setuId(detail.AttriValue);
                }
                if (detail.AttriName.equals("10")) {
                    userInfo.setMoblie(detail.AttriValue);
                }
                
                if (detail.AttriName.equals("99")) {
                    userInfo.setName(detail.AttriValue);
                }
                if (detail.AttriName.equals("98")) {
                    userInfo.setGender(detail.AttriValue);
                }
                if (detail.AttriName.equals("97")) {
                    userInfo.setDownUrl(detail.AttriValue);
                }
                // 设置用户地址
                if (detail.AttriName.equals("96")) {
                    userInfo.setArea(detail.AttriValue);
                }
                
                // 设置微博相关信息
                if (detail.AttriName.equals("41")) {
                    if (!"".equals(detail.AttriValue)) {
                        // 以 # 分隔的微博账号、Token 和到期时间
                        String[] weiboInfo = detail.AttriValue.split("#");
                        String sina = weiboInfo[0];
                        String sinaToken = weiboInfo[1];
                        String sinaExpiresin = weiboInfo[2];
                        userInfo.setSina(sina);
                        userInfo.setSinaToken(sinaToken);
                        userInfo.setSinaExpiresin(sinaExpiresin);
                    }
                    
                }
                // 设置腾讯相关信息
                if (detail.AttriName.equals("40")) {
                    if (!"".equals(detail.AttriValue)) {
                        // 以 # 分隔的腾讯账号、Token、到期时间、Open ID、Open Key 和客户端IP
                        String[] weiboInfo = detail.AttriValue.split("#");
                        String tencent = weiboInfo[0];
                        String tencentAccessToken = weiboInfo[1];
                        String tencentExpiresIn = weiboInfo[2];
                        String tencentOpenId = weiboInfo[3];
                        String tencentOpenKey = weiboInfo[4];
                        String tencentClientIP = weiboInfo[5];
                        userInfo.setTencent(tencent);
                        userInfo.setTencentAccessToken(tencentAccessToken);
                        userInfo.setTencentExpiresIn(tencentExpiresIn);
                        userInfo.setTencentOpenId(tencentOpenId);
                        userInfo.setTencentOpenKey(tencentOpenKey);
                        userInfo.setTencentClientIP(tencentClientIP);
                    }
                    
                }
                
            }
            // This is set after the loop, so the response's UID replaces any uId taken from
            // attribute "0".
            userInfo.setuId(qryUserInfoRespModel.data.QryUserInfoResp.UID);
            userInfo.setHeadPicUrl(qryUserInfoRespModel.data.QryUserInfoResp.HeadPicUrl);
            // The user is published to the application only after every field has been filled.
            GouXiangLeApplication.setUserInfo(userInfo);
            // 用令牌登录应用站点：XmlInterfManager 保存它的会话cookie，之后不带令牌的站点请求（我的订单、享券……）靠它识别用户
            XmlInterfManager.sendRequestBackJson(AppConfig.loginTokenUrl, Collections.singletonMap("token", token), 0, RespJsonModel.class);
            return true;
        } else {
            errorMsg = qryUserInfoRespModel.msg;
            handler.sendEmptyMessage(MSG_SERVER_ERROR);
        }
       
        return false;
        
    }
    
    
}
