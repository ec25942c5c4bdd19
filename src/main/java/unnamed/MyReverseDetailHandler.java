/*
 * Handles messages for the detail screen and closes the progress dialog first for every message.
 * Only code 1 sets result 1 and closes the screen; any other code leaves it open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

public final class MyReverseDetailHandler extends Handler{
    final MyReverseDetailActivity activity;
    
    public MyReverseDetailHandler(MyReverseDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        MyReverseDetailActivity.getProgressDialog(activity).cancel();
        switch(msg.what){
            case 1:
                activity.setResult(1);
                activity.finish();
                break;
        }
    }
}
