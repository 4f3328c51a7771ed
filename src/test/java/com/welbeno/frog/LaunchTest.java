/*
 * Checks the first-launch agreement dialog. Agreeing opens the main screen and is remembered for
 * later launches. Refusing closes the launcher and is not remembered. The dialog's terms links
 * open the agreement and the privacy page.
 */
package com.welbeno.frog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welbeno.frog.common.App;
import com.welbeno.frog.ui.mime.launcher.LauncherActivity;
import com.welbeno.frog.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    private Activity launch() {
        // Clears dialogs from an earlier launch in the same test, so dialog() sees only this
        // launch's dialog.
        ShadowDialog.reset();
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, which is how a launch that skips the agreement
        // shows up.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    @Test
    public void agreeingGoesToTheMainScreenAndLaterLaunchesSkipTheDialog() throws Exception {
        Activity launcher = launch();
        click(dialog(), "同意");
        assertTrue(next(launcher) instanceof MainActivity);
        assertTrue(launcher.isFinishing());

        Activity again = launch();
        // A second launch in the same test finds the agreement kept: no dialog, and the main
        // screen starts at once.
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingKeepsNothingAndClosesTheApp() {
        Activity launcher = launch();
        click(dialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Refusing stored nothing, so the next launch asks again.
        launch();
        assertTrue(dialog() != null);
    }

    @Test
    public void theTermsControlsOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        Activity launcher = launch();
        click(dialog(), "用户协议");
        assertTrue(shownText(next(launcher)).contains("用户协议"));
        // The dialog still shows after the first page opens, so its second link can be tapped too.
        click(dialog(), "隐私政策");
        String privacy = shownText(next(launcher));
        // The privacy page carries a fixed studio name plus App's privacy text and channel type.
        assertTrue(privacy.contains("示例工作室") && privacy.contains(App.appPrivacy) && privacy.contains(App.channelType));
        assertFalse(launcher.isFinishing());
    }
}
