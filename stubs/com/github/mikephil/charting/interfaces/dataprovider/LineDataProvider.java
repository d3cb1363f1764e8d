// Stand-in for MPAndroidChart's LineDataProvider: MPAndroidChart (a chart renderer) is not served here; the chart as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
