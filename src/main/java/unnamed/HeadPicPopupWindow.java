/*
 * Bottom popup offering take photo, pick photo and cancel for the head picture. The constructor
 * inflates the layout and wires both photo buttons to the caller's listener. It wires cancel to
 * PopupCancelClickListener and installs PopupTouchListener on the content view, which reads
 * contentView to find where the panel begins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.belbefen.gouxiangle.R;

public final class HeadPicPopupWindow extends PopupWindow {
	/**
	 * Package-visible so PopupTouchListener can look up pop_layout inside it.
	 */
	View contentView;
	private Button takePhotoButton;
	private Button pickPhotoButton;
	private Button cancelButton;

	/**
	 * FILL_PARENT is deprecated, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	public HeadPicPopupWindow(Activity activity, View.OnClickListener listener) {
		super(activity);
		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.setting_headpic_dialog_layout, null);
		takePhotoButton = ((Button) contentView.findViewById(R.id.btn_take_photo));
		pickPhotoButton = ((Button) contentView.findViewById(R.id.btn_pick_photo));
		cancelButton = ((Button) contentView.findViewById(R.id.btn_cancel));
		cancelButton.setOnClickListener(new PopupCancelClickListener(this));
		// One listener serves both photo buttons, so it must tell them apart by view id, as
		// PhotoSourceClickListener does.
		takePhotoButton.setOnClickListener(listener);
		pickPhotoButton.setOnClickListener(listener);
		setContentView(contentView);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		setBackgroundDrawable(new ColorDrawable(-1342177280));
		contentView.setOnTouchListener(new PopupTouchListener(this));
	}
}
