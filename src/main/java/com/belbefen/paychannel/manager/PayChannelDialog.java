/*
 * Builds in code a form dialog that collects card details and hands the filled entity to a
 * ProgressDialog for background processing. When the entity type key is "申请", the form has a type
 * spinner, a name field and an ID number field; otherwise a card number field comes first. Once
 * the form is built, it starts a QUERY ProgressDialog whose listener loads the card types and
 * fills the spinner through setAdapter. Submit does nothing until that adapter exists. Every field
 * lookup relies on view tags equal to each row's index in the holder array.
 */
package com.belbefen.paychannel.manager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;

import com.belbefen.paychannel.view.Entity;

class PayChannelDialog extends Dialog {

	/**
	 * Same values as LayoutParams.MATCH_PARENT (-1) and WRAP_CONTENT (-2), used for row, field and
	 * window sizes.
	 */
	private static final int FILL_PARENT = -1;
	private static final int WRAP_CONTENT = -2;

	enum HolderType {
		TEXT, SPINNER, BUTTON
	}

	/**
	 * One form row: for TEXT, key is the label and values[0] the hint; for BUTTON, key is the
	 * cancel text and values[0] the submit text.
	 */
	class Holder {
		HolderType type;
		String key;
		int inputType;
		String[] values;

		Holder(HolderType type, int inputType, String key, String... values) {
			this.type = type;
			this.key = key;
			this.inputType = inputType;
			this.values = values;
		}
	}

	private Entity mEntity;
	private LinearLayout mView;
	private ProgressDialog.ProcessListener mListener;
	/**
	 * Stays null until setAdapter runs after the card type query succeeds, and the submit click is
	 * ignored while it is null.
	 */
	private TypeSpinnerAdapter mAdapter;

