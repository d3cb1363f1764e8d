// Stand-in for Play services' ConnectionResult: Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.common;

public final class ConnectionResult {
}
