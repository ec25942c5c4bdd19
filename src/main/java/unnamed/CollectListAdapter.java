/*
 * Binds a list of GoodsInfo items to collect list rows and, when set as the list's scroll
 * listener, holds off thumbnail loading while the user scrolls. onScroll records the visible
 * window and asks the listener for more data when the last item is in view. onScrollStateChanged
 * toggles isScrolling and redraws once scrolling stops. getView then loads real images only for
 * rows inside the recorded window and shows the default icon elsewhere. Each row's delete button
 * reports its position back through the same listener.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

import java.util.List;

public final class CollectListAdapter extends BaseAdapter implements OnScrollListener {

    /**
     * Touch or fling scrolling sets this to true, and only a return to idle clears it. While it is
     * true, getView shows the default icon instead of loading images.
     */
    boolean isScrolling = false;
    
    /**
     * Raw list of GoodsInfo, held by the reference the caller passed in, so a caller that changes
     * it must call notifyDataSetChanged.
     */
    private List goods = null;
    private LayoutInflater inflater;
    CollectActionListener listener;
    /**
     * Last window reported by onScroll. Both values are 0 until the first scroll callback arrives.
     */
    int visibleItemCount = 0;
    int firstVisibleItem = 0;
    
    public CollectListAdapter(Context context, List goods, CollectActionListener collectActionListener) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.listener = collectActionListener;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return goods.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(final int position) {
        // Returns the position itself, boxed as an Integer, not the GoodsInfo at that position.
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
        CollectItemHolder holder;
        
        // A new row is inflated and its views are cached in a holder stored as the view tag. A
        // recycled row gets its holder back from the tag.
        if (null == convertView) {
            holder = new CollectItemHolder();
            convertView = inflater.inflate(R.layout.collect_list_item_layout, null);
            holder.setImage((LoadImageView) convertView.findViewById(R.id.collect_list_item_iv));
            holder.setTitle((TextView) convertView.findViewById(R.id.collect_list_item_title));
            holder.setShopPrice((TextView) convertView.findViewById(R.id.collect_list_item_shop_price));
            holder.setMarketPrice((TextView) convertView.findViewById(R.id.collect_list_item_market_price));
            holder.setDeleteButton((Button) convertView.findViewById(R.id.collect_list_item_delete_btn));
            convertView.setTag(holder);
        } else {
            holder = (CollectItemHolder) convertView.getTag();
        }

        
        GoodsInfo goodsInfo = (GoodsInfo) goods.get(position);
        // Example: with firstVisibleItem 5 and visibleItemCount 4, positions 5 through 9 inclusive
        // load their thumbnail URL. When firstVisibleItem is 0, every position from 0 up loads, so
        // the first screen fills before any scroll is reported.
        if(!isScrolling){
            if (position >=firstVisibleItem && (position <=firstVisibleItem+visibleItemCount || firstVisibleItem==0)) {
                holder.getImage().setImageUrl(goodsInfo.getGoodsThumb(), R.drawable.common_default_icon);
            }else{
                // A recycled row must be reset to the default icon here, or it would keep the
                // image of the item it showed before.
                holder.getImage().setImageResource(R.drawable.common_default_icon);
            }
        }else{
            holder.getImage().setImageResource(R.drawable.common_default_icon);
        }
        holder.getTitle().setText(goodsInfo.getGoodsName());
        holder.getShopPrice().setText("￥" + goodsInfo.getShopPrice());
        holder.getMarketPrice().setText("￥" + goodsInfo.getMarketPrice());
        
        // A fresh listener is made on each bind, so a recycled row reports the position it shows
        // now, not the one it was inflated for.
        holder.getDeleteButton().setOnClickListener(new DeleteClickListener(this, position));

        return convertView;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Stores the window for getView. Example: firstVisibleItem 10 plus visibleItemCount 5
        // equals totalItemCount 15, so onLoadMore fires. It fires again on each later callback
        // while the end stays in view, and an empty list also passes the test, since 0 + 0 == 0.
        this.visibleItemCount = visibleItemCount;
        this.firstVisibleItem = firstVisibleItem;
        if ((firstVisibleItem + visibleItemCount == totalItemCount) && listener != null){
            listener.onLoadMore();
        }
        Log.d("ImageAdapter", "firstVisibleItem="+firstVisibleItem);
        Log.d("ImageAdapter", "visibleItemCount="+visibleItemCount);
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE:
            // Redraws only on the change from scrolling to idle, so rows bound during the scroll
            // replace their default icons with real thumbnails.
            if (this.isScrolling) {
                isScrolling = false;
                this.notifyDataSetChanged();
            }
            break;
        // Touch scrolling and flinging both set the flag.
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            isScrolling = true;
            break;
        case OnScrollListener.SCROLL_STATE_FLING:
            isScrolling = true;
            break;
        default:
            break;
        }
    }
}
