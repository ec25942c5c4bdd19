/*
 * A three-row tap rating widget. The constructor inflates one layout, stores its fifteen buttons
 * in a 3×5 grid and makes this view the click listener of each. onClick maps a tapped button's id
 * to its row and a score of 1 to 5, then passes both to setRating, which stores the score and
 * recolours the row. getRatings returns the scores, which stay 0 for any row not yet tapped.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.belbefen.gouxiangle.R;

public class NumberRatingBar extends FrameLayout implements View.OnClickListener {
	/**
	 * Indexed by row 0 to 2, then by position 0 to 4.
	 */
	private Button buttons[][] = new Button[3][5];
	/**
	 * Index 1 colours the buttons at or below a row's score and index 0 colours the rest. Both
	 * arrays are filled in the constructor before any click can arrive.
	 */
	private int[] backgroundColors = null;
	private int[] textColors = null;
	private int[] ratings = {0, 0, 0};

	public NumberRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		backgroundColors = new int[] {
				context.getResources().getColor(R.color.seller_comment_number_bg_n),
				context.getResources().getColor(R.color.seller_comment_number_bg_p)
		};
		textColors = new int[] {
				context.getResources().getColor(R.color.seller_comment_number_tv_n),
				context.getResources().getColor(R.color.seller_comment_number_tv_p)
		};
		// The layout is inflated without a parent, so the addView call at the end supplies its
		// layout parameters: full width and content height.
		View view = LayoutInflater.from(context).inflate(R.layout.comment_seller_star_item_layout, null);
		buttons[0][0] = (Button) view.findViewById(R.id.comment_start_number0_img0);
		buttons[0][1] = (Button) view.findViewById(R.id.comment_start_number0_img1);
		buttons[0][2] = (Button) view.findViewById(R.id.comment_start_number0_img2);
		buttons[0][3] = (Button) view.findViewById(R.id.comment_start_number0_img3);
		buttons[0][4] = (Button) view.findViewById(R.id.comment_start_number0_img4);
		// All fifteen buttons share this listener, and onClick tells them apart only by view id,
		// so every id looked up here needs a matching case there.
		buttons[0][0].setOnClickListener(this);
		buttons[0][1].setOnClickListener(this);
		buttons[0][2].setOnClickListener(this);
		buttons[0][3].setOnClickListener(this);
		buttons[0][4].setOnClickListener(this);
		buttons[1][0] = (Button) view.findViewById(R.id.comment_start_number1_img0);
		buttons[1][1] = (Button) view.findViewById(R.id.comment_start_number1_img1);
		buttons[1][2] = (Button) view.findViewById(R.id.comment_start_number1_img2);
		buttons[1][3] = (Button) view.findViewById(R.id.comment_start_number1_img3);
		buttons[1][4] = (Button) view.findViewById(R.id.comment_start_number1_img4);
		buttons[1][0].setOnClickListener(this);
		buttons[1][1].setOnClickListener(this);
		buttons[1][2].setOnClickListener(this);
		buttons[1][3].setOnClickListener(this);
		buttons[1][4].setOnClickListener(this);
		buttons[2][0] = (Button) view.findViewById(R.id.comment_start_number2_img0);
		buttons[2][1] = (Button) view.findViewById(R.id.comment_start_number2_img1);
		buttons[2][2] = (Button) view.findViewById(R.id.comment_start_number2_img2);
		buttons[2][3] = (Button) view.findViewById(R.id.comment_start_number2_img3);
		buttons[2][4] = (Button) view.findViewById(R.id.comment_start_number2_img4);
		buttons[2][0].setOnClickListener(this);
		buttons[2][1].setOnClickListener(this);
		buttons[2][2].setOnClickListener(this);
		buttons[2][3].setOnClickListener(this);
		buttons[2][4].setOnClickListener(this);
		addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * For i from 1 to 5, button i-1 gets the selected colours when i ≤ index. Example:
	 * setRating(1, 3) marks buttons[1][0] to [1][2] selected and [1][3] and [1][4] unselected. An
	 * index of 0 would show the whole row unselected, and a pos outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void setRating(int pos, int index) {
		ratings[pos] = index;
		for (int i = 1; i <= 5; i++) {
			if (i <= index) {
				buttons[pos][i-1].setBackgroundColor(backgroundColors[1]);
				buttons[pos][i-1].setTextColor(textColors[1]);
			} else {
				buttons[pos][i-1].setBackgroundColor(backgroundColors[0]);
				buttons[pos][i-1].setTextColor(textColors[0]);
			}
		}
	}

	/**
	 * Repeats the constructor's inflation and wiring. Each call adds another copy of the layout to
	 * this frame and repoints buttons at the newest copy's buttons.
	 */
	private void addStarItems(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.comment_seller_star_item_layout, null);
		buttons[0][0] = (Button) view.findViewById(R.id.comment_start_number0_img0);
		buttons[0][1] = (Button) view.findViewById(R.id.comment_start_number0_img1);
		buttons[0][2] = (Button) view.findViewById(R.id.comment_start_number0_img2);
		buttons[0][3] = (Button) view.findViewById(R.id.comment_start_number0_img3);
		buttons[0][4] = (Button) view.findViewById(R.id.comment_start_number0_img4);
		buttons[0][0].setOnClickListener(this);
		buttons[0][1].setOnClickListener(this);
		buttons[0][2].setOnClickListener(this);
		buttons[0][3].setOnClickListener(this);
		buttons[0][4].setOnClickListener(this);
		buttons[1][0] = (Button) view.findViewById(R.id.comment_start_number1_img0);
		buttons[1][1] = (Button) view.findViewById(R.id.comment_start_number1_img1);
		buttons[1][2] = (Button) view.findViewById(R.id.comment_start_number1_img2);
		buttons[1][3] = (Button) view.findViewById(R.id.comment_start_number1_img3);
		buttons[1][4] = (Button) view.findViewById(R.id.comment_start_number1_img4);
		buttons[1][0].setOnClickListener(this);
		buttons[1][1].setOnClickListener(this);
		buttons[1][2].setOnClickListener(this);
		buttons[1][3].setOnClickListener(this);
		buttons[1][4].setOnClickListener(this);
		buttons[2][0] = (Button) view.findViewById(R.id.comment_start_number2_img0);
		buttons[2][1] = (Button) view.findViewById(R.id.comment_start_number2_img1);
		buttons[2][2] = (Button) view.findViewById(R.id.comment_start_number2_img2);
		buttons[2][3] = (Button) view.findViewById(R.id.comment_start_number2_img3);
		buttons[2][4] = (Button) view.findViewById(R.id.comment_start_number2_img4);
		buttons[2][0].setOnClickListener(this);
		buttons[2][1].setOnClickListener(this);
		buttons[2][2].setOnClickListener(this);
		buttons[2][3].setOnClickListener(this);
		buttons[2][4].setOnClickListener(this);
		addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Returns the live array, not a copy. A caller sees later taps, and a write by the caller
	 * changes the stored scores but not the button colours.
	 */
	public final int[] getRatings() {
		return ratings;
	}

	@Override
	public void onClick(View v) {
		// The cases follow the grid: an id at row r, position p calls setRating(r, p + 1), so
		// tapping buttons[2][0] gives setRating(2, 1). Any other id reaches default and changes
		// nothing.
		switch (v.getId()) {
		case R.id.comment_start_number0_img0:
			setRating(0, 1);
			break;
		case R.id.comment_start_number0_img1:
			setRating(0, 2);
			break;
		case R.id.comment_start_number0_img2:
			setRating(0, 3);
			break;
		case R.id.comment_start_number0_img3:
			setRating(0, 4);
			break;
		case R.id.comment_start_number0_img4:
			setRating(0, 5);
			break;
		case R.id.comment_start_number1_img0:
			setRating(1, 1);
			break;
		case R.id.comment_start_number1_img1:
			setRating(1, 2);
			break;
		case R.id.comment_start_number1_img2:
			setRating(1, 3);
			break;
		case R.id.comment_start_number1_img3:
			setRating(1, 4);
			break;
		case R.id.comment_start_number1_img4:
			setRating(1, 5);
			break;
		case R.id.comment_start_number2_img0:
			setRating(2, 1);
			break;
		case R.id.comment_start_number2_img1:
			setRating(2, 2);
			break;
		case R.id.comment_start_number2_img2:
			setRating(2, 3);
			break;
		case R.id.comment_start_number2_img3:
			setRating(2, 4);
			break;
		case R.id.comment_start_number2_img4:
			setRating(2, 5);
			break;
		default:
			break;
		}
	}
}
