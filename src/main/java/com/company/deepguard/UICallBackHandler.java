/*
 * Receives asynchronous results as Android Messages and logs each one. handleMessage switches on
 * Message.what, and a private adapter for each operation reads arg1 as the result type, arg2 as
 * the result code and obj as the payload. The adapter passes the code, and for some operations a
 * decoded payload, to a public callback. Each public callback builds a 0X-prefixed hex line with
 * String.format, writes it to Log.d under the tag ClientTsmSDK and returns the code unchanged;
 * they are public and non-final, so a subclass can override them. Messages that carry a payload
 * expect obj to be a DataPush, and for secure-element access its bytes hold a marshalled
 * DataAccessResp.
 */
package com.company.deepguard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.DataPush;

/**
 * UI层注册异步调用的回调类
 */
public class UICallBackHandler extends Handler {

    /**
     * Without a Looper argument the Handler binds to the calling thread's Looper, so it must be
     * built on a thread that has one, such as the main thread.
     */
    public UICallBackHandler() {
    }

    /**
     * Messages are delivered on the thread that runs the given Looper, so code on any thread can
     * create a handler whose callbacks run on, for example, the main thread.
     */
    public UICallBackHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(Message CallBack) {

        // Every message is logged with its what value before dispatch, including values the switch
        // then ignores.
        Log.d("UICallBackHandler", "UICallBackHandler handleMessage,type=" + CallBack.what);

        // The values 1 to 11 line up with the msgType cases in WorkItem.execute, which also stores
        // that number as the DataPush message ID; 256, 257 and 264 all take the push path, and any
        // other value is dropped without further handling.
        switch (CallBack.what) {
            case 1:
                onCallBackAtachDeepGuard(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 2:
                onCallBackDetachDeepGuard(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 3:
                onCallBackRegisterUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 4:
                onCallBackVerifyCode(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 5:
                onCallBackLoginUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 6:
                onCallBackLogoutUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 7:
                onCallBackResetPWD(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 8:
                onCallBackLogResetExchangePIN(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 9:
                onCallBackBindUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 10:
                onCallBackUnBindUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 11:
                onCallBackAccessSE(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            // The three push types share one handler, so onDataPush tells them apart only by the
            // DataPush message ID it is given.
            case 256:
                onCallBackDataPush(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 257:
                onCallBackDataPush(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;
            case 264:
                onCallBackDataPush(CallBack.arg1, CallBack.arg2, CallBack.obj);
                break;

            default:
                break;
        }
    }

    /**
     * 异步加载回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackAtachDeepGuard(int resultType, int resultCode,
            Object result) {
        // Only the result code is passed on; for attach, the type in arg1 and the obj payload are
        // not read.
        onCallBackInitSDK(resultCode);

    }

    /**
     * 异步加载回调
     *
     * @param nResultCode 加载结果
     * @return int 加载结果
     */
    public int onCallBackInitSDK(int nResultCode) {
        // Concatenation builds the format pattern first and String.format then fills it, so code
        // 0x5 logs as "simulator onCallBackInitSDK=0X5"; every public callback below uses the same
        // two steps.
        String tips = "simulator onCallBackInitSDK=" + ("%#X");
        tips = String.format(tips, nResultCode);
        // Logged at debug level under ClientTsmSDK, a different tag from the UICallBackHandler tag
        // used in handleMessage.
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 异步去加载回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackDetachDeepGuard(int resultType, int resultCode,
            Object result) {
        onCallBackDestroySDK(resultCode);

    }

    /**
     * 异步去加载回调
     *
     * @param nResultCode
     * @return 去加载
     */
    public int onCallBackDestroySDK(int nResultCode) {
        String tips = "simulator onCallBackDetachDeepGuard=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 异步注册用户回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackRegisterUser(int resultType, int resultCode,
            Object result) {
        onCallBackRegisterUser(resultCode);

    }

    /**
     * 异步注册用户回调
     *
     * @param nResultCode
     * @return int
     */
    public int onCallBackRegisterUser(int nResultCode) {
        String tips = "simulator onCallBackRegisterUser=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 异步验证码回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackVerifyCode(int resultType, int resultCode,
            Object result) {
    }

    /**
     * 异步登陆回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackLoginUser(int resultType, int resultCode,
            Object result) {

        onCallBackUserLogin(resultCode);
    }

    /**
     * listener of user login
     *
     * @param nResultCode
     * @return int
     */
    public int onCallBackUserLogin(int nResultCode) {
        String tips = "simulator onCallBackUserLogin=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 登出用户回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackLogoutUser(int resultType, int resultCode,
            Object result) {
    }

    /**
     * 重置密码回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackResetPWD(int resultType, int resultCode,
            Object result) {
        onCallBackResetLoginPWD(resultCode);

    }

    /**
     * reset user's login password;
     *
     * @param nResultCode
     */
    public int onCallBackResetLoginPWD(int nResultCode) {
        String tips = "simulator onCallBackResetLoginPWD=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 重置 PIN回调
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackLogResetExchangePIN(int resultType, int resultCode,
            Object result) {

        onCallBackResetExchangePIN(resultCode);
    }

    /**
     * reset user's exchange password;
     *
     * @param nResultCode
     */
    public int onCallBackResetExchangePIN(int nResultCode) {
        String tips = "simulator onCallBackResetExchangePIN=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 绑定用户
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackBindUser(int resultType, int resultCode,
            Object result) {

        // obj must be a DataPush; WorkItem's bind case fills its data with the user name, or with
        // only the part before the first # when the name has three or more #-separated parts.
        DataPush dp = (DataPush) result;
        onCallBackBindUser(resultCode, dp.getData());

    }

    /**
     * 绑定用户
     *
     * @param nResultCode
     * @param data
     */
    public int onCallBackBindUser(int nResultCode, byte[] data) {
        String tips = "simulator onCallBackBindUser=" + ("%#X") + ",data=" + ("%s");
        // data must be non-null, because new String(byte[]) throws on null; the bytes are decoded
        // with the platform default charset.
        tips = String.format(tips, nResultCode, new String(data));
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 解绑定用户
     *
     * @param resultType
     * @param resultCode
     * @param result
     */
    private void onCallBackUnBindUser(int resultType, int resultCode,
            Object result) {
        onCallBackUnBindUser(resultCode);

    }

    /**
     * 解绑定用户
     *
     * @param nResultCode
     */
    public int onCallBackUnBindUser(int nResultCode) {
        String tips = "simulator onCallBackUnBindUser=" + ("%#X");
        tips = String.format(tips, nResultCode);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 访问安全芯片
     *
     * @param msgType
     * @param resultCode
     * @param result
     */
    private void onCallBackAccessSE(int msgType, int resultCode, Object result) {

        // obj must be a DataPush whose data is the byte form of a DataAccessResp, as WorkItem's
        // case 11 produces with writeToParcel and marshall.
        DataPush dataPush = (DataPush) result;

        Parcel parcel = Parcel.obtain();
        // unmarshall copies the bytes in and leaves the read position at the end, so the position
        // must be reset to 0 before createFromParcel, or the read would start past the data.
        parcel.unmarshall(dataPush.getData(), 0, dataPush.getData().length);
        parcel.setDataPosition(0);

        DataAccessResp dar = DataAccessResp.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool as soon as decoding is done, and it must not be used
        // after this call.
        parcel.recycle();
        // A null response ends the call, so no per-operation callback runs.
        if (null == dar) {
            return;
        }

        // deliver algorithm;
        switch (dar.getOperType()) {
            // The operation type, which WorkItem copies from the request, selects the callback: 0
            // decrypt, 1 encrypt, 2 profile, 3 and 4 signatures; any other value is ignored.
            case 0: // decrypt
                onCallBackDecryptData(resultCode, dar.getData());
                break;

            case 1: // encrypt
                onCallBackEncryptData(resultCode, dar.getData());
                break;

            case 2: // 获取plofile
                onCallBackGetProfileInfo(resultCode, dar.getData());
                break;

            case 3: // sign by login pin
                // Signature results are passed on as text, and a null byte array is passed as a
                // null String rather than given to new String, which would throw.
                if (null == dar.getData())
                    onCallBackSignByLogin(resultCode, null);
                else
                    onCallBackSignByLogin(resultCode, new String(dar.getData()));
                break;

            case 4: // sign by exchange pin
                if (null == dar.getData())
                    onCallBackSignByExchange(resultCode, null);
                else
                    onCallBackSignByExchange(resultCode, new String(dar.getData()));
                break;

            default:
                break;
        }

    }

    /**
     * 数据加密
     *
     * @param nResultCode
     * @param resultData
     */
    public int onCallBackEncryptData(int nResultCode, byte[] resultData) {
        String tips = "";
        String strResultData = "";
        // Null and empty data both log as empty brackets, "resultData=[]", so the two cases look
        // the same in the log.
        if (resultData != null && resultData.length > 0)
            strResultData = new String(resultData);
        tips = "simulator onCallBackEncryptData=" + ("%#X") + " resultData=[" + ("%s")
                + "]";
        tips = String.format(tips, nResultCode, strResultData);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 数据解密
     *
     * @param nResultCode
     * @param resultData
     * @return
     */
    public int onCallBackDecryptData(int nResultCode, byte[] resultData) {
        String tips = "";
        String strResultData = "";
        // Decrypted bytes are shown as default-charset text, so binary output can log as
        // unreadable characters.
        if (resultData != null && resultData.length > 0)
            strResultData = new String(resultData);
        tips = "simulator onCallBackDecryptData=" + ("%#X") + " resultData=[" + ("%s")
                + "]";
        tips = String.format(tips, nResultCode, strResultData);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 签名回调 用登陆PIN码
     *
     * @param nResultCode
     * @param resultData
     */
    public int onCallBackSignByLogin(int nResultCode, String resultData) {
        String tips = "";
        String strResultData = "";
        // resultData arrives already decoded to a String, and null is logged as empty brackets.
        if (resultData != null)
            strResultData = resultData;
        tips = "simulator onCallBackSignByLogin=" + ("%#X") + " resultData=[" + ("%s")
                + "]";
        tips = String.format(tips, nResultCode, strResultData);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 签名 用交易 PIN
     *
     * @param nResultCode
     * @param resultData
     * @return
     */
    public int onCallBackSignByExchange(int nResultCode, String resultData) {
        String tips = "";
        String strResultData = "";
        if (resultData != null)
            strResultData = resultData;
        tips = "simulator onCallBackSignByExchange=" + ("%#X") + " resultData=[" + ("%s")
                + "]";
        tips = String.format(tips, nResultCode, strResultData);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 获取用户信息
     *
     * @param nResultCode
     * @param resultData
     */
    public int onCallBackGetProfileInfo(int nResultCode, byte[] resultData) {
        String tips = "";
        String strResultData = "";
        // Profile bytes follow the same rule as the encrypt and decrypt callbacks: null or empty
        // logs as "[]".
        if (resultData != null && resultData.length > 0)
            strResultData = new String(resultData);
        tips = "simulator onCallBackGetProfileInfo=" + ("%#X") + " resultData=[" + ("%s")
                + "]";
        tips = String.format(tips, nResultCode, strResultData);
        Log.d("ClientTsmSDK", tips);
        return nResultCode;
    }

    /**
     * 数据推送回调
     *
     * @param msgType
     * @param resultCode
     * @param result
     */
    private void onCallBackDataPush(int msgType, int resultCode, Object result) {

        // A null obj is skipped without logging; otherwise the push type is logged at error level,
        // and the message ID, not the push type, is passed to onDataPush as its msgType.
        DataPush dp = (DataPush) result;
        if (dp != null) {
            Log.e("onCallBackDataPush", "" + dp.getPushType());
            onDataPush(dp.getMsgID(), dp.getData());
        }

    }

    /**
     * 推送答复信息
     *
     * @param nMsgType
     * @param resultCode
     * @param pushData
     */
    public void onReplyResult(int nMsgType, int resultCode, byte[] pushData) {
        String tips = "";
        String strPushData = "";
        if (pushData != null && pushData.length > 0)
            strPushData = new String(pushData);

        // Arguments go in the order resultCode then nMsgType to fill the two %#X slots, so code 0
        // and type 0x101 log as "simulator onReplyResult=0X0 msgType=0X101, resultData=[...]".
        tips = "simulator onReplyResult=" + ("%#X") + " msgType=" + ("%#X") + ", resultData=["
                + ("%s") + "]";
        tips = String.format(tips, resultCode, nMsgType, strPushData);
        Log.d("ClientTsmSDK", tips);
    }

    /**
     * 远程推送
     *
     * @param msgType
     * @param pushData
     */
    public void onDataPush(int msgType, byte[] pushData) {
        String tips = "";
        String strPushData = "";
        if (pushData != null && pushData.length > 0)
            strPushData = new String(pushData);

        // msgType is printed as hex, so a message ID of 257 logs as 0X101.
        tips = "simulator onDataPush msgType=" + ("%#X") + ", resultData=[" + ("%s") + "]";
        tips = String.format(tips, msgType, strPushData);
        Log.d("ClientTsmSDK", tips);
    }

    /**
     * 客户端service 的进程出现异常被系统杀掉回调
     */
    public void onServiceDisconnected() {
        // Only writes a log line; a subclass overrides this to act when the service connection
        // drops.
        Log.d("ClientTsmSDK", "UICallBackHandler::onServiceDisconnected.");
    }
}
