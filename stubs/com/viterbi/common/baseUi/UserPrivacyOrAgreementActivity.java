package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): the user agreement or
 * the privacy policy ("type"), naming the app and the company that the extras give.
 */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum Type { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        String text;
        if (Type.valueOf(getIntent().getStringExtra("type")) == Type.agreement) {
            text = "《" + app + "》用户协议\n\n欢迎使用" + app + "。本应用由" + company
                    + "提供。使用本应用即表示你同意遵守本协议，并只将应用中的内容用于个人欣赏与创作。";
        } else {
            text = "《" + app + "》隐私政策\n\n" + company + "重视你的隐私。"
                    + getIntent().getStringExtra("app_privacy")
                    + "\n\n渠道：" + getIntent().getStringExtra("channelType");
        }
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(48, 48, 48, 48);
        ScrollView page = new ScrollView(this);
        page.addView(view);
        setContentView(page);
    }
}
