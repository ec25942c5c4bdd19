/*
 * Builds one comment row from a CommentInfo: it fills in the user name, time and content, then
 * adds the inflated layout as its only child at full width.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

public final class CommentItemView extends LinearLayout {

    private LinearLayout itemLayout;

    public CommentItemView(Context context, CommentInfo comment) {
        super(context);
        itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.comment_item_layout, null);
        TextView nameTv = (TextView) itemLayout.findViewById(R.id.comment_item_user_name);
        TextView timeTv = (TextView) itemLayout.findViewById(R.id.comment_item_time);
        TextView contentTv = (TextView) itemLayout.findViewById(R.id.comment_item_content);
        nameTv.setText(comment.getUsername());
        // comment time is in seconds
        long millis = comment.getCommentTime() * 1000L;
        // The long factor makes the product long, so it cannot overflow int. Example:
        // 1,500,000,000 s becomes 1,500,000,000,000 ms. The shown time is the date string and the
        // hour-minute string joined by a space.
        String time = TimeFormatter.formatDate(millis) + " " + TimeFormatter.formatHourMinute(millis);
        timeTv.setText(time);
        contentTv.setText(comment.getCommentContent());
        addView(itemLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
