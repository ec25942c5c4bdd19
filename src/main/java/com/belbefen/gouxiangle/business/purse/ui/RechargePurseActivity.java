/*
 * Recharge amount entry with its own on-screen keypad in place of the system keyboard. onCreate
 * sizes a grid to half the display height and fills it with twelve keys, handing clicks to
 * RechargeKeypadListener. The typed digits live in amountBuilder as cents; code outside the class
 * reaches it through getAmountBuilder and calls updateAmountDisplay to cap, trim and format it
 * into the EditText. Back sets result 2 before closing, and result 1 from request 0x1 closes the
 * screen.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RechargeBackListener;
import unnamed.RechargeGridAdapter;
import unnamed.RechargeKeypadListener;
import unnamed.ToastUtil;

public class RechargePurseActivity extends BaseActivity {
	private static final String TAG = "RechargePurseActivity";
	private TitleView titleView;
	private EditText amountEdit;
	/**
	 * Digits typed so far, read as cents: "12345" displays as 123.45. updateAmountDisplay keeps it
	 * to at most six digits.
	 */
	private StringBuilder amountBuilder = new StringBuilder();
	private String pendingInput;
	private GridView keyboardView;
	/**
	 * Display height in pixels, read in onCreate before the grid is sized; it is 0 until then,
	 * which would give the grid zero height.
	 */
	private int keyboardHeight;
    /**
     * Repeats the grid and field setup done inline in onCreate; keyboardHeight must already be set
     * when it runs.
     */
    private void initViews() {
        titleView = (TitleView) findViewById(R.id.rechargeable_title);
        amountEdit = (EditText) findViewById(R.id.purse_my_rec_cash);
        // TYPE_NULL keeps the system soft keyboard from opening, so input comes only from the
        // grid.
        amountEdit.setInputType(InputType.TYPE_NULL);
        keyboardView = (GridView) findViewById(R.id.keyboardsGv);
        ViewGroup.LayoutParams layoutParams = keyboardView.getLayoutParams();
        layoutParams.height = keyboardHeight / 2;
        keyboardView.setLayoutParams(layoutParams);
        List<String> values = new ArrayList<String>();
        for (int i = 1; i <= 9; i++) {
            values.add(i + "");
        }
        values.add(getResources().getString(R.string.common_exit));
        values.add("0");
        values.add(getResources().getString(R.string.common_confirmed));
        RechargeGridAdapter adapter = new RechargeGridAdapter(keyboardView, values, this);
        keyboardView.setAdapter(adapter);
        keyboardView.setOnItemClickListener(new RechargeKeypadListener(this));
    }

	private final static String getSignType() {
		return "sign_type=\"RSA\"";
	}

	private void initTitleBar() {
		Resources resources = getResources();
		titleView.titleText.setText(resources
				.getString(R.string.purse_my_cash_rechar));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new RechargeBackListener(this));
	}

	/**
	 * Same capping, trimming and formatting as updateAmountDisplay, on this instance.
	 */
	private void refreshAmountDisplay() {
        if (amountEdit.hasFocus()) {
            if (amountBuilder.length() > 6) {
                Log.d(TAG, "" + (pendingInput != null ? pendingInput.length() : 0));
                ToastUtil.showToast(this, getResources().getString(R.string.purse_import_money_big));
                amountBuilder.deleteCharAt(amountBuilder.length() - 1);
            }
			trimLeadingZeros();
			String amount = amountBuilder.toString();
            String display = "0.00";
            if (amount == null || amount.isEmpty() || amount.equals("")) {
                display = "0.00";
            }
            if (amount.length() == 1) {
                display = "0.0" + amount;
            } else if (amount.length() == 2) {
                display = "0." + amount;
            } else if (amount.length() > 2) {
                display = amount.substring(0, amount.length() - 2) + "."
                        + amount.substring(amount.length() - 2);
            }
            amountEdit.setText(display);
        }
    }

    /**
     * Removes every leading '0' from the builder itself, so a builder of only zeros becomes empty
     * and displays 0.00.
     */
    private void trimLeadingZeros() {
        while (amountBuilder.length() > 0) {
            if (amountBuilder.charAt(0) == '0') {
                amountBuilder.deleteCharAt(0);
            } else {
                return;
            }
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0x1 && resultCode == 0x1) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_my_rechargeable_cash);
		// Read before the grid's layout params are set below; Display.getHeight is deprecated,
		// hence the suppression on this method.
		keyboardHeight = getWindowManager().getDefaultDisplay().getHeight();
		titleView = (TitleView) findViewById(R.id.rechargeable_title);
		amountEdit = (EditText) findViewById(R.id.purse_my_rec_cash);
		amountEdit.setInputType(InputType.TYPE_NULL);
		keyboardView = (GridView) findViewById(R.id.keyboardsGv);
		ViewGroup.LayoutParams layoutParams = keyboardView.getLayoutParams();
		// Half the display height, e.g. 960 for a 1920-pixel display.
		layoutParams.height = keyboardHeight / 2;
		keyboardView.setLayoutParams(layoutParams);
		List<String> values = new ArrayList<String>();
		for (int i = 1; i <= 9; i++) {
			values.add(i + "");
		}
		// The order fixes each key's position: 0 to 8 are the digits 1 to 9, 9 is exit, 10 is 0
		// and 11 is confirm.
		values.add(getResources().getString(R.string.common_exit));
		values.add("0");
		values.add(getResources().getString(R.string.common_confirmed));
		RechargeGridAdapter adapter = new RechargeGridAdapter(keyboardView,
				values, this);
		keyboardView.setAdapter(adapter);
		keyboardView.setOnItemClickListener(new RechargeKeypadListener(this));
		Resources resources = getResources();
		titleView.titleText.setText(resources
				.getString(R.string.purse_my_cash_rechar));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new RechargeBackListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Result 2 is set before finish so the caller receives 2 when back is pressed; super
			// still gets the event.
			setResult(2);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

    public static StringBuilder getAmountBuilder(RechargePurseActivity rechargePurseActivity) {
        return rechargePurseActivity.amountBuilder;
    }

    /**
     * Does nothing unless the amount field has focus.
     */
    public static void updateAmountDisplay(RechargePurseActivity rechargePurseActivity) {
        if (rechargePurseActivity.amountEdit.hasFocus()) {
            // Over six digits, a toast warns and only the last digit is dropped, so one extra
            // keystroke returns it to six. The check runs before zeros are trimmed, so leading
            // zeros count toward the limit.
            if (rechargePurseActivity.amountBuilder.length() > 6) {
                Log.d(TAG, "" + (rechargePurseActivity.pendingInput != null ? rechargePurseActivity.pendingInput.length() : 0));
                ToastUtil.showToast(rechargePurseActivity, rechargePurseActivity.getResources().getString(R.string.purse_import_money_big));
                rechargePurseActivity.amountBuilder.deleteCharAt(rechargePurseActivity.amountBuilder.length() - 1);
            }
            // Trimming changes the builder itself, so the stored digits lose their leading zeros
            // too, not just the display.
            rechargePurseActivity.trimLeadingZeros();
            String amount = rechargePurseActivity.amountBuilder.toString();
            String display = "0.00";
            if (amount == null || amount.isEmpty() || amount.equals("")) {
                display = "0.00";
            }
            // Formats by length: "" gives 0.00, "5" gives 0.05, "45" gives 0.45, "999999" gives
            // 9999.99.
            if (amount.length() == 1) {
                display = "0.0" + amount;
            } else if (amount.length() == 2) {
                display = "0." + amount;
            } else if (amount.length() > 2) {
                display = amount.substring(0, amount.length() - 2) + "."
                        + amount.substring(amount.length() - 2);
            }
            rechargePurseActivity.amountEdit.setText(display);
        }
    }

    /**
     * Returns the amount field; updateAmountDisplay changes it only while it has focus.
     */
    public static EditText getAmountEdit(RechargePurseActivity rechargePurseActivity) {
        return rechargePurseActivity.amountEdit;
    }
}
