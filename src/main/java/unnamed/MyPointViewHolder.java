/*
 * Holder for the child views of one order row. It is filled once when the row is inflated and kept
 * in the row's tag for reuse.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class MyPointViewHolder
{

    private MyPointViewHolder()
    {
    }

    MyPointViewHolder(byte byte0)
    {
        this();
    }

    TextView goods;
    TextView payMoney;
    LoadImageView sellerLogo;
    TextView sellerName;
    TextView state;
    TextView time;
    Button bottomButton;
}
