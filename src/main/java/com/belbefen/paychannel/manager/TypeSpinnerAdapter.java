/*
 * Spinner adapter over a fixed array of electronic cards. The item id equals the position, and
 * each row is a black TextView showing the card's CardName.
 */
package com.belbefen.paychannel.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.paychannel.domain.ElectronCard;

/**
 * 电子卡类型下拉列表的适配器，每项显示卡名
 */
public class TypeSpinnerAdapter extends BaseAdapter {
	private Context mContext;
	private ElectronCard[] mCards;

	public TypeSpinnerAdapter(Context context, ElectronCard[] cards) {
		mContext = context;
		mCards = cards;
	}

	@Override
	public int getCount() {
		return mCards.length;
	}

	@Override
	public ElectronCard getItem(int position) {
		return mCards[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled view only when it is already a TextView; any other view type is
		// ignored and a new TextView is built.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		text.setTextColor(Color.BLACK);
		text.setText(mCards[position].CardName);
		return text;
	}
}
