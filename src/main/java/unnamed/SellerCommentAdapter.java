/*
 * Binds seller comments to rows of comment_seller_comment_list_item_layout, each showing name,
 * time, text and a star grade. The adapter is also the scroll listener that requests more data
 * once the end of the list is visible. It holds the caller's own list: SellerCommentHandler
 * appends to that list and then calls notifyDataSetChanged. Row views are reused through a
 * SellerCommentViewHolder kept in each row's tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

import java.util.List;

/**
 * 商家评论列表
 */
public final class SellerCommentAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    /**
     * This is the caller's list, held directly. Every element must be a CommentInfo, because
     * getView casts it.
     */
    private List items;
    private LayoutInflater inflater;
    /**
     * SellerCommentHandler passes the activity itself here. When this is null, reaching the end
     * never requests more.
     */
    private SellerCommentLoadMoreListener listener;

    public SellerCommentAdapter(Context context, List items, SellerCommentLoadMoreListener loadMoreListener) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        listener = loadMoreListener;
    }

    @Override
    public final int getCount() {
        return items.size();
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
    public final View getView(int position, View convertView, ViewGroup parent) {
        SellerCommentViewHolder holder = null;
        // Inflation and the four view lookups happen only for a new row. Recycled rows take their
        // cached holder from the tag.
        if (convertView == null) {
            holder = new SellerCommentViewHolder();
            convertView = inflater.inflate(R.layout.comment_seller_comment_list_item_layout, null);
            holder.userNameView = (TextView) convertView.findViewById(R.id.comment_seller_list_item_user_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.comment_seller_list_item_time);
            holder.contentView = (TextView) convertView.findViewById(R.id.comment_seller_list_item_content);
            holder.starView = (CommentStarView) convertView.findViewById(R.id.comment_seller_list_item_star);
            convertView.setTag(holder);
        } else {
            holder = (SellerCommentViewHolder) convertView.getTag();
        }
        CommentInfo data = (CommentInfo) items.get(position);
        holder.userNameView.setText(data.getUsername());
        // Seconds are converted to milliseconds in long arithmetic, so 1500000000 becomes
        // 1500000000000 without overflow.
        long time = data.getCommentTime() * 1000L;
        holder.timeView.setText(TimeFormatter.formatDate(time) + " " + TimeFormatter.formatHourMinute(time));
        holder.contentView.setText(data.getCommentContent());
        holder.starView.setStarLevel(data.getGrade());

        return convertView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Triggers when the last visible position equals the total, for example 3 + 7 == 10.
        // totalItemCount includes the loading footer the handler adds, so scrolling onto the
        // footer is enough to trigger it.
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            if (listener != null) {
                listener.onLoadMore();
            }
        }
        Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
        Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);
    }

    /**
     * Scroll state is ignored. Loading is decided only from the positions passed to onScroll.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
