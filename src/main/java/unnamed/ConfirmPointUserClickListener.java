/*
 * Scrolls the goods list to the first item belonging to a chosen user and highlights that user's
 * header.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.domain.ConfirmPointInfo;
import com.belbefen.gouxiangle.business.store.ui.ConfirmPointActivity;

public final class ConfirmPointUserClickListener implements View.OnClickListener {

    final ConfirmPointActivity activity;
    final int userId;

    public ConfirmPointUserClickListener(ConfirmPointActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onClick(View v) {
        // Counts the items before the first match. If none matches, the index ends at the list
        // size, for example 5 for five items, and setSelection receives that value.
        int index = 0;
        for (Object item : ConfirmPointActivity.getConfirmPoints(activity)) {
            if (((ConfirmPointInfo) item).getUserId() == userId) {
                break;
            } else index++;
        }
        ConfirmPointActivity.getGoodsListView(activity).setSelection(index);
        ConfirmPointActivity.highlightUserHeader(activity, userId);
    }
}
