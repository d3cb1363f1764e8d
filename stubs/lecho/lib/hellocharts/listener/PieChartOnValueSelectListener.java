// Stand-in for HelloCharts' PieChartOnValueSelectListener: HelloCharts (a chart renderer) is not served here; told when a slice is selected or deselected.
package lecho.lib.hellocharts.listener;

import lecho.lib.hellocharts.model.SliceValue;

public interface PieChartOnValueSelectListener {
    void onValueSelected(int arcIndex, SliceValue value);

    void onValueDeselected();
}
