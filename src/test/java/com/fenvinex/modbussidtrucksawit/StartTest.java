/*
 * Checks the offline path. With ON_OFF_DATA set to "0", the grid is filled from the bundled asset,
 * whose titles differ from the served feed's, and MainActivity has already created both folders.
 */
package com.fenvinex.modbussidtrucksawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvinex.modbussidtrucksawit.config.SettingsAlien;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppTest {

    @Test
    public void startShowsTheBundledModsWithTheFoldersReady() throws Exception {
        SettingsAlien.ON_OFF_DATA = "0";
        RecyclerView grid = startGrid();

        assertEquals(List.of("Bundled Hauler", "Bundled Trailer", "Bundled Tanker"), texts(grid, R.id.txtTitleMod));
        assertTrue(MainActivity.dirInstall.isDirectory() && MainActivity.dirLivery.isDirectory());
    }
}
