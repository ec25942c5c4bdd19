package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

public final class ConfirmResultHandler extends Handler {
    final PointShoppingConfirmActivity activity;

    public ConfirmResultHandler(PointShoppingConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
    case 1: 
        // Online orders go to the success screen. Other orders go to ConfirmPointActivity with the
        // order id that PointOrderConfirmThread placed in arg1.
        if(PointShoppingConfirmActivity.isOnLineMode(this.activity)) {
            Intent successIntent = new Intent(this.activity, PointShoppingSuccessActivity.class);
            successIntent.putExtra("isOnLineMode", true);
            this.activity.startActivityForResult(successIntent, 1);
        }
        else {
            Intent confirmIntent = new Intent(this.activity, ConfirmPointActivity.class);
            confirmIntent.putExtra("orderId", message.arg1);
            this.activity.startActivityForResult(confirmIntent, 1);
        }

        PointShoppingConfirmActivity.getLoadingDialog(this.activity).cancel();
        break;
    case 2: 
        PointShoppingConfirmActivity.getLoadingDialog(this.activity).cancel();
        break;
    case 3: 
        PointShoppingConfirmActivity.getLoadingDialog(this.activity).cancel();
        // Only code 3 tells the user anything; code 2 closes the dialog silently.
        ToastUtil.show(this.activity, "亲，店小二全忙，麻烦呼叫一下服务员!");
        break;
    default: 
        break;
    }
    }
}
