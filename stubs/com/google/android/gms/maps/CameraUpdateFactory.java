// Stand-in for Google Maps' CameraUpdateFactory: the real map needs Google Play services, which these machines lack.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, Float.NaN, 1);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, Float.NaN, -1);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, 0);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0);
    }

    /** Centres on the bounds at the zoom whose view (about two 256-unit tiles wide) spans them; padding is ignored. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, lngSpan);
        float zoom = span <= 0 ? 21 : (float) Math.min(21, Math.max(2, Math.log(720 / span) / Math.log(2)));
        return new CameraUpdate(bounds.getCenter(), zoom, 0);
    }
}
