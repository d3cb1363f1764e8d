// Stand-in for Play services' location LocationListener (not android.location's): Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
