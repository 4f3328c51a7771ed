/*
 * Checks the comic screens against the bundled data: the home page's banner and 30-item grid, the
 * 100-item lists behind the four categories and 更多, cell naming in ComicAdapter, and which image
 * the detail screen fills. Lists are read through AppTestBase.texts. assertAllComplete rules out
 * entries without a description or banner.
 */
package com.welbeno.frog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.frog.entitys.ComicEntity;
import com.welbeno.frog.ui.adapter.ComicAdapter;
import com.welbeno.frog.ui.mime.comic.ComicsJianJieActivity;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import manwatwo.reading.shubggd.R;

public class ComicsTest extends AppTestBase {

    /**
     * The content is always 第一话; only the title, description, banner and picture differ between
     * test comics.
     */
    private static ComicEntity comic(String title, String desc, String banner, String picture) {
        ComicEntity comic = new ComicEntity();
        comic.setTitle(title);
        comic.setDesc(desc);
        comic.setBanner(banner);
        comic.setPicture(picture);
        comic.setContent("第一话");
        return comic;
    }

    /** Only the bundled comics with a description, a banner and content are offered. */
    private static void assertAllComplete(List<String> descriptions) {
        // An empty description marks an incomplete entry. The second text is the description the
        // bundled data gives to an entry that has no banner.
        assertFalse(descriptions.contains(""));
        assertFalse(descriptions.contains("这一条缺少横幅，不会出现在列表中。"));
    }

    @Test
    public void homeShowsABannerAndAGridOfCompleteComicsAndOpensTheTappedOne() throws Exception {
        MainActivity main = main();
        View home = page(main, 0);
        assertEquals(3, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> descriptions = texts(list(home, R.id.recycler), R.id.tv_desc);
        assertEquals(30, descriptions.size());
        assertAllComplete(descriptions);

        ((RecyclerView) home.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(main);
        // The tapped comic travels whole as the Serializable "data" extra. Matching its
        // description to cell 0 shows that the right comic was opened.
        ComicEntity shown = (ComicEntity) detail.getIntent().getSerializableExtra("data");
        assertEquals(descriptions.get(0), shown.getDesc());
        // shownText ends each TextView's text with a newline, so this matches a text that ends in
        // the title.
        assertTrue(shownText(detail).contains(shown.getTitle() + "\n"));
        assertTrue(shownText(detail).contains(shown.getContent()));
    }

    @Test
    public void theCategoriesAndMoreOpenAHundredCompleteComicsUnderTheirTitle() throws Exception {
        MainActivity main = main();
        // Each pair is the control tapped on the home page and the title expected at the top of
        // the list it opens; 更多 opens 热门漫画.
        for (String[] control : new String[][]{{"热血", "热血"}, {"恋爱", "恋爱"}, {"搞笑", "搞笑"}, {"冒险", "冒险"}, {"更多", "热门漫画"}}) {
            click(page(main, 0), control[0]);
            Activity more = next(main);
            settle();
            assertTrue(shownText(more).startsWith("< 返回\n" + control[1] + "\n"));
            List<String> descriptions = texts(list(more.getWindow().getDecorView(), R.id.recycler), R.id.tv_desc);
            assertEquals(100, descriptions.size());
            assertAllComplete(descriptions);
        }
    }

    @Test
    public void aCellIsNamedByItsTitleUnlessTheTitleIsEmptyOrAnIntro() {
        // Four cases: a plain title, an intro-form title, an empty title and null. Only the first
        // is kept as the name; the other three show their descriptions 二, 三 and 四.
        List<ComicEntity> comics = Arrays.asList(comic("星海", "一", "b", null), comic("简　介：樱花", "二", "b", null),
                comic("", "三", "b", null), comic(null, "四", "b", null));
        ComicAdapter adapter = new ComicAdapter(RuntimeEnvironment.getApplication(), comics, R.layout.item_comic);
        assertEquals(Arrays.asList("星海", "二", "三", "四"), texts(adapter, R.id.tv_name));
    }

    @Test
    public void theDetailShowsTheBannerOrElseThePicture() throws Exception {
        for (boolean hasBanner : new boolean[]{true, false}) {
            // The picture is set in both rounds. Only the banner switches between an asset file
            // and the empty string.
            Intent intent = new Intent().putExtra("data", comic("星海", "一", hasBanner ? "file:///android_asset/comic/1.png" : "",
                    "file:///android_asset/comic/2.png"));
            Activity detail = Robolectric.buildActivity(ComicsJianJieActivity.class, intent).setup().get();
            // Glide loads the asset images off the main thread, so settle must pass before the
            // drawables are checked.
            settle();
            // Exactly one of the two images gets a drawable: iv_img when there is a banner,
            // iv_img02 otherwise.
            assertEquals(hasBanner, ((ImageView) detail.findViewById(R.id.iv_img)).getDrawable() != null);
            assertEquals(!hasBanner, ((ImageView) detail.findViewById(R.id.iv_img02)).getDrawable() != null);
        }
    }
}
