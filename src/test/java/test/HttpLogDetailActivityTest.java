package test;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpLogDetailActivityTest {

	@Test
	public void showsTheLogTextItIsGiven() {
		Intent intent = new Intent().putExtra("text", "GET /goods/hot 200");
		HttpLogDetailActivity activity = Robolectric.buildActivity(HttpLogDetailActivity.class, intent).setup().get();
		assertEquals("GET /goods/hot 200", ((TextView) activity.findViewById(R.id.txt)).getText().toString());
	}
}
