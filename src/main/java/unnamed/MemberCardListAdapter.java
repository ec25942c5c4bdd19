/*
 * Adapter that turns a raw list of QryMemberListData into rows built from
 * membercard_list_item_layout. Row views are recycled through a MemberCardViewHolder kept in each
 * view's tag. The background image loads straight from its URL. The seller logo goes through the
 * image cache map the caller passes in. Each bind attaches a new MemberCardClickListener that
 * carries that row's card.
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
import com.belbefen.jsonmodel.membercard.QryMemberListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCardListAdapter extends BaseAdapter {
	private static final String TAG = MemberCardListAdapter.class
			.getSimpleName();

	/**
	 * Raw list; getView casts each element to QryMemberListData.
	 */
	private List cards;

	private LayoutInflater inflater;

	Context context;

	/**
	 * The constructor overwrites this default HashMap, so the map in use is the one the caller
	 * supplied.
	 */
	private Map imageCache = new HashMap();

	public MemberCardListAdapter(Context context, List cards, Map imageCache) {
		super();
		this.context = context;
		this.cards = cards;
		this.imageCache = imageCache;

		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return this.cards.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position as an Integer, not the card; code that needs the card data must
		// index the list itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MemberCardViewHolder holder;
		// A row is inflated only when no view is recycled, so the findViewById lookups run once
		// for each inflated row.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.membercard_list_item_layout,
					null);

			holder = new MemberCardViewHolder();
			holder.avatarView = ((LoadImageView) convertView
					.findViewById(R.id.member_card_item_bg_image));
			holder.bannerView = ((LoadImageView) convertView
					.findViewById(R.id.member_card_item_logo_image));
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.member_card_item_name_textview));
			holder.levelView = ((TextView) convertView
					.findViewById(R.id.member_card_item_level_textview));
			holder.pointsView = ((TextView) convertView
					.findViewById(R.id.member_card_item_cardnumber_textview));

			// The cache is attached only when the row is created. A recycled row keeps the map it
			// already has, which is the same map because the adapter never reassigns it.
			holder.bannerView.setBitmapCache(this.imageCache);

			convertView.setTag(holder);
		} else {
			holder = (MemberCardViewHolder) convertView.getTag();
		}

		// Every displayed field is rewritten below, so a recycled row shows nothing from the card
		// it held before.
		QryMemberListData card = (QryMemberListData) cards.get(position);

		holder.avatarView.setImageUrl(card.background_img,
				R.drawable.common_default_icon);
		holder.bannerView.setImageUrlFromCache(card.seller_logo,
				R.drawable.common_default_icon);

		holder.nameView.setText(card.seller_name);
		holder.levelView.setText(card.level_name);
		holder.pointsView.setText("NO: " + card.plat_card_no);

		// The listener is replaced on each bind, so a recycled row opens the card it now shows,
		// not the card it was created for.
		convertView
				.setOnClickListener(new MemberCardClickListener(this, card));

		return convertView;
	}
}
