/*
 * List adapter that turns purse summary items into rows showing the channel logo, name, amount and
 * an account number split into blocks. Rows are recycled: a row is inflated only when none is
 * passed in, and its child views are looked up once and kept in a holder set as the row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;

import java.util.List;

public final class PrepaidAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to MyPaytagSummary in getView; the adapter holds the
     * caller's list reference.
     */
    private List items;
    private LayoutInflater inflater;

    public PrepaidAdapter(Context context, List items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the element at that position.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyPaytagSummary category = (MyPaytagSummary) items.get(position);

        // 为避免重复定位可视控件
        PrepaidViewHolder holder;
        // Only a newly inflated row needs findViewById; a recycled row gets its holder back from
        // its tag.
        if (convertView == null) {
            // 根据布局获得view
            convertView = inflater.inflate(R.layout.purser_my_purse_item, null);

            holder = new PrepaidViewHolder();
            holder.logo = (LoadImageView) convertView
                    .findViewById(R.id.purse_prepaid_logo);
            holder.name = (TextView) convertView.findViewById(R.id.purse_prepaid_name);
            holder.money = (TextView) convertView
                    .findViewById(R.id.purse_prepaid_money);
            holder.account = (TextView) convertView
                    .findViewById(R.id.purse_prepaid_account);

            convertView.setTag(holder);
        } else
            holder = (PrepaidViewHolder) convertView.getTag();

        // Groups the account number into blocks of four joined by two spaces. For example,
        // 12345678 becomes "1234  5678" and 123456789 becomes "1234  5678  9", since the check i
        // != 0 stops a gap before the first block.
        String temp1 = category.getAccountNo();
        StringBuffer temp = new StringBuffer();
        for (int i = 0; i < temp1.length(); i++) {
            if (i % 4 == 0 && i !=0) {
                temp.append("  ");
            }
            temp.append((temp1.charAt(i)));
        }

        // 绑定对象至各个字段
        holder.name.setText(category.getChannelName().toString().trim());
        // The amount is shown as getAmount returns it, after a yuan sign, with no number
        // formatting.
        holder.money.setText("￥" + category.getAmount());
        holder.account.setText(temp.toString().trim());
        holder.logo.setImageUrl(category.getChannelLogo(), R.drawable.common_default_icon);
        return convertView;
    }
}
