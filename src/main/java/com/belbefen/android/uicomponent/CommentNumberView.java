/*
 * Shows a grid of three rows with five number buttons each, inflated from one layout, and
 * highlights a leading run of buttons in each row to display a score. The constructor reads two
 * background colors and two text colors, with index 0 for the normal look and index 1 for the
 * highlighted look. It then looks up all fifteen buttons and adds the inflated layout as its only
 * child. refreshNumbers paints the rows from an array of scores.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.belbefen.gouxiangle.R;

public class CommentNumberView extends FrameLayout {
	/**
	 * Indexed as [row][position]: row i pairs with scores[i], and position j is the j-th button of
	 * that row.
	 */
	private Button[][] numberButtons = new Button[3][5];
	private int[] bgColors = null;
	private int[] textColors = null;

	public CommentNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Colors are resolved to values once here, so painting later needs no Context.
		bgColors = new int[] {
				context.getResources().getColor(
						R.color.seller_comment_number_bg_n),
				context.getResources().getColor(
						R.color.seller_comment_number_bg_p) };
		textColors = new int[] {
				context.getResources().getColor(
						R.color.seller_comment_number_tv_n),
				context.getResources().getColor(
						R.color.seller_comment_number_tv_p) };
		View view = LayoutInflater.from(context).inflate(
				R.layout.comment_number_layout, null);
		numberButtons[0][0] = (Button) view
				.findViewById(R.id.comment_number0_img0);
		numberButtons[0][1] = (Button) view
				.findViewById(R.id.comment_number0_img1);
		numberButtons[0][2] = (Button) view
				.findViewById(R.id.comment_number0_img2);
		numberButtons[0][3] = (Button) view
				.findViewById(R.id.comment_number0_img3);
		numberButtons[0][4] = (Button) view
				.findViewById(R.id.comment_number0_img4);

		numberButtons[1][0] = (Button) view
				.findViewById(R.id.comment_number1_img0);
		numberButtons[1][1] = (Button) view
				.findViewById(R.id.comment_number1_img1);
		numberButtons[1][2] = (Button) view
				.findViewById(R.id.comment_number1_img2);
		numberButtons[1][3] = (Button) view
				.findViewById(R.id.comment_number1_img3);
		numberButtons[1][4] = (Button) view
				.findViewById(R.id.comment_number1_img4);

		numberButtons[2][0] = (Button) view
				.findViewById(R.id.comment_number2_img0);
		numberButtons[2][1] = (Button) view
				.findViewById(R.id.comment_number2_img1);
		numberButtons[2][2] = (Button) view
				.findViewById(R.id.comment_number2_img2);
		numberButtons[2][3] = (Button) view
				.findViewById(R.id.comment_number2_img3);
		numberButtons[2][4] = (Button) view
				.findViewById(R.id.comment_number2_img4);

		this.addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	// init
	private void initViews(Context context) {
		// Repeats the constructor's inflation and lookup. A call after construction would add a
		// second copy of the layout and point numberButtons at the new copy.
		View view = LayoutInflater.from(context).inflate(
				R.layout.comment_number_layout, null);
		numberButtons[0][0] = (Button) view
				.findViewById(R.id.comment_number0_img0);
		numberButtons[0][1] = (Button) view
				.findViewById(R.id.comment_number0_img1);
		numberButtons[0][2] = (Button) view
				.findViewById(R.id.comment_number0_img2);
		numberButtons[0][3] = (Button) view
				.findViewById(R.id.comment_number0_img3);
		numberButtons[0][4] = (Button) view
				.findViewById(R.id.comment_number0_img4);

		numberButtons[1][0] = (Button) view
				.findViewById(R.id.comment_number1_img0);
		numberButtons[1][1] = (Button) view
				.findViewById(R.id.comment_number1_img1);
		numberButtons[1][2] = (Button) view
				.findViewById(R.id.comment_number1_img2);
		numberButtons[1][3] = (Button) view
				.findViewById(R.id.comment_number1_img3);
		numberButtons[1][4] = (Button) view
				.findViewById(R.id.comment_number1_img4);

		numberButtons[2][0] = (Button) view
				.findViewById(R.id.comment_number2_img0);
		numberButtons[2][1] = (Button) view
				.findViewById(R.id.comment_number2_img1);
		numberButtons[2][2] = (Button) view
				.findViewById(R.id.comment_number2_img2);
		numberButtons[2][3] = (Button) view
				.findViewById(R.id.comment_number2_img3);
		numberButtons[2][4] = (Button) view
				.findViewById(R.id.comment_number2_img4);

		this.addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Expects at most three scores, one per row; a fourth entry would index past numberButtons.
	 * For a score of 3, size is 2, so buttons 0 to 2 get the highlighted colors and buttons 3 and
	 * 4 the normal ones. A score of 5 or more highlights the whole row.
	 */
	private void refreshNumbers(int[] scores) {
		for (int i = 0; i < scores.length; i++) {
			// A score of zero or below skips the row entirely, leaving whatever colors it already
			// had instead of resetting it to normal.
			if (scores[i] > 0) {
				int size = scores[i] - 1;
				for (int j = 0; j < 5; j++) {
					if (j <= size) {
						numberButtons[i][j].setBackgroundColor(bgColors[1]);
						numberButtons[i][j].setTextColor(textColors[1]);
					} else {
						numberButtons[i][j].setBackgroundColor(bgColors[0]);
						numberButtons[i][j].setTextColor(textColors[0]);
					}
				}
			}
		}
	}
}
