/*
 * Serves two screens through two constructors. Built with a SelectBindAccountActivity, it handles
 * list item clicks. Built with a ChooseAccountActivity and an account, it handles a button click.
 * Use each instance only for the callback that matches its constructor.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.gouxiangle.business.purse.ui.BindActivity;
import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

/** 选择账户列表项：打开该渠道的绑定界面，请求码1；领卡时点选的账户：卡存入该账户 */
public final class AccountItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
	final SelectBindAccountActivity activity;
	ChooseAccountActivity chooseActivity;
	MyPaytagSummary account;

	public AccountItemClickListener(SelectBindAccountActivity activity) {
		this.activity = activity;
	}

	public AccountItemClickListener(ChooseAccountActivity chooseActivity, MyPaytagSummary account) {
		this.activity = null;
		this.chooseActivity = chooseActivity;
		this.account = account;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, BindActivity.class);
		// The row position indexes the activity's account list, so the list view must show that
		// list in the same order; the entry travels as a Serializable extra.
		intent.putExtra("bindAccount", (java.io.Serializable) SelectBindAccountActivity.getAccountList(activity).get(position));
		// Request code 1 lets the activity recognize this result when the bind screen returns.
		activity.startActivityForResult(intent, 1);
	}

	@Override
	public final void onClick(View v) {
		// The card request runs on a new ReceiveCardThread, so the click returns without waiting
		// for it.
		new ReceiveCardThread(chooseActivity, account).start();
	}
}
