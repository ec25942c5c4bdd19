// Stand-in for the TSM server: a Glacier2 router and the UACTSession it creates (Ice 3.6.5, in this JVM, on the serverURL of config.properties).
package com.belbefen.stub;

import android.util.Base64;

import com.company.deepguard.core.SafeBox;
import com.pelsavia.iceimpl.framework.util.DecodeStream;
import com.pelsavia.iceimpl.framework.util.EncodeStream;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.iceintf.accessinterf.AccessSapPrx;
import com.pelsavia.iceintf.accessinterf.AccessSapPrxHelper;
import com.pelsavia.iceintf.accessinterf._UACTSessionDisp;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessReq;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessResp;
import com.pelsavia.tsm.iceintf.terminal.*;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers each ServiceID the client SDK sends (RemoteProxyWapper4Ice) from the request and what it
 * keeps: devices with their eccPointA, credentials with their public keys, accounts with their
 * password and bound UID. Replies use the server codes GeneralManager.getErrorCode names
 * (61444 unknown device, 61453 bad signature, 61459 wrong code, 61448 logged in elsewhere ...).
 * Confirmations (29998 apply cert, 29996 bind) and app profiles (29999) are pushed back through the
 * AccessSap callback each session registered.
 */
public class TsmServerStub {
	static final int NO_DEVICE = 61444, BAD_SIGN = 61453, WRONG_CODE = 61459, OTHER_PHONE = 61448, NOT_FOUND = 61456;

	static class Cred {
		String credID, uid, devID, appID, publicKey, exchangeKey;
		boolean loggedOut; // by its logout (30050) until it logs in again (30100); its password may still be reset (30104)
	}

	static class Account {
		String password, uid, credID;
	}

	private static Ice.Communicator communicator;
	private static KeyPair serverKey;
	private static Ice.ObjectPrx serverProxy;
	private static final Map<String, String> devices = new HashMap<String, String>();
	private static final Map<String, Cred> creds = new HashMap<String, Cred>();
	private static final Map<String, Account> accounts = new HashMap<String, Account>();
	private static final Map<String, List<SlcAccountRec>> bound = new HashMap<String, List<SlcAccountRec>>();
	/** Security profiles the server pushes (29999) when that app initialises: app ID -> index -> value. */
	public static final Map<String, Map<String, String>> appConfigs = new HashMap<String, Map<String, String>>();
	/** Codes sent by SMS to a number, the backend's (login, 找回密码) and this server's (a password reset issues a new one): account -> code. */
	public static final Map<String, String> sms = new HashMap<String, String>();
	private static final ExecutorService pushes = Executors.newSingleThreadExecutor();
	private static int counter = 0;

	/** Listens where serverURL ("category/name:tcp -h 127.0.0.1 -p port") points; a second call does nothing. */
	public static synchronized void start(String serverURL) throws Exception {
		if (communicator != null)
			return;
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
		kpg.initialize(256);
		serverKey = kpg.generateKeyPair();
		Ice.InitializationData init = new Ice.InitializationData();
		init.properties = Ice.Util.createProperties();
		init.properties.setProperty("Ice.ThreadPool.Server.SizeMax", "4");
		init.properties.setProperty("Ice.ACM.Server.Timeout", "0");
		communicator = Ice.Util.initialize(init);
		Ice.ObjectPrx routerPrx = communicator.stringToProxy(serverURL);
		StringBuilder endpoints = new StringBuilder();
		for (Ice.Endpoint e : routerPrx.ice_getEndpoints())
			endpoints.append(endpoints.length() == 0 ? "" : ":").append(e.toString());
		Ice.ObjectAdapter adapter = communicator.createObjectAdapterWithEndpoints("TsmServerStub", endpoints.toString());
		// Glacier2's own server side: only published in the client's routed adapter, never dialled
		Ice.ObjectAdapter serverSide = communicator.createObjectAdapterWithEndpoints("TsmServerStub.Server", "tcp -h 127.0.0.1");
		serverProxy = serverSide.createProxy(new Ice.Identity("server", "Glacier2"));
		adapter.add(new Router(), routerPrx.ice_getIdentity());
		adapter.activate();
	}

	static class Router extends Glacier2._RouterDisp {
		private final Map<Ice.Connection, Glacier2.SessionPrx> sessions = new HashMap<Ice.Connection, Glacier2.SessionPrx>();

