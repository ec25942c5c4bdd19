/*
 * Caches the views of one confirmation row so a recycled row is rebound without repeated view
 * lookups.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ConfirmPointViewHolder {
    Button deleteButton;
    LinearLayout userNameLayout;
    TextView userNameText;
    TextView goodsNameText;
    TextView goodsPriceText;
    TextView goodsDescText;
    TextView goodsNumberText;
    ImageView newIcon;
}
