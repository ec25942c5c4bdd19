/*
 * Applies a time slot chosen in the time dialog for the current date. It stores which as the
 * selected slot index and shows that slot's begin-end range and first arrival time. It then makes
 * the slot's rooms the static chosenRooms before refreshRoomViews redraws them.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.reverse.domain.TimeInfo;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

public final class ReverseTimeSelectListener implements DialogInterface.OnClickListener {
	final ReverseOnlineActivity activity;
	
	public ReverseTimeSelectListener(ReverseOnlineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ReverseOnlineActivity.setSelectedArriveIndex(activity, which);
        TimeInfo time = ReverseOnlineActivity.getDateList(activity).get(ReverseOnlineActivity.getSelectedDateIndex(activity)).getTimelist().get(which);
        ReverseOnlineActivity.getTimeView(activity).setText(time.getBeginTime() + "-" + time.getEndTime());
        ReverseOnlineActivity.getArriveView(activity).setText(time.getArriveTimeList()[0]);
        ReverseOnlineActivity.chosenRooms = time.getRoomlist();
        ReverseOnlineActivity.refreshRoomViews(activity);
	}

}
