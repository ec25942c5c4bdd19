/*
 * Loads a seller's reservation options on a worker thread and rebuilds the activity's date list
 * from them. The reply is stored in the activity first. Each date's time slots, and each slot's
 * rooms, are then copied into DateInfo, TimeInfo and RoomInfo objects. Handler message 1 follows a
 * successful load and 2 follows a null reply.
 */
package unnamed;

import com.belbefen.gouxiangle.business.reverse.domain.DateInfo;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;
import com.belbefen.gouxiangle.business.reverse.domain.TimeInfo;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoDateList;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoRoomList;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoTimeList;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载所有预约信息并更新UI
 */
public final class ReverseDateLoadThread extends Thread {
	final ReverseOnlineActivity activity;
	final String queryText;
	
    /**
     * 创建一个ReverseDateLoadThread实例，并为其指定参数
     * 
     * @param sellerNo 商家ID
     */
	public ReverseDateLoadThread(ReverseOnlineActivity activity, String sellerNo) {
		this.activity = activity;
		this.queryText = sellerNo;
	}
	
	@Override
	public final void run() {
		ReverseOnlineActivity.setReverseInfo(activity, ReverseOnlineActivity.getHelper(activity).getSellerReverseInfo(queryText));
		// On a null reply the previous date list is left unchanged, because clearing happens only
		// in the else branch.
		if (ReverseOnlineActivity.getReverseInfo(activity) == null) {
			ReverseOnlineActivity.getHandler(activity).sendEmptyMessage(2);
		} else {
			ReverseOnlineActivity.getDateList(activity).clear();
			SellerReverseInfoTimeList[] timeLists;
			SellerReverseInfoRoomList[] dbRooms;
			List<RoomInfo> rooms;
			// Null arrays at any level count as empty: a null reservelist gives no dates, a null
			// timelist gives a date with no slots, and a null roomlist gives a slot with no rooms.
			if (ReverseOnlineActivity.getReverseInfo(activity).reservelist != null) {
				for (SellerReverseInfoDateList v : ReverseOnlineActivity.getReverseInfo(activity).reservelist) {
					timeLists = v.timelist;
					List<TimeInfo> timelist = new ArrayList<TimeInfo>();
					if (timeLists != null) {
						for (SellerReverseInfoTimeList w : timeLists) {
							dbRooms = w.roomlist;
							rooms = new ArrayList<RoomInfo>();
							if (dbRooms != null) {
								for (SellerReverseInfoRoomList x : dbRooms) {
									rooms.add(new RoomInfo(x.roomname));
								}
							}
							timelist.add(new TimeInfo(w.beginetime, w.endtime, rooms));
						}
					}
					ReverseOnlineActivity.getDateList(activity).add(new DateInfo(v.day, timelist, v.week));
				}
			}
			// Message 1 is sent only after the whole date list has been rebuilt.
			ReverseOnlineActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}
}
