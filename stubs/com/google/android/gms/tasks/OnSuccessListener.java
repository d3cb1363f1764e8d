// Stand-in for Play services' tasks OnSuccessListener: Google Play services, which the real one talks to, are not on these machines.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
