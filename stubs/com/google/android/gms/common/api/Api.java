// Stand-in for Play services' Api (the token a GoogleApiClient is built with): Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.common.api;

public final class Api {
    public Api() {
    }
}
