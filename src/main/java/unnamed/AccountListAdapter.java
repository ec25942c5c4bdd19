/*
 * Backs a list view of prepaid accounts, each row showing the bind name above the account in the
 * platform's two-line layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.gouxiangle.business.purse.domain.PrepaidInfo;

import java.util.ArrayList;
import java.util.List;

/** 已绑定账户列表适配器，每项显示渠道名称和账号 */
public final class AccountListAdapter extends BaseAdapter {
	/**
	 * Starts empty so getCount is 0 before setList is called.
	 */
	private List list = new ArrayList();

	public AccountListAdapter() {
	}

	public final void setList(List list) {
		// Keeps the given list by reference; notifyDataSetChanged makes the view ask again for the
		// count and the rows.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating from the parent's context needs no stored Context; simple_list_item_2
			// supplies the text1 and text2 views used below.
			convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		PrepaidInfo info = (PrepaidInfo) list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(info.getBindName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(info.getAccount());
		return convertView;
	}
}
