// Stand-in for Play services' LocationServices: Google Play services, which the real one talks to, are not on these machines.
// Its FusedLocationApi hands on the fixes of Android's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
