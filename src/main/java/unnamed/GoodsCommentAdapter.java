/*
 * Binds the goods comment list to rows of comment_item_layout, each showing user name, formatted
 * time and text. The adapter also serves as the list's scroll listener and asks the load-more
 * listener for more data when the end comes into view. It reads the caller's list directly, so
 * items added to that list show up after notifyDataSetChanged. Rows are recycled through a
 * GoodsCommentViewHolder stored in each row's tag.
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

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

import java.util.List;

/**
 * 商品评论列表
 */
public final class GoodsCommentAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    private LayoutInflater inflater;
    /**
     * This is the caller's list, held directly. Every element must be a CommentInfo, because
     * getView casts it.
     */
    private List            items;
    private GoodsCommentLoadMoreListener listener;

    public GoodsCommentAdapter(Context context, List items, GoodsCommentLoadMoreListener loadMoreListener) {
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
        GoodsCommentViewHolder holder = null;
        // A new row is inflated and its three text views are looked up once and kept in the tag. A
        // recycled row reuses those views, so findViewById runs only on inflation.
        if (convertView == null) {
            holder = new GoodsCommentViewHolder();
            convertView = inflater.inflate(R.layout.comment_item_layout, null);
            holder.userNameView = (TextView) convertView.findViewById(R.id.comment_item_user_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.comment_item_time);
            holder.contentView = (TextView) convertView.findViewById(R.id.comment_item_content);
            convertView.setTag(holder);
        } else {
            holder = (GoodsCommentViewHolder) convertView.getTag();
        }
        CommentInfo data = (CommentInfo) items.get(position);
        holder.userNameView.setText(data.getUsername());
        // The comment time is treated as seconds and multiplied by 1000L in long arithmetic to get
        // milliseconds. For example, 1500000000 becomes 1500000000000 with no int overflow.
        long time = data.getCommentTime() * 1000L;
        holder.timeView.setText(TimeFormatter.formatDate(time) + " " + TimeFormatter.formatHourMinute(time));
        holder.contentView.setText(data.getCommentContent());

        return convertView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible position reaches the total, for example 10 + 5 == 15. This
        // can repeat on every scroll callback while the end stays visible, and also when all rows
        // fit on screen (0 + 8 == 8).
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            if(listener != null){
                listener.onLoadMore();
            }
        }
        Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
        Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
