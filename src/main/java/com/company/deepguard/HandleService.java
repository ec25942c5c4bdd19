/*
 * Brokers identity, secure-storage and remote-account requests between client code and two back
 * ends: a native profile store and a remote proxy. Each caller is tracked by a "pid-uid" key in
 * remoteClients. The `_E` methods serve callers in the service's own process; the binder stub
 * methods serve Binder callers. Each front method checks the caller's status bits and any stored
 * error, and records the transaction ID against the caller key. It then either runs the matching
 * Business method inline or queues a WorkItem for the single worker thread. Remote results return
 * through sendMessage, which updates status bits and cached login data and pushes DataPush
 * messages through the service callback.
 */
package com.company.deepguard;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.company.deepguard.api.AppProfile;
import com.company.deepguard.api.AppProfiles;
import com.company.deepguard.api.CertProfile;
import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.DataPush;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.SystemProfile;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.api.UserProfile;
import com.company.deepguard.core.AppStorageItem;
import com.company.deepguard.core.Business;
import com.company.deepguard.core.CertStorageItem;
import com.company.deepguard.core.NativeStore;
import com.company.deepguard.core.RemoteProxy;
import com.company.deepguard.core.SystemStorageItem;
import com.company.deepguard.core.TsmService;
import com.company.deepguard.core.UserStorageItem;
import com.company.deepguard.impl.ConfigInfos;
import com.company.deepguard.impl.RemoteProxyWapper4Ice;
import com.company.deepguard.view.DownLoadBroadcastReceiver;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Business implementation shared by all entry points. RemoteClientInfo entries are looked up by
 * key, tranID or appID and changed in place by caller threads, the worker thread and sendMessage.
 * Result integers returned by Business methods and remote profiles carry a type in bits 16 to 19
 * and a code in the low 16 bits; every front method splits them with the same two masks.
 */
public class HandleService implements Business {
    /**
     * Owning service. It supplies app IDs per UID, system services, the push callback and the
     * receiver registration, and it is the context passed to every NativeStore call.
     */
    private TsmService service;

    /**
     * Client records keyed by "pid-uid", for example "1234-10056" for pid 1234 and uid 10056.
     * Entries are added only through putRemoteClients. Iterating the values view must hold the
     * map's own monitor, which both scanning methods below do.
     */
    private Map<String, RemoteClientInfo> remoteClients = Collections.synchronizedMap(new HashMap<String, RemoteClientInfo>());
    /**
     * Unbounded FIFO queue. Every async front method is a producer, and the process Runnable is
     * its only consumer, so queued requests from all callers run one at a time in arrival order.
     */
    private LinkedBlockingQueue<WorkItem> workQueue = new LinkedBlockingQueue<>();
    /**
     * Maps a tranID to the caller key so that a Business method run later, possibly on the worker
     * thread, can find its caller. findRemoteClientByTranID removes the entry on first lookup, so
     * each stored tranID resolves exactly once.
     */
    private Map<Long, String> trans = Collections.synchronizedMap(new HashMap<Long, String>()); // 记录下操作对应的trans

    /**
     * Profile store addressed by slash-separated keys such as "system/deviceID" or
     * "user/<name>/login/confidence". It also signs, encrypts and decrypts with the key material
     * stored under a given key.
     */
    private NativeStore nativeStore = null;
    /**
     * Stays null until initEnvironment creates it. Both attach front methods guard refreshLink
     * with a null check, but the Business methods call it directly, so initEnvironment has to run
     * before any of them.
     */
    private RemoteProxy remoteProxy = null;
    /**
     * Set to true only by sendMessage when a login response succeeds. It is cleared by logoutUser
     * and just before each remote login attempt in loginUser.
     */
    private boolean isLogin = false;
    private String loginCredentials = null; // the name and password of the login that isLogin stands for
    /**
     * One-time guard for initEnvironment. Nothing here resets it, so a second initEnvironment
     * after destroyEnviroment skips the setup and returns 0.
     */
    private boolean envInited = false;
    /**
     * Account summary built by sendMessage on a successful login, for example "uid:42#1:bob#".
     * loginUser replays it to the client when it takes its local shortcut.
     */
    private String accountInfo = null;
    /**
     * User ID from the last successful login response, copied into rci.userID when loginUser logs
     * in locally.
     */
    private String _userID = null;

    /**
     * Field initializers run before this body, so process is already assigned when the thread
     * starts. The thread then blocks in take() until the first WorkItem arrives.
     */
    public HandleService(TsmService service) {
        this.service = service;
        new Thread(process).start();
        if (nativeStore == null) {
            nativeStore = new NativeStore();
        }
    }

    public TsmService getService() {
        return service;
    }

    /**
     * Only prints the process ID and returns false; no state changes.
     */
    @Override
    public boolean quitService() {
        System.out.println("agent:" + android.os.Process.myPid());
        return false;
    }

    /**
     * Replaces any existing record under the same key. This is the only method here that adds
     * clients, so every status check passes trivially for a key that was never put.
     */
    public void putRemoteClients(String key, RemoteClientInfo rci) {
        this.remoteClients.put(key, rci);
    }

    /**
     * Delegates with an empty package name, which initEnvironment does not read.
     */
    @Override
    public int initEnvironment_E(Context context) {
        return this.initEnvironment(context, "");
    }

    /**
     * Delegates with an empty package name, which destroyEnviroment does not read.
     */
    @Override
    public int destroyEnviroment_E(Context context) {
        return this.destroyEnviroment(context, "");
    }

    /**
     * In-process attach. Unlike the binder version it has no synchronous branch: on success it
     * always queues msgType 1 and returns 0, whatever asyncCall says. On failure it pushes the
     * error immediately and returns the error code.
     */
    @Override
    public int attachDeepGuard_E(boolean asyncCall, SystemContext sysContext) {
        Log.d("AgentTsmSDK", "attachDeepGuard_E");
        // Refreshes the proxy link before any status check; this is skipped while initEnvironment
        // has not yet created the proxy.
        if (remoteProxy != null) {
            remoteProxy.refreshLink("", 0);
        }

        /* 如果找到就先删除此App的所有残留Client */
        boolean status = true;
        // The `_E` methods key the caller by the service's own pid and uid, so they find the
        // record for the service process itself.
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        Log.d("AgentTsmSDK", "attachDeepGuard_E key=" + key);
        Log.d("AgentTsmSDK", "attachDeepGuard_E rci=" + (rci == null));
        if (rci != null) {
            // Sets the device-online bit on this record. detectStatus requires that bit on the
            // service's own key, so setting it here lets the check below pass for an in-process
            // caller.
            rci.remoteStatus |= RemoteStatus.RS_DEVICEONLINE;
            // Resolves the app ID from the UID and stores it both on the record and in the
            // context. attachDeepGuard later passes sysContext's app ID to appInit.
            String appID = this.service.getAppID(this.service,
                    android.os.Process.myUid());
            rci.appID = appID;
            sysContext.setAppID(appID);

            // Drops every other record of the same app under a different pid-uid key, for example
            // one left by an earlier process. The current record is kept.
            this.removeRemoteClient(appID, key);
        }

        // Defaults are type -1 and code 0. When every check passes they stay unchanged, so the
        // method returns 0.
        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        // 检测远程服务状态
        status = this.detectStatus(key, resultType, resultCode);
        Log.e("AgentTsmSDK", "attachDeepGuard_E,status=" + status);
        // The tranID is stored only when the request will be queued, because only the queued
        // Business method looks it up again.
        if (status) {
            this.trans.put(sysContext.getTranID(), key);
        }

        // msgID 257 is paired with msgType 1 for attach. On success the empty DataPush travels
        // with the WorkItem as its result; on failure it carries the check's type and code
        // straight to the client.
        DataPush result = new DataPush();
        result.setPushType(1);
        result.setMsgID(257);
        result.setTranID(sysContext.getTranID());
        if (status == true) {
            WorkItem workItem = new WorkItem();
            workItem.msgType = 1;
            workItem.item = sysContext;
            workItem.PID = android.os.Process.myPid();
            workItem.UID = android.os.Process.myUid();
            workItem.business = this;
            workItem.result = result;
            this.workQueue.add(workItem);
        } else {
            result.setResultType(resultType.value);
            result.setResultCode(resultCode.value);
            // dataPush ignores its first argument and forwards to service.callBack, so a null rci
            // is acceptable on this path.
            this.dataPush(rci, result);
        }

        return resultCode.value;
    }

    /**
     * In-process detach. It clears the app-online bit first, so any later request from this caller
     * fails detectAppStatus until a new successful app response sets the bit again.
     */
    @Override
    public int detachDeepGuard_E(boolean asyncCall, SystemContext sysContext) {
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        if (rci != null) {
            // OR followed by XOR always clears the bit. With status 0b0110 and bit 0b0100, OR
            // keeps 0b0110 and XOR gives 0b0010. With the bit already clear, OR sets it and XOR
            // clears it again.
            rci.remoteStatus |= RemoteStatus.RS_APPONLINE;
            rci.remoteStatus ^= RemoteStatus.RS_APPONLINE;
        }

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        boolean status = this.detectStatus(key, resultType, resultCode);
        if (status) {
            this.trans.put(sysContext.getTranID(), key);
        }

        // The sync path runs detachDeepGuard inline and removes the client. The async path queues
        // msgType 2 and removes the client only when the checks fail.
        if (asyncCall == false) {
            if (status) {
                // Splits the packed result. For example 0x00040016 gives type 4 and code 22. Only
                // the code is returned to the caller.
                resultCode.value = this.detachDeepGuard(asyncCall, sysContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                String.format("client %s detach for syncCall status is true",
                        key);
                // The client record is removed in both sync branches, whether or not the status
                // checks passed.
                this.removeRemoteClient(key);
            } else {
                String.format("client %s detach for syncCall status is false",
                        key);
                this.removeRemoteClient(key);

            }
        } else {
            // msgID 258 is paired with msgType 2. A queued detach leaves the record in place.
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(258);
            result.setTranID(sysContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 2;
                workItem.item = sysContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
                String log = String.format(
                        "client %s detach for asyncCall status is false", key);
                Log.d("AgentTsmSDK", log);
                // On an async failure the error is pushed first and the record is removed
                // afterwards.
                this.removeRemoteClient(key);
            }
        }

        return resultCode.value;
    }

    /**
     * In-process registration. Status bits and the user name are recorded before any check runs,
     * so even a rejected call leaves the register bit set and the name stored.
     */
    @Override
    public int registerUser_E(boolean asyncCall, UserContext userContext) {

        Log.d("AgentTsmSDK",
                "registerUser_E userName=" + userContext.getUserName());
        boolean status = true;
        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);

        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        if (rci != null) {
            // Records the name as the caller supplied it. For access type 0 the context's name is
            // then replaced by the subscriber ID, but this record keeps the original.
            rci.userName = userContext.getUserName();
            rci.remoteStatus |= RemoteStatus.RS_REGISTER;
            // A non-zero access type clears the user-online bit, using the OR-then-XOR clearing
            // pattern.
            if (userContext.getAccessType() != 0) {
                rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_USERONLINE;
            }

            // Keeps the registration's tranID on the record itself, in addition to the trans entry
            // stored below.
            rci.tranID = userContext.getTranID();

            // Access type 0 registers under the SIM subscriber ID. If the telephony service
            // returns null, the request fails with type 4 and code 16.
            if (userContext.getAccessType() == 0) {
                TelephonyManager tm = (TelephonyManager) this.service
                        .getSystemService(Context.TELEPHONY_SERVICE);
                userContext.setUserName(tm.getSubscriberId());
                if (userContext.getUserName() == null) {
                    status = false;
                    resultCode.value = 16;
                    resultType.value = 4;
                }
            }
        }

        // `&=` still calls each detector after an earlier failure, so a later failing check
        // overwrites type and code. For example, a null subscriber ID gives 4/16, but if the
        // app-online bit is also missing the caller receives 9/0xFFFF.
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        // Sync runs registerUser inline and returns its low 16 bits. Async queues msgType 3 under
        // msgID 259, or pushes the error at once.
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.registerUser(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(259);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 3;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }
        }

