/*
 * Drives the download flows end to end. Tapping a grid mod opens a dialog whose buttons save the
 * mod into dirInstall or a livery into dirLivery from FeedServer, and the map button saves the
 * carousel's map; each success opens a detail screen. The checks compare saved bytes with what the
 * server sends and watch the progress text, toasts and started intents. hold and release catch a
 * download half done. In the served feed, position 0 is a vehicle with two liveries, position 1 is
 * a .bussidmod with one livery, and position 2 has none.
 */
package com.fenvinex.modbussidtrucksawit;

import static com.fenvinex.modbussidtrucksawit.MainActivity.dirInstall;
import static com.fenvinex.modbussidtrucksawit.MainActivity.dirLivery;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvinex.modbussidtrucksawit.config.SettingsAlien;
import com.fenvinex.modbussidtrucksawit.ui.DetailLiveryActivity;
import com.fenvinex.modbussidtrucksawit.ui.DetailMapsActivity;
import com.fenvinex.modbussidtrucksawit.ui.DetailModActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ads.InterstitialStandIn;

public class DownloadTest extends AppTest {

    /**
     * server.bytes applies the same port rewrite as the served body, so a file holding links still
     * compares equal.
     */
    private void assertSaved(File file, String served) throws Exception {
        assertArrayEquals(server.bytes(served), Files.readAllBytes(file.toPath()));
    }

    /** The map the carousel shows, its link in the feed, and the download button under it. */
    private String[] currentMap(Activity activity) throws Exception {
        View carousel = activity.findViewById(R.id.carouselView);
        // The carousel binds its page only after the feed arrives.
        await(() -> !texts(carousel, R.id.txtTitleMod).isEmpty());
        String name = texts(carousel, R.id.txtTitleMod).get(0);
        // Reads the feed text the server actually sends, including any edit the test made, and
        // matches by name because the page shows only the title.
        JSONArray maps = new org.json.JSONObject(server.feed).getJSONArray("Maps");
        for (int i = 0; i < maps.length(); i++) {
            if (maps.getJSONObject(i).getString("name_map").equals(name)) {
                return new String[] {name, maps.getJSONObject(i).getString("map_url")};
            }
        }
        // A shown name with no match in the feed fails, carrying that name.
        throw new AssertionError(name);
    }

    @Test
    public void downloadSavesTheModWithProgressThenOpensItsScreenAndAsksForAnAd() throws Exception {
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        int ads = InterstitialStandIn.requests;
        Dialog dialog = tapMod(grid, 0);
        assertEquals("Livery Red", ((TextView) dialog.findViewById(R.id.tbLivery1)).getText().toString());
        assertEquals("Livery Green", ((TextView) dialog.findViewById(R.id.tbLivery2)).getText().toString());
        dialog.findViewById(R.id.tbDownload).performClick();

        // The next screen starts only once the download is done, so the file checked below is
        // complete.
        Intent detail = started(activity);
        // The name is the mod title plus the extension. This link ends in .bussidvehicle, so that
        // extension is kept.
        assertSaved(new File(dirInstall, "Palm Oil Truck.bussidvehicle"), "files/palm_truck.bussidvehicle");
        // Progress counts out of 100, and the last update must show 100 before the screen opens.
        assertEquals("Downloading mod 100/100", ((TextView) dialog.findViewById(R.id.txtShowDown)).getText().toString());
        assertFalse(dialog.isShowing());
        // Exactly one ad request is made per finished download.
        assertEquals(ads + 1, InterstitialStandIn.requests);
        opened(detail, DetailModActivity.class, R.id.txtTitleMod, "Palm Oil Truck", R.id.imgMod);
    }

    @Test
    public void aLinkNotEndingInBussidvehicleIsSavedAsBussidmod() throws Exception {
        RecyclerView grid = startGrid();
        tapMod(grid, 1).findViewById(R.id.tbDownload).performClick();
        started((Activity) grid.getContext());
        // Position 1's link does not end in .bussidvehicle, so the title gets .bussidmod.
        assertSaved(new File(dirInstall, "Fruit Trailer.bussidmod"), "files/fruit_trailer.bussidmod");
    }

