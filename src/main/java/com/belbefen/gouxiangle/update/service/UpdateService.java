/*
 * Service that runs an update check when started with the isCheckUpGrade extra set to true. It
 * records the isUserCheck extra and creates an UpdateChecker on first use, reusing it on later
 * starts. It then launches an UpdateCheckThread with the current login token. Static accessors
 * that take the service instance expose its fields to other classes.
 */
package com.belbefen.gouxiangle.update.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.belbefen.jsonmodel.update.QryAppUpdateModel;

import unnamed.LoginManager;
import unnamed.UpdateChecker;
import unnamed.UpdateServiceHandler;
import unnamed.UpdateCheckThread;

public class UpdateService extends Service {
	private String tag = UpdateService.class.getSimpleName();
	private boolean isUserCheck;
	private QryAppUpdateModel updateModel;
	private Handler handler = new UpdateServiceHandler(this);
	private UpdateChecker checker;

	public static QryAppUpdateModel getUpdateModel(UpdateService service) {
		return service.updateModel;
	}

	/**
	 * Stores the model on the given service and returns the same reference, so the call can also
	 * be used as a value.
	 */
	public static QryAppUpdateModel setUpdateModel(UpdateService service, QryAppUpdateModel updateModel) {
		service.updateModel = updateModel;
		return updateModel;
	}
	
	/**
	 * Each call starts a new thread; nothing here waits for it or keeps a reference.
	 */
	private void checkUpdate() {
		String toKen = LoginManager.getToken(this);
		new UpdateCheckThread(this, toKen).start();
	}

	public static boolean isUserCheck(UpdateService service) {
		return service.isUserCheck;
	}

	public static UpdateChecker getChecker(UpdateService service) {
		return service.checker;
	}

	public static Handler getHandler(UpdateService service) {
		return service.handler;
	}

	/**
	 * Returning null means the service can be started but not bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(tag, "onStartCommand.....");
		// Android passes a null intent when it restarts the service after its process was killed;
		// such starts, and starts without isCheckUpGrade, do nothing.
		if (null != intent) {
			boolean isCheckUpGrade = intent.getBooleanExtra("isCheckUpGrade", false);
			if (isCheckUpGrade) {
				isUserCheck = intent.getBooleanExtra("isUserCheck", false);
				if (null == checker) {
					checker = new UpdateChecker(this);
				}
				checkUpdate();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}
}
