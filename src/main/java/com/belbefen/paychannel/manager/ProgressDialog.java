/*
 * Progress dialog that, each time it is shown, starts an AsyncTask to call
 * ProcessListener.onProcess off the main thread, passing itself and the object given at
 * construction. The listener decides when to dismiss it. The two-argument constructor leaves that
 * object null.
 */
package com.belbefen.paychannel.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

public class ProgressDialog extends android.app.ProgressDialog implements
		DialogInterface.OnDismissListener {

	private ProcessListener mListener;
	private Object mObj;
	private ProcessTask mTask;

	public interface ProcessListener {
		void onProcess(ProgressDialog dialog, Object obj);
	}

	public ProgressDialog(Context context, ProcessListener listener) {
		super(context);
		mListener = listener;
		setOnDismissListener(this);
	}

	public ProgressDialog(Context context, Object obj, ProcessListener listener) {
		super(context);
		mObj = obj;
		mListener = listener;
		setOnDismissListener(this);
	}

	@Override
	public void show() {
		super.show();
		// A fresh task on each show, since an AsyncTask instance can execute only once.
		mTask = new ProcessTask();
		mTask.execute(false);
	}

	private class ProcessTask extends AsyncTask<Boolean, String, Boolean> {

		@Override
		protected Boolean doInBackground(Boolean... params) {
			if (mListener != null) {
				mListener.onProcess(ProgressDialog.this, mObj);
			}
			return false;
		}

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
