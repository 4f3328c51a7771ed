package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): asks for permissions.
 * When all are held the answer is yes at once; else the message is shown, the system asks, and
 * its answer is reported.
 */
public class PermissionUtils {

    public interface Callback {
        void onResult(boolean granted);
    }

    public static void requestPermissions(Fragment fragment, boolean explain, boolean cancelable, String title, String message,
                         boolean promptOnRefusal, String prompt, Callback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), explain, cancelable, title, message, promptOnRefusal, prompt, callback, permissions);
    }

    public static void requestPermissions(Activity activity, boolean explain, boolean cancelable, String title, String message,
                         boolean promptOnRefusal, String prompt, Callback callback, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onResult(true);
        } else if (explain) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                    .setPositiveButton("确定", (dialog, which) -> request(activity, promptOnRefusal, prompt, callback, permissions))
                    .show();
        } else {
            request(activity, promptOnRefusal, prompt, callback, permissions);
        }
    }

    @SuppressWarnings("unchecked")
    private static void request(Activity activity, boolean promptOnRefusal, String prompt, Callback callback, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && promptOnRefusal) {
                        ToastUtils.show(prompt);
                    }
                    callback.onResult(granted);
                });
        launcher[0].launch(permissions);
    }
}
