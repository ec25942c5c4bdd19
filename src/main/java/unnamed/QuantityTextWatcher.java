/*
 * Keeps a number field within 0 to 1000. It records the value before each edit and puts that value
 * back when the new value falls outside the range.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框的文本输入监听
 */
final class QuantityTextWatcher implements TextWatcher {

    final NumberInputDialog holder;
    /**
     * Last non-empty value read before an edit; stays 0 until the field first holds a number.
     */
    int previousValue;

    QuantityTextWatcher(NumberInputDialog floatView) {
        this.holder = floatView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!holder.numberEdit.getText().toString().trim().equals("")) {
            previousValue = Integer.parseInt(holder.numberEdit.getText().toString().trim());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Empty text is accepted and left alone. Typing 1001 over 100 restores 100 with a toast,
        // and a negative value is restored silently. setText re-enters this watcher, which then
        // sees a value in range.
        if (!holder.numberEdit.getText().toString().trim().equals("")) {
            int curNum = Integer.parseInt(holder.numberEdit.getText().toString().trim());

            if (curNum > 1000) {
                holder.numberEdit.setText(previousValue + "");
                ToastUtil.show(holder.context, "请输入不大于1000数值！");
            } else if (curNum < 0) {
                holder.numberEdit.setText(previousValue + "");
            }
        }
    }

}
