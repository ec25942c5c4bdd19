/*
 * Feeds a list view with one full-width image row per GoodsGalleyInfo in the list it holds.
 * getView reuses recycled rows through a GalleyViewHolder kept in the view's tag, so findViewById
 * runs only when a row is first inflated. Every call then stretches the image to the display width
 * and starts loading the item's image URL, with a default icon shown meanwhile.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsGalleyInfo;

import java.util.List;

/**
 * 查询商品相册列表的 adapter
 * 
 */
public final class GoodsGalleyAdapter extends BaseAdapter{

	private List items;
	private Context context;
	
	/**
	 * Supplies a items for listview.
	 * 
	 * @param items
	 */
	private GoodsGalleyAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
	}
	
	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// Follows the held list's current size, so the list must not be null.
		return items.size();
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int index) {
		// Returns the position itself, not the list element; the GoodsGalleyInfo is read from
		// items in getView.
		return index;
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		GalleyViewHolder holder;  

        if ( convertView == null) { 
        	convertView = LayoutInflater.from(context).inflate(  
                		R.layout.goods_list_pic_item_layout, null);  
                holder = new GalleyViewHolder();  
                holder.image = (LoadImageView) convertView  
                        .findViewById(R.id.goods_list_pic_limg);  
                convertView.setTag(holder);  
        } else {  
                holder = (GalleyViewHolder) convertView.getTag();  
        }
        
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();  
        // The context is cast to Activity to reach its window manager, so the adapter needs an
        // Activity context or this cast throws ClassCastException.
        params.width = ((Activity)context).getWindowManager().getDefaultDisplay()  
                        .getWidth();  
        holder.image.setLayoutParams(params);
        GoodsGalleyInfo info = (GoodsGalleyInfo) items.get(position);
        holder.image.setImageUrl(info.getImgUrl(), R.drawable.common_default_icon);
        
        return convertView;
	}
}