		public Ice.ObjectPrx getClientProxy(Ice.Current current) {
			return null;
		}

		public Ice.ObjectPrx getServerProxy(Ice.Current current) {
			return serverProxy;
		}

		public Ice.ObjectPrx[] addProxies(Ice.ObjectPrx[] proxies, Ice.Current current) {
			// The given proxies are not recorded, unlike Glacier2, which adds them to the client's
			// routing table; the empty array means that no proxies were evicted.
			return new Ice.ObjectPrx[0];
		}

		public String getCategoryForClient(Ice.Current current) {
			// Every client gets this same fixed category, unlike Glacier2, whose
			// getCategoryForClient gives each client a unique one.
			return "tsmclient";
		}

		/** The password is the platform signature deviceID#sid#time#signature. */
		public synchronized void createSession_async(Glacier2.AMD_Router_createSession cb, String userId, String password, Ice.Current current) {
			// Only the password's shape is checked here (four '#'-separated fields), and userId is
			// ignored. Glacier2, by contrast, has its permissions verifier check the user ID and
			// password before it creates a session.
			if (password == null || password.split("#").length != 4) {
				cb.ice_exception(new Glacier2.PermissionDeniedException("platform sign required"));
				return;
			}
			Ice.ObjectPrx prx = current.adapter.add(new Session(), new Ice.Identity(UUID.randomUUID().toString(), "session"));
			Glacier2.SessionPrx session = Glacier2.SessionPrxHelper.uncheckedCast(prx);
			sessions.put(current.con, session);
			cb.ice_response(session);
		}

		public void createSessionFromSecureConnection_async(Glacier2.AMD_Router_createSessionFromSecureConnection cb, Ice.Current current) {
			cb.ice_exception(new Glacier2.PermissionDeniedException("no secure connection"));
		}

		public synchronized void refreshSession_async(Glacier2.AMD_Router_refreshSession cb, Ice.Current current) {
			if (sessions.containsKey(current.con))
				cb.ice_response();
			else
				cb.ice_exception(new Glacier2.SessionNotExistException());
		}

		public synchronized void destroySession(Ice.Current current) throws Glacier2.SessionNotExistException {
			Glacier2.SessionPrx session = sessions.remove(current.con);
			if (session == null)
				throw new Glacier2.SessionNotExistException();
			current.adapter.remove(session.ice_getIdentity());
		}

		public long getSessionTimeout(Ice.Current current) {
			// A fixed 60 seconds, where Glacier2 reports its configured session timeout.
			return 60;
		}

		public int getACMTimeout(Ice.Current current) {
			// A fixed 0, matching the Ice.ACM.Server.Timeout of 0 set in start(), where Glacier2
			// reports its configured ACM timeout.
			return 0;
		}
	}

	static class Session extends _UACTSessionDisp {
		private AccessSapPrx callback;
		private String sessionID;

		public String Register(AccessSapPrx clientCB, String oldSessionID, Ice.Current current) {
			// the callback goes back over the client's own connection
			callback = AccessSapPrxHelper.uncheckedCast(current.con.createProxy(clientCB.ice_getIdentity()));
			sessionID = oldSessionID != null ? oldSessionID : UUID.randomUUID().toString();
			return sessionID;
		}

		public void destroy(Ice.Current current) {
			current.adapter.remove(current.id);
		}

		public int InvokeEcho(int hello, Ice.Current current) {
			return hello;
		}

		public int InvokeAsync(AccMsgHeader header, byte[] request, Ice.Current current) {
			return InvokeSync(header, request, new Ice.ByteSeqHolder(), current);
		}

		public int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp, Ice.Current current) {
			DecodeStream in = new DecodeStream(request);
			EncodeStream out = new EncodeStream();
			try {
				synchronized (TsmServerStub.class) {
					answer(header.ServiceID, in, out);
				}
			} catch (Exception e) {
				return 101;
			}
			resp.value = out.getEncodeData();
			return 0;
		}

