/*
 * Base for the app's Robolectric tests. Before each test it resets SettingsAlien to its shipped
 * values and starts a FeedServer, and after the test it stops the server. Its helpers start
 * MainActivity, spin the main looper with short real sleeps until a condition holds, collect
 * texts, tap mods and check detail screens. The app's work crosses real threads and HTTP, so every
 * wait goes through await, which fails after ten seconds.
 */
package com.fenvinex.modbussidtrucksawit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvinex.modbussidtrucksawit.config.SettingsAlien;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as a device does it (Picasso's provider made, MainActivity started, the main
 * looper run), with the settings as the app ships them and the feed served by FeedServer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected FeedServer server;

    @Before
    public void serveFeed() throws IOException {
        // SettingsAlien's fields are static and tests change them, so all four are reset every
        // time, or one test's settings would leak into the next.
        SettingsAlien.MAX_MOD_ON_HOME = 10;
        SettingsAlien.MODE_DOWNLOAD = "1";
        SettingsAlien.ON_OFF_DATA = "1";
        SettingsAlien.RANDOM_LIST = "1";
        // The constructor also repoints Utils.DATA at this server's port, so it must run before
        // start().
        server = new FeedServer();
    }

    @After
    public void stopFeed() {
        server.close();
    }

    public static MainActivity start() {
        // Picasso.get() relies on this provider having been created, as happens at install on a
        // device; without it Picasso has no context to load images with.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() runs create, start, resume and makes the activity visible, so onCreate's folders
        // and fragment exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the app and waits for its grid. */
    public static RecyclerView startGrid() throws InterruptedException {
        RecyclerView grid = start().findViewById(R.id.recMods);
        // The grid fills only after the feed arrives over HTTP, so the child count is polled
        // rather than checked once.
        await(() -> grid.getChildCount() > 0);
        return grid;
    }

    /** Runs the main looper until done holds (the network and AsyncTask answer on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time, not a loop count, because each idle() takes at least
        // 20 ms of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    public static void idle() throws InterruptedException {
        // idleFor advances the paused looper by 20 ms and runs what is due. The sleep then gives
        // real network threads time to post their results for the next pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    /** The text of each view with this id inside root, in order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // Depth-first, so the order follows the children's order in the tree. A matching view is
        // cast to TextView and is not searched further.
        if (root.getId() == id) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** Taps the picture of the grid's mod at this position and returns the dialog it opens. */
    public static Dialog tapMod(RecyclerView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.imgMod).performClick();
        // Returns the last dialog created so far, so if the click opened none, this is an earlier
        // dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the next screen that activity starts and returns the intent. */
    public static Intent started(Activity activity) throws InterruptedException {
        // peek leaves the intent queued until it exists, then getNext removes it, so the next call
        // waits for a new screen.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the detail screen that intent starts and checks that it shows this title and a picture. */
    public static void opened(Intent intent, Class<? extends Activity> screen, int titleId, String title, int pictureId)
            throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the intent the app sent. The title is set in onCreate and is checked at once,
        // while the picture is polled because Picasso delivers it later.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(titleId)).getText().toString());
        ImageView picture = activity.findViewById(pictureId);
        await(() -> picture.getDrawable() != null);
    }
}
