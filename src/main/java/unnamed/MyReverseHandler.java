/*
 * Switches the my-reservations screen between its list, empty and network-error states by the code
 * MyReverseLoadThread posts after loading: 1 for data, 2 for no reservations, 3 for a failed
 * request. Running on the handler's thread keeps these view changes off the loading thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;

/**
 * 我的预约的消息处理
 * 
 *
 */
public final class MyReverseHandler extends Handler {
    final MyReverseActivity activity;
    
    public MyReverseHandler(MyReverseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:// 获取我的预定成功
                MyReverseActivity.getNetErrorView(activity).setVisibility(View.GONE);
                MyReverseActivity.showListOf(activity);
                break;
            case 2:// 没有预约数据
                // The list is hidden and the empty layout shown; the error view is hidden too in
                // case an earlier failed load left it visible.
                MyReverseActivity.getListView(activity).setVisibility(View.GONE);
                MyReverseActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                MyReverseActivity.getNetErrorView(activity).setVisibility(View.GONE);
                break;
            case 3:// 数据获取异常
                MyReverseActivity.getNetErrorView(activity).showRefresh();
                break;
        }
    }
}
