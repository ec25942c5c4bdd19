/*
 * Shows a custom alert dialog from the tools_dialog layout and fills in its title and message.
 * showDialog wires its single button to a listener that is given the dialog. showDialogWithAction
 * wires the same button to a DialogActionListener that also gets the ret flag, the context and a
 * second context, jumpTo.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

public final class DialogUtil
{
	public static void showDialog(Context context, String title, String msg)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.tools_dialog, null);

		AlertDialog localdialog = new AlertDialog.Builder(context).create();
		// The dialog is shown first so that AlertDialog installs its own content, and only then
		// does setContentView replace that content. Done the other way round, showing would
		// overwrite the custom layout and the findViewById lookups below would not find its views.
		localdialog.show();
		localdialog.getWindow().setContentView(view);
		TextView textViewTittle = (TextView)localdialog.findViewById(R.id.tools_dialog_title);
		TextView textViewMsg = (TextView)localdialog.findViewById(R.id.tools_dialog_tx);

		textViewTittle.setText(title);
		textViewMsg.setText(msg);

		Button okBtn = (Button)localdialog.findViewById(R.id.tools_dialog_bu);

		okBtn.setOnClickListener(new DismissDialogListener(localdialog));
	}

	private static void showDialogWithAction(Context context, String title, String msg, boolean ret, Context jumpTo)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.tools_dialog, null);

		AlertDialog localdialog = new AlertDialog.Builder(context).create();
		localdialog.show();
		localdialog.getWindow().setContentView(view);
		TextView textViewTitle = (TextView)localdialog.findViewById(R.id.tools_dialog_title);
		TextView textViewMsg = (TextView)localdialog.findViewById(R.id.tools_dialog_tx);
		textViewTitle.setText(title);
		textViewMsg.setText(msg);

		Button okBtn = (Button)localdialog.findViewById(R.id.tools_dialog_bu);

		okBtn.setOnClickListener(new DialogActionListener(ret, localdialog, context, jumpTo));
	}
}
