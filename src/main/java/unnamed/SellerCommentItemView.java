/*
 * Builds a standalone, non-recycled view for one seller comment. It inflates the same row layout
 * the list adapter uses, fills in name, star grade, time and text once from the given CommentInfo,
 * and adds the inflated layout as its only child, stretched to the parent's width.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

public final class SellerCommentItemView extends LinearLayout {
    private LinearLayout itemLayout;

    public SellerCommentItemView(Context context, CommentInfo data) {
        super(context);
        // 为其初始化出来一个view
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root ignores the XML root's layout params. The params passed to
        // addView below apply instead.
        itemLayout = (LinearLayout) inflater.inflate(R.layout.comment_seller_comment_list_item_layout, null);
        TextView userNameView = (TextView) itemLayout.findViewById(R.id.comment_seller_list_item_user_name);
        TextView timeView = (TextView) itemLayout.findViewById(R.id.comment_seller_list_item_time);
        TextView contentView = (TextView) itemLayout.findViewById(R.id.comment_seller_list_item_content);
        CommentStarView starView = (CommentStarView) itemLayout.findViewById(R.id.comment_seller_list_item_star);
        userNameView.setText(data.getUsername());
        starView.setStarLevel(data.getGrade());
        // Seconds are converted to milliseconds in long arithmetic before formatting the date and
        // hour-minute parts.
        long time = data.getCommentTime() * 1000L;
        timeView.setText(TimeFormatter.formatDate(time) + " " + TimeFormatter.formatHourMinute(time));
        contentView.setText(data.getCommentContent());

        // FILL_PARENT behaves the same as MATCH_PARENT: full width, with height wrapping the
        // content.
        addView(itemLayout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
