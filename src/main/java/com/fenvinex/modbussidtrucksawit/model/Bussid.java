/*
 * A plain holder for one mod: its category, title, picture and mod link, plus up to two livery
 * names and links. Every field is public and may be null, and getUrl_bus reads url_mods, not a
 * field of its own name.
 */
package com.fenvinex.modbussidtrucksawit.model;

/** One mod of the feed's "Mods" array. */
public class Bussid {
    public String category_bus, title_bus, image_bus, url_mods;
    public String url_livery, url_livery2, name_livery, name_livery2;

    public String getCategory_bus() {
        return category_bus;
    }

    public String getTitle_bus() {
        return title_bus;
    }

    public String getImage_bus() {
        return image_bus;
    }

    public String getUrl_bus() {
        return url_mods;
    }

    public String getUrl_livery() {
        return url_livery;
    }

    public String getUrl_livery2() {
        return url_livery2;
    }

    public String getName_livery() {
        return name_livery;
    }

    public String getName_livery2() {
        return name_livery2;
    }
}
