/*
 * Binds SellerInfo entries to rows that show a logo, a name and a voucher total, and reuses rows
 * through SellerViewHolder. Logos load by URL through LoadImageView, using the map passed in as a
 * shared cache.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SellerListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty map with its argument, so the caller's map is the one
     * used.
     */
    private Map imageCache = new HashMap();
    private LayoutInflater inflater;
    private List sellers;

    public SellerListAdapter(Context context, List sellers, Map imageCache) {
        inflater = LayoutInflater.from(context);
        this.imageCache = imageCache;
        this.sellers = sellers;
    }

    @Override
    public final int getCount() {
        return sellers.size();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup viewGroup) {
        SellerViewHolder holder = null;
        if (convertView == null) {
            holder = new SellerViewHolder(this);
            convertView = inflater.inflate(R.layout.convertcoupon_my_item_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.name_tv);
            holder.logo = (LoadImageView) convertView.findViewById(R.id.pic_iv);
            holder.number = (TextView) convertView.findViewById(R.id.number_btn);
            // The cache is set once per inflated row, and recycled rows keep it.
            holder.logo.setBitmapCache(imageCache);
            convertView.setTag(holder);
        } else {
            holder = (SellerViewHolder)convertView.getTag();
        }

        SellerInfo information = (SellerInfo) sellers.get(pos);
        // common_default_icon is passed along with the logo URL to the image load.
        holder.logo.setImageUrlFromCache(information.getSellerLogo(), R.drawable.common_default_icon);
        holder.name.setText(information.getSellerName());
        // Concatenating with an empty string turns the total into text; passing a bare int to
        // setText would be read as a resource id.
        holder.number.setText(information.getVoucherTotal() + "");
        return convertView;
    }
}
