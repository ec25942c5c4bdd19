/*
 * Opens the detail screen for the tapped reservation. It records the tapped position on the list
 * screen, passes that reservation as a Serializable under the extra "reverseInfo", and starts the
 * detail screen with request code 1 so the list screen can react to its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

import java.io.Serializable;

/**
 * 列表项目的监听事件
 * 
 *
 */
public final class MyReverseItemClickListener implements AdapterView.OnItemClickListener {
    final MyReverseActivity activity;
    
    public MyReverseItemClickListener(MyReverseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        MyReverseActivity.setSelectedPosition(activity, arg2);
        
        Intent intent = new Intent(activity, MyReverseDetailActivity.class);
        intent.putExtra("reverseInfo", (Serializable) MyReverseActivity.getReservations(activity).get(arg2));
        activity.startActivityForResult(intent, 1);
    }
}
