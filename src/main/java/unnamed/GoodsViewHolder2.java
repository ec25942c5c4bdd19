/*
 * View holder that caches the widgets of one goods row: thumbnail, name and price texts, the
 * choose button, the add and cut quantity controls and the set layout.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class GoodsViewHolder2 {
    LoadImageView thumbImage;
    TextView goodsNameText;
    TextView memberPriceText;
    TextView shopPriceText;
    TextView storePriceText;
    TextView vipPriceText;
    TextView shopNumText;
    Button chooseButton;
    LinearLayout addCutLayout;
    Button addButton;
    Button cutButton;
    TextView numberText;
    LinearLayout setLayout;
}
