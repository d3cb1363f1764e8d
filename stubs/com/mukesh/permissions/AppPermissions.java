// Small working replacement for AppPermissions (com.mukesh.permissions, not served here): it hands the request on
// to ActivityCompat.requestPermissions; the result comes back to the activity's onRequestPermissionsResult.
package com.mukesh.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class AppPermissions {
    public AppPermissions(Activity activity) {
    }

    public void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
