/*
 * Backs a list view of bind channels, where each row is the platform one-line text layout showing
 * the channel's bind name. The list is held by reference, so changes to it appear once the view is
 * told to refresh.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.gouxiangle.business.purse.domain.BindChannel;

import java.util.List;

/** 可绑定账户列表适配器，每项显示渠道名称 */
public final class AccountAdapter extends BaseAdapter {
	final Context context;
	/**
	 * Raw list in which every element must be a BindChannel, or the cast in getView fails.
	 */
	final List list;

	public AccountAdapter(Context context, List list) {
		this.context = context;
		this.list = list;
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
		// The position doubles as the row id, so ids change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The root of simple_list_item_1 is a TextView, which is why convertView is cast
			// directly below.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(((BindChannel) list.get(position)).getBindName());
		return convertView;
	}
}
