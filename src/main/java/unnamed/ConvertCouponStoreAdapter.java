/*
 * List adapter that shows one row per store in the store model's data array, filling the name,
 * address, phone and bus info text views. The row count is the array length, so the model and its
 * data array must be non-null before the list asks for rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponStoreGetModel;

/**
 * 卡券线下门店列表
 */
public final class ConvertCouponStoreAdapter extends BaseAdapter {

    /**
     * 视图容器
     */
    private LayoutInflater inflater;
    
    private ConvertCouponStoreGetModel storeData;

    /**
     * 构造方法
     * @param context
     */
    public ConvertCouponStoreAdapter(Context context, ConvertCouponStoreGetModel data) {
        this.inflater = LayoutInflater.from(context);
        this.storeData = data;
    }

    private static String emptyValue() {
        return null;
    }

    @Override
    public final int getCount() {
        // 返回数据总数
        return storeData.data.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        
        StoreItemViewHolder vh = new StoreItemViewHolder();

        // 获取list_item布局文件的视图
        view = inflater.inflate(R.layout.convertcoupon_detail_tel_addr_list_item_layout, null);

        vh.setNameView((TextView) view.findViewById(R.id.name));
        vh.setAddrView((TextView) view.findViewById(R.id.addr));
        vh.setTelView((TextView) view.findViewById(R.id.tel));
        vh.setBusView((TextView) view.findViewById(R.id.bus));

        view.setTag(vh);

        // 线下门店名称
        vh.getNameView().setText(storeData.data[position].seller_name);
        
        // 地址
        vh.getAddrView().setText(storeData.data[position].seller_address);
        
        // 电话
        vh.getTelView().setText(storeData.data[position].seller_telphone);
        
        // 公交信息
        vh.getBusView().setText(storeData.data[position].businfo);
        
        return view;
    }
}
