/*
 * List adapter for conversations. Each row shows the sender's logo loaded through the shared
 * bitmap cache, the name, the last message, the time, and an unread badge hidden unless the count
 * is positive. The adapter is also every row's click listener: getView stores the Conversation in
 * the row tag, and onClick reads it back to open CustomRemindActivity with the sender id, name,
 * sender type and receiver type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.remind.ui.CustomRemindActivity;
import com.belbefen.remind.domain.Conversation;
import com.belbefen.remind.ui.BaseRemindActivity;
import com.belbefen.remind.ui.BaseRemindAdapter;

import java.util.List;
import java.util.Map;

/**
 * 会话列表：发送者、最后一条消息、时间和未读数；点击进入该发送者的提醒列表
 */
public final class ConversationAdapter extends BaseRemindAdapter implements View.OnClickListener {
	final Activity activity;
	final List list;
	final Map bitmapCache;

	public ConversationAdapter(Activity activity, List list, Map bitmapCache) {
		this.activity = activity;
		this.list = list;
		this.bitmapCache = bitmapCache;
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
		// Rows are recycled, so the listener is attached only when a view is first inflated, while
		// every field below is rebound on each call.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.remind_conversation_item_layout, null);
			convertView.setOnClickListener(this);
		}
		Conversation conv = (Conversation) list.get(position);
		LoadImageView logo = (LoadImageView) convertView.findViewById(R.id.conversation_item_logo);
		// The cache map is the caller's own instance, held by reference and shared by all rows.
		logo.setBitmapCache(bitmapCache);
		logo.setImageUrlFromCache(conv.getSenderLogoUrl(), R.drawable.common_default_icon);
		((TextView) convertView.findViewById(R.id.conversation_item_name_tv)).setText(conv.getSenderName());
		((TextView) convertView.findViewById(R.id.conversation_item_message_tv)).setText(conv.getLastMessage());
		((TextView) convertView.findViewById(R.id.conversation_item_time_tv)).setText(conv.getLastTime());
		TextView tipTv = (TextView) convertView.findViewById(R.id.conversation_item_tip_tv);
		tipTv.setText(String.valueOf(conv.getTipCount()));
		// GONE rather than INVISIBLE, so a zero count takes no space; the text is still set, for
		// example to "0".
		tipTv.setVisibility(conv.getTipCount() > 0 ? View.VISIBLE : View.GONE);
		// The tag must be reset on every bind, or a recycled row would open the conversation it
		// showed before.
		convertView.setTag(conv);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Conversation conv = (Conversation) v.getTag();
		Intent intent = new Intent(activity, CustomRemindActivity.class);
		intent.putExtra(BaseRemindActivity.ARGU_SENDER_ID, conv.getSenderId());
		intent.putExtra(BaseRemindActivity.ARGU_SENDER_NAME, conv.getSenderName());
		intent.putExtra(BaseRemindActivity.ARGU_SENDER_TYPE, conv.getSenderType());
		intent.putExtra(BaseRemindActivity.ARGU_RECEIVER_TYPE, conv.getReceiverType());
		activity.startActivity(intent);
	}
}
