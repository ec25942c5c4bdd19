/*
 * List adapter that renders order goods rows from a raw List of OrderGoodsDetail. It reuses
 * inflated rows through a GoodsViewHolder3 stored as the view tag. getItem and getItemId both
 * return the position, so callers get indexes rather than the goods objects.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

import java.util.List;

/** Adapter类，用于商品列表展示 */
public final class GoodsListAdapter3 extends BaseAdapter
{
	String tag = "StorePayMentActivity";
	private LayoutInflater inflater;
	private List goods;

	private GoodsListAdapter3(Context context, List goods)
	{
		inflater = LayoutInflater.from(context);
		this.goods = goods;
	}

	public int getCount()
	{
		return goods.size();
	}

	public Object getItem(int position)
	{
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		GoodsViewHolder3 viewholder;
		// A recycled view without a holder tag is treated like a missing one and inflated again.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = inflater.inflate(R.layout.order_listview_item_layout, null);
			viewholder = new GoodsViewHolder3();
			viewholder.nameText = (TextView) convertView.findViewById(R.id.foodname_textview);
			viewholder.amountText = (TextView) convertView.findViewById(R.id.foodamount_textview);
			viewholder.priceText = (TextView) convertView.findViewById(R.id.foodprice_textview);
			viewholder.attrText = (TextView) convertView.findViewById(R.id.foodname_detai_tv);
			convertView.setTag(viewholder);
		}
		else
		{
			viewholder = (GoodsViewHolder3) convertView.getTag();
		}
		OrderGoodsDetail goods = (OrderGoodsDetail) this.goods.get(position);
		viewholder.nameText.setText(goods.goods_name);
		// goods_id -1 marks a row without a quantity. Its price string is shown as is, not
		// multiplied.
		if (goods.goods_id == -1)
		{
			viewholder.amountText.setText("");
			viewholder.priceText.setText("￥" + goods.goods_price);
		}
		else
		{
			viewholder.amountText.setText(goods.goods_number + "份");
			// The line total is unit price times quantity, e.g. "8.5" × 3 gives 25.5 before
			// MoneyUtil formatting.
			viewholder.priceText.setText("￥"+MoneyUtil.formatAmount( Float.parseFloat(goods.goods_price) * goods.goods_number ) );
		}
		
		Log.d(tag, "viewholder="+viewholder);
		// Visibility is set in both branches because a recycled row may still carry the previous
		// item's state.
		if (goods.goods_attr != null && !"".equals(goods.goods_attr))
		{
			viewholder.attrText.setVisibility(View.VISIBLE);
			// Commas become single spaces here, while GoodsDetailView uses two.
			viewholder.attrText.setText(goods.goods_attr.replace(",", " "));
		}
		else
		{
			viewholder.attrText.setVisibility(View.GONE);
		}
		return convertView;
	}
}