	public PayChannelDialog(Context context, Entity entity,
			ProgressDialog.ProcessListener lisntener) {
		super(context);
		mEntity = entity;
		mListener = lisntener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("汇通卡" + mEntity.type.getKey());
		mView = new LinearLayout(getContext());
		mView.setBackgroundColor(Color.WHITE);
		mView.setOrientation(LinearLayout.VERTICAL);
		mView.setPadding(5, 5, 5, 5);
		mView.setGravity(Gravity.CENTER);
		mView.setLayoutParams(new LayoutParams(FILL_PARENT, FILL_PARENT));

		// Row order fixes the view tags. The apply form is spinner 0, name 1, ID 2; the other form
		// is card number 0, spinner 1, name 2, ID 3. setAdapter, isEmpty and the submit handler
		// all look fields up by these tags, so reordering rows means updating all three.
		Holder[] holders = null;
		if (mEntity.type.getKey().equals("申请")) {
			holders = new Holder[] {
					new Holder(HolderType.SPINNER, 0, "类    型", "请选择类型"),
					new Holder(HolderType.TEXT, InputType.TYPE_CLASS_TEXT,
							"姓    名", "请输入姓名"),
					new Holder(HolderType.TEXT, InputType.TYPE_CLASS_TEXT,
							"身份证", "请输入身份证号"),
					new Holder(HolderType.BUTTON, 0, "取消", "确定") };
		} else {
			holders = new Holder[] {
					new Holder(HolderType.TEXT, InputType.TYPE_CLASS_NUMBER,
							"卡    号", "请输入卡号"),
					new Holder(HolderType.SPINNER, 0, "类    型", "请选择类型"),
					new Holder(HolderType.TEXT, InputType.TYPE_CLASS_TEXT,
							"姓    名", "请输入姓名"),
					new Holder(HolderType.TEXT, InputType.TYPE_CLASS_TEXT,
							"身份证", "请输入身份证号"),
					new Holder(HolderType.BUTTON, 0, "取消", "确定") };
		}
		for (int i = 0; i < holders.length; i++) {
			// One params object serves both the row and its input, so the input fills the row's
			// width; in the button case, weight 1 on this shared object splits the row equally
			// between the two buttons.
			LayoutParams pm = new LayoutParams(FILL_PARENT, WRAP_CONTENT);
			LinearLayout view = new LinearLayout(getContext());
			view.setGravity(Gravity.CENTER_VERTICAL);
			view.setOrientation(LinearLayout.HORIZONTAL);
			view.setPadding(0, 2, 0, 0);
			view.setLayoutParams(pm);
			switch (holders[i].type) {
			case TEXT:
				TextView text = new TextView(getContext());
				text.setTextColor(Color.BLACK);
				text.setText(holders[i].key);
				view.addView(text);

				EditText edittext = new EditText(getContext());
				edittext.setHint(holders[i].values[0]);
				edittext.setTextColor(Color.BLACK);
				edittext.setInputType(holders[i].inputType);
				edittext.setLayoutParams(pm);
				// The tag is the row index as a String, matching the string tags later passed to
				// findViewWithTag.
				edittext.setTag(Integer.toString(i));
				view.addView(edittext);
				break;
			case SPINNER:
				TextView textSpinner = new TextView(getContext());
				textSpinner.setTextColor(Color.BLACK);
				textSpinner.setText(holders[i].key);
				view.addView(textSpinner);

				Spinner adapter = new Spinner(getContext());
				adapter.setLayoutParams(pm);
				adapter.setTag(Integer.toString(i));
				view.addView(adapter);
				break;
			case BUTTON:
				pm.weight = 1;
				Button btnCancel = new Button(getContext());
				btnCancel.setText(holders[i].key);
				btnCancel.setLayoutParams(pm);
				btnCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
				view.addView(btnCancel);

				Button btnSubmit = new Button(getContext());
				btnSubmit.setText(holders[i].values[0]);
				btnSubmit.setLayoutParams(pm);
				btnSubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!isEmpty() && mAdapter != null) {
							// The new entity carries over only type, channel ID and token; the
							// form values are filled in below.
							Entity entity = new Entity(mEntity.type,
									mEntity.ChannelID, mEntity.token);
							Spinner spinner = null;
							EditText user = null;
							EditText idcard = null;
							if (mEntity.type.getKey().equals("申请")) {
								spinner = (Spinner) findViewWithTag("0");
								user = (EditText) findViewWithTag("1");
								idcard = (EditText) findViewWithTag("2");
							} else {
								EditText cardNumbe = (EditText) findViewWithTag("0");
								spinner = (Spinner) findViewWithTag("1");
								user = (EditText) findViewWithTag("2");
								idcard = (EditText) findViewWithTag("3");
								entity.CardNumbe = cardNumbe.getText()
										.toString();
							}
							// Card type and name come from the adapter item at the spinner's
							// selected position, so the adapter must hold the list the spinner
							// shows.
							int position = spinner.getSelectedItemPosition();
							entity.CardType = mAdapter.getItem(position).CardType;
							entity.CardName = mAdapter.getItem(position).CardName;
							entity.CardUser = user.getText().toString();
							entity.IdentifyNumber = idcard.getText().toString();
							// The form closes first; the new ProgressDialog then runs the
							// listener's onProcess with this entity off the main thread.
							dismiss();
							ProgressDialog progressDialog = new ProgressDialog(
									getContext(), entity, mListener);
							progressDialog.setMessage("处理中...");
							progressDialog.show();
						}
					}
				});
				view.addView(btnSubmit);
				break;
			}
			mView.addView(view);
		}
		setContentView(mView);
		// Started once the rows exist, so the spinner is in place when the query result reaches
		// setAdapter.
		ProgressDialog progressDialog = new ProgressDialog(getContext(),
				mEntity.copy(Entity.Type.QUERY), mListener);
		progressDialog.setMessage("查询卡类型参数...");
		progressDialog.show();
	}

	/**
	 * Called from the manager's handler with the queried card types. It needs mView from onCreate
	 * and picks the spinner by tag 0 or 1, depending on the form.
	 */
	public void setAdapter(TypeSpinnerAdapter adpater) {
		Spinner spinner;
		if (mEntity.type.getKey().equals("申请")) {
			spinner = (Spinner) findViewWithTag("0");
		} else {
			spinner = (Spinner) findViewWithTag("1");
		}
		mAdapter = adpater;
		spinner.setAdapter(adpater);
	}

	private View findViewWithTag(Object tag) {
		return mView.findViewWithTag(tag);
	}

	@Override
	public void show() {
		super.show();
		// Set after super.show, once the window is attached, making the dialog full width and as
		// tall as its content.
		getWindow().setLayout(FILL_PARENT, WRAP_CONTENT);
	}

	/**
	 * Returns true when a required field is blank, setting an error on the first blank field and
	 * checking no further. The apply form checks name, then ID; the other form checks ID (tag 3)
	 * first, then card number, then name. Example: card number and ID filled but name blank, so
	 * tags 3 and 0 pass, tag 2 gets the error, and the result is true.
	 */
	private boolean isEmpty() {
		boolean result = true;
		EditText firstText = null;
		EditText secondText = null;
		if (mEntity.type.getKey().equals("申请")) {
			firstText = (EditText) findViewWithTag("1");
			secondText = (EditText) findViewWithTag("2");
		} else {
			firstText = (EditText) findViewWithTag("0");
			secondText = (EditText) findViewWithTag("2");
			EditText idcard = (EditText) findViewWithTag("3");
			if (TextUtils.isEmpty(idcard.getText())) {
				idcard.setError("不能为空!");
				return result;
			}
		}
		if (TextUtils.isEmpty(firstText.getText())) {
			firstText.setError("不能为空!");
		} else if (TextUtils.isEmpty(secondText.getText())) {
			secondText.setError("不能为空!");
		} else {
			result = false;
		}
		return result;
	}

}
