/*
 * Back-button handler for the favorites list; it finishes the activity, so the user returns to the
 * previous screen in the task.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;

/**
 * 全部收藏返回按钮的监听事件
 */
public final class CollectListBackListener implements View.OnClickListener {

    final CollectListActivity activity;

    public CollectListBackListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
