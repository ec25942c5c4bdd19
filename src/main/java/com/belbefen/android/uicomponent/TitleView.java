/*
 * A vertical title bar that inflates its content layout and exposes the title text and two buttons
 * as public fields, so callers set the text and wire the buttons directly.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

public class TitleView extends LinearLayout{
    public TextView titleText;
    public Button settingButton;
    public Button backButton;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT,
        		LinearLayout.LayoutParams.WRAP_CONTENT));
        
        // Inflated with no parent and then added as the only child, so the lookups below search
        // just this layout.
        LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.common_title_layout,null);
        this.addView(linearLayout);
        
        titleText = (TextView)linearLayout.findViewById(R.id.title_name);
        settingButton = (Button)linearLayout.findViewById(R.id.title_setting_btn);
        backButton = (Button)linearLayout.findViewById(R.id.title_back_btn);
    }
}
