/*
 * Checks the home screen against the served feed: the grid's titles and columns, the
 * MAX_MOD_ON_HOME and RANDOM_LIST settings, the map carousel's arrows, and the toasts for a feed
 * that cannot be fetched or an asset that cannot be parsed. Each test starts the app fresh after
 * AppTest's setup, so any setting changed here lasts for that test only.
 */
package com.fenvinex.modbussidtrucksawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvinex.modbussidtrucksawit.config.SettingsAlien;
import com.fenvinex.modbussidtrucksawit.config.Utils;
import com.fenvinex.modbussidtrucksawit.fragment.RecentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HomeTest extends AppTest {

    @Test
    public void gridShowsTheFeedsModsInTwoColumns() throws Exception {
        RecyclerView grid = startGrid();

        // The feed's own order, since RANDOM_LIST is "1", laid out in two columns.
        assertEquals(List.of("Palm Oil Truck", "Fruit Trailer", "Tanker"), texts(grid, R.id.txtTitleMod));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView picture = grid.getChildAt(0).findViewById(R.id.imgMod);
        // The picture arrives later through Picasso, so it is polled.
        await(() -> picture.getDrawable() != null);
    }

    @Test
    public void gridKeepsToMaxModOnHomeAndReversesWithRandomList2() throws Exception {
        SettingsAlien.MAX_MOD_ON_HOME = 2;
        SettingsAlien.RANDOM_LIST = "2";

        // Reversal happens before the limit. The three mods reversed are Tanker, Fruit Trailer,
        // Palm Oil Truck, and the first two are kept; limiting first would have given Fruit
        // Trailer, Palm Oil Truck.
        assertEquals(List.of("Tanker", "Fruit Trailer"), texts(startGrid(), R.id.txtTitleMod));
    }

    @Test
    public void carouselStepsThroughTheFeedsMapsAndWrapsAtBothEnds() throws Exception {
        MainActivity activity = start();
        View carousel = activity.findViewById(R.id.carouselView);
        await(() -> !texts(carousel, R.id.txtTitleMod).isEmpty());
        ImageView picture = carousel.findViewById(R.id.imgMod);
        // The test also waits for the picture, so the first page is fully bound before any step.
        await(() -> picture.getDrawable() != null);

        List<String> shown = new ArrayList<>();
        // Four steps over three maps record the title before each step. The fourth equals the
        // first because stepping right from the last map wraps to the first.
        for (int i = 0; i < 4; i++) {
            shown.addAll(texts(carousel, R.id.txtTitleMod));
            activity.findViewById(R.id.floatingActionButtonRight).performClick();
        }
        // Only which maps appear is checked here, not their order.
        assertEquals(Set.of("Estate Road", "Mill Hill", "River Crossing"), Set.copyOf(shown.subList(0, 3)));
        assertEquals(shown.get(0), shown.get(3));
        // now at the first map again, after the fourth step: back to the first, then past it to the last
        activity.findViewById(R.id.floatingActionButtonLeft).performClick();
        assertEquals(List.of(shown.get(0)), texts(carousel, R.id.txtTitleMod));
        activity.findViewById(R.id.floatingActionButtonLeft).performClick();
        // Stepping left from the first map wraps to the last, which is the third recorded title.
        assertEquals(List.of(shown.get(2)), texts(carousel, R.id.txtTitleMod));
    }

    @Test
    public void anUnreachableFeedShowsItsToastAndLeavesTheArrowsIdleAndABadAssetShowsItsToast() throws Exception {
        // The server lacks this path, so the fetch gets 404.
        Utils.DATA = server.base + "missing.json";
        MainActivity activity = start();
        // The toast comes only after the failed request returns.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // no maps to step through
        activity.findViewById(R.id.floatingActionButtonLeft).performClick();
        activity.findViewById(R.id.floatingActionButtonRight).performClick();

        SettingsAlien.ON_OFF_DATA = "0";
        // commitNow creates the fragment at once, and the asset is read without any network, so
        // the toast exists on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new BadAsset()).commitNow();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("JSONException"));
    }

    public static class BadAsset extends RecentFragment {
        @Override
        public String loadJSONFromAsset() {
            // Truncated JSON, so parsing the bundled asset fails with a JSONException.
            return "{\"Mods\": [";
        }
    }
}
