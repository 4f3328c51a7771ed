/*
 * Robolectric tests of the main screen's four pages, driven through AppTestBase helpers. Each
 * check goes through assertPage, which needs the pager and the tab-bar labels to agree, so a tab
 * tap, a button or a direct pager change must all move both. The tests also cover the rows of the
 * last page, which start activities whose intents are read back from the shadow, and the
 * personalization switch, which must survive a new MainActivity.
 */
package com.welbeno.frog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.welbeno.frog.common.App;
import com.welbeno.frog.ui.mime.main.MainActivity;

import org.junit.Test;

import manwatwo.reading.shubggd.R;

public class MainTabsTest extends AppTestBase {

    /**
     * Tab labels in page order: index i is the label that must be the only visible one while page
     * i shows.
     */
    private static final int[] LABELS = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04};

    /**
     * Fails unless the pager is at position and exactly the label at that index is VISIBLE, all
     * others GONE; for position 2 that means tv_03 visible and tv_01, tv_02, tv_04 gone.
     */
    private static void assertPage(MainActivity main, int position) {
        assertEquals(position, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        // The pages use the labels' ids too: look in the tab bar.
        View tabs = (View) main.findViewById(R.id.imageView3).getParent().getParent();
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(i == position ? View.VISIBLE : View.GONE, tabs.findViewById(LABELS[i]).getVisibility());
        }
    }

    @Test
    public void tabsAndSwipesShowTheirPageWithOnlyItsLabel() throws Exception {
        MainActivity main = main();
        assertPage(main, 0);
        // The home page's own button must switch to the last page, not just open something.
        page(main, 0).findViewById(R.id.iv_my).performClick();
        assertPage(main, 3);
        click(main.getWindow().getDecorView(), "画");
        assertPage(main, 1);
        // Tapping the drawing tab again through its longer text must leave the pager on page 1.
        click(main.getWindow().getDecorView(), "画板");
        assertPage(main, 1);
        click(main.getWindow().getDecorView(), "壁");
        assertPage(main, 2);
        ((ViewPager2) main.findViewById(R.id.main_page)).setCurrentItem(0);
        assertPage(main, 0);
    }

    @Test
    public void mineRowsOpenTheTermsAboutAndFeedbackPages() throws Exception {
        MainActivity main = main();
        View mine = page(main, 3);
        click(mine, "用户协议");
        assertEquals("agreement", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        click(mine, "隐私政策");
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy page also needs the channel and the privacy text from App's static fields,
        // passed unchanged.
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        click(mine, "关于我们");
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(mine, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The privacy settings row stays hidden on this page.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());
    }

    @Test
    public void thePersonalizationSwitchIsKeptAcrossRestarts() throws Exception {
        Switch personalized = page(main(), 3).findViewById(R.id.st_gxh);
        // The switch starts on, since nothing has stored the setting yet.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        // A second, fresh MainActivity must read the stored value, so the click has to be saved,
        // not only shown.
        assertFalse(((Switch) page(main(), 3).findViewById(R.id.st_gxh)).isChecked());
    }
}
