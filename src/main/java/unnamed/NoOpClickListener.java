/*
 * Swallows clicks: onClick is empty and the stored chooser is never read.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class NoOpClickListener implements View.OnClickListener {
	final ChooseSetInfoView chooseView;
	
	public NoOpClickListener(ChooseSetInfoView cv) {
		chooseView = cv;
	}

	@Override
	public void onClick(View v) {
		//不做处理
	}

}
