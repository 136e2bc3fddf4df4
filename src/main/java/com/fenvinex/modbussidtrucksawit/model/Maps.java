/*
 * A plain holder for one map: its name, file link and picture link. getNama_map reads name_map,
 * and the empty constructor leaves all three fields null.
 */
package com.fenvinex.modbussidtrucksawit.model;

/** One map of the feed's "Maps" array. */
public class Maps {
    public String name_map, map_url, view_map;

    public Maps() {
    }

    public Maps(String name_map, String map_url, String view_map) {
        this.name_map = name_map;
        this.map_url = map_url;
        this.view_map = view_map;
    }

    public String getNama_map() {
        return name_map;
    }

    public String getmap_url() {
        return map_url;
    }

    public String getView_map() {
        return view_map;
    }
}
