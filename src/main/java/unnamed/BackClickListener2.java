/*
 * Click listener that closes the point goods category screen it was given by finishing it, with no
 * result set before finishing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;

/**
 * \u540E\u9000\u6309\u94AE\u70B9\u51FB\u76D1\u542C\u5668
 */
public final class BackClickListener2 implements View.OnClickListener {
    final PointGoodsCategoryActivity activity;

    public BackClickListener2(PointGoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
