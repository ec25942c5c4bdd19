package com.belbefen.gouxiangle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.Host;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.main.ui.BackGroundReadNFCLoginActivity;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;
import com.belbefen.gouxiangle.main.ui.MainActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.stub.BackendStub;
import com.belbefen.stub.MifareCardStub;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AesUtil;
import unnamed.LoginInfoHelper;
import unnamed.LoginManager;

/** A payment tag (service 2) handed to MainActivity is read and brings up the store tab with the tag kept. */
@RunWith(RobolectricTestRunner.class)
public class NfcTagTest {

	private static void tlv(ByteArrayOutputStream out, int tag, String value) throws Exception {
		byte[] b = value.getBytes("utf-8");
		out.write(tag);
		out.write(b.length);
		out.write(b);
	}

	/** A desk tag of 湘味小馆 (public key, signature value, common data and its name, store, tag number and channel). */
	private static MifareCardStub deskTag() throws Exception {
		MifareCardStub card = new MifareCardStub();
		System.arraycopy("PUBKEY0123456789".getBytes(), 0, card.blocks[6], 0, 16);
		card.setKeyA(2, "data1r".getBytes());
		card.setValue(8, 50000000);
		card.setKeyA(3, "data2r".getBytes());
		card.setKeyA(4, "data2r".getBytes());
		// common data: 4 blocks, activated, service 2, tag 7, seller 1, shop 1; then tag/length/value entries
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(new byte[] {4, 1, 0, 2, 0, 0, 0, 7, 0, 0, 0, 1, 0, 0, 0, 1});
		tlv(data, 40, "湘味小馆");
		tlv(data, 41, "科技园店");
		tlv(data, 20, "T0001");
		tlv(data, 30, "C1");
		byte[] bytes = java.util.Arrays.copyOf(data.toByteArray(), 64);
		int[] dataBlocks = {12, 13, 14, 16};
		for (int i = 0; i < dataBlocks.length; i++) {
			System.arraycopy(bytes, i * 16, card.blocks[dataBlocks[i]], 0, 16);
		}
		return card;
	}

	@Test
	public void paymentTagOpensTheStoreWithTheTagKept() throws Exception {
		MifareCardStub card = deskTag();
		BackendStub.start();
		// MainActivity's tabs start through LocalActivityManager; its SDK-sandbox check needs a system context Robolectric lacks
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.main_menu3).performClick();
		controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card.tag()));
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof StoreActivity);
		TagInfo kept = LoginInfoHelper.getTagInfo(main);
		assertEquals("1", kept.getSellerId());
		assertEquals("湘味小馆", kept.getSellerName());
		assertEquals("科技园店", kept.getSellerStoreName());
		assertEquals("T0001", kept.getTagNumber());
		// the signature is the card's value less the random number the phone sent
		assertEquals(AesUtil.encrypt(50000000L - kept.getRandNum(), String.valueOf(kept.getRandNum())), kept.getPayPsw());
		// the store shows the seller once the stand-in has checked that signature against the card's value
		StoreActivity store = (StoreActivity) main.getLocalActivityManager().getCurrentActivity();
		for (int i = 0; i < 300 && StoreActivity.getSellerInfo(store).getSellerAddress() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("南山区科技园路1号", StoreActivity.getSellerInfo(store).getSellerAddress());
		// a coupon tag (service 3) asks a user who is not logged in to log in first
		card.blocks[12][3] = 3;
		controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card.tag()));
		assertEquals(InputLoginNameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// logged in, it opens the coupon list of the tag's seller, named as the tag names it
		LoginManager.saveUserInfo(main, "", "", "13800000001", 1001, true, true);
		GouXiangLeApplication.setUserInfo(new UserInfo());
		controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card.tag()));
		assertEquals("湘味小馆", ((SellerInfo) shadowOf(main).getNextStartedActivity().getSerializableExtra("sellerInfo")).getSellerName());
	}

	/** The tag tapped while the app is not running: its public key goes through the start to the store, which finds the seller by it. */
	@Test
	public void tagTappedWithTheAppClosedOpensItsSeller() throws Exception {
		TagInfo stale = new TagInfo();
		stale.setSellerId("2");
		LoginInfoHelper.saveTagInfo(Host.prepare(), stale); // a table at 海风咖啡 kept from an earlier visit
		GouXiangLeApplication.currentActivity = null; // not started (an earlier test's start leaves it set)
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		BackGroundReadNFCLoginActivity read = Robolectric.buildActivity(BackGroundReadNFCLoginActivity.class,
				new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, deskTag().tag())).setup().get();
		Intent next = shadowOf(read).getNextStartedActivity();
		InitActivity init = Robolectric.buildActivity(InitActivity.class, next).setup().get();
		for (long end = System.currentTimeMillis() + 15000; (next = shadowOf(init).getNextStartedActivity()) == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		StoreActivity store = (StoreActivity) main.getLocalActivityManager().getCurrentActivity();
		for (int i = 0; i < 300 && StoreActivity.getSellerInfo(store) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("湘味小馆", StoreActivity.getSellerInfo(store).getSellerName());
	}
}
