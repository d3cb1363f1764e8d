// Stand-in for Play services' Status: Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Code 0 is success, as in the real one. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
