/*
 * Builds one cart row for a goods item by inflating the row layout and filling in its image, name
 * and quantity. For set items it also adds one sub-row per chosen set, listing that set's property
 * names. The price shown is the quantity times the market price, plus every non-empty property
 * price. Tapping the quantity opens a NumberInputDialog that reports to an ItemNumChangeListener
 * built over this view. That listener updates numText and the shared cart, then forwards the
 * change to the outer NumChangeListener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

import java.util.List;

public final class CartGoodsItemView extends LinearLayout {
    private Context context;
    private GoodsInfo goodsInfo;
    /**
     * Outer listener, read by ItemNumChangeListener after each quantity change.
     */
    NumChangeListener numChangeListener;
    private NumberInputDialog numPicker;
    /**
     * Package-visible so ItemNumChangeListener can show a new quantity without rebuilding the row.
     */
    TextView numText;
    /**
     * Index of this item in PointShoppingActivity.shoppingCart; passed to the dialog and handed
     * back to the listeners with each change.
     */
    private int position;

    public CartGoodsItemView(Context context, int position, GoodsInfo goodsInfo, NumChangeListener numChangeListener) {
        super(context);
        this.numChangeListener = numChangeListener;
        this.position = position;
        this.goodsInfo = goodsInfo;
        this.context = context;
        // The dialog is created before buildView because the quantity click handler set up there
        // refers to it.
        this.numPicker = new NumberInputDialog(context, new ItemNumChangeListener(this));
        this.buildView();
    }

    private void buildView() {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.store_point_shoppingcart_lv_item_layout, null);
        LoadImageView goodsImage = (LoadImageView)itemView.findViewById(R.id.point_scart_img);
        TextView nameText = (TextView)itemView.findViewById(R.id.point_scart_name);
        TextView priceText = (TextView)itemView.findViewById(R.id.point_scart_price);
        this.numText = (TextView)itemView.findViewById(R.id.point_scart_num);
        LinearLayout setLayout = (LinearLayout)itemView.findViewById(R.id.point_scart_set_llay);
        goodsImage.setImageUrl(this.goodsInfo.getGoodsThumb(), R.drawable.common_default_icon);
        nameText.setText(this.goodsInfo.getGoodsName());
        // Concatenating with an empty string turns the int quantity into text; setText(int) would
        // instead treat the number as a resource id.
        this.numText.setText(this.goodsInfo.getShopNum() + "");
        // 点击数量弹出数量输入框
        this.numText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current quantity is read when the tap happens, not when the row is built,
                // and is used to preload the dialog.
                numPicker.showWithNumber(position, goodsInfo.getShopNum());
            }
        });
        // Throws NumberFormatException if the market price is not numeric. Example: quantity 2 at
        // 12.5 starts the total at 25.0.
        float marketPrice = Float.parseFloat(this.goodsInfo.getMarketPrice());
        float totalPrice = ((float)this.goodsInfo.getShopNum()) * marketPrice;
        if(this.goodsInfo.isSet()) {
            setLayout.setVisibility(View.VISIBLE);
            setLayout.removeAllViews();
            Log.d("TTTest", "==================");
            int setIndex = 0;
            for(BuyPointSetInfo setInfo : (List<BuyPointSetInfo>)this.goodsInfo.buyPointSetInfos) {
                Log.d("TTTest", setInfo.toString());
                View setItemView = LayoutInflater.from(this.context).inflate(R.layout.goods_point_lv_item_set_item_layout, null);
                TextView setNumberText = (TextView)setItemView.findViewById(R.id.set_item_number_tv);
                TextView setDetailText = (TextView)setItemView.findViewById(R.id.set_item_detail_tv);
                ImageView openStateImage = (ImageView)setItemView.findViewById(R.id.set_item_open_state_imgv);
                // The open-state indicator is hidden for every set row in the cart.
                openStateImage.setVisibility(View.GONE);
                String propNames = "";
                GoodsSetPropInfo[] props = setInfo.getGoodsProps();
                int propTotal = props.length;
                int propIndex = 0;
                while(propIndex < propTotal) {
                    GoodsSetPropInfo prop = props[propIndex];
                    // Each property name is followed by a space, so the detail text ends with a
                    // trailing space.
                    propNames = propNames + prop.getPropName() + " ";
                    if(prop.getPrice() != null) {
                        if(!"".equals(prop.getPrice())) {
                            // Property prices are added once per set and are not multiplied by the
                            // quantity: two sets each with a 3.0 property turn the 25.0 example
                            // into 31.0. Null or empty prices add nothing.
                            totalPrice += Float.parseFloat(prop.getPrice());
                        }
                    }

                    ++propIndex;
                }

                // Sets are labelled by their 1-based position.
                setNumberText.setText("第" + (setIndex + 1) + "份");
                setDetailText.setText(propNames);
                setLayout.addView(setItemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // A divider goes between sets but not after the last one; its height comes from
                // the common_one dimension.
                if(setIndex != this.goodsInfo.buyPointSetInfos.size() - 1) {
                    LinearLayout divider = new LinearLayout(this.context);
                    divider.setBackgroundColor(this.context.getResources().getColor(R.color.common_touying));
                    setLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((int)this.context.getResources().getDimension(R.dimen.common_one))));
                }

                ++setIndex;
            }
        }

        // For a non-set item the total stays at quantity times market price.
        priceText.setText(MoneyUtil.formatAmount(totalPrice));
        this.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
