/*
 * Receives a fully chosen set and the chooser's index after confirmation.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;

public interface SetChoiceListener {
	public void onSetChosen(BuyPointSetInfo bpSetInfo, int index);
}
