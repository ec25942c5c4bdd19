/*
 * Edits the password-free amount limit. The edit field starts with the "money" extra of the
 * launching intent. A clear button and a confirm button are wired to ClearMoneyListener and
 * NullPasswordConfirmListener, with SetNullPasswordMoneyBackListener on the title's back button.
 * onCreate performs the same steps as initTitle and initViews inline, and getAmountInput hands the
 * field to objects that hold only this activity.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.ClearMoneyListener;
import unnamed.NullPasswordConfirmListener;
import unnamed.SetNullPasswordMoneyBackListener;

public class SetNullPasswordMoneyActivity extends BaseActivity {

	private TitleView titleView;
	private EditText amountInput;
	private Button sureButton;
	private Button clearButton;


	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.purpse_setmoney_title);
		titleView.titleText.setText("设置金额");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SetNullPasswordMoneyBackListener(this));
	}

	private void initViews() {
		amountInput = (EditText) findViewById(R.id.purse_setmoney_withoutpassword_edt);
		amountInput.setText(getIntent().getStringExtra("money"));
		
		clearButton = (Button) findViewById(R.id.purse_setmoney_withoutpassword_clearbtn);
		sureButton = (Button) findViewById(R.id.purse_setmoney_withoutpassword_surebtn);
		
		clearButton.setOnClickListener(new ClearMoneyListener(this));
		sureButton.setOnClickListener(new NullPasswordConfirmListener(this));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_setmoney_without_password_layout);
		// Views are looked up only after setContentView, because findViewById on an activity with
		// no content set finds nothing.
		titleView = (TitleView) findViewById(R.id.purpse_setmoney_title);
		titleView.titleText.setText("设置金额");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SetNullPasswordMoneyBackListener(this));
		
		
		amountInput = (EditText) findViewById(R.id.purse_setmoney_withoutpassword_edt);
		// When the intent has no "money" extra, getStringExtra gives null and the field shows
		// empty text.
		amountInput.setText(getIntent().getStringExtra("money"));
		
		clearButton = (Button) findViewById(R.id.purse_setmoney_withoutpassword_clearbtn);
		sureButton = (Button) findViewById(R.id.purse_setmoney_withoutpassword_surebtn);
		
		clearButton.setOnClickListener(new ClearMoneyListener(this));
		sureButton.setOnClickListener(new NullPasswordConfirmListener(this));
	}

	/**
	 * Static access to the private amount field for objects that receive this activity.
	 */
	public static EditText getAmountInput(SetNullPasswordMoneyActivity a) {
		return a.amountInput;
	}
}
