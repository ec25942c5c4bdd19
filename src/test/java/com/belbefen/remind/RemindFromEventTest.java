/*
 * Takes one pushed event through to the screens. The XML message layer, the database and
 * RemindHelper are set up first, then a remind command is registered with PushListenLogic.
 * dealPush leads to a fetch that stores a remind with transaction E1. The test then opens
 * CustomRemindActivity for sender 1 and finds that remind's title in the list, opens the filter
 * chooser, and checks that CustomConversationActivity, asked for receiver type 0, lists
 * conversations of that type.
 */
package com.belbefen.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belbefen.db.util.DBManager;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.remind.ui.CustomConversationActivity;
import com.belbefen.gouxiangle.business.remind.ui.CustomRemindActivity;
import com.belbefen.remind.command.IRemindCommand;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Conversation;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.logic.PushListenLogic;
import com.belbefen.remind.ui.BaseConversationActivity;
import com.belbefen.remind.ui.BaseRemindActivity;
import com.belbefen.stub.BackendStub;
import com.belbefen.xml.util.XmlInterfManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** A pushed event is fetched from the stand-in (QryEventEnvelopeReq), stored, and shown in the sender's remind list. */
@RunWith(RobolectricTestRunner.class)
public class RemindFromEventTest {

	@Test
	public void eventBecomesRemindInList() throws Exception {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		// Message definitions come from the xml_interf_data.xml asset and are sent to
		// AppConfig.serverBaseUrl.
		XmlInterfManager.initXmlInterfManager(context, AppConfig.serverBaseUrl, "xml_interf_data.xml");
		DBManager.initDBManager(context, "paytag.db", "db_interf_data.xml");
		RemindHelper.initHelper(context, 1, null, "1001", 0);
		PushListenLogic push = PushListenLogic.getInstance();
		push.initPushListenLogic(context);
		// Registers a command with empty callbacks under type 1, the same type that dealPush is
		// given below.
		push.registerRemindCommand(1, new IRemindCommand() {
			public Remind onEventReceive(int eventType, String senderId, String eventDescribe, int remindClass) {
				return null;
			}

			public void onClick(int remindType, int eventType, String command) {
			}
		}, 0);
		push.dealPush(1, "1001");
		// The fetch and the store finish off the test thread, so the test sleeps instead of idling
		// the looper, for up to 250 × 20 ms = 5 s.
		for (int i = 0; i < 250 && RemindHelper.getRemindByTransaction("E1") == null; i++) {
			Thread.sleep(20);
		}
		assertEquals("欢迎光临", RemindHelper.getRemindByTransaction("E1").getTitle());

		// The intent sets the remind screen's sender id, name and type, and receiver type 0.
		Intent in = new Intent().putExtra(BaseRemindActivity.ARGU_SENDER_ID, "1").putExtra(BaseRemindActivity.ARGU_SENDER_NAME, "湘味小馆")
				.putExtra(BaseRemindActivity.ARGU_SENDER_TYPE, 1).putExtra(BaseRemindActivity.ARGU_RECEIVER_TYPE, 0);
		CustomRemindActivity activity = Robolectric.buildActivity(CustomRemindActivity.class, in).setup().get();
		// Idling lets the list adapter fill before its rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.listview);
		boolean listed = false; // the sender's list also holds reminds earlier tests stored
		// The |= keeps the flag set once any row carries the expected title.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			listed |= "欢迎光临".equals(((Remind) list.getAdapter().getItem(i)).getTitle());
		}
		assertTrue(listed);
		// 返回 and the filter are there to tap; the filter opens its chooser (全部, 未完成)
		assertTrue(activity.findViewById(R.id.backIv).getHeight() > 0);
		activity.findViewById(R.id.kindIv).performClick();
		// The click on the filter icon makes the chooser's undone entry visible.
		assertTrue(activity.findViewById(R.id.undone_tv).isShown());
		// the conversation list asked for that receiver type rebuilds its conversations
		CustomConversationActivity conversations = Robolectric.buildActivity(CustomConversationActivity.class,
				new Intent().putExtra(BaseConversationActivity.ARGU_RECEIVER_TYPE, 0)).setup().get();
		ListView rows = (ListView) conversations.findViewById(R.id.listview);
		assertTrue(rows.getAdapter().getCount() > 0);
		// The first row has the receiver type the intent asked for.
		assertEquals(0, ((Conversation) rows.getAdapter().getItem(0)).getReceiverType());
	}
}
