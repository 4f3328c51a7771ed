package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): the terms dialog of the
 * first launch, with a control each for the user agreement, the privacy policy, agree and refuse.
 */
public class PermissionsDialog extends Dialog {

    public interface Listener {
        void onAgreementClick();

        void onPrivacyClick();

        void onAgree();

        void onRefuse();
    }

    private final LinearLayout page;

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        setCancelable(false);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请阅读《用户协议》和《隐私政策》，同意后即可开始使用。");
        text.setTextSize(16);
        page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(48, 48, 48, 48);
        page.addView(text);
        addButton("用户协议", listener::onAgreementClick, false);
        addButton("隐私政策", listener::onPrivacyClick, false);
        addButton("同意", listener::onAgree, true);
        addButton("不同意", listener::onRefuse, true);
        setContentView(page);
    }

    private void addButton(String text, Runnable action, boolean closes) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (closes) {
                dismiss();
            }
            action.run();
        });
        page.addView(button);
    }
}
