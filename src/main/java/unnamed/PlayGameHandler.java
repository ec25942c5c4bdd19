/*
 * Handles the outcome of a lucky draw request on the thread that created it. Every message first
 * cancels the logic's loading dialog. Code 0 shows the generic HTTP error text, 1 shows the
 * server's message, and 2 returns the prize to the calling activity with result code 1 and
 * finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class PlayGameHandler extends Handler {
    final PlayGameLogic logic;

    PlayGameHandler(PlayGameLogic logic) {
        super();
        this.logic = logic;
    }

    @Override
    public final void handleMessage(Message message) {
        logic.loadingDialog.cancel();
        switch (message.what) {
        case 0:
            ToastUtil.show(logic.context, logic.context.getResources().getString(
                    R.string.common_http_error));
            break;
        case 1:
            ToastUtil.show(logic.context, logic.errorMsg);
            break;

        case 2:
            Intent intent = new Intent();
            // prizeInfo can be null when the server sent no prize; the caller receives it as it
            // is.
            intent.putExtra("playGameInfo", logic.prizeInfo);
            ((Activity) logic.context).setResult(1, intent);
            ((Activity) logic.context).finish();
            break;
        }
    }
}
