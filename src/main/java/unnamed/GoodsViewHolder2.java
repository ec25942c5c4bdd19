package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

/**
 * Holds the child views of one goods row, including the container for its bought sets.
 */
final class GoodsViewHolder2 {
    TextView commentView;
    LinearLayout attrLayout;
    Button cartButton;
    LoadImageView goodsImage;
    TextView nameView;
    TextView priceView;
    TextView marketPriceView;
    TextView salesView;
    TextView likeView;
    Button plusButton;
    Button minusButton;
    TextView countView;
    LinearLayout setContainer;
}
