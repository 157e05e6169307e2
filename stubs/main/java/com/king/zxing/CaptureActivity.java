/*
 * Stand-in for the scan screen of the QR-code scanner library (ZXingLite, com.king.zxing): its camera
 * is a device that these machines lack, and the library's camera parts are not served. In place of the
 * camera's picture (the viewfinder) the person types or pastes the text the code holds; 确定 hands
 * it back as the result, under KEY_RESULT, as a scan of that code would. It decodes nothing.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    /** The result's extra that carries the text of the scanned code. */
    public static final String KEY_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setId(R.id.viewfinderView);
        code.setHint("二维码内容");
        root.addView(code);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            if (TextUtils.isEmpty(code.getText())) return;
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, code.getText().toString()));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
