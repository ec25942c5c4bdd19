/*
 * Gallery adapter that shows one full-width image per GoodsGalleyInfo in the list. It recycles row
 * views through a PicViewHolder kept in each view's tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsGalleyInfo;

import java.util.List;

public final class GoodsPicAdapter extends BaseAdapter {
	private List galleyList;
	private Context mContext;
	private int itemWidth;
	private int itemHeight;

	public GoodsPicAdapter(Context context, List list) {
		itemWidth = 0;
		itemHeight = 0;
		galleyList = list;
		mContext = context;
		// The context must be an Activity. The width is the display width and the height is 80% of
		// it; for example, a 1080 px display gives (int)(1080 * 0.8) = 864 px.
		itemWidth = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		itemHeight = (int) ((float) itemWidth * 0.8F);
		Log.d("SSS", itemHeight + "--->");
	}

	@Override
	public final int getCount() {
		return galleyList.size();
	}

	@Override
	public final Object getItem(int i) {
		// Returns the position itself, not the list element.
		return i;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup parent) {
		PicViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.goods_list_pic_item_layout, null);
			holder = new PicViewHolder();
			holder.picView = (LoadImageView) view
					.findViewById(R.id.goods_list_pic_limg);
			// The size is applied only when a view is inflated, because recycled views keep their
			// layout params. The cast requires the image's parent in the layout to be a
			// LinearLayout.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.picView.getLayoutParams();
			layoutParams.height = itemHeight;
			layoutParams.width = itemWidth;
			holder.picView.setLayoutParams(layoutParams);
			view.setTag(holder);
		} else {
			holder = (PicViewHolder) view.getTag();
		}
		// This runs for new and recycled views alike, so a reused view gets the image URL for this
		// position.
		holder.picView.setImageUrl(((GoodsGalleyInfo) galleyList.get(i))
				.getImgUrl(), R.drawable.common_default_icon);
		return view;
	}

}
