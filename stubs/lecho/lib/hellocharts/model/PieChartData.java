// Stand-in for HelloCharts' PieChartData: HelloCharts (a chart renderer) is not served here; it keeps the slices and settings it is given.
package lecho.lib.hellocharts.model;

import android.graphics.Typeface;

import java.util.List;

public class PieChartData {
    private final List<SliceValue> values;
    private boolean hasCenterCircle;
    private boolean hasLabels;
    /**
     * Slice spacing and label background colour are only stored here. This stub has no getters for
     * them, and its PieChartView draws neither, while HelloCharts uses both when drawing.
     */
    private int valueLabelBackgroundColor;
    private int slicesSpacing = 2;
    private int valueLabelTextSize = 12;
    private String centerText1;
    private int centerText1FontSize = 42;
    private Typeface centerText1Typeface;
    private String centerText2;
    private int centerText2FontSize = 16;

    public PieChartData(List<SliceValue> values) {
        this.values = values;
    }

    public List<SliceValue> getValues() {
        return values;
    }

    public PieChartData setHasCenterCircle(boolean hasCenterCircle) {
        this.hasCenterCircle = hasCenterCircle;
        return this;
    }

    public boolean hasCenterCircle() {
        return hasCenterCircle;
    }

    public PieChartData setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public PieChartData setValueLabelBackgroundColor(int color) {
        valueLabelBackgroundColor = color;
        return this;
    }

    public PieChartData setSlicesSpacing(int spacing) {
        slicesSpacing = spacing;
        return this;
    }

    public PieChartData setValueLabelTextSize(int sp) {
        valueLabelTextSize = sp;
        return this;
    }

    public int getValueLabelTextSize() {
        return valueLabelTextSize;
    }

    public PieChartData setCenterText1(String text) {
        centerText1 = text;
        return this;
    }

    public String getCenterText1() {
        return centerText1;
    }

    public PieChartData setCenterText1FontSize(int sp) {
        centerText1FontSize = sp;
        return this;
    }

    public int getCenterText1FontSize() {
        return centerText1FontSize;
    }

    public PieChartData setCenterText1Typeface(Typeface typeface) {
        centerText1Typeface = typeface;
        return this;
    }

    public Typeface getCenterText1Typeface() {
        return centerText1Typeface;
    }

    public PieChartData setCenterText2(String text) {
        centerText2 = text;
        return this;
    }

    public String getCenterText2() {
        return centerText2;
    }

    public PieChartData setCenterText2FontSize(int sp) {
        centerText2FontSize = sp;
        return this;
    }

    public int getCenterText2FontSize() {
        return centerText2FontSize;
    }
}
