/*
 * Runs one queued asynchronous request against Business and sends its result back to the client
 * that made it. A caller first fills the public fields: PID and UID name the client, msgType picks
 * the operation, item holds that operation's argument, result is the DataPush to fill and business
 * does the work. execute calls the matching Business method and splits the packed int it returns
 * into a result type and a code. It writes both into result with a message ID equal to msgType,
 * finds the client under the key "PID-UID" and hands result to business.dataPush.
 */
package com.company.deepguard;

import android.os.Parcel;
import android.util.Log;

import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.DataPush;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.core.Business;

/**
 * The fields are public and are not checked, so each case of execute relies on business and result
 * being non-null and on item having the type that case casts it to.
 */
public class WorkItem {
    /**
     * PID and UID default to -1 and form the client key, so PID 1234 and UID 10050 give
     * "1234-10050".
     */
    public Integer PID = -1;
    public Integer UID = -1;
    /**
     * Must be set before execute: the switch unboxes this Integer, so null throws
     * NullPointerException, and -1 falls to the default case and does nothing.
     */
    public Integer msgType = -1;
    public Object item = null;
    public DataPush result = null;
    public Business business = null;

    /**
     * The outcome reaches the client through business.dataPush; the boolean returned is the local
     * status, which every case leaves false.
     */
    public boolean execute() {
        //每个远程AGENT的调用返回，都应调用业务层(business)的dataPush()方法，来将回调信息发回该CLIENT
        int res;
        int type;
        int rc;
        String clientName;
        boolean status = false;
        RemoteClientInfo rci;

        switch (msgType) {
            case 1:
                // Every Business call in this method receives false as its first argument; attach
                // also receives the SystemContext taken from item.
                res = business.attachDeepGuard(false, (SystemContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                // With the line above, this splits res: 0x40015 gives type 4 and rc 0x15, and 0
                // gives type 0 and rc 0; each case repeats the same split.
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(1);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                // appID is saved only when the attach code is 0, and a client entry must already
                // exist under clientName, because rci is dereferenced here.
                if (rc == 0) {//attach成功，则记录appID
                    rci.appID = ((SystemContext) item).getAppID();
                }
                Log.e("WorkItem execute MSG_ATACH", "1");

                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束

                break;

            case 2:
                res = business.detachDeepGuard(false, (SystemContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(2);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束

                Log.d("AgentTsmSDK", String.format("client %s detach for asyncCall status is true", clientName));
                // Removal comes after the lookup and the push, so the detach reply still reaches
                // the client whose entry is then deleted.
                business.removeRemoteClient(clientName);
                break;

            case 3:
                res = business.registerUser(false, (UserContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(3);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 4:
                // item is a String here and in logout, while register, login, both resets, bind
                // and unbind take a UserContext.
                res = business.verifyCode(false, (String) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(4);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 5:
                res = business.loginUser(false, (UserContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(5);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 6:
                res = business.logoutUser(false, (String) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(6);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 7:
                res = business.resetPWD(false, (UserContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(7);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 8:
                res = business.resetExchangePIN(false, (UserContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(8);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 9:

                UserContext uc = (UserContext) item;
                res = business.bindUser(false, uc);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);

                String[] info = null;
                // Splitting on # decides what data the client gets back: "u1#a#b" has three parts
                // and sends only "u1", while "u1#a" has two parts and sends the whole name.
                info = uc.getUserName().split("#");

                if (info.length > 2) {
                    result.setData(uc.getUserName().split("#")[0].getBytes());
                } else {
                    result.setData(uc.getUserName().getBytes());
                }
                result.setMsgID(9);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 10:
                res = business.unbindUser(false, (UserContext) item);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                result.setData(null);
                result.setMsgID(10);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 11:
                DataAccessReq dataAccessReq = (DataAccessReq) item;
                // The response starts with the request's operation type and transaction ID, which
                // UICallBackHandler later switches on; accessSE then fills in the rest of this
                // object.
                DataAccessResp dataAccessResp = new DataAccessResp();
                dataAccessResp.setOperType(dataAccessReq.getOperType());
                dataAccessResp.setTranID(dataAccessReq.getTranID());
                res = business.accessSE(false, (DataAccessReq) item, dataAccessResp);
                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;

                // The low 16-bit code is stored both in the response as its access code and in
                // result as the message's result code.
                dataAccessResp.setAccessCode(rc);

                result.setResultType(type);
                result.setResultCode(rc);
                result.setMsgID(11);

                // The response is written into a pooled Parcel and marshalled to bytes that become
                // the push data; UICallBackHandler rebuilds it with DataAccessResp.CREATOR, so
                // writeToParcel and CREATOR must read and write the same field order.
                Parcel parcel = Parcel.obtain();
                dataAccessResp.writeToParcel(parcel, 0);

                result.setData(parcel.marshall());
                // marshall has already returned its own byte array, so result's data stays valid
                // after the parcel is recycled.
                parcel.recycle();
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            case 257:
                // detect takes the client's PID and UID directly; item is not read in this case.
                res = business.detect(PID, UID);

                //构造返回码
                type = (res & ResultCode.RC_CTL_TYPE) >> 16;
                rc = (res & ResultCode.RC_CTL_CODE) >> 0;
                result.setResultType(type);
                result.setResultCode(rc);
                // The code is also sent as decimal text, so rc 3 sends the bytes of "3".
                result.setData(Integer.toString(rc).getBytes());
                result.setMsgID(257);
                //将回调数据发回给CLIENT过程开始
                clientName = String.format("%d-%d", PID, UID);
                rci = business.findRemoteClient(clientName);
                // When no client is registered under the key, a fresh RemoteClientInfo holding
                // only PID and UID is built for this one push so the reply can still be sent; this
                // method does not store it.
                if (rci == null) {
                    rci = new RemoteClientInfo();
                    rci.PID = PID;
                    rci.UID = UID;
                }
                business.dataPush(rci, result);
                //将回调数据发回给CLIENT过程结束
                break;

            default:
                break;
        }
        return status;
    }
}
