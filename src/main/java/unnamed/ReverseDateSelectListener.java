/*
 * Applies a date chosen in the date dialog. It records the date index and resets the slot index to
 * 0. It then fills the date, time and arrival views from that date's first time slot. That slot's
 * rooms become the static chosenRooms before refreshRoomViews redraws them.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.reverse.domain.TimeInfo;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

public final class ReverseDateSelectListener implements DialogInterface.OnClickListener {
	final ReverseOnlineActivity activity;
	
	public ReverseDateSelectListener(ReverseOnlineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ReverseOnlineActivity.setSelectedDateIndex(activity, which);
		ReverseOnlineActivity.setSelectedArriveIndex(activity, 0);
		ReverseOnlineActivity.getDateView(activity).setText(ReverseOnlineActivity.getDateList(activity).get(which).getDay() + "  " + ReverseOnlineActivity.getDateList(activity).get(which).getWeek());
		// Slot 0 and arrival time 0 are read directly, so the chosen date needs at least one slot
		// that has at least one arrival time.
		TimeInfo time = ReverseOnlineActivity.getDateList(activity).get(ReverseOnlineActivity.getSelectedDateIndex(activity)).getTimelist().get(0);
		ReverseOnlineActivity.getTimeView(activity).setText(time.getBeginTime() + "-" + time.getEndTime());
		ReverseOnlineActivity.getArriveView(activity).setText(time.getArriveTimeList()[0]);
		ReverseOnlineActivity.chosenRooms = time.getRoomlist();
		ReverseOnlineActivity.refreshRoomViews(activity);
	}
}
