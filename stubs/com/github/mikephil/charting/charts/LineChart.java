// Stand-in for MPAndroidChart's LineChart: MPAndroidChart (a chart renderer) is not served here; it keeps the data and settings it is given and draws each data set
// plainly as a line (and its fill, down to where the set's fill formatter says).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only stored. Nothing in this stub reads these switches, while MPAndroidChart uses them to
     * gate touch, drag and zoom gestures.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        float[] x = range(xAxis, true);
        float[] y = range(axisLeft, false);
        float w = getWidth(), h = getHeight();
        // Only lines and fills are drawn. Unlike MPAndroidChart, this stub draws no axes, grid
        // lines, circles, values, legend or description.
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = (e.getX() - x[0]) / (x[1] - x[0]) * w, py = h - (e.getY() - y[0]) / (y[1] - y[0]) * h;
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillFormatter() != null) {
                float base = h - (set.getFillFormatter().getFillLinePosition(set, this) - y[0]) / (y[1] - y[0]) * h;
                Path fill = new Path(line);
                fill.lineTo((set.getEntryForIndex(set.getEntryCount() - 1).getX() - x[0]) / (x[1] - x[0]) * w, base);
                fill.lineTo((set.getEntryForIndex(0).getX() - x[0]) / (x[1] - x[0]) * w, base);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds(0, 0, (int) w, (int) h);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
        }
    }

    /** The axis range as set, or the data's range when the axis gives none. */
    private float[] range(AxisBase axis, boolean isX) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        if (max > min) {
            return new float[]{min, max};
        }
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float v = isX ? set.getEntryForIndex(i).getX() : set.getEntryForIndex(i).getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min == Float.MAX_VALUE) {
            min = 0;
        }
        return new float[]{min, max > min ? max : min + 1};
    }
}
