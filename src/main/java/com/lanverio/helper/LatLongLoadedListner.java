/*
 * Callback for receiving a loaded list of map coordinates.
 */
package com.lanverio.helper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface LatLongLoadedListner {
    public void LatLongs(ArrayList<LatLng> latLngs);
}
