/*
 * Turns every message it receives into a spin-finished call on the lucky draw view's listener, but
 * only while the view is active.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 视图句柄
 */
final class ViewHandler extends Handler {
    final LuckyDrawView view;

    ViewHandler(LuckyDrawView view) {
        super();
        this.view = view;
    }

    @Override
    public final void handleMessage( Message message ) {
        if ( view.active ) {
            view.callback.onSpinFinished();
        }
    }
}
