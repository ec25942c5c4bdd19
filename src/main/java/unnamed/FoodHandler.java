package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

import java.util.List;

/**
 * 在UI线程处理加载线程的结果：1商家一页，2商家加载失败，3没有商家，4区域加载成功，5区域加载失败
 */
public final class FoodHandler extends Handler {

	final OnlineShoppingFoodActivity activity;

	public FoodHandler(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		OnlineShoppingFoodActivity a = activity;
		switch (msg.what) {
		case 1:
			if (msg.arg1 == 1) {
				a.sellers.clear();
			}
			a.sellers.addAll((List) msg.obj);
			a.hasMore = a.sellerCache.hasMoreThan(a.sellers.size());
			if (a.hasMore) {
				a.sellerCache.currentPage++;
			}
			if (a.sellerAdapter == null) {
				// 首次加载：显示列表，有更多时先加底部加载视图再设适配器
				a.listView.setVisibility(View.VISIBLE);
				a.netErrorView.setVisibility(View.GONE);
				if (a.hasMore) {
					a.listView.addFooterView(a.pageLoader);
					a.pageLoader.showLoading();
				}
				a.setupAdapter();
			} else {
				if (!a.hasMore) {
					a.listView.removeFooterView(a.pageLoader);
				}
				a.sellerAdapter.notifyDataSetChanged();
			}
			break;
		case 2:
			if (a.sellerAdapter == null) {
				a.netErrorView.showRefresh();
			} else {
				a.pageLoader.showText();
			}
			break;
		case 3:
			a.nullLayout.setVisibility(View.VISIBLE);
			a.netErrorView.setVisibility(View.GONE);
			break;
		case 4:
			a.menuErrorView.setVisibility(View.GONE);
			a.contentLayout.setVisibility(View.VISIBLE);
			a.sellerCache.currentPage = 1;
			a.sellerCache.totalCount = 0;
			a.loadSellerInfo(true);
			break;
		case 5:
			a.menuErrorView.showRefresh();
			break;
		}
	}
}
