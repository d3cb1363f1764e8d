// Stand-in for Google Maps' Projection: the real map needs Google Play services, which these machines lack.
// The visible region is a box around the camera target, about two 256-unit tiles wide and high at its zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        double half = 360 / Math.pow(2, camera.zoom);
        LatLng t = camera.target;
        double west = -180, east = 179.999999; // the whole width of the world
        if (half < 180) {
            // LatLng wraps these into [-180, 180), so a box over the antimeridian has west > east.
            west = t.longitude - half;
            east = t.longitude + half;
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(Math.max(-90, t.latitude - half), west),
                new LatLng(Math.min(90, t.latitude + half), east)));
    }
}
