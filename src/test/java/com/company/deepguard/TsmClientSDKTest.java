package com.company.deepguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.belbefen.gouxiangle.main.ui.GouxiangleService;
import com.belbefen.login.manager.GeneralManager;
import com.belbefen.login.tsm.TsmCallBack;
import com.belbefen.stub.TsmServerStub;
import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.impl.ConfigInfos;
import com.company.deepguard.view.DownLoadBroadcastReceiver;
import com.pelsavia.iceimpl.framework.terminal.AccessSapContext;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The TSM jobs through TsmClientSDK as the app joins it: GouxiangleService creates the SDK, the
 * agent reaches the TSM server stand-in over Ice, and results come back through UICallBackHandler.
 * The SDK keeps process-wide state, so one run walks the jobs in the order the app needs them.
 */
@RunWith(RobolectricTestRunner.class)
public class TsmClientSDKTest {
	private final Map<String, Integer> results = new HashMap<String, Integer>();
	private volatile String opened;

	private final UICallBackHandler handler = new UICallBackHandler(Looper.getMainLooper()) {
		@Override
		public int onCallBackInitSDK(int code) {
			results.put("init", code);
			return code;
		}

		@Override
		public int onCallBackRegisterUser(int code) {
			results.put("register", code);
			return code;
		}

		@Override
		public int onCallBackUserLogin(int code) {
			results.put("login", code);
			return code;
		}

		@Override
		public int onCallBackBindUser(int code, byte[] data) {
			results.put("bind", code);
			return code;
		}

		@Override
		public int onCallBackDecryptData(int code, byte[] data) {
			opened = new String(data);
			results.put("decrypt", code);
			return code;
		}

		@Override
		public void onDataPush(int msgType, byte[] pushData) {
			results.put("push" + msgType, 0);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			results.put("what" + msg.what, msg.arg2);
			super.handleMessage(msg);
		}
	};

