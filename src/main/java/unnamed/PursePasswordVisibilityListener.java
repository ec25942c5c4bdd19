/*
 * Switches all three password fields between plain and masked text when the show-password box
 * changes. Checked uses HideReturnsTransformationMethod, which shows the characters; unchecked
 * uses PasswordTransformationMethod, which shows dots. The fields are always switched together, so
 * the old, new and repeat fields never differ in how they are shown. Only the display changes; the
 * text the submit listener reads stays the same.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;

/**
 * 密码显示和隐藏切换的监听事件
 * 
 *
 */
public final class PursePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final SetPursePassWordActivity activity;
    
    public PursePasswordVisibilityListener(SetPursePassWordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean flag) {
        if (flag) {// 选中，密码显示
            SetPursePassWordActivity.getOldPasswordEdt(activity).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            SetPursePassWordActivity.getPasswordEdt(activity).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            SetPursePassWordActivity.getConfirmPasswordEdt(activity).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {// 密码隐藏
            SetPursePassWordActivity.getOldPasswordEdt(activity).setTransformationMethod(PasswordTransformationMethod.getInstance());
            SetPursePassWordActivity.getPasswordEdt(activity).setTransformationMethod(PasswordTransformationMethod.getInstance());
            SetPursePassWordActivity.getConfirmPasswordEdt(activity).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
