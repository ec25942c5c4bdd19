/*
 * Shows short toasts. showToast just calls show, so the two behave the same.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public final class ToastUtil {

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String text) {
		show(context, text);
	}
}
