/*
 * Displays a five-star rating. The constructor inflates a layout with five star images and adds it
 * as the only child, and setStarLevel swaps each image between an unfilled and a filled drawable.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belbefen.gouxiangle.R;

public class CommentStarView extends FrameLayout {
	private ImageView[] starImages = new ImageView[5];
	/**
	 * Index 0 is the unfilled star drawable and index 1 the filled one.
	 */
	private int[] starResIds = { R.drawable.comment_star_little_icon_n,
			R.drawable.comment_star_little_icon_p };

	public CommentStarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(
				R.layout.comment_star_layout, null);
		starImages[0] = (ImageView) view.findViewById(R.id.comment_start_img0);
		starImages[1] = (ImageView) view.findViewById(R.id.comment_start_img1);
		starImages[2] = (ImageView) view.findViewById(R.id.comment_start_img2);
		starImages[3] = (ImageView) view.findViewById(R.id.comment_start_img3);
		starImages[4] = (ImageView) view.findViewById(R.id.comment_start_img4);
		this.addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Does the same inflation and lookup as the constructor; calling it would add a second star
	 * row and repoint starImages at it.
	 */
	private void initStars(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.comment_star_layout, null);
		starImages[0] = (ImageView) view.findViewById(R.id.comment_start_img0);
		starImages[1] = (ImageView) view.findViewById(R.id.comment_start_img1);
		starImages[2] = (ImageView) view.findViewById(R.id.comment_start_img2);
		starImages[3] = (ImageView) view.findViewById(R.id.comment_start_img3);
		starImages[4] = (ImageView) view.findViewById(R.id.comment_start_img4);
		this.addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	public final void setStarLevel(int level) {
		// The loop counts 1 to 5, so star i sits at index i - 1. Level 3 fills stars 1 to 3 and
		// empties 4 and 5; a level of 0 or below empties all, and 5 or more fills all.
		for (int i = 1; i <= 5; i++) {
			if (i <= level) {
				starImages[i - 1].setImageResource(starResIds[1]);
			} else {
				starImages[i - 1].setImageResource(starResIds[0]);
			}
		}
	}
}