	private <T> T await(Callable<T> done) throws Exception {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			T value = done.call();
			if (value != null)
				return value;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	private Integer result(final String key) throws Exception {
		return await(() -> results.get(key));
	}

	@Test
	public void tsmJobsAgainstServer() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
		// an installed app carries its signing certificates; TsmService.getAppID reads them
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new android.content.pm.Signature[0];
		TsmServerStub.start(ConfigInfos.getInstance(app).getStringForName("serverURL"));

		GouxiangleService service = Robolectric.buildService(GouxiangleService.class, new Intent(app, GouxiangleService.class)).create().get();
		final TsmClientSDK sdk = await(() -> TsmClientSDK.getTsmClientSDK());

		// sysInit runs once the Glacier2 session exists and is announced with push 257
		TsmClientSDK.setDataPushCallBack(app, handler, app.getPackageName());
		await(() -> com.company.deepguard.impl.RemoteProxyWapper4Ice.AGENT_INIT ? true : null);
		assertEquals(0, sdk.initSDK("", handler));
		assertEquals(Integer.valueOf(0), result("init"));

		// implicit register (the SIM's IMSI): done when the server's confirmation (29998) arrives
		assertEquals(0, sdk.registerUser("", "", handler));
		assertEquals(Integer.valueOf(0), result("what511"));
		assertTrue(TsmCallBack.getSignLoginToken().startsWith("460001234567890#"));
		results.clear();

		// explicit register (mobile + code), then login with the same code
		assertEquals(0, sdk.registerUser("13800000000", "123456", handler));
		assertEquals(Integer.valueOf(0), result("register"));
		assertEquals(0, sdk.userLogin("13800000000", "123456", handler));
		assertEquals(Integer.valueOf(0), result("login"));

		// the payment channels' token: a login signature the server accepts for logout
		String token = GeneralManager.getToken();
		assertNotNull(token);
		assertEquals(8, token.split("#").length);
		assertTrue(token.startsWith("13800000000#"));

		// data access: sealed in the secure store under the app's profile key, opened again through the callback
		Holder<byte[]> sealed = new Holder<byte[]>();
		assertEquals(0, sdk.encryptData("wallet", "6222021234".getBytes(), sealed, handler));
		assertFalse(Arrays.equals("6222021234".getBytes(), sealed.value));
		assertEquals(0, sdk.decryptData("wallet", sealed.value, new Holder<byte[]>(), handler));
		assertEquals(Integer.valueOf(0), result("decrypt"));
		assertEquals("6222021234", opened);
		Holder<byte[]> plain = new Holder<byte[]>();
		assertEquals(0, sdk.decryptData("wallet", sealed.value, plain, null)); // without a handler the answer comes back at once
		assertEquals("6222021234", new String(plain.value));
		// the same agent over its binder, as a client in another process reaches it: a request without
		// data is followed in the parcel by the response, which comes back with the agent's answer
		// (17: no such profile)
		final Binder agent = service.getHandleService().binder;
		IDeepGuardService remote = IDeepGuardService.Stub.asInterface(new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return agent.transact(code, data, reply, flags);
			}
		});
		DataAccessReq read = new DataAccessReq();
		read.setOperType(2);
		read.setCategory("wallet");
		DataAccessResp answer = new DataAccessResp();
		answer.setTranID(read.getTranID());
		assertEquals(17, remote.accessSE(false, read, answer));
		assertEquals(Integer.valueOf(17), answer.getAccessCode());

		// bind a second account (confirmation pushed back as 29996)
		assertEquals(0, sdk.bindUser("user@example.com", handler));
		assertEquals(Integer.valueOf(0), result("bind"));

		// exchange cert: the client SDK still hands resetExchangePIN to the DeepGuard binder thread,
		// which this in-process agent never has, so the agent (TsmAgentSDK) is asked directly
		UserContext pin = new UserContext();
		pin.setTranID(System.currentTimeMillis());
		pin.setPassWD("654321");
		assertEquals(0, service.getHandleService().resetExchangePIN_E(true, pin));
		assertEquals(Integer.valueOf(0), result("what8"));

		// logout with the token: answered as message 6
		sdk.logoutUser(token);
		assertEquals(Integer.valueOf(0), result("what6"));

		// reset the login password: the old code no longer logs in, the one the server sent does
		assertEquals(0, sdk.resetLoginPWD("13800000000", handler));
		assertEquals(Integer.valueOf(0), result("what7"));
		results.remove("login");
		assertEquals(0, sdk.userLogin("13800000000", "123456", handler));
		assertEquals(Integer.valueOf(61459), result("login"));
		results.remove("login");
		assertEquals(0, sdk.userLogin("13800000000", TsmServerStub.sms.get("13800000000"), handler));
		assertEquals(Integer.valueOf(0), result("login"));
		// once logged in, a wrong code is still checked by the server, not taken as that login
		results.remove("login");
		assertEquals(0, sdk.userLogin("13800000000", "000000", handler));
		assertEquals(Integer.valueOf(61459), result("login"));

		// the network drops (and with it the router connection), then comes back: NetstateReceiver
		// wakes the Glacier2 client at once, which makes a new session and pushes 264 (reconnected)
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		network(cm, NetworkInfo.State.DISCONNECTED);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		AccessSapContext.getContext().getGlacierClient().getIceClient().ice_getCachedConnection().close(true);
		network(cm, NetworkInfo.State.CONNECTED);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals(Integer.valueOf(0), result("push264"));
		List<ShadowLog.LogItem> myReceiver = ShadowLog.getLogsForTag("MyTag");
		assertEquals("wifi:true,moblie:true", myReceiver.get(myReceiver.size() - 1).msg);

	}

	/** The agent upgrade the server may ask for: once downloaded, the APK is handed to the installer. */
	@Test
	public void downloadedAgentIsOpenedForInstall() {
		Application app = RuntimeEnvironment.getApplication();
		DownLoadBroadcastReceiver receiver = download(app, DownloadManager.STATUS_SUCCESSFUL);
		receiver.onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receiver.getLastDownLoadID().longValue()));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/DeepGuardAgent.apk"));
	}

	/** A download that failed is not handed to the installer. */
	@Test
	public void failedAgentDownloadIsNotInstalled() {
		Application app = RuntimeEnvironment.getApplication();
		DownLoadBroadcastReceiver receiver = download(app, DownloadManager.STATUS_FAILED);
		receiver.onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receiver.getLastDownLoadID().longValue()));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private static DownLoadBroadcastReceiver download(Application app, int status) {
		DownLoadBroadcastReceiver receiver = new DownLoadBroadcastReceiver();
		receiver.setDownLoadURL("http://127.0.0.1/DeepGuardAgent.apk");
		receiver.startDownLoad(app, true);
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		shadowOf(shadowOf(dm).getRequest(receiver.getLastDownLoadID())).setStatus(status);
		return receiver;
	}

	private static void network(ConnectivityManager cm, NetworkInfo.State state) {
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
	}
}
