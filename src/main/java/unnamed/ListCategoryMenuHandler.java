/*
 * Applies the category menu's current top offset as the submenu's top margin when message 0
 * arrives; other codes are ignored. CategoryMenuMoveThread posts 0 after each step, so the view
 * itself changes only on this handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.business.store.ui.ListCategoryMenuView;

public final class ListCategoryMenuHandler extends Handler {

    final ListCategoryMenuView menuView;

    public ListCategoryMenuHandler(ListCategoryMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The cast requires the submenu's parent to be a LinearLayout. Setting the params
                // again makes the view take up the new margin.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ListCategoryMenuView.getSubMenuView(menuView).getLayoutParams();
                params.topMargin = ListCategoryMenuView.getTopOffset(menuView);
                ListCategoryMenuView.getSubMenuView(menuView).setLayoutParams(params);
                break;
        }
    }
}
