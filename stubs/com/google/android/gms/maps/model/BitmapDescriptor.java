// Stand-in for Google Maps' BitmapDescriptor: the real map needs Google Play services, which these machines lack.
// It keeps what the icon was made from: a bitmap, a resource id, or a default marker's hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;
    public final int resourceId;
    public final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
