// Stand-in for MPAndroidChart's BarChart: MPAndroidChart (a chart renderer) is not served here; the app only inflates it and gives it no data, so it is a plain view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
