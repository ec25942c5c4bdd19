/*
 * Always dismisses the dialog. When ret is true, it starts an activity of jumpTo's runtime class
 * and finishes context, which must therefore be an Activity or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * 提示框确定按钮：关闭对话框；ret为true时跳转到jumpTo的页面并关闭当前页面
 */
final class DialogActionListener implements View.OnClickListener {
	final boolean ret;
	final AlertDialog dialog;
	final Context context;
	final Context jumpTo;

	DialogActionListener(boolean ret, AlertDialog dialog, Context context, Context jumpTo) {
		this.ret = ret;
		this.dialog = dialog;
		this.context = context;
		this.jumpTo = jumpTo;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		if (ret) {
			context.startActivity(new Intent(context, jumpTo.getClass()));
			((Activity) context).finish();
		}
	}
}
