/*
 * Applies load results to ListPointCatGoodsActivity through the activity's static accessors.
 * Message 0 builds the pages, and 1 puts the network error view into its retry state. Message 3
 * hides that view and shows the empty-category layout; any other code, including 2, is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class ListPointHandler extends Handler {
    final ListPointCatGoodsActivity activity;

    public ListPointHandler(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {

            // 下载成功，界面更新
            case 0 : {

                ListPointCatGoodsActivity.setupPages(activity);
                break;
            }

            // 下载失败
            case 1 : {
                
                ListPointCatGoodsActivity.getNetErrorView(activity).showRefresh();
                break;
            }
            /**
             * 获取网络数据成功，但是却无该分类商品数据
             */
            case 3 : {

                ListPointCatGoodsActivity.getNetErrorView(activity).setVisibility(View.GONE);
                
                // The empty-category layout is looked up by id on the activity each time this
                // message arrives.
                activity.findViewById(R.id.food_cat_null_llay)
                        .setVisibility(View.VISIBLE);

                break;
            }
        }
    }
}
