/*
 * Builds a popup from setting_exit_dialog_layout with a sure and a cancel button. The caller
 * supplies the sure action, and cancel dismisses the popup. Touches on the content view go to
 * ExitDialogTouchListener, which dismisses on a release above the inner panel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.belbefen.gouxiangle.R;

/**
 * 退出对话框
 * 
 */
public final class ExitDialog extends PopupWindow {
	private Button sureButton;
	View contentView;
	private Button cancelButton;
	private ExitDialog(Activity context, View.OnClickListener onClickListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = inflater.inflate(
				R.layout.setting_exit_dialog_layout, null);
		sureButton = (Button) contentView
				.findViewById(R.id.common_alert_dialog_sure_btn);
		cancelButton = (Button) contentView
				.findViewById(R.id.common_alert_dialog_cancel_btn);
		cancelButton.setOnClickListener(new ExitDialogCancelListener(this));

		// The sure button only runs the caller's listener; the popup is not dismissed here.
		sureButton.setOnClickListener(onClickListener);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		//设置背景透明
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		// ExitDialogTouchListener reads exit_layout2 through contentView, which is why that field
		// is visible within the package.
		contentView.setOnTouchListener(new ExitDialogTouchListener(this));
	}
	

}
