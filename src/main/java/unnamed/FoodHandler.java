/*
 * Applies loader results to the activity's shared paging state: sellers, hasMore, sellerCache and
 * sellerAdapter. A null adapter marks a first load, which swaps the error view for the list. Later
 * pages only adjust the footer and notify. Area success (4) resets paging and starts the first
 * seller load.
 */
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
		switch (msg.what) {
		case 1:
			// arg1 1 marks a refresh, so the new page replaces the old rows instead of being
			// appended.
			if (msg.arg1 == 1) {
				activity.sellers.clear();
			}
			activity.sellers.addAll((List) msg.obj);
			// For example, if hasMoreThan(20) is true, currentPage moves from 1 to 2, so the next
			// request fetches page 2.
			activity.hasMore = activity.sellerCache.hasMoreThan(activity.sellers.size());
			if (activity.hasMore) {
				activity.sellerCache.currentPage++;
			}
			if (activity.sellerAdapter == null) {
				// 首次加载：显示列表，有更多时先加底部加载视图再设适配器
				activity.listView.setVisibility(View.VISIBLE);
				activity.netErrorView.setVisibility(View.GONE);
				if (activity.hasMore) {
					// The footer is added before setupAdapter because older ListView versions
					// accept addFooterView only before setAdapter.
					activity.listView.addFooterView(activity.pageLoader);
					activity.pageLoader.showLoading();
				}
				activity.setupAdapter();
			} else {
				if (!activity.hasMore) {
					activity.listView.removeFooterView(activity.pageLoader);
				}
				activity.sellerAdapter.notifyDataSetChanged();
			}
			break;
		case 2:
			if (activity.sellerAdapter == null) {
				activity.netErrorView.showRefresh();
			} else {
				activity.pageLoader.showText();
			}
			break;
		case 3:
			activity.nullLayout.setVisibility(View.VISIBLE);
			activity.netErrorView.setVisibility(View.GONE);
			break;
		case 4:
			activity.menuErrorView.setVisibility(View.GONE);
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.sellerCache.currentPage = 1;
			activity.sellerCache.totalCount = 0;
			activity.loadSellerInfo(true);
			break;
		case 5:
			activity.menuErrorView.showRefresh();
			break;
		}
	}
}
