/*
 * Adapter for a sender's reminders, using the same recycled-row pattern: each Remind is kept in
 * its row tag and the adapter handles every row click. A click on a status-0 remind sets status 1
 * on the object and through RemindHelper, then notifies the listener. Every click, read or not, is
 * then passed to the command PushListenLogic has registered for the remind's event id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.remind.command.IRemindCommand;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.logic.PushListenLogic;
import com.belbefen.remind.ui.BaseRemindAdapter;

import java.util.List;

/**
 * 提醒列表：标题、内容、时间；点击未读提醒置为已读，并交给该事件注册的处理者
 */
public final class CustomRemindAdapter extends BaseRemindAdapter implements View.OnClickListener {
	final Activity activity;
	final List list;
	final RemindUpdateListener listener;

	public CustomRemindAdapter(Activity activity, List list, RemindUpdateListener listener) {
		this.activity = activity;
		this.list = list;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.remind_item_layout, null);
			convertView.setOnClickListener(this);
		}
		Remind remind = (Remind) list.get(position);
		((TextView) convertView.findViewById(R.id.remind_item_title_tv)).setText(remind.getTitle());
		((TextView) convertView.findViewById(R.id.remind_item_content_tv)).setText(remind.getContent());
		((TextView) convertView.findViewById(R.id.remind_item_time_tv)).setText(remind.getTime());
		convertView.setTag(remind);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Remind remind = (Remind) v.getTag();
		// Status 0 is treated as unread; updating the in-memory object as well keeps the visible
		// list consistent without a reload.
		if (remind.getStatus() == 0) {
			remind.setStatus(1);
			RemindHelper.updateRemindStatus(activity, remind.getId(), 1);
			listener.onRemindUpdated(remind.getId(), true);
		}
		IRemindCommand cmd = PushListenLogic.getInstance().getRemindCommand(remind.getEventId());
		// An event with no registered command does nothing on click beyond the read update.
		if (cmd != null) {
			cmd.onClick(remind.getKind(), remind.getEventId(), remind.getPushData());
		}
	}
}
