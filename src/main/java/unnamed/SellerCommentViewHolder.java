/*
 * Holds a seller comment row's three text views and star view so SellerCommentAdapter can bind
 * recycled rows without lookups.
 */
package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;

/**
 * Item View Holder
 */
final class SellerCommentViewHolder {
    TextView userNameView;

    TextView timeView;

    TextView contentView;

    CommentStarView starView;
}
