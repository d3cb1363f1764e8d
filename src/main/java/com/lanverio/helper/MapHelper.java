package com.lanverio.helper;

import com.google.android.gms.maps.GoogleMap;

/**
 * Made by each map screen once its map is ready; it only keeps that map. No caller uses it
 * further.
 */
public class MapHelper {
    GoogleMap map;

    public MapHelper(GoogleMap map) {
        this.map = map;
    }
}
