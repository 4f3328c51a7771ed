/*
 * Drives the drawing tab, page 1 of the main screen, through new canvases, photo doodles, refusals
 * and cancellations. It then checks what reaches the tab list and the drafts screen. finishIn
 * plays the system's part: it opens the screen the main activity started, taps controls there, and
 * feeds that screen's result back.
 */
package com.welbeno.frog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.utils.FileUtils;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.welbeno.frog.utils.VTBStringUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import manwatwo.reading.shubggd.R;

public class DrawingTest extends AppTestBase {

    /** Opens the screen that the main screen started, taps those controls there, and hands its result back. */
    private static Intent finishIn(MainActivity main, String... controls) throws Exception {
        // Takes, and so removes, the main screen's latest started intent. It is returned so the
        // test can read the extras that screen was given.
        Intent request = shadowOf(main).getNextStartedActivity();
        Activity screen = open(request);
        for (String control : controls) {
            click(screen.getWindow().getDecorView(), control);
        }
        // Hands back the result code and intent the screen set after the taps. settle then lets
        // the main screen store and list the drawing.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
        return request;
    }

    private static String shownPath(MainActivity main, RecyclerView.ViewHolder item) throws Exception {
        // The "path" extra of the screen this tap starts is the file the item stands for.
        item.itemView.performClick();
        return shadowOf(main).getNextStartedActivity().getStringExtra("path");
    }

    @Test
    public void aDrawingOnTheBlankCanvasIsSavedStoredAndShownInBothLists() throws Exception {
        MainActivity main = main();
        View tab = page(main, 1);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_warn).getVisibility());
        click(tab, "新建画布");
        Intent canvas = finishIn(main, "保存");
        // A blank canvas is started with extra_board_type -1. The saved file lands under the app's
        // external drawings folder and is not empty.
        assertEquals(-1, canvas.getIntExtra("extra_board_type", 0));
        String output = canvas.getStringExtra("extra_output");
        assertTrue(output.startsWith(main.getExternalFilesDir("drawings").getPath()) && new File(output).length() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_warn).getVisibility());
        RecyclerView drawings = tab.findViewById(R.id.recycler);
        assertEquals(output, shownPath(main, drawings.findViewHolderForAdapterPosition(0)));

        click(tab, "草稿箱");
        Activity drafts = next(main);
        assertTrue(shownText(drafts).startsWith("< 返回\n草稿箱\n"));
        assertEquals(1, list(drafts.getWindow().getDecorView(), R.id.recycler).getItemCount());
    }

    @Test
    public void aDrawingOnAPickedPhotoIsSavedStoredAndShown() throws Exception {
        // Granting first lets 照片涂鸦 go straight to the picker, where the 40×40 photo.jpg saved
        // under Camera can be tapped.
        grantStorage();
        String photo = FileUtils.saveBitmap(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), "Camera", "photo.jpg", false);
        MainActivity main = main();
        click(page(main, 1), "照片涂鸦");
        finishIn(main, "photo.jpg", "完成");
        // peek checks the drawing screen's intent for the picked photo's path but leaves it queued
        // for the next finishIn.
        assertEquals(photo, shadowOf(main).peekNextStartedActivity().getStringExtra("extra_image_path"));
        finishIn(main, "保存");
        RecyclerView drawings = page(main, 1).findViewById(R.id.recycler);
        assertEquals(1, drawings.getAdapter().getItemCount());
        assertTrue(new File(shownPath(main, drawings.findViewHolderForAdapterPosition(0))).length() > 0);
    }

    @Test
    public void aRefusedPermissionACancelledPickOrAnUnsavedCanvasDoNothing() throws Exception {
        MainActivity main = main();
        View tab = page(main, 1);
        click(tab, "照片涂鸦");
        // Without a grant, 照片涂鸦 shows the app's storage message. refuseStorage taps through it and
        // denies both permissions.
        refuseStorage(main);
        // The permission request is the only started intent; after the denial nothing else is
        // opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        grantStorage();
        click(tab, "照片涂鸦");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        click(tab, "新建画布");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        settle();
        // A canvas closed with RESULT_CANCELED stores no record, so both the tab list and the
        // drafts screen stay empty.
        assertEquals(0, list(tab, R.id.recycler).getItemCount());
        click(tab, "草稿箱");
        assertEquals(View.VISIBLE, next(main).findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void theTabShowsTheFifteenNewestAndTheDraftsShowAll() throws Exception {
        for (int i = 0; i < 16; i++) {
            // Sixteen records inserted in a tight loop can share a createTime, so the id tiebreak
            // in RecordVideoDao is what puts drawing15 first.
            VTBStringUtils.insert(RuntimeEnvironment.getApplication(), "image", "drawing" + i + ".jpg");
        }
        MainActivity main = main();
        RecyclerView drawings = page(main, 1).findViewById(R.id.recycler);
        // The tab caps its list at 15, while the drafts screen shows all 16.
        assertEquals(15, drawings.getAdapter().getItemCount());
        assertEquals("drawing15.jpg", shownPath(main, drawings.findViewHolderForAdapterPosition(0)));
        click(page(main, 1), "草稿箱");
        assertEquals(16, list(next(main).getWindow().getDecorView(), R.id.recycler).getItemCount());
    }
}
