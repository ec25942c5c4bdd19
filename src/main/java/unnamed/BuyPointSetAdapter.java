/*
 * Lists the sets already picked for one goods item, one row per entry of
 * goodsInfo.buyPointSetInfos, with a numbered title, the chosen property names and a delete
 * button. Rows are recycled through an ItemViewHolder kept in the view's tag. Each bind wires a
 * DeleteClickListener2 that edits the same goodsInfo and calls back through callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

public final class BuyPointSetAdapter extends BaseAdapter {
	GoodsInfo goodsInfo;

	private Context context;

	PointCartChangeListener callback;

	public BuyPointSetAdapter(GoodsInfo info, Context c, PointCartChangeListener listener) {
		goodsInfo = info;
		context = c;
		callback = listener;
	}

	@Override
	public int getCount() {
		return goodsInfo.buyPointSetInfos.size();
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View contentView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// Only a new row is inflated and searched for its child views; a recycled row brings its
		// holder in the tag.
		if (contentView == null) {
			holder = new ItemViewHolder();
			contentView = LayoutInflater
					.from(context)
					.inflate(
							R.layout.common_delete_dialog_lv_item_layout,
							null);
			holder.titleView = (TextView) contentView.findViewById(R.id.delete_item_title);
			holder.detailView = (TextView) contentView.findViewById(R.id.delete_item_detail);
			holder.deleteButton = (Button) contentView.findViewById(R.id.delete_item_delete_btn);
			contentView.setTag(holder);
		} else {
			holder = (ItemViewHolder) contentView.getTag();
		}
		// Numbering starts at 1, so position 0 gets the title for number 1.
		holder.titleView.setText("第" + (pos + 1) + "份");
		//构造详细信息
		String detail = "";
		// Each property name is followed by one space, so props A and B give "A B ".
		for (GoodsSetPropInfo prop : ((BuyPointSetInfo) goodsInfo.buyPointSetInfos.get(pos)).getGoodsProps()) {
			detail += prop.getPropName()+" ";
		}
		holder.detailView.setText(detail);
		// A fresh listener on every bind keeps a recycled button tied to the position it shows
		// now.
		holder.deleteButton.setOnClickListener(new DeleteClickListener2(BuyPointSetAdapter.this, pos));
		return contentView;
	}

}
