/*
 * Holds the five views of one collect list row so the adapter can reuse a row without looking its
 * views up again. Each field stays null until the adapter fills it when it first inflates the row.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class CollectItemHolder {
    private LoadImageView image;
    private TextView title;
    private TextView shopPrice;
    private TextView marketPrice;
    private Button deleteButton;
    CollectItemHolder() {
        super();
    }
    /**
     * Each setter stores the view and returns that same view, so a call can also be used as an
     * expression.
     */
    Button setDeleteButton(Button deleteButton) {
        this.deleteButton = deleteButton;
        return deleteButton;
    }
    TextView setTitle(TextView title) {
        this.title = title;
        return title;
    }
    LoadImageView getImage() {
        return image;
    }
    LoadImageView setImage(LoadImageView image) {
        this.image = image;
        return image;
    }
    TextView getTitle() {
        return title;
    }
    TextView setShopPrice(TextView shopPrice) {
        this.shopPrice = shopPrice;
        return shopPrice;
    }
    TextView getShopPrice() {
        return shopPrice;
    }
    TextView setMarketPrice(TextView marketPrice) {
        this.marketPrice = marketPrice;
        return marketPrice;
    }
    TextView getMarketPrice() {
        return marketPrice;
    }
    Button getDeleteButton() {
        return deleteButton;
    }
}
