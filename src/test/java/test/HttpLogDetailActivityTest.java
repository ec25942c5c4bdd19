/*
 * Robolectric test that drives the HTTP log screens end to end. It starts BackendStub, reopens the
 * database and sends one comment-list request through XmlInterfManager, then builds
 * HttpLogShowActivity and checks that it has a single entry. It then clicks that entry and builds
 * HttpLogDetailActivity from the Intent the click started.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.db.util.DBManager;
import com.belbefen.gouxiangle.R;
import com.belbefen.jsonmodel.comment.CommentGetModel;
import com.belbefen.stub.BackendStub;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The HTTP log screens: a request the app made is listed, and tapping it shows what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class HttpLogDetailActivityTest {

	@Test
	public void listsTheRequestsMadeAndOpensOne() throws Exception {
		BackendStub.start();
		DBManager.closeDBInstance();
		DBManager.initDBManager(RuntimeEnvironment.getApplication(), "paytag.db", "db_interf_data.xml");
		Map<String, String> params = new HashMap<String, String>();
		params.put("tid", "1");
		params.put("t", "2");
		XmlInterfManager.sendRequestBackJson(AppConfig.commentListUrl, params, 0, CommentGetModel.class);

		HttpLogShowActivity list = Robolectric.buildActivity(HttpLogShowActivity.class).setup().get();
		ListView listView = list.getListView();
		assertEquals(1, listView.getAdapter().getCount());
		String url = AppConfig.commentListUrl;
		// Each list item is the URL's last 10 characters, so a URL ending in /abc/list.do gives
		// "/abc/list.do".substring(2) = "bc/list.do".
		assertEquals(url.substring(url.length() - 10), listView.getAdapter().getItem(0));

		shadowOf(listView).performItemClick(0);
		// Robolectric records the started Intent instead of launching it, so the detail activity
		// is built from that same Intent and its extras.
		Intent opened = shadowOf(list).getNextStartedActivity();
		HttpLogDetailActivity detail = Robolectric.buildActivity(HttpLogDetailActivity.class, opened).setup().get();
		String text = ((TextView) detail.findViewById(R.id.txt)).getText().toString();
		// The text doubles as the failure message; the URL followed by "?" shows the query was
		// logged, and "ret":0 shows the JSON reply was.
		assertTrue(text, text.startsWith(url + "?"));
		assertTrue(text, text.contains("\"ret\":0"));
	}
}