    @Test
    public void eachLiverySavesItsPictureThenOpensTheLiveryScreen() throws Exception {
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        tapMod(grid, 0).findViewById(R.id.tbLivery1).performClick();
        Intent detail = started(activity);
        // The livery name "Red" becomes the file name with .png added.
        assertSaved(new File(dirLivery, "Red.png"), "files/livery_red.png");
        opened(detail, DetailLiveryActivity.class, R.id.txtTitleMod, "Palm Oil Truck", R.id.imgMod);

        // A fresh tap opens a new dialog for the second livery.
        tapMod(grid, 0).findViewById(R.id.tbLivery2).performClick();
        // started removed the first livery's intent, so this one belongs to the second livery.
        assertEquals(DetailLiveryActivity.class.getName(), started(activity).getComponent().getClassName());
        assertSaved(new File(dirLivery, "Green.png"), "files/livery_green.png");
    }

    @Test
    public void liveryButtonsAreHiddenWhenTheirNameIsNullOrEmpty() throws Exception {
        RecyclerView grid = startGrid();
        Dialog trailer = tapMod(grid, 1);
        // Fruit Trailer has only a first livery name, so only its first button shows. Tanker has
        // neither name, so both buttons are gone.
        assertEquals(View.VISIBLE, trailer.findViewById(R.id.tbLivery1).getVisibility());
        assertEquals(View.GONE, trailer.findViewById(R.id.tbLivery2).getVisibility());
        // The trailer's dialog is closed first, so the next getLatestDialog is the tanker's.
        trailer.findViewById(R.id.imgClose).performClick();
        Dialog tanker = tapMod(grid, 2);
        assertEquals(View.GONE, tanker.findViewById(R.id.tbLivery1).getVisibility());
        assertEquals(View.GONE, tanker.findViewById(R.id.tbLivery2).getVisibility());
    }

