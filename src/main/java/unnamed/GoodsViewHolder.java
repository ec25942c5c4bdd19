/*
 * Caches the views of one goods row, so GoodsListAdapter2.getView finds them once at inflation and
 * reads them back from the row's tag on reuse.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class GoodsViewHolder
{
    Button backButton;
    TextView nameText;
    TextView detailText;
    TextView pageText;
    Button buyButton;
    TextView likeNumText;
    TextView commentNumText;
    TextView haveBuyCountText;
    TextView priceText;
    TextView pointDetailButton;
    TextView pointDetailText;
    LoadImageView picView;
    LinearLayout pointDetailLayout;
    LinearLayout likeLayout;
    LinearLayout commentLayout;

    GoodsViewHolder()
    {
    }
}
