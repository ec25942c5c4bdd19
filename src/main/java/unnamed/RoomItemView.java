/*
 * A FrameLayout that shows one room. It inflates reverse_online_item_layout as its only child at
 * full width and puts the room's name into reverse_item_room_name. roomInfo is assigned before
 * initView runs, because initView reads it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;

public final class RoomItemView extends FrameLayout {
	private RoomInfo roomInfo;
	
    public RoomItemView(Context context, RoomInfo roomInfo) {
		super(context);
		this.roomInfo = roomInfo;
		initView(context);
	}
	
	/**
	 * 初始化视图
	 * 
	 * @param context
	 */
	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View itemView = inflater.inflate(R.layout.reverse_online_item_layout, null);
		// The layout is inflated without a parent, so its width and height come from these params.
		// The text view is looked up only after addView, since findViewById searches this view's
		// children.
		addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		TextView textView = (TextView) findViewById(R.id.reverse_item_room_name);
		textView.setText(roomInfo.getName());
	}

}
