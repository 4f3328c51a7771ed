package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): the app's name and
 * version.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView view = new TextView(this);
        view.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }
}
