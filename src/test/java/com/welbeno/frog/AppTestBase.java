/*
 * Helpers that Robolectric tests use to run the app. They include an @After step that drops Glide
 * and the database singleton, storage grants and refusals, and a settle loop that waits on Rx and
 * Glide threads. There are also lookups that find views by their text, read list items, and open
 * the activity another one started. Tests build screens with main or open, tap controls with
 * click, and call settle before reading anything loaded in the background.
 */
package com.welbeno.frog;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: each runs on a fresh install, and drives screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Runs after each test. Without resetting the static instance, the next test's getInstance
     * would return the previous test's database object instead of building a new one.
     */
    @After
    public void freshInstall() throws Exception {
        Glide.tearDown();
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The instance is null when the test never opened the database, so there is nothing to
        // close.
        if (instance.get(null) != null) {
            ((DatabaseManager) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    /**
     * Grants both storage permissions on the shadow application, so the app's permission checks
     * pass without any prompt.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Goes on past the app's storage message, then refuses when the system asks. */
    static void refuseStorage(Activity activity) {
        // Expects the app's own alert to be the latest dialog. Tapping 确定 there leads to the
        // system request, which is answered with one denial for each of two permissions.
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    /** Lets background work (Rx, Glide) finish and the main thread take its results. */
    static void settle() throws InterruptedException {
        // Each round sleeps 25 ms of real time and advances the main looper by 25 ms. quiet counts
        // rounds in a row with no busy worker, so the loop ends after four idle rounds or after
        // 400 rounds, about ten seconds of sleep.
        for (int quiet = 0, round = 0; quiet < 4 && round < 400; round++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            quiet = working() ? 0 : quiet + 1;
        }
    }

    private static boolean working() {
        // Only RUNNABLE threads whose names start with RxCached or glide- count as busy. A blocked
        // or waiting worker reads as idle.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getState() == Thread.State.RUNNABLE
                    && (thread.getName().startsWith("RxCached") || thread.getName().startsWith("glide-"))) {
                return true;
            }
        }
        return false;
    }

    static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The view of the main screen's page at that position. */
    static View page(FragmentActivity main, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default. requireView throws if the page has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    static RecyclerView.Adapter<?> list(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The text that each item of the adapter shows in the view of that id. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> texts(RecyclerView.Adapter adapter, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Makes a fresh holder for each item, under a throwaway FrameLayout parent and view
            // type 0, so the list needs no layout pass.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** Taps the shown view whose text is that text. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("No control \"" + text + "\"");
        }
        view.performClick();
        // Runs the work the click posted to the main thread, so the caller sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        // A hidden view hides its whole subtree. The search is depth-first and returns the first
        // visible match, by text or by content description.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All the text that the screen shows. */
    static String shownText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        // Unlike find, this also collects hidden views. Each TextView's text is followed by a
        // newline, in tree order, which prefix checks such as "< 返回\n" rely on.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Opens the screen that this one started, as the system would. */
    static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes that intent from the queue, so a second call gets the
        // next one, or null.
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent needs an explicit component. setup takes the new screen through create, start
        // and resume.
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }
}
