package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

/** UI上的样式类 */
final class ViewHolder {

    /** 商品缩略图 */
    public LoadImageView thumb;

    /** 商品名称 */
    public TextView name;
    
    /** 商品价格 */
    public TextView shopPrice;
    
    /** 市场价格 */
    public TextView storePrice;
    
    /** 已购买数量 */
    public TextView buyCount;
    
    //----------------------------------------

    /** 选规格 */
    public Button chooseButton;
    
    /** 购物车相关布局 */
    public LinearLayout addCutLayout;

    /** 加1按钮 */
    public Button addButton;
    
    /** 减1按钮 */
    public Button cutButton;
    
    /** 购物车数量 */
    public TextView numberText;
}
