package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login by SMS code, then a seller's comment list before and after adding a comment, all against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendFlowTest {

	@Test
	public void smsLoginThenOwnCommentShowsInTheList() {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912345678";
		String code = login.getSmsCode(mobile, "YOUR_APP_ID");
		assertNull(login.login(mobile, "YOUR_APP_ID", "0" + code));
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", code);
		assertNotNull(attrs.token);
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);

		CommentLogic comments = new CommentLogic(context);
		int before = comments.loadComments("1", "10", "1", "2").comment_count;
		assertTrue(comments.addComment("1", "2", "环境不错", "50", "4", "4", "4", "4"));
		CommentGetData after = comments.loadComments("1", "10", "1", "2");
		assertEquals(before + 1, after.comment_count);
		assertEquals("环境不错", after.comment_list[0].comment_content);
	}
}
