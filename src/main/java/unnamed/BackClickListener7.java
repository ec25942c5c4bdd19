/*
 * Back handler for the card-swipe lucky draw start screen: a tap on the view this listener is
 * attached to finishes that activity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.game.ui.LuckyDrawBlushStartActivity;

public final class BackClickListener7 implements View.OnClickListener {
    final LuckyDrawBlushStartActivity activity;

    public BackClickListener7(LuckyDrawBlushStartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
