/*
 * Supplies GridView cells from a list of text items, one cell per item. getView inflates a new
 * recharge_gridview_item_layout, sets its text from the item at that position, and sets the cell
 * height to the grid's current height divided by COLUMNS.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.RechargePurseActivity;

import java.util.List;

public final class RechargeGridAdapter extends BaseAdapter {
	private GridView gridView;
	private TextView itemText;
	private LayoutInflater inflater;
	private List items;

	/**
	 * Used as a divisor of the grid height, so it sets how many rows fit vertically, not how many
	 * columns the grid has.
	 */
	private static int COLUMNS = 4;

	public RechargeGridAdapter(GridView gridView, List items,
			RechargePurseActivity activity) {
		this.gridView = gridView;
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int id) {
		// Returns the position itself, not the list element; callers that need the text read the
		// list directly.
		return id;
	}

	@Override
	public final long getItemId(int id) {
		return id;
	}

	@Override
	public final View getView(int id, View view, ViewGroup viewGroup) {
		// The recycled view argument is ignored, so every call inflates a new cell.
		View inflate = inflater.inflate(
				R.layout.recharge_gridview_item_layout, null);
		itemText = (TextView) inflate.findViewById(R.id.keyboardTv);
		// The cast requires every list item to be a CharSequence.
		itemText.setText((CharSequence) items.get(id));
		inflate.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, gridView.getHeight()
						/ COLUMNS));
		return inflate;
	}

}
