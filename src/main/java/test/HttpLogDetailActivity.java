/*
 * Shows one log text: onCreate reads the "text" extra from the starting intent and puts it in the
 * txt view of the http_log layout, and a missing extra leaves the view empty.
 */
package test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

/**
 * 显示日志的界面
 */
public class HttpLogDetailActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.http_log);
        Intent intent = this.getIntent();
        String logtext = intent.getStringExtra("text");
        TextView txt = (TextView) findViewById(R.id.txt);
        txt.setText(logtext);
    }
}
