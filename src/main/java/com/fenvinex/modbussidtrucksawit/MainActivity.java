/*
 * Runs on every creation of the activity. It points the two folders at the app's external files
 * directory, creates them, and places RecentFragment in the content area only on a fresh start.
 * The folders are set before the fragment is added, so anything the fragment starts finds them
 * ready. The static fields outlive this activity, so each detail screen shows whatever was stored
 * last.
 */
package com.fenvinex.modbussidtrucksawit;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenvinex.modbussidtrucksawit.fragment.RecentFragment;

import java.io.File;

/**
 * Launcher: makes the install and livery folders and shows the home screen (RecentFragment). Its
 * statics are the state that BusAdapter, RecentFragment and the detail screens share.
 */
public class MainActivity extends FragmentActivity {

    /** The mod tapped last in BusAdapter, read by its downloads and the mod and livery screens. */
    public static String CATEGORY_MOD, IMAGE_URL, TITLE_MOD, URL_MOD;
    public static String NAME_LIVERY, NAME_LIVERY2, URL_LIVERY, URL_LIVERY2;
    /** The extension of the mod or map file being saved: ".bussidvehicle" or ".bussidmod". */
    public static String EXTENSI;
    /** The map bound last in the carousel, read by the map download and the map screen. */
    public static String IMAGE_MAP_URL, TITLE_MAPS, URL_MAPS;
    /** Where mods and maps are saved, and where liveries are. */
    public static File dirInstall, dirLivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dirInstall = new File(getExternalFilesDir(null), "Mods");
        dirLivery = new File(getExternalFilesDir(null), "Livery");
        dirInstall.mkdirs();
        dirLivery.mkdirs();
        // After a restore, the fragment manager brings RecentFragment back by itself, and
        // replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new RecentFragment())
                    .commit();
        }
    }
}
