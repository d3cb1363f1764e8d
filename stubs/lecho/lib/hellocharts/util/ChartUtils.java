// Stand-in for HelloCharts' ChartUtils: HelloCharts (a chart renderer) is not served here;
package lecho.lib.hellocharts.util;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static int px2sp(float scaledDensity, int px) {
        return (int) (px / scaledDensity + 0.5f);
    }
}
