// Stand-in for Firebase's FirebaseApp: the served Firebase libraries need Google Play services, which these
// machines lack, and push delivery is Google's server. There is nothing here to set up.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
