/*
 * Drives the pick-up of a card sent through a remind, from the stored remind to the cash account.
 * A logged-in user gets a remind seeded into the local remind store; the fetch screen opens with
 * its id, refuses a fetch without an ID number, then takes a number and a photo picked from the
 * album and cropped. A second fetch opens the account chooser, and tapping the cash row ends in a
 * success toast and a purse summary of 100.00. Each wait polls the main looper until its condition
 * holds or time runs out.
 */
package com.belbefen.gouxiangle.business.prepaidcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.db.util.DBManager;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;
import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;
import com.belbefen.gouxiangle.business.purse.PurseBindTest;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Remind;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MyPurseLogic;

/** A card sent through a remind: the ID number is asked for, the ID photo is uploaded, and the card goes into the chosen account. */
@RunWith(RobolectricTestRunner.class)
public class FetchPrepaidCardTest {

	/**
	 * Checks the condition up to 300 times with a 20 ms sleep between checks, about 6 s in all,
	 * running queued main-thread work after each sleep. It returns quietly on timeout, so the
	 * assertion that follows is what reports a failure.
	 */
	static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void cardFetchedIntoWallet() throws Exception {
		IosLoginDataRespAttrs attrs = PurseBindTest.login("13912340021");
		Application app = RuntimeEnvironment.getApplication();
		GouXiangLeApplication.setUserInfo(new UserInfo());
		// The database and the remind helper are set up before the remind is added, and the helper
		// gets the logged-in uid that the remind also carries.
		DBManager.initDBManager(app, "paytag.db", "db_interf_data.xml");
		RemindHelper.initHelper(app, 1, null, attrs.uid, 0);
		int remindId = RemindHelper.addRemind(app, new Remind("2024-05-01 12:00:00", "空中送卡", "", "您收到一张预付卡", "领取", 1, 1, 1, 0,
				"1", attrs.uid, 7, "", "AC1", "AC1", "{}", "电子钱包", 0));
		// Reading the remind back by its returned id proves it was stored, with "AC1" as its
		// transaction id.
		assertEquals("AC1", RemindHelper.getRemindById(remindId).getTransactionId());

		FetchPrepaidCardActivity fetch = Robolectric.buildActivity(FetchPrepaidCardActivity.class, new Intent().putExtra("REMIND_ID", remindId)).setup().get();
		TextView amount = (TextView) fetch.findViewById(R.id.amountTv);
		// 100.00 showing means the card's details have loaded, so the fetch button acts on real
		// data.
		await(() -> "100.00".contentEquals(amount.getText()));
		fetch.findViewById(R.id.fetchBtn).performClick();
		// With the ID field still empty, the fetch stops at a dialog titled with the id-null
		// string.
		assertEquals(fetch.getString(R.string.remind_prepaiedcard_id_null), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// the ID photo: picked from the album, then cropped
		((EditText) fetch.findViewById(R.id.idEt)).setText("430102199001011234");
		assertTrue(fetch.findViewById(R.id.certifyIv).getHeight() > 0); // a photo frame the user can see and tap
		assertEquals(fetch.findViewById(R.id.certifyLlay), fetch.findViewById(R.id.certifyIv).getParent()); // hidden with its box for cards that need no photo
		fetch.findViewById(R.id.certifyIv).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work the dialog's button posted, so the album request is recorded before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult pick = shadowOf(fetch).getNextStartedActivityForResult();
		// -1 is Activity.RESULT_OK, and the data is the picked image's content URI; this result
		// makes the screen start the crop request read next.
		shadowOf(fetch).receiveResult(pick.intent, -1, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		ShadowActivity.IntentForResult crop = shadowOf(fetch).getNextStartedActivityForResult();
		// The crop returns its 44×36 bitmap in the "data" extra.
		shadowOf(fetch).receiveResult(crop.intent, -1, new Intent().putExtra("data", Bitmap.createBitmap(44, 36, Bitmap.Config.ARGB_8888)));
		fetch.findViewById(R.id.fetchBtn).performClick();
		Intent[] choose = new Intent[1];
		// Each poll removes one started intent, so intents without a component are skipped until
		// the explicit one for the account chooser comes.
		await(() -> (choose[0] = shadowOf(fetch).getNextStartedActivity()) != null && choose[0].getComponent() != null);

		ChooseAccountActivity accounts = Robolectric.buildActivity(ChooseAccountActivity.class, choose[0]).setup().get();
		TextView cash = (TextView) accounts.findViewById(R.id.purse_pur_amount_name);
		await(() -> "现金账户".contentEquals(cash.getText()));
		assertEquals(accounts.findViewById(R.id.my_cash), cash.getParent()); // the name in its row
		accounts.findViewById(R.id.my_cash).performClick();
		// The wait ends early once the toast is found, and the assertion after it fails if it
		// never was.
		await(() -> ShadowToast.showedToast("领取成功")); // an earlier test's late toast (StoreArea's 20 s 定位失败) may come before or after it
		assertTrue(ShadowToast.showedToast("领取成功"));
		// The first entry of the purse summary, fetched with the login token, now holds the card's
		// 100.00.
		assertEquals("100.00", ((MyPaytagSummary) MyPurseLogic.queryPurseSummary(attrs.token).get(0)).getAmount());
	}
}
