/*
 * Slides a category submenu on a background thread. It steps the menu's top offset and asks the
 * menu's handler to apply each step on the UI thread. It runs only while the menu reports it is
 * animating. It ends by clearing that flag, resetting the offset, posting a final redraw and
 * marking the menu fully shown.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.ui.ListCategoryMenuView;

public final class CategoryMenuMoveThread extends Thread {

    final ListCategoryMenuView menuView;

    public CategoryMenuMoveThread(ListCategoryMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void run() {
        if (ListCategoryMenuView.checkAnimating(menuView)) {
            Log.d(ListCategoryMenuView.getLogTag(menuView), "isOnMove...");
            ListCategoryMenuView.getHandler(menuView).sendEmptyMessage(0);
            // Each pass advances the offset, waits 20 ms and posts message 0 so the handler copies
            // the offset into the top margin. The loop stops once the offset reaches -30 or more.
            while (ListCategoryMenuView.getTopOffset(menuView) < -30) {
                ListCategoryMenuView.advanceTopOffset(menuView);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ListCategoryMenuView.getHandler(menuView).sendEmptyMessage(0);
                Log.d(ListCategoryMenuView.getLogTag(menuView), "moveY=" + ListCategoryMenuView.getTopOffset(menuView));
            }
            ListCategoryMenuView.stopAnimating(menuView);
            ListCategoryMenuView.resetTopOffset(menuView);
            ListCategoryMenuView.getHandler(menuView).sendEmptyMessage(0);
            ListCategoryMenuView.markFullyShown(menuView);
        }
    }
}
