package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.purse.ui.BindActivity;
import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

/** 选择账户列表项：打开该渠道的绑定界面，请求码1 */
public final class AccountItemClickListener implements AdapterView.OnItemClickListener {
	final SelectBindAccountActivity activity;

	public AccountItemClickListener(SelectBindAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, BindActivity.class);
		intent.putExtra("bindAccount", (java.io.Serializable) SelectBindAccountActivity.getAccountList(activity).get(position));
		activity.startActivityForResult(intent, 1);
	}
}
