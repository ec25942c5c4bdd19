/*
 * Plain holder for the image and text views of one member card list row.
 */
package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

/**
 * 会员卡列表
 *
 */
 final class MemberCardViewHolder {
    LoadImageView avatarView;
    TextView nameView;
    TextView pointsView;
    LoadImageView bannerView;
    TextView levelView;
    
}