    @Test
    public void theMapButtonDownloadsAMissingMapElseOpensItsScreenAtOnce() throws Exception {
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        // a vehicle mod tapped first leaves its extension behind
        tapMod(grid, 0).findViewById(R.id.imgClose).performClick();
        String[] map = currentMap(activity);
        activity.findViewById(R.id.cdDownload).performClick();

        Intent detail = started(activity);
        // The map is saved as its name plus .bussidmod, although the mod tapped before set the
        // extension to .bussidvehicle.
        File file = new File(dirInstall, map[0] + ".bussidmod");
        // map_url begins with the server's base, so cutting the base off leaves the relative path
        // that bytes() reads.
        assertSaved(file, map[1].substring(server.base.length()));
        opened(detail, DetailMapsActivity.class, R.id.txtDetailDownloadMaps, map[0], R.id.imgDetailMaps);

        // The last dialog is kept so the second tap can be shown to open no new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.cdDownload).performClick();
        // With the file already present, the screen starts at once. The intent is taken without
        // waiting, and no new dialog appears.
        assertEquals(DetailMapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog == ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCloseIconCancelsTheModDownloadAndDeletesItsFile() throws Exception {
        // A held file stops halfway on the server, so the download is caught while still running.
        server.hold("files/palm_truck.bussidvehicle");
        RecyclerView grid = startGrid();
        Dialog dialog = tapMod(grid, 0);
        dialog.findViewById(R.id.tbDownload).performClick();
        closeWhileDownloading((Activity) grid.getContext(), dialog, new File(dirInstall, "Palm Oil Truck.bussidvehicle"));
    }

    @Test
    public void theCloseIconCancelsTheMapDownloadAndDeletesItsFile() throws Exception {
        Activity activity = start();
        String[] map = currentMap(activity);
        server.hold(map[1].substring(server.base.length()));
        activity.findViewById(R.id.cdDownload).performClick();
        closeWhileDownloading(activity, ShadowDialog.getLatestDialog(), new File(dirInstall, map[0] + ".bussidmod"));
    }

    private void closeWhileDownloading(Activity activity, Dialog dialog, File file) throws Exception {
        TextView progress = dialog.findViewById(R.id.txtShowDown);
        // A text ending in /100 means the first bytes are written, so the file already exists on
        // disk.
        await(() -> progress.getText().toString().endsWith("/100"));
        assertTrue(file.exists());
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing deletes the partial file at once, not when the download ends.
        assertFalse(file.exists());

        // The server then sends the rest. The sleep and idle give the cancelled download time to
        // act, and it must neither recreate the file nor open a screen.
        server.release();
        Thread.sleep(300);
        idle();
        assertFalse(file.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void outsideModeHandsEachLinkToAnotherApp() throws Exception {
        SettingsAlien.MODE_DOWNLOAD = "0";
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        // The feed's own links, rewritten to this server, in button order: the mod, the first
        // livery, then the second livery.
        String[] buttons = {"files/palm_truck.bussidvehicle", "files/livery_red.png", "files/livery_green.png"};
        int[] ids = {R.id.tbDownload, R.id.tbLivery1, R.id.tbLivery2};
        for (int i = 0; i < ids.length; i++) {
            tapMod(grid, 0).findViewById(ids[i]).performClick();
            // The intent is taken without waiting because no download runs in this mode.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(server.base + buttons[i], view.getDataString());
        }
        String[] map = currentMap(activity);
        activity.findViewById(R.id.cdDownload).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(map[1], view.getDataString());
        // Nothing is written to either folder in this mode.
        assertEquals(0, dirInstall.list().length + dirLivery.list().length);
    }

    @Test
    public void aModFileAlreadyThereOpensItsScreenWithoutADownloadAndClosingKeepsIt() throws Exception {
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        File file = new File(dirInstall, "Palm Oil Truck.bussidvehicle");
        // The file only has to exist, and its content must survive untouched.
        Files.writeString(file.toPath(), "old");
        Dialog dialog = tapMod(grid, 0);
        dialog.findViewById(R.id.tbDownload).performClick();
        assertEquals(DetailModActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Closing a dialog with no download running must leave the existing file alone.
        tapMod(grid, 0).findViewById(R.id.imgClose).performClick();
        Thread.sleep(300);
        idle();
        // asked records every path the server saw, so this proves no request was made for the mod.
        assertFalse(server.asked.contains("files/palm_truck.bussidvehicle"));
        assertEquals("old", Files.readString(file.toPath()));
    }

    /** A download that fails says so and opens no screen. */
    private void failed(Activity activity) throws Exception {
        // The toast is the only sign of failure, and it is polled because it arrives later on the
        // main looper.
        await(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so that the next call waits for a new toast instead of finding this one.
        ShadowToast.reset();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void namesThatLeadOutsideTheirFolderWriteNothingThereAndOpenNoScreen() throws Exception {
        // The mod title, the first livery name and every map name become paths that climb one
        // folder up.
        server.feed = server.feed.replace("Palm Oil Truck", "../x").replace("\"Red\"", "\"../y\"")
                .replaceAll("\"name_map\": \"[^\"]*\"", "\"name_map\": \"../z\"");
        RecyclerView grid = startGrid();
        Activity activity = (Activity) grid.getContext();
        tapMod(grid, 0).findViewById(R.id.tbDownload).performClick();
        failed(activity);
        tapMod(grid, 0).findViewById(R.id.tbLivery1).performClick();
        failed(activity);
        // Waits for the carousel to bind the edited name before the map button is tapped.
        currentMap(activity);
        activity.findViewById(R.id.cdDownload).performClick();
        failed(activity);
        // Each name, resolved as given, would land in the folders' common parent, so nothing may
        // appear there.
        File up = dirInstall.getParentFile();
        assertFalse(new File(up, "x.bussidvehicle").exists());
        assertFalse(new File(up, "y.png").exists());
        assertFalse(new File(up, "z.bussidmod").exists());
    }
}
