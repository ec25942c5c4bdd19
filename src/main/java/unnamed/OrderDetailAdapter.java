/*
 * Adapter that shows order detail rows from a raw List of OrderDetailInfo. Each row has left,
 * center and right text, plus an optional block of extra lines built into a nested LinearLayout.
 * Rows are recycled through an OrderDetailHolder kept in the view tag. getItem and getItemId both
 * return the position, not the object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.pay.domain.OrderDetailInfo;

import java.util.List;

/**
 * 
 * 自定义的Adapter，显示订单详情
 * 
 */

public final class OrderDetailAdapter extends BaseAdapter
{
	public OrderDetailAdapter(Context context, List orderDetails)
	{
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.orderDetails = orderDetails;
	}

	private Context context;
	private List orderDetails;

	private LayoutInflater inflater;

	public int getCount()
	{
		return orderDetails.size();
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
		OrderDetailHolder holder;
		// A non-null convertView is assumed to carry an OrderDetailHolder tag from an earlier
		// call.
		if (convertView == null)
		{
			holder = new OrderDetailHolder();
			convertView = inflater.inflate(R.layout.store_point_shopping_success_item_layout, null);
			holder.leftText = (TextView) convertView.findViewById(R.id.point_shopping_success_item_left);
			holder.centerText = (TextView) convertView.findViewById(R.id.point_shopping_success_item_center);
			holder.rightText = (TextView) convertView.findViewById(R.id.point_shopping_success_item_right);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.point_shopping_success_set_detail_llay);
			convertView.setTag(holder);
		}
		else
		{
			holder = (OrderDetailHolder) convertView.getTag();
		}
		OrderDetailInfo detail = (OrderDetailInfo) orderDetails.get(position);
		holder.leftText.setText(detail.getLeftTxt());
		holder.centerText.setText(detail.getCenterTxt());
		holder.rightText.setText(detail.getRightTxt());
		if (detail.getBottomDetailTxt() != null && detail.getBottomDetailTxt().size() > 0)
		{
			// Old detail lines are removed first, because a recycled row still holds the lines of
			// the item it showed before; without this they would pile up.
			holder.detailLayout.removeAllViews();
			holder.detailLayout.setVisibility(View.VISIBLE);
			// One bottom layout is inflated per string, e.g. a list of three strings adds three
			// stacked full-width rows.
			for(String str : (List<String>) detail.getBottomDetailTxt())
			{
				View view = inflater.inflate(R.layout.store_point_shopping_success_bottom_item_layout, null);
				TextView detailTv = (TextView) view.findViewById(R.id.point_shopping_success_bottom_detai_tv);
				detailTv.setText(str);
				holder.detailLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		else
		{
			// A null or empty detail list hides the block. Any old children stay inside it but are
			// not shown.
			holder.detailLayout.setVisibility(View.GONE);
		}
		return convertView;
	}

}
