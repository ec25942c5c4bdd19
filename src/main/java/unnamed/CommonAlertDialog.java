/*
 * Builds a dialog from a fixed layout and looks up its title, message and two button views once in
 * the constructor. Both buttons start hidden. Calling setSureButton or setCancelButton sets that
 * button's label and listener and makes it visible, and setButtonsVisible can later show or hide
 * either one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

/**
 * 
 * 通用提示对话框，包含标题、内容及确定、取消按钮
 * 
 */

public final class CommonAlertDialog extends Dialog
{

	public CommonAlertDialog(Context context)
	{
		super(context, R.style.Theme_AlertDialog);
		// The no-title feature has to be requested before setContentView, so these two calls must
		// stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_alertdialog_layout);
		initViews();
	}

	private TextView titleText;
	private TextView messageText;
	private Button sureButton;
	private Button cancelButton;

	private void initViews()
	{
		titleText = (TextView) findViewById(R.id.common_alert_dialog_title_text);
		messageText = (TextView) findViewById(R.id.common_alert_dialog_text);
		sureButton = (Button) findViewById(R.id.common_alert_dialog_sure_btn);
		cancelButton = (Button) findViewById(R.id.common_alert_dialog_cancel_btn);
		// The buttons stay hidden until a caller supplies text and a listener, so a dialog with no
		// button setters shows only the title and message.
		sureButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
	}

	public void setTitleText(String text)
	{
		titleText.setText(text);
	}

	public void setMessageText(String text)
	{
		messageText.setText(text);
	}

	public void setSureButton(String text, android.view.View.OnClickListener listener)
	{
		sureButton.setText(text);
		sureButton.setVisibility(View.VISIBLE);
		sureButton.setOnClickListener(listener);
	}

	public void setCancelButton(String text, android.view.View.OnClickListener listener)
	{
		cancelButton.setText(text);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(listener);
	}

	/**
	 * The left flag controls the sure button and the right flag the cancel button. Each false
	 * hides its button with GONE, which also frees its layout space.
	 */
	public void setButtonsVisible(boolean leftButtonVisible, boolean rightButtonVisible)
	{
		if (leftButtonVisible)
		{
			sureButton.setVisibility(View.VISIBLE);
		}
		else
		{
			sureButton.setVisibility(View.GONE);
		}
		if (rightButtonVisible)
		{
			cancelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			cancelButton.setVisibility(View.GONE);
		}
	}
}
