package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.R;

public final class ShareMenuDialog extends Dialog {
    private LinearLayout menuLayout;
    private int screenHeight;

    private ShareMenuDialog(Context context) {
        super(context, R.style.Theme_ShareDialog);
        this.screenHeight = 0;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.AnimBottom);
        // Screen height in pixels. Example: with 1920 here and a 400-pixel-tall menu, any touch
        // with y under 1520 cancels the dialog.
        this.screenHeight = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
        this.setContentView(R.layout.store_share_dialog_layout);
        this.menuLayout = (LinearLayout)this.findViewById(R.id.share_layout_menu_llay);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A touch above the menu area closes the dialog
        if(((int)event.getY()) < this.screenHeight - this.menuLayout.getHeight()) {
            this.cancel();
        }

        // The touch is still passed on to Dialog's own handling after cancelling.
        return super.onTouchEvent(event);
    }
}
