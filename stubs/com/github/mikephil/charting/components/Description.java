// Stand-in for MPAndroidChart's Description: MPAndroidChart (a chart renderer) is not served here; the stand-in LineChart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
