/*
 * Dialog for editing a quantity. showWithNumber stores a row position and fills the field, and the
 * minus and plus buttons step the value. Confirm passes the position and the parsed number to
 * NumChangeListener before closing, while cancel closes without notifying. A QuantityTextWatcher
 * watches the field throughout.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.gouxiangle.R;

/**
 *<p>Description  数量输入对话框<p>
 */
public final class NumberInputDialog extends Dialog implements View.OnClickListener
{
    Context context;//上下文
    EditText numberEdit;//数量
    /**
     * Set by showWithNumber and handed back to the listener with the confirmed number.
     */
    private int position;//监听位置

    private NumChangeListener listener;//监听

    private Button reduceBtn;//减少按钮
    private Button addBtn;//增加按钮

    private Button sureBtn;//确定
    private Button cancelBtn;//取消
    /**
     * 初始化
     * 
     * @param context // 上下文
     * @param listener // 监听
     */
    public NumberInputDialog(Context context, NumChangeListener listener)
    {
        super(context, R.style.Theme_AlertDialog);
        this.listener = listener;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_input_number_dialog);
        numberEdit = (EditText) this.findViewById(R.id.number_edt);
        reduceBtn = (Button) findViewById(R.id.reduce_btn);
        addBtn = (Button) findViewById(R.id.add_btn);
        sureBtn = (Button) findViewById(R.id.sure_btn);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);

        sureBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        reduceBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
      
        // Button edits also reach this watcher, because they change the field text through
        // setText.
        numberEdit.addTextChangedListener(new QuantityTextWatcher(this));
    }
    /**
     * 显示出来
     * 
     * @param position
     *            位置
     * @param number
     *            数量
     */

    public void showWithNumber(int position, int number)
    {
        this.position = position;
        // The field is filled before show, so the dialog opens with the given number, and this
        // change also passes through the watcher.
        numberEdit.setText(number + "");
        this.show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

        case R.id.reduce_btn:
            // An empty field becomes 1 instead of being decremented. Otherwise the value steps
            // down and stops at 0: 1 goes to 0, and 0 stays 0.
            if (numberEdit.getText().toString().trim().equals(""))
            {
                numberEdit.setText("1");
                
            } else
            {
                // Expects the trimmed text to be an integer; any other text makes parseInt throw.
                int number = Integer.parseInt(numberEdit.getText().toString()
                        .trim());
                if (number > 0)
                {
                    number = number - 1;
                    numberEdit.setText(number + "");
                }

            }

            break;
        case R.id.add_btn:

            if (numberEdit.getText().toString().trim().equals(""))
            { // 如果为空，设为1
                numberEdit.setText("1");
            } else
            {
                int number = Integer.parseInt(numberEdit.getText().toString()
                        .trim());
                // Steps up only while the value is below 100: 99 goes to 100, and at 100 the value
                // stays and the toast shows.
                if (number < 100)
                {
                    number = number + 1;
                    numberEdit.setText(number + "");
                }else{
                    ToastUtil.show(context, "请输入不大于1000数值！");
                }

            }

            break;

        case R.id.sure_btn:
            // An empty field only shows a prompt and keeps the dialog open. Otherwise the
            // listener, if set, gets the number and the dialog is cancelled.
            if (!"".equals(numberEdit.getText().toString().trim()))
            { 
                int number = Integer.parseInt(numberEdit.getText().toString()
                        .trim());
                
                if (listener != null)
                {
                    listener.onNumChanged(position, number);
                }
                this.cancel();
            }else{
                ToastUtil.show(context, "请输入数量值！");
            }

            break;
        case R.id.cancel_btn:

            this.cancel();
            break;
        default:
            break;

        }
    }

    @Override
    public void show()
    {
        super.show();

    }

}
