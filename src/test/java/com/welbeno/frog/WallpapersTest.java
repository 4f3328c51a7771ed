/*
 * Robolectric tests of the wallpaper tab and of WallpaperDetailActivity. detail() opens a detail
 * screen for one picture and waits for it; favouriteIcon tells the favourite state by the
 * drawable's resource id, and savedFiles counts what saving wrote to external storage. Favourites
 * are checked both on screen and in the collect table, so a reopened screen must read its state
 * back from the database. Save and share need the picture loaded and storage permission, and the
 * tests grant or refuse it before the click.
 */
package com.welbeno.frog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.welbeno.frog.ui.mime.wallpaper.WallpaperDetailActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import manwatwo.reading.shubggd.R;

public class WallpapersTest extends AppTestBase {

    /**
     * An asset that exists, so the detail screen can load it.
     */
    private static final String PICTURE = "file:///android_asset/wallpaper/1.png";

    /**
     * Sends the wallpaper under "data" and the literal "key" under "key", then settles so loading
     * is done before any click.
     */
    private static Activity detail(String picture) throws InterruptedException {
        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setPicture(picture);
        Intent intent = new Intent().putExtra("data", wallpaper).putExtra("key", "key");
        Activity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /**
     * Reads which resource the favourite icon was made from: aa_yl_sc is not collected, aa_yl_sc2
     * is collected.
     */
    private static int favouriteIcon(Activity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_co)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A folder that does not exist yet lists as null, which counts as 0 saved files.
     */
    private static int savedFiles() {
        String[] names = new File(Environment.getExternalStorageDirectory(), "Pictures/dearxy").list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void theTabShowsABannerAStripAndAGridAndMoreShowsEveryWallpaper() throws Exception {
        MainActivity main = main();
        View tab = page(main, 2);
        assertEquals(3, ((Banner<?, ?>) tab.findViewById(R.id.banner)).getRealCount());
        assertEquals(10, list(tab, R.id.recycler01).getItemCount());
        assertEquals(30, list(tab, R.id.recycler02).getItemCount());
        ((RecyclerView) tab.findViewById(R.id.recycler02)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(next(main).getIntent().getSerializableExtra("data"));

        click(tab, "更多");
        Activity more = next(main);
        settle();
        assertTrue(shownText(more).startsWith("< 返回\n全部壁纸\n"));
        // The full list shows 4 wallpapers, fewer than the 30 the grid reports.
        assertEquals(4, list(more.getWindow().getDecorView(), R.id.recycler).getItemCount());
    }

    @Test
    public void theFavouriteIsStoredAndDeletedAndShownAgainOnReopening() throws Exception {
        Activity detail = detail(PICTURE);
        assertEquals(R.mipmap.aa_yl_sc, favouriteIcon(detail));
        detail.findViewById(R.id.iv_co).performClick();
        // Collecting stores a record found by the picture path, whose type is the "key" extra.
        assertEquals("key", DatabaseManager.getInstance(detail).getCollectDao().query(PICTURE).getType());
        assertEquals(R.mipmap.aa_yl_sc2, favouriteIcon(detail));

        Activity reopened = detail(PICTURE);
        // A new screen for the same picture must show the stored favourite.
        assertEquals(R.mipmap.aa_yl_sc2, favouriteIcon(reopened));
        reopened.findViewById(R.id.iv_co).performClick();
        // A second click removes the record.
        assertNull(DatabaseManager.getInstance(detail).getCollectDao().query(PICTURE));
        assertEquals(R.mipmap.aa_yl_sc, favouriteIcon(reopened));
        reopened.findViewById(R.id.iv_back).performClick();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void beforeThePictureLoadsFavouriteSaveAndShareAreRefused() throws Exception {
        grantStorage();
        Activity detail = detail("file:///android_asset/wallpaper/missing.png");
        for (int control : new int[]{R.id.iv_co, R.id.iv_save, R.id.iv_share}) {
            // Cleared before each click, so the toast checked is the one this control raised.
            ShadowToast.reset();
            detail.findViewById(control).performClick();
            assertEquals("图片异常,请退出页面重新打开", ShadowToast.getTextOfLatestToast());
        }
        assertNull(DatabaseManager.getInstance(detail).getCollectDao().query("file:///android_asset/wallpaper/missing.png"));
        // Nothing was saved to the database or to storage, and no share started.
        assertEquals(0, savedFiles());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void saveWritesTheJpegAndShareOffersItThroughTheFileProvider() throws Exception {
        grantStorage();
        Activity first = detail(PICTURE);
        first.findViewById(R.id.iv_share).performClick();
        // Sharing has to save the JPEG first, so one file exists.
        assertEquals(1, savedFiles());
        // The share is wrapped in a chooser; the stream inside must come through the app's file
        // provider.
        Uri shared = shadowOf(first).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("manwatwo.reading.shubggd.fileProvider", shared.getAuthority());

        Activity second = detail(PICTURE);
        second.findViewById(R.id.iv_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Each new detail screen saves a new file, so the count reaches 2.
        assertEquals(2, savedFiles());
        second.findViewById(R.id.iv_share).performClick();
        // Sharing after a save on the same screen reuses that file instead of writing another.
        assertEquals(2, savedFiles());
        assertNotNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void withoutThePermissionNothingIsWritten() throws Exception {
        Activity detail = detail(PICTURE);
        detail.findViewById(R.id.iv_save).performClick();
        // The permission request is answered with a denial only after the click.
        refuseStorage(detail);
        settle();
        assertEquals(0, savedFiles());
    }
}
