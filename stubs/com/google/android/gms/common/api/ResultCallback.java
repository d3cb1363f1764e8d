// Stand-in for Play services' ResultCallback: Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
