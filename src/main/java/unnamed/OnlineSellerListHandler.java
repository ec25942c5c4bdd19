/*
 * Applies the results of the region loader and the seller list loader to the list screen. Code 1
 * moves a staged page of sellers from the pending list into the shown list. Code 2 is a failed
 * page and code 3 an empty result. Codes 4 and 5 are success or failure of the region load, and
 * success starts the first seller query. In codes 1 and 2, a null adapter marks the first page.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class OnlineSellerListHandler extends Handler {
	
	final OnlineShoppingListSellerActivity activity;
	
	public OnlineSellerListHandler(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {

		// 网络加载成功
		case 1:
			// The worker thread stages sellers in the pending list, and they are copied into the
			// shown list here on the handler's thread.
			getSellerInfos(activity).addAll(getPendingSellers(activity));
			// 清空数据源
			getPendingSellers(activity).clear();
			// 首次加载有数据
			if (getSellerAdapter(activity) == null) {
				getListView(activity).setVisibility(View.VISIBLE);
				getNetErrorView(activity).setVisibility(View.GONE);
				// 判断是否需要进行分页加载
				if (getPageSation(activity).hasMoreThan(
						getSellerInfos(activity).size())) {
					
					Log.d(getLogTag(activity), "sellerLv=" + getListView(activity));
					Log.d(getLogTag(activity), "footerView=" + getPageLoader(activity));
					
					getPageSation(activity).currentPage++;
					// The footer is added before createAdapter because older Android ListView
					// versions do not accept footers added after setAdapter.
					getListView(activity).addFooterView(getPageLoader(activity));
					getPageLoader(activity).showLoading();
					
				}
				createAdapter(activity);
				
				if (getPageSation(activity).hasMoreThan(
						getSellerInfos(activity).size())) {
					// Load-more is enabled only after the adapter exists. ReloadCallback turns it
					// off again at each request, so each scroll to the end triggers one request.
					setCanLoadMore(activity, true);
				}

			} else {
				// 加载更多的数据
				if (getPageSation(activity).hasMoreThan(
						getSellerInfos(activity).size())) {
					getPageSation(activity).currentPage++;
					setCanLoadMore(activity, true);
				} else {
					// When the total is reached, the footer is removed and canLoadMore stays off,
					// which ends paging.
					getListView(activity).removeFooterView(
							getPageLoader(activity));
				}

				getSellerAdapter(activity).notifyDataSetChanged();
			}
			break;
		// 网络加载失败
		case 2:
			// 首次加载
			if (getSellerAdapter(activity) == null) {
				getNetErrorView(activity).showRefresh();
			} else {
				// 加载更多
				getPageLoader(activity).showText();
			}
			break;

		case 3:
			// 该条件下，没有数据源
			getEmptyLayout(activity).setVisibility(View.VISIBLE);
			getNetErrorView(activity).setVisibility(View.GONE);
			break;
		// 网络加载成功,首次加载
		case 4:
			// 将菜单栏的网络加载提示隐藏
			getMenuNetErrorView(activity).setVisibility(View.GONE);
			getContentLayout(activity).setVisibility(View.VISIBLE);

			// A successful region load starts seller paging at page 1 and bumps the counter, so
			// replies to older queries are ignored.
			getPageSation(activity).currentPage = 1;
			getPageSation(activity).totalCount = 0;
			incrementPage(activity);
			accessLoadSellerInfo(activity, getPage(activity));
			break;
		// 网络加载失败,首次加载
		case 5:
			getMenuNetErrorView(activity).showRefresh();
			break;
		}
	}
}
