// Stand-in for HelloCharts' SliceValue: HelloCharts (a chart renderer) is not served here; one slice's value, colour and label.
package lecho.lib.hellocharts.model;

public class SliceValue {
    private final float value;
    private final int color;
    private char[] label;

    public SliceValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public SliceValue setLabel(char[] label) {
        this.label = label;
        return this;
    }

    public char[] getLabelAsChars() {
        return label;
    }
}
