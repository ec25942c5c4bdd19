/*
 * Turns a tap on the log list into a detail screen. The row position indexes the activity's
 * logInfos, and that entry's result text is passed along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.db.xmllog.HttpLogInfo;

import test.HttpLogDetailActivity;
import test.HttpLogShowActivity;

/**
 * 点击一条http日志，打开日志详情
 */
public final class HttpLogItemClickListener implements AdapterView.OnItemClickListener {
	final HttpLogShowActivity activity;

	public HttpLogItemClickListener(HttpLogShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This assumes that position maps directly to logInfos, with no header rows shifting the
		// index.
		HttpLogInfo info = (HttpLogInfo) activity.logInfos.get(position);
		Intent intent = new Intent(activity, HttpLogDetailActivity.class);
		intent.putExtra("text", info.getResult());
		activity.startActivity(intent);
	}
}
