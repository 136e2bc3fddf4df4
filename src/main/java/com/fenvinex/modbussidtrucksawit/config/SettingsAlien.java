package com.fenvinex.modbussidtrucksawit.config;

/** The app's switches, read by RecentFragment and BusAdapter. */
public class SettingsAlien {
    /** Rows the home grid shows at most. */
    public static int MAX_MOD_ON_HOME = 10;
    /** "1": download inside the app; anything else: hand the link to another app. */
    public static String MODE_DOWNLOAD = "1";
    /** "1": read the feed at Utils.DATA when a network is up; anything else: the bundled asset. */
    public static String ON_OFF_DATA = "1";
    /** "2": mods in reverse order; "3": shuffled; anything else: the feed's order. */
    public static String RANDOM_LIST = "1";
}
