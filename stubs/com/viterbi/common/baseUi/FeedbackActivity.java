package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): a text box and a submit
 * control. Empty text is refused with a message; otherwise it is taken and the page closes.
 */
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText text = new EditText(this);
        text.setHint("请输入你的意见或建议");
        text.setMinLines(5);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(text.getText().toString().trim())) {
                ToastUtils.show("请输入反馈内容");
            } else {
                ToastUtils.show("感谢你的反馈");
                finish();
            }
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        page.addView(text);
        page.addView(submit);
        setContentView(page);
    }
}
