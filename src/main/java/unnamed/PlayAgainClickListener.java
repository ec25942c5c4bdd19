/*
 * Play-again handler for the result dialog: it dismisses the dialog and opens the card-swipe start
 * screen for a result, passing the dialog's seller as "sellerInfo".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.game.ui.LuckyDrawBlushStartActivity;

/**
 * 再来一次监听器
 */
final class PlayAgainClickListener implements View.OnClickListener {
    final LuckyDrawResultDialog dialog;

    PlayAgainClickListener(LuckyDrawResultDialog luckydrawresultdialog1) {
        super();
        dialog = luckydrawresultdialog1;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // dialog.context must be an Activity because the launch casts it; request code 1 tags the
        // reply.
        Intent intent = new Intent( dialog.context,
                                    LuckyDrawBlushStartActivity.class );
        intent.putExtra( "sellerInfo", dialog.seller );
        ((Activity) dialog.context).startActivityForResult( intent, 1 );
    }
}