		private void answer(int serviceID, DecodeStream in, EncodeStream out) throws Exception {
			switch (serviceID) {
			case 30001: {
				SlcSysInitReq req = new SlcSysInitReq();
				req.__read(in);
				devices.put(req.DevID.split("#")[0], req.EccPointA);
				String eccPointB = Base64.encodeToString(serverKey.getPublic().getEncoded(), Base64.NO_WRAP);
				new SlcSysInitResp(0, new SlcAgentVersionRec(req.Version, 0, ""), "", eccPointB,
						String.valueOf(10000 + devices.size()), 0).__write(out);
				break;
			}
			case 30103: {
				SlcAppInitReq req = new SlcAppInitReq();
				req.__read(in);
				new SlcAppInitResp(devices.containsKey(req.DevID) ? 0 : NO_DEVICE, 0).__write(out);
				Map<String, String> config = appConfigs.get(req.AppID);
				if (config != null && devices.containsKey(req.DevID)) {
					List<SlcSecuAppCfgRec> recs = new ArrayList<SlcSecuAppCfgRec>();
					for (Map.Entry<String, String> e : config.entrySet())
						recs.add(new SlcSecuAppCfgRec(req.AppID, 1, e.getKey(), 0, Base64.encodeToString(e.getValue().getBytes(), Base64.NO_WRAP)));
					EncodeStream cfg = new EncodeStream();
					new SlcPushAppCfgToTerminalReq(recs.toArray(new SlcSecuAppCfgRec[0])).__write(cfg);
					push(29999, cfg);
				}
				break;
			}
			case 30002: {
				SlcApplyCredReq req = new SlcApplyCredReq();
				req.__read(in);
				if (!devices.containsKey(req.DevID)) {
					new SlcApplyCredResp(NO_DEVICE, 0, "", "", "").__write(out);
					break;
				}
				Cred cred = newCred(req.DevID, req.AppID, req.publicKey, null);
				List<SlcAccountRec> list = new ArrayList<SlcAccountRec>();
				list.add(new SlcAccountRec(0, req.DevID));
				bound.put(cred.uid, list);
				new SlcApplyCredResp(0, 0, cred.credID, String.valueOf(counter), "").__write(out);
				EncodeStream cfm = new EncodeStream();
				new SlcApplyCredCfm(0, cred.uid, cred.credID, cred.appID, new SlcAccountRec[0]).__write(cfm);
				push(29998, cfm);
				break;
			}
			case 30003: {
				SlcApplyCredNReq req = new SlcApplyCredNReq();
				req.__read(in);
				Account account = accounts.get(req.AccountInfo.AccountNO);
				String password = open(req.DevID, req.Password); // sent encrypted, as a login's
				if (!devices.containsKey(req.DevID)) {
					new SlcApplyCredCfm(NO_DEVICE, "", "", req.AppID, new SlcAccountRec[0]).__write(out);
				} else if (account != null && !account.password.equals(password) && !password.equals(sms.get(req.AccountInfo.AccountNO))) {
					new SlcApplyCredCfm(WRONG_CODE, "", "", req.AppID, new SlcAccountRec[0]).__write(out);
				} else {
					Cred cred = newCred(req.DevID, req.AppID, req.publicKey, account == null ? null : account.uid);
					if (account == null) {
						account = new Account();
						account.uid = cred.uid;
						accounts.put(req.AccountInfo.AccountNO, account);
						bound.put(cred.uid, new ArrayList<SlcAccountRec>());
						bound.get(cred.uid).add(req.AccountInfo);
					}
					account.credID = cred.credID;
					account.password = password; // the code just texted, when it differs, becomes the password
					new SlcApplyCredCfm(0, cred.uid, cred.credID, req.AppID, accountsOf(cred.uid)).__write(out);
				}
				break;
			}
			case 30100: {
				SlcUserLoginReq req = new SlcUserLoginReq();
				req.__read(in);
				Cred cred = signer(req.SignData);
				int result = cred == null ? BAD_SIGN : 0;
				Account account = cred == null ? null : accountOf(cred.uid);
				if (account != null && !cred.credID.equals(account.credID))
					result = OTHER_PHONE;
				else if (account != null && !account.password.equals(open(cred.devID, req.Password)))
					result = WRONG_CODE;
				if (result == 0)
					cred.loggedOut = false;
				new SlcUserLoginResp(result, result == 0 ? accountsOf(cred.uid) : new SlcAccountRec[0]).__write(out);
				break;
			}
			case 30101: {
				SlcApplyTransCredReq req = new SlcApplyTransCredReq();
				req.__read(in);
				Cred cred = verify(req.SignData);
				if (cred != null)
					cred.exchangeKey = req.PublicKey;
				new SlcApplyTransCredResp(cred == null ? BAD_SIGN : 0).__write(out);
				break;
			}
			case 30102: {
				SlcBindAcountReq req = new SlcBindAcountReq();
				req.__read(in);
				Cred cred = verify(req.SignData);
				new SlcBindAcountResp(cred == null ? BAD_SIGN : 0, "").__write(out);
				if (cred != null) {
					bound.get(cred.uid).add(req.AccountInfo);
					EncodeStream cfm = new EncodeStream();
					new SlcBindAcountCfm(0, cred.uid, cred.appID, req.AccountInfo).__write(cfm);
					push(29996, cfm);
				}
				break;
			}
			case 30104: {
				SlcPasswordResetReq req = new SlcPasswordResetReq();
				req.__read(in);
				Cred cred = signer(req.SignData);
				Account account = accounts.get(req.AccountInfo.AccountNO);
				int result = cred == null ? BAD_SIGN : account == null || !account.uid.equals(cred.uid) ? NOT_FOUND : 0;
				if (result == 0) {
					account.password = String.valueOf(100000 + new SecureRandom().nextInt(900000));
					sms.put(req.AccountInfo.AccountNO, account.password);
				}
				new SlcCommonResp(result).__write(out);
				break;
			}
			case 30050: {
				SlcHttpAccessReq req = new SlcHttpAccessReq();
				req.__read(in);
				Cred cred = verify(req.Attrs == null ? null : req.Attrs.get("token"));
				int result = cred == null ? BAD_SIGN : 0;
				if (cred != null)
					cred.loggedOut = true; // its signs are refused until it logs in again
				SlcHttpAccessResp resp = new SlcHttpAccessResp();
				resp.RetCode = result;
				resp.RetDesc = result == 0 ? "logout" : "bad token";
				resp.Attrs = new HashMap<String, String>();
				resp.__write(out);
				break;
			}
			default:
				throw new IllegalArgumentException("service " + serviceID);
			}
		}

