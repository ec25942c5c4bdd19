/*
 * Selection listener for the picture gallery that moves the page indicator to the selected
 * position. When the selection is cleared, nothing happens.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;

public final class ItemSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
	public ItemSelectListener(ListGoodsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int i,
			long l) {
		ListGoodsPicActivity.updatePointIndicator(activity, i);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}

	final ListGoodsPicActivity activity;
}
