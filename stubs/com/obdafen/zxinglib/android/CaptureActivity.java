/*
 * Stand-in for the QR scanner screen of com.obdafen.zxinglib (a renamed zxing scanner module that is not in this tree;
 * it decodes the camera's frames, and there is no camera here). Instead of scanning, it takes the code's text in a
 * field (android.R.id.edit) and hands it back as the scanner does: RESULT_OK with the extra "codedContent". Back
 * cancels.
 */
package com.obdafen.zxinglib.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView hint = new TextView(this);
        hint.setText("扫码（无相机）：请输入二维码内容");
        EditText code = new EditText(this);
        code.setId(android.R.id.edit);
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code.getText().toString()));
            finish();
        });
        root.addView(hint);
        root.addView(code);
        root.addView(done);
        setContentView(root);
    }
}
