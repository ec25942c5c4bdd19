package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;
import com.belbefen.gouxiangle.business.store.ui.SearchSellerActivity;

public final class SearchSubmitClickListener implements View.OnClickListener {
    final SearchSellerActivity activity;

    public SearchSubmitClickListener(SearchSellerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String searchKey = SearchSellerActivity.getKeyEditText(this.activity).getText().toString().trim();
        // A blank or whitespace-only keyword trims to empty and only shows a prompt toast.
        if("".equals(searchKey)) {
            ToastUtil.show(this.activity, "请输入搜索关键字");
        }
        else {
            Intent intent = new Intent(this.activity, OnlineShoppingListSellerActivity.class);
            // Only the city name and the fixed 100 are filled in here; the other fields are empty
            // strings, and the keyword is set on the next line.
            FindSellerInfo findSellerInfo = new FindSellerInfo("", SearchSellerActivity.getCityName(this.activity), 100, "", "");
            findSellerInfo.setSearchKey(searchKey);
            intent.putExtra("findSellerInfo", findSellerInfo);
            this.activity.startActivity(intent);
        }
    }
}
