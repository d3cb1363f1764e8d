// Stand-in for MPAndroidChart's YAxis: MPAndroidChart (a chart renderer) is not served here; it keeps what it is given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
