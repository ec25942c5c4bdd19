package com.belbefen.dbpublic.img.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.db.util.DBManager;
import com.belbefen.stub.BackendStub;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.PathConfig;

/** An image view's url is downloaded once into the image cache (table + file) and then served from it. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

	@Test
	public void downloadedImageIsStoredAndServedFromTheCache() throws Exception {
		BackendStub.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		DBManager.closeDBInstance();
		DBManager.initDBManager(app, "paytag.db", "db_interf_data.xml");
		ImageDownloadHelper.initIMGSavePath(PathConfig.imageCachePath);
		String url = "http://127.0.0.1:9080/img/seller_logo.png";

		LoadImageView view = new LoadImageView(app);
		view.setImageUrl(url, 0);
		for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(view.getDrawable() instanceof BitmapDrawable);
		assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

		// served again from the stored row and file, and from memory for the next view
		assertNotNull(new ImageDownloadHelper().getBitmap(url));
		LoadImageView second = new LoadImageView(app);
		second.setImageUrl(url, 0);
		assertTrue(second.getDrawable() instanceof BitmapDrawable);

		// the reload LoadImageHandler asks for once memory has let the bitmap go: the view keeps no cache of its own
		LoadImageView.startLoad(second, url);
		for (int i = 0; i < 100 && !(second.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(second.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void imageSentWithoutALengthIsStored() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DBManager.closeDBInstance();
		DBManager.initDBManager(RuntimeEnvironment.getApplication(), "paytag.db", "db_interf_data.xml");
		ImageDownloadHelper.initIMGSavePath(PathConfig.imageCachePath);
		// a server that streams the image chunked, with no Content-Length
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			x.sendResponseHeaders(200, 0);
			x.getResponseBody().write(new byte[] { 1, 2, 3 });
			x.close();
		});
		server.start();
		try {
			assertTrue(new ImageDownloadHelper().downloadImage("http://127.0.0.1:" + server.getAddress().getPort() + "/chunked.png"));
		} finally {
			server.stop(0);
		}
	}
}