		private void push(final int serviceID, final EncodeStream body) {
			final AccessSapPrx cb = callback;
			pushes.execute(new Runnable() {
				public void run() {
					AccMsgHeader header = new AccMsgHeader(serviceID, 0, 0, sessionID, 0, "", 100, "", "");
					cb.InvokeSync(header, body.getEncodeData(), new Ice.ByteSeqHolder());
				}
			});
		}
	}

	private static Cred newCred(String devID, String appID, String publicKey, String uid) {
		counter++;
		Cred cred = new Cred();
		cred.credID = "C" + counter;
		cred.uid = uid != null ? uid : "U" + counter;
		cred.devID = devID;
		cred.appID = appID;
		cred.publicKey = publicKey;
		creds.put(cred.credID, cred);
		return cred;
	}

	private static Account accountOf(String uid) {
		for (Account account : accounts.values())
			if (account.uid.equals(uid))
				return account;
		return null;
	}

	private static SlcAccountRec[] accountsOf(String uid) {
		return bound.get(uid).toArray(new SlcAccountRec[0]);
	}

	/** The credential of a login sign whose login has not ended (logged out). */
	static Cred verify(String signData) {
		Cred cred = signer(signData);
		return cred != null && !cred.loggedOut ? cred : null;
	}

	/** A login sign NAME#time#deviceID#appID#credID#uid#sid#signature, checked with the credential's key. */
	private static Cred signer(String signData) {
		try {
			String[] f = signData.split("#");
			Cred cred = creds.get(f[4]);
			if (f.length != 8 || cred == null || !cred.uid.equals(f[5]))
				return null;
			Signature s = Signature.getInstance("SHA256withECDSA");
			s.initVerify(SafeBox.publicKey(cred.publicKey));
			s.update(signData.substring(0, signData.lastIndexOf('#')).getBytes());
			return s.verify(Base64.decode(f[7], Base64.NO_WRAP)) ? cred : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** The device encrypts the password with the key shared through eccPointA/eccPointB. */
	private static String open(String devID, String password) {
		try {
			return new String(SafeBox.crypt(SafeBox.agree(serverKey.getPrivate(), devices.get(devID)), password.getBytes(), false));
		} catch (Exception e) {
			return null;
		}
	}
}
