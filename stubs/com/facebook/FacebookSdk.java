// Stand-in for the Facebook SDK's FacebookSdk (one static method; the SDK is not served here). The real SDK sets
// itself up at app start through its own content provider and then hands out the application's context; this
// one asks the running process for it.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
