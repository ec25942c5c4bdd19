package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

/** 列表物件 */
final class PrepaidViewHolder {
    /**
     * Filled once per inflated row and reused for every recycled row.
     */
    LoadImageView logo;//支付渠道图片
    TextView name;//支付渠道名称
    TextView money;//金额
    TextView account;//账户
}
