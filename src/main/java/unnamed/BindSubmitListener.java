/*
 * Joins the trimmed text of every card-number field, in the order the activity returns them, into
 * one string, then starts binding with the selected channel's bind code; for example, "6222" and
 * "0200" become "62220200".
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.belbefen.gouxiangle.business.purse.ui.BindActivity;

/** 确定绑定：四段卡号拼接后提交 */
public final class BindSubmitListener implements View.OnClickListener {
	final BindActivity activity;

	public BindSubmitListener(BindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		StringBuilder cardNumber = new StringBuilder();
		for (EditText edit : BindActivity.getCardNumberEdits(activity)) {
			cardNumber.append(edit.getText().toString().trim());
		}
		activity.startBind(cardNumber.toString(), BindActivity.getBindChannel(activity).getBindCode());
	}
}
