/*
 * Runs when the lucky draw wheel stops. It fills the activity's result dialog from the stored play
 * result and shows it, plays the activity's media player only for a win and then shows the start
 * button again.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.game.ui.LuckyDrawActivity;

/**
 * 转盘停止后显示抽奖结果
 */
public final class LuckyDrawStartCallback implements LuckyDrawListener {
    final LuckyDrawActivity activity;

    public LuckyDrawStartCallback( LuckyDrawActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onSpinFinished( ) {
        // showResult runs before show, so the dialog opens with the current outcome already set.
        LuckyDrawActivity.getResultDialog(activity).showResult(LuckyDrawActivity.getPlayGameInfo(activity));
        LuckyDrawActivity.getResultDialog(activity).show();
        // The win music plays only when something was won; the start button appears either
        // way.
        if ( LuckyDrawActivity.getPlayGameInfo(activity) != null ) {
            LuckyDrawActivity.getMediaPlayer(activity).start();
        }
        LuckyDrawActivity.getStartButton(activity).setVisibility( View.VISIBLE );
    }
}
