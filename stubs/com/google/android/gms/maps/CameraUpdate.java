// Stand-in for Google Maps' CameraUpdate: the real map needs Google Play services, which these machines lack.
// It holds the move that CameraUpdateFactory describes; GoogleMap applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;   // null keeps the target
    final float zoom;      // NaN keeps the zoom
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
