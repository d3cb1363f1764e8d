// Stand-in for Google Maps' OnMapReadyCallback: the real maps need Google Play services, which these machines lack.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
