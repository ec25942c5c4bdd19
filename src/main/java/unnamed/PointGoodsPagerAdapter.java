/*
 * Pager adapter over a fixed list of prebuilt page views. Each view is added to the container when
 * instantiated, removed when destroyed, and serves as its own page key.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 点单商品翻页适配器：每页一个 PointGoodsItemView
 */
public final class PointGoodsPagerAdapter extends PagerAdapter {
	private List pages;

	public PointGoodsPagerAdapter(List pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the view itself as the key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each element must be a View that has no parent, or addView throws.
		View page = (View) pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
