/*
 * Adapter that draws one row per order info from a list supplied by the caller, and also serves as
 * the list's scroll listener. Rows use the view-holder pattern. Every row's logo view is given the
 * same map of soft-referenced bitmaps, and recycleBitmaps later walks that map. The status label
 * is read from a fixed table indexed by order status. A bottom button appears for three status
 * cases, and each click passes the row position to the callback. Scrolling until the last row is
 * visible asks the callback to load more.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.order.domain.MyPointInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MyPointListAdapter extends BaseAdapter
    implements android.widget.AbsListView.OnScrollListener
{

    public MyPointListAdapter(List list, Context context, PointListCallback listener)
    {
        imageCache = new HashMap();
        // The eight labels are indexed directly by order status 0 to 7. Statuses of 8 or more get
        // a separate fallback label in getView.
        statusTexts = (new String[] {
            "\u672A\u4E0B\u5355 ", "\u5F85\u786E\u8BA4", "\u5DF2\u786E\u8BA4", "\u7533\u8BF7\u4ED8\u6B3E", "\u786E\u8BA4\u7533\u8BF7\u4ED8\u6B3E", "\u4EA4\u6613\u5B8C\u6210", "\u6574\u5355\u6492\u6D88", "\u5DF2\u7EBF\u4E0B\u4ED8\u6B3E"
        });
        orders = list;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Recycles each cached bitmap that is still reachable and not yet recycled. The map entries
     * themselves stay in place.
     */
    public final void recycleBitmaps()
    {
        Iterator iterator = imageCache.keySet().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                return;
            }
            String s = (String)iterator.next();
            // get() returns null once the garbage collector has cleared the soft reference, and
            // the null check skips that entry.
            Bitmap bitmap = (Bitmap)((SoftReference)imageCache.get(s)).get();
            if (bitmap != null && !bitmap.isRecycled())
            {
                bitmap.recycle();
            }
        } while (true);
    }

    public final int getCount()
    {
        return orders.size();
    }

    /**
     * Returns the boxed position rather than the order. Code that needs the order reads the list
     * directly.
     */
    public final Object getItem(int i)
    {
        return Integer.valueOf(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup parent)
    {
        MyPointViewHolder holder;
        if (view == null)
        {
            // The byte argument has no effect: it only selects the package-visible constructor,
            // which delegates to the private one.
            holder = new MyPointViewHolder((byte)0);
            // Inflated without a parent, so the row's layout parameters come from the ListView
            // when the row is attached.
            view = inflater.inflate(R.layout.my_point_layout_item, null);
            holder.payMoney = (TextView)view.findViewById(R.id.my_point_item_pay_money);
            holder.goods = (TextView)view.findViewById(R.id.my_point_item_goods);
            holder.time = (TextView)view.findViewById(R.id.my_point_item_time);
            holder.sellerLogo = (LoadImageView)view.findViewById(R.id.my_point_item_seller_logo);
            holder.sellerName = (TextView)view.findViewById(R.id.my_point_item_seller_name);
            holder.state = (TextView)view.findViewById(R.id.my_point_item_state);
            holder.bottomButton = (Button)view.findViewById(R.id.my_point_item_bottom_btn);
            // The map handed to the logo view is the same map that recycleBitmaps walks.
            holder.sellerLogo.setBitmapCache(imageCache);
            view.setTag(holder);
        } else
        {
            // A recycled row keeps its holder in its tag, so no findViewById lookups are repeated.
            holder = (MyPointViewHolder)view.getTag();
        }
        MyPointInfo info = (MyPointInfo)orders.get(i);
        holder.payMoney.setText((new StringBuilder()).append("\uFFE5").append(info.getPay_fee()).toString());
        holder.time.setText((new StringBuilder()).append("\u4E0B\u5355\u65F6\u95F4\uFF1A").append(info.getAdd_time()).toString());
        // For example, status 5 shows the sixth label and status 9 shows the fallback label.
        if (info.getOrder_status() < statusTexts.length)
        {
            holder.state.setText(statusTexts[info.getOrder_status()]);
        } else
        {
            holder.state.setText("\u672A\u77E5");
        }
        holder.sellerLogo.setImageUrlFromCache(info.getSeller_logo(), R.drawable.common_default_icon);
        holder.sellerName.setText(info.getSeller_name());
        holder.goods.setText(info.getGoods_desc());
        // Checked in order: status 4 with pay status 2 comes first, then status 0, then status 2,
        // and every other status hides the button. Because rows are reused, every branch sets
        // visibility explicitly.
        if (info.getOrder_status() == 4 && info.getPay_status() == 2)
        {
            holder.bottomButton.setVisibility(View.VISIBLE);
            holder.bottomButton.setText("\u4ED8\u6B3E");
        } else
        if (info.getOrder_status() == 0)
        {
            holder.bottomButton.setVisibility(View.VISIBLE);
            holder.bottomButton.setText("\u626B\u63CF\u4E0B\u5355");
        } else
        if (info.getOrder_status() == 2)
        {
            holder.bottomButton.setVisibility(View.VISIBLE);
            holder.bottomButton.setText("\u6211\u8981\u4E70\u5355");
        } else
        {
            holder.bottomButton.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, so the position matches the order now shown and
        // not the one the reused row showed first.
        holder.bottomButton.setOnClickListener(new MyPointPayClickListener(this, i));
        return view;
    }

    /**
     * The arguments are the first visible index, the visible count and the total count. For
     * example, 7 + 5 == 12 triggers. An empty list also matches (0 + 0 == 0), and the check
     * repeats on every scroll callback while the bottom is visible.
     */
    public final void onScroll(AbsListView view, int i, int j, int k)
    {
        // the last item has become visible
        if (i + j == k && listener != null)
        {
            listener.loadMore();
        }
    }

    public final void onScrollStateChanged(AbsListView view, int i)
    {
    }

    private Map imageCache;
    private Context context;
    /**
     * Package-visible so that MyPointPayClickListener can reach the callback.
     */
    PointListCallback listener;
    private List orders;
    private String statusTexts[];
    private LayoutInflater inflater;
}