        return resultCode.value;
    }

    /**
     * Verification-code entry. Unlike the others it stores no tranID and pushes with a null
     * tranID, because the queued item carries only the code string.
     */
    @Override
    public int verifyCode_E(boolean asyncCall, String verifyCode) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        if (rci != null) {
            rci.remoteStatus |= RemoteStatus.RS_VERIFY;
        }

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.verifyCode(asyncCall, verifyCode);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(260);
            result.setTranID(null);
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 4;
                workItem.item = verifyCode;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }
        }
        return resultCode.value;
    }

    /**
     * In-process login. The caller must already have a record in remoteClients, since rci is
     * written to without a null check.
     */
    @Override
    public int loginUser_E(boolean asyncCall, UserContext userContext) {
        Log.e("AgentTsmSDK", "userLogin userName=" + userContext.getUserName());

        boolean status = true;
        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);

        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        // Access type 0 logs in under the SIM subscriber ID, and a null ID fails with 4/16,
        // mirroring registerUser_E.
        if (userContext.getAccessType() == 0) {
            TelephonyManager tm = (TelephonyManager) this.service
                    .getSystemService(Context.TELEPHONY_SERVICE);
            userContext.setUserName(tm.getSubscriberId());
            if (userContext.getUserName() == null) {
                status = false;
                resultCode.value = 16;
                resultType.value = 4;
            }
        }
        // The record takes the effective user name, which is the subscriber ID for access type 0.
        // Later calls use it to build signing keys.
        rci.userName = userContext.getUserName();
        // Marks a login in progress. sendMessage clears it when the login response arrives, and
        // loginUser's local shortcut clears it too.
        rci.remoteStatus |= RemoteStatus.RS_LOGIN;

        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.loginUser(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                // In sync mode the user-online bit is set here when the code is 0. In async mode
                // sendMessage sets it from the login response instead.
                if (resultCode.value == 0) {
                    rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                }
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(261);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 5;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }
        }

        return resultCode.value;
    }

    /**
     * Ignores asyncCall and always queues msgType 6 with the sign string as the item. No tranID is
     * stored or put on the push, and only the check's code is returned on failure.
     */
    @Override
    public int logoutUser_E(boolean asyncCall, String logoutSign) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);

        DataPush result = new DataPush();
        result.setPushType(1);
        result.setMsgID(262);
        // Unlike the other front methods, a failed check pushes nothing here; the code is simply
        // returned.
        if (status == true) {
            WorkItem workItem = new WorkItem();
            workItem.msgType = 6;
            workItem.item = logoutSign;
            workItem.PID = android.os.Process.myPid();
            workItem.UID = android.os.Process.myUid();
            workItem.business = this;
            workItem.result = result;
            this.workQueue.add(workItem);
        } else {
            return resultCode.value;
        }

        return 0;// by default everyThings is OK,except those invalid call
                 // sequence for asynCall.
    }

    /**
     * In-process password reset. The Business method signs under "user/<name>/login/<appID>" and
     * calls the remote reset only for access type 1.
     */
    @Override
    public int resetPWD_E(boolean asyncCall, UserContext userContext) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);
        if (rci != null) {
            // A non-zero access type clears user-online before the checks, so the user must log in
            // again after the reset.
            if (userContext.getAccessType() != 0) {
                rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_USERONLINE;
            }
        }

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.resetPWD(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(263);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 7;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }
        }

        return resultCode.value;
    }

    /**
     * Packs the app ID, property name "TagPlatFactor", property type 40 and the public key bytes
     * into a parcel. The parcel is handed to the native MFC authentication together with sector
     * index, key type and the opaque mfc object. public_key must be non-null.
     */
    @Override
    public int mfcAuth_E(int sectorIndex, int key_type, String public_key,
            Object mfc) {
        // ByteBuffer.put throws BufferOverflowException if the marshalled parcel exceeds these 256
        // bytes. After the put, the buffer's position sits at the end of the copied data.
        ByteBuffer byteBuffer = ByteBuffer.allocate(256);
        AppStorageItem appItem = new AppStorageItem();
        appItem.setAppID(this.service.getAppID(this.service,
                android.os.Process.myUid()));
        appItem.setProName("TagPlatFactor");
        appItem.setProType(40);
        appItem.setProValue(public_key.getBytes());

        Parcel parcel = Parcel.obtain();
        appItem.writeToParcel(parcel, 0);
        byteBuffer.put(parcel.marshall());
        return NativeStore.mfcAuth(this.service, sectorIndex, key_type,
                byteBuffer, mfc);
    }

    /**
     * Builds exactly the same 256-byte parcel buffer as mfcAuth_E but passes it to the native
     * target authentication instead.
     */
    @Override
    public int authTarget_E(int sectorIndex, int key_type, String public_key,
            Object mfc) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(256);
        AppStorageItem appItem = new AppStorageItem();
        appItem.setAppID(this.service.getAppID(this.service,
                android.os.Process.myUid()));
        appItem.setProName("TagPlatFactor");
        appItem.setProType(40);
        appItem.setProValue(public_key.getBytes());

        Parcel parcel = Parcel.obtain();
        appItem.writeToParcel(parcel, 0);
        byteBuffer.put(parcel.marshall());

        return NativeStore.authTarget(this.service, sectorIndex, key_type,
                byteBuffer, mfc);
    }

    /**
     * In-process exchange-PIN reset. It also requires the user-online bit, and it overwrites the
     * context's user name with the name stored on the caller's record.
     */
    @Override
    public int resetExchangePIN_E(boolean asyncCall, UserContext userContext) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            // The user check runs only after the app and device checks passed, so its 4/22 error
            // never hides an earlier one.
            status &= this.detectUserStatus(key, resultType, resultCode);
            // The record must exist once the checks have passed, since its name is read directly.
            userContext.setUserName(rci.userName);
        }
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.resetExchangePIN(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(264);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 8;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }
        }

        return resultCode.value;
    }

    /**
     * In-process secure-element access. After the checks it rewrites the request category into the
     * profile key that accessSE expects for the operation type.
     */
    @Override
    public int accessSE_E(boolean asyncCall, DataAccessReq dataAccessReq,
            DataAccessResp dataAccessResp) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            status &= this.detectUserStatus(key, resultType, resultCode);
        }
        if (status) {
            // Operation 4 joins user and PIN. For example, user "bob" and category "1234" become
            // "bob#1234", which accessSE splits back at '#'.
            if (dataAccessReq.getOperType() == 4) {
                String pinCode = dataAccessReq.getCategory();
                String profileKey = String.format("%s#%s", rci.userName,
                        pinCode);
                dataAccessReq.setCategory(profileKey);
            }

            else if (dataAccessReq.getOperType() == 3) {
                // Operation 3 replaces the category with the stored user name; whatever category
                // the caller sent is discarded.
                String userName = rci.userName;
                String profileKey = String.format("%s", userName);
                dataAccessReq.setCategory(profileKey);
            }

            else {
                // All other operations are namespaced by app. For example, app ID "A1" and
                // category "token" give "app/A1/token", the same shape sendMessage uses when it
                // saves app profiles.
                String profileKey = String.format("app/%s/%s", rci.appID,
                        dataAccessReq.getCategory());
                dataAccessReq.setCategory(profileKey);
            }
            // The tranID is stored only after the category rewrite, and only when every check
            // passed.
            this.trans.put(dataAccessReq.getTranID(), key);
        }

        Log.e("123123", asyncCall + "    " + status);
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.accessSE(asyncCall, dataAccessReq,
                        dataAccessResp);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                // In sync mode the response's access code is always the low 16 bits, whether
                // accessSE ran or a check failed.
                dataAccessResp.setAccessCode(resultCode.value);
            } else {
                dataAccessResp.setAccessCode(resultCode.value);
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(267);
            result.setTranID(dataAccessReq.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 11;
                workItem.item = dataAccessReq;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                // On an async failure the response is parcelled into the DataPush data, so the
                // client gets the access code and operation type along with the result. The parcel
                // is recycled once marshalled.
                dataAccessResp.setAccessCode(resultCode.value);
                dataAccessResp.setOperType(dataAccessReq.getOperType());
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                Parcel parcel = Parcel.obtain();
                dataAccessResp.writeToParcel(parcel, 0);
                result.setData(parcel.marshall());
                parcel.recycle();
                this.dataPush(rci, result);
            }
        }

        return resultCode.value;
    }

    /**
     * In-process bind. It needs app, device and user status, then either signs and calls the
     * remote bind inline, or queues msgType 9 under msgID 265.
     */
    @Override
    public int bindUser_E(boolean asyncCall, UserContext userContext) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            status &= this.detectUserStatus(key, resultType, resultCode);
        }
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.bindUser(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(265);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 9;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }

        }
        return resultCode.value;
    }

    /**
     * In-process unbind. It runs the same three checks as bindUser_E and queues msgType 10 under
     * msgID 266 when async.
     */
    @Override
    public int unbindUser_E(boolean asyncCall, UserContext userContext) {
        boolean status = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        RemoteClientInfo rci = this.remoteClients.get(key);

        Holder<Integer> resultType = new Holder<>(-1);
        Holder<Integer> resultCode = new Holder<>(0);
        status &= this.detectAppStatus(key, resultType, resultCode);
        status &= this.detectStatus(key, resultType, resultCode);
        if (status) {
            status &= this.detectUserStatus(key, resultType, resultCode);
        }
        if (status) {
            this.trans.put(userContext.getTranID(), key);
        }
        if (asyncCall == false) {
            if (status) {
                resultCode.value = this.unbindUser(asyncCall, userContext);
                resultType.value = (resultCode.value & 0x000F0000) >> 16;
                resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
            }
        } else {
            DataPush result = new DataPush();
            result.setPushType(1);
            result.setMsgID(266);
            result.setTranID(userContext.getTranID());
            if (status == true) {
                WorkItem workItem = new WorkItem();
                workItem.msgType = 10;
                workItem.item = userContext;
                workItem.PID = android.os.Process.myPid();
                workItem.UID = android.os.Process.myUid();
                workItem.business = this;
                workItem.result = result;
                this.workQueue.add(workItem);
            } else {
                result.setResultType(resultType.value);
                result.setResultCode(resultCode.value);
                this.dataPush(rci, result);
            }

        }
        return resultCode.value;
    }

    // 工作队列处理线程，WorkItem.execute()返回true时退出
    Runnable process = new Runnable() {

        // An InterruptedException is only logged and the loop continues, so interrupting the
        // thread does not stop it.
        @Override
        public void run() {
            for (;;) {
                try {
                    // take() blocks while the queue is empty. Because this is the only consumer,
                    // WorkItems execute strictly one after another.
                    WorkItem workItem = workQueue.take();
                    if (workItem.execute() == true) {
                        break;
                    }
                } catch (InterruptedException e) {
                    String log = String.format("workQueue handler error");
                    Log.e("AgentTsmSDK", log, e);
                }
            }
        }

    };

    // 远程客户端通过Binder调用的入口
    public final IDeepGuardService.Stub binder = new IDeepGuardService.Stub() {

        // Binder attach. It keys the caller by its Binder identity and, unlike attachDeepGuard_E,
        // honours asyncCall with an inline path.
        @Override
        public int attachDeepGuard(boolean asyncCall, SystemContext sysContext)
                throws RemoteException {
            if (HandleService.this.remoteProxy != null) {
                HandleService.this.remoteProxy.refreshLink("", 0);
            }
            // getCallingPid and getCallingUid identify the remote process only on the binder
            // thread handling this transaction. That is why the WorkItem records them here rather
            // than on the worker thread.
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (rci != null) {
                rci.remoteStatus |= RemoteStatus.RS_DEVICEONLINE;
                String appID = HandleService.this.service.getAppID(
                        HandleService.this.service, getCallingUid());
                rci.appID = appID;
                sysContext.setAppID(appID);
                HandleService.this.removeRemoteClient(appID, key);
            }

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            // detectStatus still checks the service's own record first. A missing device-online
            // bit or a stored error there fails this caller as well.
            boolean status = HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(sysContext.getTranID(), key);
            }
            // The sync path runs attachDeepGuard inline. The caller's record gets the app-online
            // bit only later, from sendMessage's app response.
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.attachDeepGuard(
                            asyncCall, sysContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(257);
                result.setTranID(sysContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 1;
                    workItem.item = sysContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder detach. It behaves like detachDeepGuard_E but uses the Binder caller's key and
        // PID/UID.
        @Override
        public int detachDeepGuard(boolean asyncCall, SystemContext sysContext)
                throws RemoteException {
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (rci != null) {
                rci.remoteStatus |= RemoteStatus.RS_APPONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_APPONLINE;
            }

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            boolean status = HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(sysContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.detachDeepGuard(
                            asyncCall, sysContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                    String.format(
                            "client %s detach for syncCall status is true",
                            key);
                    HandleService.this.removeRemoteClient(key);
                } else {
                    String.format(
                            "client %s detach for syncCall status is false",
                            key);
                    HandleService.this.removeRemoteClient(key);
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(258);
                result.setTranID(sysContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 2;
                    workItem.item = sysContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                    String log = String.format(
                            "client %s detach for asyncCall status is false",
                            key);
                    Log.d("AgentTsmSDK", log);
                    HandleService.this.removeRemoteClient(key);
                }
            }
            return resultCode.value;
        }

        // Binder registration. Unlike registerUser_E it expects the caller's record to exist,
        // since it writes to it without a null check.
        @Override
        public int registerUser(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);

            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            // The name and register bit are recorded before the checks, exactly as in the
            // in-process variant.
            rci.userName = userContext.getUserName();
            rci.remoteStatus |= RemoteStatus.RS_REGISTER;
            if (userContext.getAccessType() != 0) {
                rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_USERONLINE;
            }

            rci.tranID = userContext.getTranID();

            if (userContext.getAccessType() == 0) {
                TelephonyManager tm = (TelephonyManager) HandleService.this.service
                        .getSystemService(Context.TELEPHONY_SERVICE);
                userContext.setUserName(tm.getSubscriberId());
                if (userContext.getUserName() == null) {
                    status = false;
                    resultCode.value = 16;
                    resultType.value = 4;
                }
            }

            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.registerUser(
                            asyncCall, userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(259);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 3;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder verification-code entry. It stores no tranID and queues the raw code string as
        // msgType 4.
        @Override
        public int verifyCode(boolean asyncCall, String verifyCode)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (rci != null) {
                rci.remoteStatus |= RemoteStatus.RS_VERIFY;
            }

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.verifyCode(asyncCall,
                            verifyCode);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(260);
                result.setTranID(null);
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 4;
                    workItem.item = verifyCode;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder login. It substitutes the subscriber ID for access type 0 and marks the login in
        // progress before the status checks.
        @Override
        public int loginUser(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);

            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (userContext.getAccessType() == 0) {
                TelephonyManager tm = (TelephonyManager) HandleService.this.service
                        .getSystemService(Context.TELEPHONY_SERVICE);
                userContext.setUserName(tm.getSubscriberId());
                if (userContext.getUserName() == null) {
                    status = false;
                    resultCode.value = 16;
                    resultType.value = 4;
                }
            }
            // The caller's record must exist here, since its name and status are written without a
            // null check.
            rci.userName = userContext.getUserName();
            rci.remoteStatus |= RemoteStatus.RS_LOGIN;

            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.loginUser(asyncCall,
                            userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                    if (resultCode.value == 0) {
                        rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                    }
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(261);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 5;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder logout. It takes a full UserContext rather than a sign string, clears user-online
        // before the checks, and stores the tranID.
        @Override
        public int logoutUser(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (rci != null) {
                // Clearing user-online first means user-level calls are refused from now on, even
                // if the logout itself fails.
                rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_USERONLINE;
            }

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            // The sync path logs out with an empty sign string. The async path queues the
            // UserContext itself as the msgType 6 item.
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.logoutUser(asyncCall,
                            "");
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(262);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 6;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Accepts and ignores the callback; results reach clients through service.callBack
        // instead.
        @Override
        public int setCallBack(IDeepGuardServiceCallBack callback)
                throws RemoteException {
            return 0;
        }

        // Binder password reset. It follows the same flow as resetPWD_E, with the access-type
        // guard folded into a single condition.
        @Override
        public int resetPWD(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);
            if (rci != null && userContext.getAccessType() != 0) {
                rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                rci.remoteStatus ^= RemoteStatus.RS_USERONLINE;
            }

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.resetPWD(asyncCall,
                            userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(263);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 7;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder exchange-PIN reset. It requires user-online and takes the user name from the
        // caller's record.
        @Override
        public int resetExchangePIN(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                status &= HandleService.this.detectUserStatus(key, resultType,
                        resultCode);
                userContext.setUserName(rci.userName);
            }
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.resetExchangePIN(
                            asyncCall, userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(264);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 8;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder bind. It needs app, device and user status before signing and calling the remote
        // bind.
        @Override
        public int bindUser(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                status &= HandleService.this.detectUserStatus(key, resultType,
                        resultCode);
            }
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.bindUser(asyncCall,
                            userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(265);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 9;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder unbind. It runs the same checks as bind and queues msgType 10 when async.
        @Override
        public int unbindUser(boolean asyncCall, UserContext userContext)
                throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                status &= HandleService.this.detectUserStatus(key, resultType,
                        resultCode);
            }
            if (status) {
                HandleService.this.trans.put(userContext.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.unbindUser(asyncCall,
                            userContext);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(266);
                result.setTranID(userContext.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 10;
                    workItem.item = userContext;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }

        // Binder secure-element access. It rewrites categories per operation type exactly as
        // accessSE_E does before dispatching.
        @Override
        public int accessSE(boolean asyncCall, DataAccessReq dataAccessReq,
                DataAccessResp dataAccessResp) throws RemoteException {
            boolean status = true;
            String key = String.format("%d-%d", getCallingPid(),
                    getCallingUid());
            RemoteClientInfo rci = HandleService.this.remoteClients.get(key);

            Holder<Integer> resultType = new Holder<>(-1);
            Holder<Integer> resultCode = new Holder<>(0);
            status &= HandleService.this.detectAppStatus(key, resultType,
                    resultCode);
            status &= HandleService.this.detectStatus(key, resultType,
                    resultCode);
            if (status) {
                status &= HandleService.this.detectUserStatus(key, resultType,
                        resultCode);
            }
            if (status) {
                if (dataAccessReq.getOperType() == 4) {
                    String pinCode = dataAccessReq.getCategory();
                    String profileKey = String.format("%s#%s", rci.userName,
                            pinCode);
                    dataAccessReq.setCategory(profileKey);
                } else if (dataAccessReq.getOperType() == 3) {
                    String profileKey = String.format("%s", rci.userName);
                    dataAccessReq.setCategory(profileKey);
                } else {
                    String profileKey = String.format("app/%s/%s", rci.appID,
                            dataAccessReq.getCategory());
                    dataAccessReq.setCategory(profileKey);
                }
                HandleService.this.trans.put(dataAccessReq.getTranID(), key);
            }
            if (asyncCall == false) {
                if (status) {
                    resultCode.value = HandleService.this.accessSE(asyncCall,
                            dataAccessReq, dataAccessResp);
                    resultType.value = (resultCode.value & 0x000F0000) >> 16;
                    resultCode.value = (resultCode.value & 0x0000FFFF) >> 0;
                    dataAccessResp.setAccessCode(resultCode.value);
                } else {
                    dataAccessResp.setAccessCode(resultCode.value);
                }
            } else {
                DataPush result = new DataPush();
                result.setPushType(1);
                result.setMsgID(267);
                result.setTranID(dataAccessReq.getTranID());
                if (status == true) {
                    WorkItem workItem = new WorkItem();
                    workItem.msgType = 11;
                    workItem.item = dataAccessReq;
                    workItem.PID = getCallingPid();
                    workItem.UID = getCallingUid();
                    workItem.business = HandleService.this;
                    workItem.result = result;
                    HandleService.this.workQueue.add(workItem);
                } else {
                    dataAccessResp.setAccessCode(resultCode.value);
                    dataAccessResp.setOperType(dataAccessReq.getOperType());
                    result.setResultType(resultType.value);
                    result.setResultCode(resultCode.value);
                    Parcel parcel = Parcel.obtain();
                    dataAccessResp.writeToParcel(parcel, 0);
                    result.setData(parcel.marshall());
                    parcel.recycle();
                    HandleService.this.dataPush(rci, result);
                }
            }
            return resultCode.value;
        }
    };

    /**
     * One-time setup, guarded by envInited. It saves a default system profile, signs it, and
     * starts the remote proxy with the signature and this app's ID as properties.
     */
    @Override
    public int initEnvironment(Context context, String packName) {
        Log.d("AgentTsmSDK", "initEnvironment");
        int resultCode = 0;
        // The flag is set before any work, so a failure further down is not retried by later
        // calls.
        if (this.envInited == false) {
            this.envInited = true;
            // Keeps an existing proxy if one was already assigned.
            if (this.remoteProxy == null) {
                this.remoteProxy = new RemoteProxyWapper4Ice();
            }
            // 保存系统PROFILE
            String profileKey = String.format("system");
            // A freshly constructed SystemStorageItem is stored under "system" so that the
            // following sign call has a profile under that key.
            SystemStorageItem ssItem = new SystemStorageItem();
            Parcel parcel = Parcel.obtain();
            ssItem.writeToParcel(parcel, 0);
            ByteBuffer profileValue = ByteBuffer.wrap(parcel.marshall());
            this.nativeStore.saveProfile(this.service, profileKey, profileValue);

            // 对平台中间件进行签名
            ByteBuffer platformSignValue = ByteBuffer.allocate(256);
            profileKey = String.format("system");
            // Sign mode 0 over the "system" key with no input data. This result is what the method
            // returns, and initRemoteProxy runs whatever it is.
            resultCode = this.nativeStore.sign(this.service, 0, profileKey,
                    null, platformSignValue);
            // The string spans bytes 0 to the buffer's limit, which stays 256 after allocate
            // unless the store changes it.
            String platformSign = new String(platformSignValue.array(), 0,
                    platformSignValue.limit());
            Properties props = new Properties();
            props.put("platformSign", platformSign);

            String appID = this.service.getAppID(this.service,
                    android.os.Process.myUid());
            props.put("platformAppID", appID);

            // Passes this object as the Business, so the proxy's later callbacks, such as
            // agentSysInit and sendMessage, come back here.
            this.remoteProxy.initRemoteProxy(context, this, props);
        }
        return resultCode;
    }

    /**
     * Runs once the proxy reports it is connected. The service's own record must already exist,
     * because the device-online bit is set on it directly.
     */
    @Override
    public int agentSysInit() {
        Log.d("AgentTsmSDK", "remote proxy connected");
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        // Setting device-online on the service's own key satisfies detectStatus's first phase for
        // every caller.
        RemoteClientInfo rci = this.findRemoteClient(key);
        rci.remoteStatus |= RemoteStatus.RS_DEVICEONLINE;

        String profileKey = "system/deviceID";
        ByteBuffer profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String deviceID = new String(profileValue.array(), 0,
                profileValue.limit());

        profileKey = "system/eccPointA";
        profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String eccPointA = new String(profileValue.array(), 0,
                profileValue.limit());
        String appID = this.service.getAppID(this.service,
                android.os.Process.myUid());
        // Normalizes the stored device ID before sysInit; see getDeviceID for the zero fallback.
        deviceID = getDeviceID(deviceID);
        int resultCode = remoteProxy.sysInit(deviceID, eccPointA, appID);

        DataPush result = new DataPush();
        result.setPushType(1);
        result.setMsgID(257);
        result.setResultCode(resultCode);
        result.setResultType(0);
        // The second setPushType overrides the first, so this push goes out with pushType 0.
        result.setPushType(0);
        Log.e("sysint callback", "257");
        this.service.callBack(result);
        return resultCode;
    }

    /**
     * Normalizes a device ID. Null becomes "0". Text that does not parse as a long, such as "abc",
     * is returned unchanged. A non-zero number is returned unchanged. A zero value falls back to
     * the IMSI from ConfigInfos.
     */
    private String getDeviceID(String deviceID) {
        if (deviceID == null) {
            deviceID = "0";
        }
        long temp;
        try {
            // Only this parse is inside try; the IMSI parse further down is not.
            temp = Long.parseLong(deviceID);
        } catch (Exception e) {
            return deviceID;
        }
        // Zero values such as "0" or "000" reach the fallback. For example, with an IMSI of
        // "12345" the method returns "12345".
        if (temp == 0) {
            String tempDeviceID = deviceID;
            if (temp == 0) {
                ConfigInfos config = ConfigInfos.getInstance(this.service);
                tempDeviceID = config.getImsi();
                if (tempDeviceID != null) {
                    // An IMSI that is not numeric throws NumberFormatException out of this method.
                    // A null IMSI leaves temp at 0.
                    temp = Long.parseLong(tempDeviceID);
                }
            }
            // When the IMSI is null or parses to 0, the original zero string is returned.
            if (temp != 0) {
                deviceID = tempDeviceID;
            }
        }
        return deviceID;
    }

    /**
     * Requires initEnvironment to have created the proxy, and it leaves envInited set.
     */
    @Override
    public int destroyEnviroment(Context context, String packName) {
        Log.d("AgentTsmSDK", "destroyEnviroment");
        int resultCode = 0;
        this.remoteProxy.destroyRemoteProxy(this.service);
        return resultCode;
    }

    /**
     * Queued or inline attach. The lookup also removes this tranID from trans. The app ID comes
     * from sysContext, which the front methods fill when the caller already had a record.
     */
    @Override
    public int attachDeepGuard(boolean asyncCall, SystemContext sysContext) {
        Log.d("AgentTsmSDK", "attachDeepGuard");
        RemoteClientInfo rci = this.findRemoteClientByTranID(sysContext
                .getTranID());

        String profileKey = "system/deviceID";
        ByteBuffer profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String deviceID = new String(profileValue.array(), 0,
                profileValue.limit());
        deviceID = getDeviceID(deviceID);
        String appID = sysContext.getAppID();
        // The proxy's appInit result is returned as the packed type and code.
        return this.remoteProxy.appInit(deviceID, appID);
    }

    /**
     * Returns 0 without contacting the proxy; the lookup consumes the trans entry.
     */
    @Override
    public int detachDeepGuard(boolean asyncCall, SystemContext sysContext) {
        Log.d("AgentTsmSDK", "detachDeepGuard");
        int resultCode = 0;
        RemoteClientInfo rci = this.findRemoteClientByTranID(sysContext
                .getTranID());

        return resultCode;
    }

    /**
     * Stores a login item for the user and applies for a login certificate. A successful
     * registration response later blanks the login confidence in sendMessage, which loginUser then
     * requires.
     */
    @Override
    public int registerUser(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "registerUser");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());

        ByteBuffer profileValue = ByteBuffer.allocate(256);
        String profileKey = String.format("user/%s/login/confidence",
                userContext.getUserName());
        Log.d("AgentTsmSDK", "nativeStore.getProfile is start");
        int resultCode = this.nativeStore.getProfile(this.service, profileKey,
                profileValue);
        Log.d("AgentTsmSDK", "nativeStore.getProfile is over");

        UserStorageItem usItem = new UserStorageItem();
        usItem.setUserName(userContext.getUserName());
        usItem.setUserType("login");
        String pwd = userContext.getPassWD();
        // A null or empty password is replaced by a random UUID, so the stored login item always
        // has a non-empty confidence.
        if (pwd == null || (pwd != null && pwd.length() == 0)) {
            pwd = UUID.randomUUID().toString();
        }
        usItem.setConfidence(pwd);
        Parcel parcel = Parcel.obtain();
        usItem.writeToParcel(parcel, 0);
        // Saved under "user/<name>/login". The key's sub-entries, such as the confidence and
        // public key, are read back further down and in loginUser.
        profileKey = String.format("user/%s/login", userContext.getUserName());
        profileValue = ByteBuffer.wrap(parcel.marshall());
        this.nativeStore.saveProfile(this.service, profileKey, profileValue);

        profileKey = "system/deviceID";
        profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String deviceID = new String(profileValue.array(), 0,
                profileValue.limit());

        // The record found by tranID must exist, since its app ID is read directly.
        String appID = rci.appID;

        profileKey = "system/sid";
        profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String SID = new String(profileValue.array(), 0, profileValue.limit());

        // 从本地数据获取publicKey
        profileKey = String.format("user/%s/login/publicKey",
                userContext.getUserName());
        profileValue = ByteBuffer.allocate(256);
        this.nativeStore.getProfile(this.service, profileKey, profileValue);
        String publicKey = new String(profileValue.array(), 0,
                profileValue.limit());
        // For access type 1 the password is encrypted under the "system" key, and the context
        // temporarily carries the ciphertext into applyLoginCert. It is restored afterwards, so
        // the caller's object ends with the original value.
        if (userContext.getAccessType() == 1) {
            pwd = userContext.getPassWD();

            ByteBuffer orignalData = ByteBuffer.allocate(256);
            // Requires a non-null password for access type 1. Passwords longer than 256 bytes make
            // ByteBuffer.put throw BufferOverflowException.
            orignalData.put(userContext.getPassWD().getBytes());
            ByteBuffer destData = ByteBuffer.allocate(2048);
            profileKey = String.format("system");
            resultCode = this.nativeStore
                    .encrypt(this.service, profileKey, orignalData, destData);
            String passwd = new String(destData.array(), 0, destData.limit());
            userContext.setPassWD(passwd);
        }
        deviceID = getDeviceID(deviceID);
        // The certificate application result replaces any earlier result and is what the method
        // returns.
        resultCode = this.remoteProxy.applyLoginCert(deviceID, appID, SID,
                userContext, publicKey);
        if (userContext.getAccessType() == 1) {
            userContext.setPassWD(pwd);
        }
        return resultCode;
    }

    /**
     * Accepts any code and returns 0 without checking it.
     */
    @Override
    public int verifyCode(boolean asyncCall, String verifyCode) {
        Log.d("AgentTsmSDK", "verifyCode");

        return 0;
    }

    /**
     * Logs a user in, either remotely or through a local shortcut that replays cached account
     * data. The shortcut applies when the last remote login succeeded with the same user string
     * and password.
     */
    @Override
    public int loginUser(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "loginUser");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());
        // Uses the service's own app ID, not the record's, when building the signing key.
        String appID = this.service.getAppID(this.service,
                android.os.Process.myUid());

        String loginSign = null;
        String passwd = null;
        String verifyCode = null;
        String userNameAll = userContext.getUserName();
        // A '#' after the first character splits off a verify code. For example "bob#5678" gives
        // name "bob" and code "5678". "#5678" has index 0 and is treated entirely as the name.
        int index = userNameAll.indexOf('#');
        String userName = "";
        if (index > 0) {
            verifyCode = userNameAll.substring(index + 1);
            userName = userNameAll.substring(0, index);
        } else {
            userName = userNameAll;
        }

        ByteBuffer profileValue = ByteBuffer.allocate(256);
        String profileKey = String.format("user/%s/login/confidence", userName);
        int resultCode = this.nativeStore.getProfile(this.service, profileKey,
                profileValue);
        String temp = new String(profileValue.array(), 0, profileValue.limit());
        String log = String
                .format("login test resultCode=%#X profileValue.limit=%d",
                        resultCode, profileValue.limit());
        Log.d("AgentTsmSDK", log);
        // Registration must be complete: the confidence entry must read successfully and be empty,
        // as sendMessage writes it after a successful registration. Otherwise the fixed result is
        // returned without contacting the proxy.
        if (resultCode != 0 || profileValue.limit() > 0) {
            resultCode = 262161;
            return resultCode;
        }

        // 数据处理
        if (userContext.getAccessType() == 0) {
            // Access type 0 logs in with an empty password; other types send the password
            // encrypted under the "system" key.
            passwd = "";
        } else {
            ByteBuffer orignalData = ByteBuffer.allocate(256);
            orignalData.put(userContext.getPassWD().getBytes());
            ByteBuffer destData = ByteBuffer.allocate(2048);
            profileKey = String.format("system");
            resultCode = this.nativeStore
                    .encrypt(this.service, profileKey, orignalData, destData);
            passwd = new String(destData.array(), 0, destData.limit());
        }

        // Sign mode 1 over "user/<name>/login/<appID>".
        ByteBuffer loginSignValue = ByteBuffer.allocate(256);
        profileKey = String.format("user/%s/login/%s", userName, appID);
        resultCode = this.nativeStore.sign(this.service, 1, profileKey, null,
                loginSignValue);
        // loginSign stays null if signing fails, and the remote login below is still attempted
        // with it.
        if (resultCode == 0) {
            loginSign = new String(loginSignValue.array(), 0,
                    loginSignValue.limit());
        }
        // Compares the full user string, including any verify code, plus the password. For example
        // "bob#5678" with password "pw" gives "bob#5678#pw".
        String credentials = userNameAll + "#" + userContext.getPassWD();
        // Goes remote when no login is active or the credentials differ. isLogin is cleared and
        // the new credentials are remembered before the call, and isLogin becomes true again only
        // when sendMessage receives a successful login response.
        if (!isLogin || !credentials.equals(loginCredentials)) {
            isLogin = false;
            loginCredentials = credentials;
            resultCode = this.remoteProxy.userLogin(loginSign, passwd,
                    verifyCode);
        } else {
            // Local shortcut: clears login-in-progress, marks the user online and pushes the
            // cached account info as msgID 5<<16, which is 327680, the same shape sendMessage
            // pushes. The method then returns the sign result.
            rci.remoteStatus |= RemoteStatus.RS_LOGIN;
            rci.remoteStatus ^= RemoteStatus.RS_LOGIN;
            rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
            rci.userID = _userID;
            DataPush dataPush = new DataPush();
            dataPush.setPushType(0);
            dataPush.setTranID((long) 0);
            dataPush.setMsgID(5 << 16);
            dataPush.setResultType(0);
            dataPush.setResultCode(0);
            // isLogin can only be true after sendMessage's login success, which assigns
            // accountInfo at the same time, so this value is set here.
            dataPush.setData(accountInfo.getBytes());
            String log1 = String.format(
                    "user local login success userID:%s binding accountInfo=%s",
                    rci.userID, accountInfo);
            Log.d("AgentTsmSDK", log1);

            if (rci != null) {
                this.dataPush(rci, dataPush);
            }
        }
        return resultCode;
    }

    /**
     * Clears isLogin whatever the proxy returns. loginCredentials is kept, but the next login
     * still goes remote because isLogin is false.
     */
    @Override
    public int logoutUser(boolean asyncCall, String logoutSign) {
        Log.d("AgentTsmSDK", "logoutUser");

        int resultCode = this.remoteProxy.userLogout(logoutSign);
        // Clearing this flag forces the next loginUser down the remote path.
        isLogin = false;
        return resultCode;
    }

    /**
     * Tolerates a missing record. Without one, the app ID is null and String.format renders it as
     * "null", giving a key such as "user/bob/login/null".
     */
    @Override
    public int resetPWD(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "resetPWD");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());
        // The caller's app ID is used here, unlike loginUser, which resolves it from the service's
        // own UID.
        String appID = rci != null ? rci.appID : null;

        String name;
        // Access type 0 signs under the name stored on the record, for example the subscriber ID,
        // rather than the context's name.
        if (userContext.getAccessType() == 0 && rci != null) {
            name = rci.userName;
        } else {
            name = userContext.getUserName();
        }
        ByteBuffer loginSignValue = ByteBuffer.allocate(256);
        String profileKey = String.format("user/%s/login/%s", name, appID);
        int resultCode = this.nativeStore.sign(this.service, 1, profileKey,
                null, loginSignValue);
        if (resultCode == 0) {
            String loginSign = new String(loginSignValue.array(), 0,
                    loginSignValue.limit());

            // 重置密码
            if (userContext.getAccessType() == 1) {

                // Only access type 1 calls the remote reset; other types return the sign result. A
                // successful reset clears the login-in-progress bit.
                resultCode = this.remoteProxy.resetPWD(loginSign, userContext);
                if (resultCode == 0 && rci != null) {
                    rci.remoteStatus |= RemoteStatus.RS_LOGIN;
                    rci.remoteStatus ^= RemoteStatus.RS_LOGIN;
                }
            }
        }

        return resultCode;
    }

    /**
     * Encrypts the given string under the "system" key and returns the ciphertext decoded as a
     * String. The encrypt result is only logged, so a failure still returns the buffer's contents.
     */
    @Override
    public String getSignValue(String pwd) {
        Log.d("AgentTsmSDK", "getSignValue");
        ByteBuffer orignalData = ByteBuffer.allocate(256);
        orignalData.put(pwd.getBytes());
        ByteBuffer destData = ByteBuffer.allocate(2048);
        String profileKey = String.format("system");
        int resultCode = this.nativeStore.encrypt(this.service, profileKey,
                orignalData, destData);
        Log.d("AgentTsmSDK", "getSignValue encrypt.resultCode=" + resultCode);
        String passwd = new String(destData.array(), 0, destData.limit());
        return passwd;
    }

    /**
     * Saves a new exchange item and applies for an exchange certificate signed with the user's
     * login key. On success the exchange confidence is blanked, which is the state accessSE
     * operation 4 checks before signing directly.
     */
    @Override
    public int resetExchangePIN(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "resetExchangePIN");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());
        String appID = rci.appID;

        UserStorageItem usItem = new UserStorageItem();
        usItem.setUserName(userContext.getUserName());
        usItem.setUserType("exchange");
        String pwd = userContext.getPassWD();
        // An empty or null PIN is replaced by a random UUID, as for the login item in
        // registerUser.
        if (pwd == null || (pwd != null && pwd.length() == 0)) {
            pwd = UUID.randomUUID().toString();
        }
        usItem.setConfidence(pwd);
        Parcel parcel = Parcel.obtain();
        usItem.writeToParcel(parcel, 0);
        String profileKey = String.format("user/%s/exchange",
                userContext.getUserName());
        ByteBuffer profileValue = ByteBuffer.wrap(parcel.marshall());
        this.nativeStore.saveProfile(this.service, profileKey, profileValue);

        ByteBuffer signValue = ByteBuffer.allocate(256);
        // The login signing key uses the record's app ID, so the record found by tranID must
        // exist.
        profileKey = String.format("user/%s/login/%s",
                userContext.getUserName(), appID);
        int resultCode = this.nativeStore.sign(this.service, 1, profileKey,
                null, signValue);
        if (resultCode == 0) {
            String loginSign = new String(signValue.array(), 0,
                    signValue.limit());
            profileKey = String.format("user/%s/exchange/publicKey",
                    userContext.getUserName());
            profileValue = ByteBuffer.allocate(256);
            this.nativeStore.getProfile(this.service, profileKey, profileValue);
            String publicKey = new String(profileValue.array(), 0,
                    profileValue.limit());

            // The exchange public key stored under "user/<name>/exchange/publicKey" is sent along
            // with the login signature.
            resultCode = this.remoteProxy.applyExchangeCert(loginSign,
                    publicKey);

            // An empty exchange confidence marks the certificate as applied; accessSE operation 4
            // then skips straight to signing.
            if (resultCode == 0) {
                profileKey = String.format("user/%s/exchange/confidence",
                        userContext.getUserName());
                profileValue = ByteBuffer.wrap("".getBytes());
                this.nativeStore
                        .saveProfile(this.service, profileKey, profileValue);
            }
        }

        return resultCode;
    }

    /**
     * Signs with the caller's stored name and app ID, then binds remotely using that signature. A
     * sign failure is returned without contacting the proxy.
     */
    @Override
    public int bindUser(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "bindUser");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());
        String appID = rci.appID;

        ByteBuffer signValue = ByteBuffer.allocate(256);
        String profileKey = String
                .format("user/%s/login/%s", rci.userName, appID);
        int resultCode = this.nativeStore.sign(this.service, 1, profileKey,
                null, signValue);
        if (resultCode == 0) {
            String loginSign = new String(signValue.array(), 0,
                    signValue.limit());

            // The remote bind result is returned as the packed type and code.
            resultCode = this.remoteProxy.bindUser(loginSign, userContext);
        }

        return resultCode;
    }

    /**
     * Signs with the caller's login key and returns the sign result; the proxy is not called.
     */
    @Override
    public int unbindUser(boolean asyncCall, UserContext userContext) {
        Log.d("AgentTsmSDK", "unbindUser");

        RemoteClientInfo rci = this.findRemoteClientByTranID(userContext
                .getTranID());
        String appID = rci.appID;
        ByteBuffer signValue = ByteBuffer.allocate(256);
        String profileKey = String
                .format("user/%s/login/%s", rci.userName, appID);
        // Same key shape as bindUser: "user/<name>/login/<appID>".
        int resultCode = this.nativeStore.sign(this.service, 1, profileKey,
                null, signValue);
        if (resultCode == 0) {
            String loginSign = new String(signValue.array(), 0,
                    signValue.limit());
        }
        return resultCode;
    }

    /**
     * Runs one secure-element operation on the profile key prepared by the front methods.
     * Operations 0 to 4 read, transform or sign data; any other operation type returns 0 and
     * leaves the response untouched.
     */
    @Override
    public int accessSE(boolean asyncCall, DataAccessReq dataAccessReq,
            DataAccessResp dataAccessResp) {
        Log.d("AgentTsmSDK", "accessSE");

        int resultCode = 0;
        // Uses the service's own app ID for operation 3 and 4 keys, while the front methods used
        // the record's app ID in the "app/..." category.
        String appID = this.service.getAppID(this.service,
                android.os.Process.myUid());
        ByteBuffer profileValue = ByteBuffer.allocate(256);
        ByteBuffer orignalData = ByteBuffer.allocate(256);
        ByteBuffer destData = ByteBuffer.allocate(256);
        // Null data leaves the input buffer empty at position 0. Data longer than 256 bytes makes
        // put throw BufferOverflowException.
        if (dataAccessReq.getData() != null) {
            orignalData.put(dataAccessReq.getData());
        }

        // Already rewritten by the front methods: "app/<appID>/<category>", the user name, or
        // "user#pin" depending on the operation type.
        String profileKey = dataAccessReq.getCategory();
        Log.d("AgentTsmSDK", String.format(
                "accessSE (OperType[%d]) profileKey : [%s]",
                dataAccessReq.getOperType(), profileKey));

        switch (dataAccessReq.getOperType()) {
            // decrypt
            case 0:
                // Decrypts with the key material stored under the app-namespaced key.
                resultCode = this.nativeStore.decrypt(this.service,
                        profileKey, orignalData, destData);
                if (resultCode == 0) {
                    // Copies up to the output buffer's limit, which is 256 after allocate unless
                    // the store changes it.
                    byte[] data = new byte[destData.limit()];
                    System.arraycopy(destData.array(), 0, data, 0,
                            destData.limit());
                    dataAccessResp.setData(data);
                }
                Log.d("accessSE", String.format(
                        "accessSE (OperType[%d]) , data : [%s]",
                        dataAccessReq.getOperType(),
                        dataAccessResp.getData() == null ? ""
                                : dataAccessResp.getData().toString()));
                break;

            // encrypt
            case 1:
                resultCode = this.nativeStore.encrypt(this.service,
                        profileKey, orignalData, destData);
                if (resultCode == 0) {
                    byte[] data = new byte[destData.limit()];
                    System.arraycopy(destData.array(), 0, data, 0,
                            destData.limit());
                    dataAccessResp.setData(data);
                }
                Log.d("AgentTsmSDK", String.format(
                        "accessSE (OperType[%d]) , data : [%s]",
                        dataAccessReq.getOperType(),
                        dataAccessResp.getData() == null ? ""
                                : dataAccessResp.getData().toString()));
                break;

            // Reads an app profile, for example "app/A1/token", such as sendMessage saves from app
            // profile lists.
            case 2:
                resultCode = this.nativeStore.getProfile(this.service,
                        profileKey, profileValue);
                if (resultCode == 0) {
                    byte[] data = new byte[profileValue.limit()];
                    System.arraycopy(profileValue.array(), 0, data, 0,
                            profileValue.limit());
                    dataAccessResp.setData(data);
                }
                break;

            // The category holds the user name at this point. The data is signed in mode 1 under
            // "user/<name>/login/<appID>".
            case 3:
                String userName = dataAccessReq.getCategory();
                profileKey = String.format("user/%s/login/%s", userName, appID);
                resultCode = this.nativeStore.sign(this.service, 1,
                        profileKey, orignalData, destData);
                if (resultCode == 0) {
                    byte[] data = new byte[destData.limit()];
                    System.arraycopy(destData.array(), 0, data, 0,
                            destData.limit());
                    dataAccessResp.setData(data);
                }
                break;

            // Splits "user#pin". For example "bob#1234" gives ["bob", "1234"]. The -1 limit keeps
            // a trailing empty piece, so "bob#" gives an empty PIN. The category must contain '#',
            // which the front methods ensure by formatting it as "%s#%s".
            case 4:
                String[] userNameAndPinCode = dataAccessReq.getCategory().split(
                        "#", -1);

                profileValue = ByteBuffer.allocate(256);
                profileKey = String.format("user/%s/exchange/confidence",
                        userNameAndPinCode[0]);
                resultCode = this.nativeStore.getProfile(this.service,
                        profileKey, profileValue);
                // Fast path: the exchange certificate is already applied, because its confidence
                // is empty. The data is signed in mode 2 under, for example,
                // "user/bob/exchange/A1|1234".
                if (resultCode == 0 && profileValue.limit() == 0) {
                    profileKey = String.format("user/%s/exchange/%s|%s",
                            userNameAndPinCode[0], appID,
                            userNameAndPinCode[1]);
                    resultCode = this.nativeStore.sign(this.service, 2,
                            profileKey, orignalData, destData);
                    if (resultCode == 0) {
                        byte[] data = new byte[destData.limit()];
                        System.arraycopy(destData.array(), 0, data, 0,
                                destData.limit());
                        dataAccessResp.setData(data);
                    }
                    break;
                }
                // This specific read result stops here and is returned. Any other outcome,
                // including a non-empty confidence, falls through to applying the certificate.
                if (resultCode == 262168) {
                    break;
                }

                // Slow path: stores the PIN as exchange confidence, applies for the exchange
                // certificate, and on success blanks the confidence and signs. The next call for
                // this user then takes the fast path.
                UserStorageItem usItem = new UserStorageItem();
                usItem.setUserName(userNameAndPinCode[0]);
                usItem.setUserType("exchange");
                usItem.setConfidence(userNameAndPinCode[1]);
                Parcel parcel = Parcel.obtain();
                usItem.writeToParcel(parcel, 0);
                profileKey = String.format("user/%s/exchange",
                        userNameAndPinCode[0]);
                profileValue = ByteBuffer.wrap(parcel.marshall());
                parcel.recycle();
                this.nativeStore.saveProfile(this.service, profileKey,
                        profileValue);

                String loginSign = null;
                ByteBuffer loginSignValue = ByteBuffer.allocate(256);
                profileKey = String.format("user/%s/login/%s",
                        userNameAndPinCode[0], appID);
                // loginSign stays null if the login key cannot sign, and applyExchangeCert is
                // still called with it.
                if (this.nativeStore.sign(this.service, 1, profileKey, null,
                        loginSignValue) == 0) {
                    loginSign = new String(loginSignValue.array(), 0,
                            loginSignValue.limit());
                }

                profileKey = String.format("user/%s/exchange/publicKey",
                        userNameAndPinCode[0]);
                profileValue = ByteBuffer.allocate(256);
                this.nativeStore.getProfile(this.service, profileKey,
                        profileValue);
                String publicKey = new String(profileValue.array(), 0,
                        profileValue.limit());

                // Only a zero result continues to the blanking and signing; otherwise that result
                // is returned with no response data.
                resultCode = this.remoteProxy.applyExchangeCert(loginSign,
                        publicKey);
                if (resultCode == 0) {
                    profileKey = String.format("user/%s/exchange/confidence",
                            userNameAndPinCode[0]);
                    profileValue = ByteBuffer.wrap("".getBytes());
                    this.nativeStore.saveProfile(this.service, profileKey,
                            profileValue);

                    profileKey = String.format("user/%s/exchange/%s|%s",
                            userNameAndPinCode[0], appID,
                            userNameAndPinCode[1]);
                    resultCode = this.nativeStore.sign(this.service, 2,
                            profileKey, orignalData, destData);
                    if (resultCode == 0) {
                        byte[] data = new byte[destData.limit()];
                        System.arraycopy(destData.array(), 0, data, 0,
                                destData.limit());
                        dataAccessResp.setData(data);
                    }
                }
                break;

            default:
                break;
        }
        return resultCode;
    }

    /**
     * Logs and removes the record for one key; an unknown key is a no-op apart from the log line.
     */
    @Override
    public void removeRemoteClient(String endpoint) {
        String log = String.format("removeRemoteClient for  %s", endpoint);
        Log.d("AgentTsmSDK", log);
        RemoteClientInfo rci = this.remoteClients.get(endpoint);
        if (rci != null) {
            log = String.format("Client appID=%s PID=%d UID=%d detach",
                    rci.appID, rci.PID, rci.UID);
            Log.d("AgentTsmSDK", log);
        }

        this.remoteClients.remove(endpoint);
    }

    /**
     * Removes records of the same app under any other key, keeping the one at endpoint. With appID
     * "A1" and endpoint "200-10056", "100-10056" for A1 is removed while "200-10056" for A1 and
     * "300-10057" for B2 stay. appID must be non-null.
     */
    public void removeRemoteClient(String appID, String endpoint) {
        // Holding the map's monitor keeps other threads from changing it while the values view is
        // iterated and removed from.
        synchronized (this.remoteClients) {
            Iterator<RemoteClientInfo> iter = this.remoteClients.values()
                    .iterator();
            while (iter.hasNext()) {
                RemoteClientInfo rci = iter.next();
                String key = String.format("%d-%d", rci.PID, rci.UID);
                // The key is rebuilt from the record's PID and UID fields, not read from the map,
                // so the comparison relies on those fields matching the record's key.
                if (appID.equals(rci.appID) && key.equals(endpoint) == false) {
                    iter.remove();
                    String log = String.format(
                            "dead client appID=%s PID=%d UID=%d", appID, rci.PID,
                            rci.UID);
                    Log.e("AgentTsmSDK", log);
                }
            }
        }
    }

    /**
     * Plain lookup by pid-uid key; returns null when the key is absent.
     */
    @Override
    public RemoteClientInfo findRemoteClient(String endpoint) {
        RemoteClientInfo rci = this.remoteClients.get(endpoint);
        return rci;
    }

    /**
     * One-shot lookup: the trans entry is removed even when no record matches. A tranID that is
     * unknown or already consumed yields a null key and, normally, a null record.
     */
    public RemoteClientInfo findRemoteClientByTranID(Long tranID) {
        String pid_uid = this.trans.get(tranID);
        RemoteClientInfo rci = this.remoteClients.get(pid_uid);
        // Removal keeps trans from growing, and it means a second Business call with the same
        // tranID finds no caller.
        this.trans.remove(tranID);
        return rci;
    }

    /**
     * Returns the first record whose app ID matches. HashMap iteration order is unspecified, so
     * with several records for one app any of them may be returned. Attach keeps the count at one
     * per app by removing the others.
     */
    public RemoteClientInfo findRemoteClientByAppID(String appID) {
        RemoteClientInfo rci = null;
        synchronized (this.remoteClients) {
            Iterator<RemoteClientInfo> iter = this.remoteClients.values()
                    .iterator();
            while (iter.hasNext()) {
                RemoteClientInfo item = iter.next();
                if (appID.equals(item.appID)) {
                    rci = item;
                    break;
                }
            }
        }
        return rci;
    }

    /**
     * Returns 0 without checking the given process.
     */
    @Override
    public int detect(int pid, int uid) {
        return 0;
    }

    /**
     * The client argument is ignored; every push goes through the service callback.
     */
    @Override
    public void dataPush(RemoteClientInfo remoteClient, DataPush data) {
        this.service.callBack(data);
    }

    /**
     * Checks in two phases. Phase one reads the service's own record: a stored error of type 1, 2
     * or 3 with a non-zero code, or a missing device-online bit, fails the check. Phase two runs
     * only if phase one passed and applies the same error test to the caller's record.
     */
    private boolean detectStatus(String endpoint, Holder<Integer> resultType,
                                 Holder<Integer> resultCode) {
        boolean normalFlag = true;
        String key = String.format("%d-%d", android.os.Process.myPid(),
                android.os.Process.myUid());
        // Looks up the service's own key rather than endpoint, so its state gates every caller. A
        // missing record skips phase one entirely.
        RemoteClientInfo rci = this.remoteClients.get(key);
        if (rci != null) {
            // Only types 1 to 3 with a non-zero code count as errors. For example, sendMessage's
            // upgrade branch stores 3/8 on this record, so every later call fails with type 3 and
            // code 8.
            if (rci.resultType == 1
                    || rci.resultType == 2
                    || rci.resultType == 3) {
                if (rci.resultCode != 0) {
                    normalFlag = false;
                    resultType.value = rci.resultType;
                    resultCode.value = rci.resultCode;
                }
            }

            // 检测DeepGuard上线状态
            if ((rci.remoteStatus & RemoteStatus.RS_DEVICEONLINE) != RemoteStatus.RS_DEVICEONLINE) {
                // A missing device-online bit reports 1/1 and overrides any stored error copied
                // just above.
                normalFlag = false;
                resultType.value = 1;
                resultCode.value = 1;
            }
        }

        // 如果返回值仍然为true，还需要判断一次，当前用户有没有故障
        if (normalFlag) {
            // Re-reads the caller's record; when endpoint is the service's own key, this is the
            // same record checked a second time.
            rci = this.remoteClients.get(endpoint);
            if (rci != null) {
                if (rci.resultType == 1
                        || rci.resultType == 2
                        || rci.resultType == 3) {
                    if (rci.resultCode != 0) {
                        normalFlag = false;
                        resultType.value = rci.resultType;
                        resultCode.value = rci.resultCode;
                    }
                }
            }
        }

        return normalFlag;
    }

    /**
     * Fails with 4/22 when the caller's record lacks user-online. A caller without a record
     * passes.
     */
    private boolean detectUserStatus(String endpoint,
                                     Holder<Integer> resultType, Holder<Integer> resultCode) {
        boolean loginFlag = true;
        RemoteClientInfo rci = this.remoteClients.get(endpoint);
        if (rci != null) {
            // 检测DeepGuard上用户的登录状态
            if ((rci.remoteStatus & RemoteStatus.RS_USERONLINE) != RemoteStatus.RS_USERONLINE) {
                resultType.value = 4;
                resultCode.value = 22;
                loginFlag = false;
            }
        }

        return loginFlag;
    }

    /**
     * Fails with type 9 and code 0xFFFF when the caller's record lacks app-online, which only a
     * successful app response in sendMessage sets. A caller without a record passes.
     */
    private boolean detectAppStatus(String endpoint,
                                    Holder<Integer> resultType, Holder<Integer> resultCode) {
        boolean appInitFlag = true;
        Log.d("AgentTsmSDK", "detectAppStatus endpoint=" + endpoint);
        RemoteClientInfo rci = this.remoteClients.get(endpoint);
        if (rci != null) {
            Log.e("rci.remoteStatus", rci.remoteStatus + "");
            // 检测DeepGuard上APP的状态
            if ((rci.remoteStatus & RemoteStatus.RS_APPONLINE) != RemoteStatus.RS_APPONLINE) {
                resultType.value = 0x9;
                resultCode.value = 0xFFFF;
                appInitFlag = false;
                Log.w("AgentTsmSDK",
                        "invalid call sequence for wihtout call attachDeepGuard");
            }
        }

        return appInitFlag;
    }

    /**
     * Receives results from the remote proxy. msgID chooses the Parcelable type to cast to, so a
     * mismatched message throws ClassCastException. resultType stays -1 in any case that does not
     * compute it.
     */
    @Override
    public void sendMessage(int msgID, Parcelable msg) {
        DataPush result = null;
        int resultType = -1;
        int resultCode = -1;
        switch (msgID) {
            // App registration result: it controls the app-online bit that detectAppStatus
            // requires.
            case 1:
                AppProfile appProfile = (AppProfile) msg;
                resultCode = appProfile.getResultCode();
                // Splits the packed code. For example 0x00090001 gives type 9 and code 1.
                resultType = (resultCode & 0x000F0000) >> 16;
                resultCode = (resultCode & 0x0000FFFF) >> 0;
                RemoteClientInfo rci = this
                        .findRemoteClientByAppID(appProfile.getAppID());
                if (rci != null) {
                    // A non-zero code clears app-online and stores the error on the record for
                    // detectStatus. Zero sets app-online and leaves any earlier stored error in
                    // place.
                    if (resultCode != 0) {
                        rci.remoteStatus |= RemoteStatus.RS_APPONLINE;
                        rci.remoteStatus ^= RemoteStatus.RS_APPONLINE;
                        rci.resultType = resultType;
                        rci.resultCode = resultCode;
                    } else {
                        rci.remoteStatus |= RemoteStatus.RS_APPONLINE;
                    }
                }
                break;

            // Registration result: it records the user ID, persists the certificate data on
            // success, and pushes msgID 511 to the client.
            case 3:
                Log.d("AgentTsmSDK", "123  MSG_USERREGISTER");
                UserProfile registerProfile = (UserProfile) msg;
                resultCode = registerProfile.getResultCode();
                resultType = (resultCode & 0x000F0000) >> 16;
                resultCode = (resultCode & 0x0000FFFF) >> 0;

                String certID = registerProfile.getCertID();
                String userID = registerProfile.getUserID();
                rci = this.findRemoteClientByAppID(registerProfile.getAppID());
                if (rci != null) {
                    // The register bit is cleared whether the registration succeeded or not.
                    rci.userID = userID;
                    rci.remoteStatus |= RemoteStatus.RS_REGISTER;
                    rci.remoteStatus ^= RemoteStatus.RS_REGISTER;
                }
                // Tests the unsplit code, so both type and code must be zero.
                if (registerProfile.getResultCode() == 0 && rci != null) {
                    String userName;
                    // With no recorded name, the subscriber ID becomes the name and the user is
                    // marked online.
                    if (rci.userName == null) {
                        rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                        TelephonyManager tm = (TelephonyManager) this.service
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        userName = tm.getSubscriberId();
                        rci.userName = userName;
                    } else {
                        userName = rci.userName;
                    }
                    // The certificate item is stored under "cert/<name>".
                    CertStorageItem csItem = new CertStorageItem();
                    csItem.setUserName(userName);
                    csItem.setCertID(certID);
                    csItem.setUserID(userID);
                    Parcel parcel = Parcel.obtain();
                    csItem.writeToParcel(parcel, 0);
                    String profileKey = String.format("cert/%s", userName);
                    ByteBuffer profileValue = ByteBuffer.wrap(parcel
                            .marshall());
                    this.nativeStore.saveProfile(this.service, profileKey,
                            profileValue);

                    // Stores the user ID under the login key; userID must be non-null here, since
                    // getBytes is called on it.
                    profileKey = String.format("user/%s/login/userID", userName);
                    profileValue = ByteBuffer.wrap(userID.getBytes());
                    this.nativeStore.saveProfile(this.service, profileKey,
                            profileValue);

                    // Blanking the confidence is what loginUser checks before it allows a login,
                    // so until this runs every login for the user is refused.
                    profileKey = String.format("user/%s/login/confidence",
                            userName);
                    profileValue = ByteBuffer.wrap("".getBytes());
                    this.nativeStore.saveProfile(this.service, profileKey,
                            profileValue);
                }

                // The registration tranID is echoed so that the client can match the push to its
                // request.
                result = new DataPush();
                result.setPushType(1);
                result.setTranID(registerProfile.getTranID());
                result.setMsgID(511);
                result.setResultType(resultType);
                result.setResultCode(resultCode);

                rci = this.findRemoteClientByAppID(registerProfile.getAppID());
                if (rci != null) {
                    this.dataPush(rci, result);
                }
                break;

            // Login result: it updates the login bits, caches account data for the local shortcut,
            // and pushes the account summary.
            case 5:
                Log.d("AgentTsmSDK", "123  MSG_USERLOGIN");
                UserProfile loginProfile = (UserProfile) msg;
                List<UserContext> list2 = loginProfile.getUsers();
                // The user list must be non-empty here, since get(0) is called for this log line.
                Log.d("AgentTsmSDK",
                        "123  MSG_USERLOGIN" + list2.get(0).getUserName());
                resultCode = loginProfile.getResultCode();
                resultType = (resultCode & 0x000F0000) >> 16;
                resultCode = (resultCode & 0x0000FFFF) >> 0;
                rci = this.findRemoteClientByAppID(loginProfile.getAppID());
                if (rci != null) {
                    // Login-in-progress is cleared in every case; user-online and the user ID are
                    // set only on success.
                    rci.remoteStatus |= RemoteStatus.RS_LOGIN;
                    rci.remoteStatus ^= RemoteStatus.RS_LOGIN;
                    if (resultCode == 0) {
                        rci.remoteStatus |= RemoteStatus.RS_USERONLINE;
                        rci.userID = loginProfile.getUserID();
                    }
                }

                // 推送登录用户绑定的账户信息
                if (resultCode == 0) {
                    // The only place isLogin becomes true. Together with loginCredentials it
                    // enables loginUser's local shortcut.
                    isLogin = true;
                    this._userID = loginProfile.getUserID();
                    // Builds "uid:<id>#" followed by "type:name#" for each user. For example, user
                    // ID 42 and one user of type 1 named bob give "uid:42#1:bob#".
                    accountInfo = "uid:" + _userID + "#";
                    List<UserContext> users = loginProfile.getUsers();
                    if (users != null) {
                        for (UserContext temp : users) {
                            accountInfo += temp.getAccountType();
                            accountInfo += ":";
                            accountInfo += temp.getUserName();
                            accountInfo += "#";
                        }
                    }
                    result = new DataPush();
                    result.setPushType(0);
                    result.setTranID((long) 0);
                    result.setMsgID(5 << 16);
                    result.setResultType(0);
                    result.setResultCode(0);
                    result.setData(accountInfo.getBytes());
                    String log = String
                            .format("user login success UID:%s binding accountInfo=%s",
                                    loginProfile.getUserID(), accountInfo);
                    Log.d("AgentTsmSDK", log);
                    // Sent even when no record matched the app ID, because dataPush ignores its
                    // first argument.
                    this.dataPush(rci, result);
                }
                break;

            // Bind result: forwarded to the client as msgID 511 with the bind's tranID; no local
            // state changes.
            case 9:
                UserProfile bindProfile = (UserProfile) msg;
                resultCode = bindProfile.getResultCode();
                resultType = (resultCode & 0x000F0000) >> 16;
                resultCode = (resultCode & 0x0000FFFF) >> 0;

                result = new DataPush();
                result.setPushType(1);
                result.setTranID(bindProfile.getTranID());
                result.setMsgID(511);
                result.setResultType(resultType);
                result.setResultCode(resultCode);

                rci = this.findRemoteClientByAppID(bindProfile.getAppID());
                if (rci != null) {
                    this.dataPush(rci, result);
                }
                break;

            // Device initialization result: it may start an agent upgrade, records any error on
            // the service's own record, and always saves the access number and the second ECC
            // point.
            case 258: {
                SystemProfile systemProfile = (SystemProfile) msg;
                resultCode = systemProfile.getResultCode();
                resultType = (resultCode & 0x000F0000) >> 16;
                resultCode = (resultCode & 0x0000FFFF) >> 0;
                // A successful response without an upgrade URL changes no status; only the two
                // profiles below are saved.
                if (resultCode == 0) {
                    // 需要升级Agent时下载新版本
                    if (systemProfile.getAgentUpgradeURL() != null) {
                        // An upgrade URL marks the service's own record with type 3 and code 8,
                        // which detectStatus turns into a failure for every caller. It then
                        // registers a download-complete receiver and starts the download.
                        String endpoint = String.format("%d-%d",
                                android.os.Process.myPid(),
                                android.os.Process.myUid());
                        rci = this.findRemoteClient(endpoint);
                        if (rci != null) {
                            // Sets the offline bit without clearing device-online. Callers are
                            // blocked by the stored 3/8, not by the bit check.
                            rci.remoteStatus |= RemoteStatus.RS_DEVICEOFFLINE;
                            rci.resultType = 3;
                            rci.resultCode = 8;
                        }
                        Log.d("AgentTsmSDK", "updata agent 3");
                        DownLoadBroadcastReceiver dlbr = new DownLoadBroadcastReceiver();
                        this.service.registerReceiver(dlbr, new IntentFilter(
                                "android.intent.action.DOWNLOAD_COMPLETE"));
                        dlbr.setDownLoadURL(systemProfile.getAgentUpgradeURL());
                        dlbr.startDownLoad(this.service, true);
                    }
                } else {
                    // A non-zero code stores the error on the service's own record. With type 1, 2
                    // or 3, detectStatus then fails every caller.
                    String endpoint = String.format("%d-%d",
                            android.os.Process.myPid(),
                            android.os.Process.myUid());
                    rci = this.findRemoteClient(endpoint);
                    if (rci != null) {
                        rci.remoteStatus |= RemoteStatus.RS_DEVICEOFFLINE;
                        rci.resultType = resultType;
                        rci.resultCode = resultCode;
                    }
                }
                // accessNO and eccPointB must be non-null in every branch, since getBytes is
                // called on them. The access number saved here is the SMS destination used by
                // message 261.
                String accessNo = systemProfile.getAccessNO();
                String eccPointB = systemProfile.getEccPointB();
                String profileKey = "system/accessNO";
                ByteBuffer profileValue = ByteBuffer.wrap(accessNo.getBytes());
                this.nativeStore.saveProfile(this.service, profileKey,
                        profileValue);
                profileKey = "system/eccPointB";
                profileValue = ByteBuffer.wrap(eccPointB.getBytes());
                this.nativeStore.saveProfile(this.service, profileKey,
                        profileValue);
                break;
            }

            // App profile list: properties of type 30 are pushed to the client at once, and all
            // others are saved to the store.
            case 259:
                List<AppProfile> list = ((AppProfiles) msg).getProfiles();
                for (int i = 0; i < list.size(); i++) {
                    // Type-30 pushes carry resultType -1, because this case never computes it.
                    if (list.get(i).getProType() == 30) {
                        result = new DataPush();
                        result.setPushType(0);
                        result.setTranID((long) 0);
                        // The message ID combines this case's ID with the property name, which
                        // must parse as an int. For example, name "7" gives (259<<16)+7 =
                        // 16973831.
                        result.setMsgID((msgID << 16)
                                + Integer.valueOf(list.get(i).getProName())
                                .intValue());
                        result.setResultType(resultType);
                        result.setResultCode(0);
                        result.setData(list.get(i).getProValue());
                        rci = this.findRemoteClientByAppID(list.get(i)
                                .getAppID());
                        Log.e("this.service", this.service.toString());
                        this.service.callBack(result);
                    } else {
                        // Saved under "app/<appID>/<proName>", the same key accessSE operation 2
                        // reads through the category built by the front methods.
                        AppStorageItem asItem = new AppStorageItem();
                        asItem.setAppID(list.get(i).getAppID());
                        asItem.setProType(list.get(i).getProType());
                        asItem.setProName(list.get(i).getProName());
                        asItem.setProValue(list.get(i).getProValue());
                        Parcel parcel = Parcel.obtain();
                        asItem.writeToParcel(parcel, 0);
                        String profileKey = String.format("app/%s/%s",
                                asItem.getAppID(), asItem.getProName());
                        ByteBuffer profileValue = ByteBuffer.wrap(parcel
                                .marshall());
                        Log.d("AgentTsmSDK",
                                String.format(
                                        "nativeStore.saveProfile() , profileKey : [%s] , profileValue : [%s]",
                                        profileKey,
                                        new String(profileValue.array())));
                        this.nativeStore.saveProfile(this.service, profileKey,
                                profileValue);
                    }
                }

                break;

            // Casts the message to UserProfile and does nothing else.
            case 260:
                UserProfile profile = (UserProfile) msg;
                break;

            // Registration verification: it reads the access number saved by message 258 and sends
            // the apply ID to it as a text message. The verify URL is only logged.
            case 261:
                CertProfile regsVerifyProfile = (CertProfile) msg;
                String applyID = regsVerifyProfile.getApplyID();
                String profileKey = "system/accessNO";
                ByteBuffer profileValue = ByteBuffer.allocate(256);
                this.nativeStore.getProfile(this.service, profileKey,
                        profileValue);
                String accessNO = new String(profileValue.array(), 0,
                        profileValue.limit());
                Log.d("AgentTsmSDK", "send sms start :" + applyID + " to:"
                        + accessNO);

                // SmsManager.sendTextMessage needs the SEND_SMS permission. An access number that
                // was never saved is read from an empty profile.
                SmsManager smsManager = SmsManager.getDefault();
                String SMSNumber = accessNO;
                smsManager.sendTextMessage(SMSNumber, null, applyID, null, null);
                Log.d("AgentTsmSDK", "send sms over:" + applyID + " to:"
                        + SMSNumber);

                String verifyRegURL = regsVerifyProfile.getVerifyURL();
                String log = String.format(
                        "appID:%s registering verifyURL=%s",
                        regsVerifyProfile.getAppID(), verifyRegURL);
                Log.d("AgentTsmSDK", log);

                break;

            // Binding verification: only the verify URL and app ID are logged.
            case 262:
                CertProfile bindVerifyProfile = (CertProfile) msg;
                String verifyBindURL = bindVerifyProfile.getVerifyURL();
                log = String.format("appID:%s binding verifyURL=%s",
                        bindVerifyProfile.getAppID(), verifyBindURL);
                Log.d("AgentTsmSDK", log);
                break;

            default:
                break;
        }
    }

}
