/*
 * Asserts nothing. It starts the app without AppTest's setup, so SettingsAlien keeps its shipped
 * values and Utils.DATA its fixed address, and no FeedServer runs. It waits until both the
 * carousel and the grid show a title, then prints them, and it fails after ten seconds if nothing
 * answers at that address.
 */
package com.fenvinex.modbussidtrucksawit;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start: runs the app under Robolectric, its host here, with the feed that Utils.DATA
 * names (stubs/feed served on this machine), and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppTest.start();
        View carousel = activity.findViewById(R.id.carouselView);
        View grid = activity.findViewById(R.id.recMods);
        AppTest.await(() -> !AppTest.texts(carousel, R.id.txtTitleMod).isEmpty() && !AppTest.texts(grid, R.id.txtTitleMod).isEmpty());
        System.out.println("Map: " + AppTest.texts(carousel, R.id.txtTitleMod));
        System.out.println("Mods: " + AppTest.texts(grid, R.id.txtTitleMod));
    }
}
