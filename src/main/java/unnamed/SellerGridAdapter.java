/*
 * Binds a list of SellerInfo to grid cells, each showing a seller name and a logo. Each new cell's
 * LoadImageView gets the shared image params map through setBitmapCache. Each bind loads the logo
 * with setImageUrlFromCache and falls back to the default icon. Recycled cells reuse the
 * SellerItemHolder kept in their tag.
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

public final class SellerGridAdapter extends BaseAdapter {

    private List sellers;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument, so the caller's map is handed to every cell.
     */
    private Map imageParams = new HashMap();

    public SellerGridAdapter(Context context, List sellers, Map params) {
        super();
        this.sellers = sellers;
        imageParams = params;
        this.inflater = LayoutInflater.from(context);
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return sellers.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(final int position) {
        // Returns the position itself, boxed as an Integer, not the SellerInfo at it.
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        SellerItemHolder holder;
        
        // The cache is set up only on inflation, because a recycled cell keeps the map it was
        // given then.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.collect_gridview_item_layout, null);
            holder = new SellerItemHolder();
            holder.logo = (LoadImageView) convertView.findViewById(R.id.seller_logo);
            holder.name = (TextView) convertView.findViewById(R.id.seller_name);
            holder.logo.setBitmapCache(imageParams);
            convertView.setTag(holder);
        } else {
            holder = (SellerItemHolder) convertView.getTag();
        }
        
        SellerInfo info = (SellerInfo) sellers.get(position);
        holder.name.setText(info.getSellerName());
        // This runs on every bind, so a recycled cell always shows the logo of its new seller.
        holder.logo.setImageUrlFromCache(info.getSellerLogo(), R.drawable.common_default_icon);
        
        return convertView;
    }

}
