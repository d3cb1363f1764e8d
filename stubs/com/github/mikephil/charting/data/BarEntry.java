// Stand-in for MPAndroidChart's BarEntry: MPAndroidChart (a chart renderer) is not served here; one bar's x/y point.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
