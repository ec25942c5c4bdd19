/*
 * Loads the user's reservations on a worker thread and reports the outcome to the screen's handler
 * as a code. A null reply posts 3, a reply with no reservation entries posts 2, and otherwise the
 * screen's reservation list is refilled and 1 is posted. Each server entry becomes a reservation
 * object whose room list is built by splitting its comma-separated room names.
 */
package unnamed;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.reverse.domain.ReverseInfo;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.jsonmodel.reverse.MyReverseData;
import com.belbefen.jsonmodel.reverse.MyReverseList;

import java.util.ArrayList;
import java.util.List;

public final class MyReverseLoadThread extends Thread {
    final MyReverseActivity activity;
    
    public MyReverseLoadThread(MyReverseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // 推送的1050可在未登录时打开我的预订：没有用户时不带uid，由服务器答“请先登录”
        MyReverseData myReverseData = MyReverseActivity.getReverseHelper(activity).getMyReverseData(
                GouXiangLeApplication.getUserInfo() == null ? null : GouXiangLeApplication.getUserInfo().getuId());
        
        if (myReverseData == null) {
            MyReverseActivity.getHandler(activity).sendEmptyMessage(3);
        } else if (myReverseData.reserveInfos == null || myReverseData.reserveInfos.length <= 0) {
            MyReverseActivity.getHandler(activity).sendEmptyMessage(2);
        } else {
            // Old entries are cleared only once new data has arrived, so a failed or empty reload
            // leaves the previous list in place.
            MyReverseActivity.getReservations(activity).clear();
            String[] roomNames = null;
            List rooms = null;
            for (MyReverseList rev : myReverseData.reserveInfos) {
                rooms = new ArrayList();
                // For example "A,B" gives two rooms named "A" and "B"; a name with no comma gives
                // one room.
                roomNames = rev.roomname.split(",");
                
                if (roomNames != null) {
                    for (String roomStr : roomNames) {
                        rooms.add(new RoomInfo(roomStr));
                    }
                }
                
                MyReverseActivity.getReservations(activity).add(
                        new ReverseInfo(rev.order_id, rev.seller_name, rev.seller_address,
                                rev.seller_telphone, rev.name, rev.sex, rev.mobile, rev.comment,
                                rev.arriveday, rev.day, rev.week, rev.timelist, rev.status, rooms,
                                rev.latitude, rev.longitude));
            }
            
            // Posted only after the whole list is filled, so the handler shows complete data.
            MyReverseActivity.getHandler(activity).sendEmptyMessage(1);
        }
    }
}
