// Stand-in for MPAndroidChart's Utils: MPAndroidChart (a chart renderer) is not served here;
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {
    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
