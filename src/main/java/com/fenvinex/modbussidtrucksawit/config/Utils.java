/*
 * Holds the feed address and the single ad entry point, which passes its arguments unchanged to
 * InterstitialStandIn.
 */
package com.fenvinex.modbussidtrucksawit.config;

import android.app.Activity;

import ads.InterstitialStandIn;

public class Utils {
    /** The feed's address: the server in stubs/feed on this machine. */
    public static String DATA = "http://localhost:8000/feed.json";

    public static void ShowInterstitialAds(Activity activity, int position) {
        InterstitialStandIn.show(activity, position);
    }
}
