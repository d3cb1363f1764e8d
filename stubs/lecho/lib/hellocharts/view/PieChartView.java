// Stand-in for HelloCharts' PieChartView: HelloCharts (a chart renderer) is not served here; it keeps the data and settings it is given and draws the slices
// plainly as arcs, with their labels and the centre circle and texts when the data asks for them.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class PieChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selection and rotation flags are only stored. This stub handles no touch, so it neither
     * highlights nor rotates slices as HelloCharts does.
     */
    private boolean valueSelectionEnabled;
    private boolean chartRotationEnabled = true;
    /**
     * The listener is kept but never called here, unlike HelloCharts, which reports slice
     * selection and deselection through it.
     */
    private PieChartOnValueSelectListener onValueTouchListener;
    private PieChartData pieChartData;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isValueSelectionEnabled() {
        return valueSelectionEnabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        valueSelectionEnabled = enabled;
    }

    public boolean isChartRotationEnabled() {
        return chartRotationEnabled;
    }

    public void setChartRotationEnabled(boolean enabled) {
        chartRotationEnabled = enabled;
    }

    public void setOnValueTouchListener(PieChartOnValueSelectListener listener) {
        onValueTouchListener = listener;
    }

    public PieChartData getPieChartData() {
        return pieChartData;
    }

    public void setPieChartData(PieChartData data) {
        pieChartData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieChartData == null) {
            return;
        }
        float total = 0;
        for (SliceValue v : pieChartData.getValues()) {
            total += v.getValue();
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        float start = -90;
        for (SliceValue v : pieChartData.getValues()) {
            float sweep = total > 0 ? v.getValue() / total * 360 : 0;
            paint.setColor(v.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            if (pieChartData.hasLabels() && v.getLabelAsChars() != null) {
                double mid = Math.toRadians(start + sweep / 2);
                paint.setColor(Color.WHITE);
                paint.setTextSize(sp(pieChartData.getValueLabelTextSize()));
                canvas.drawText(new String(v.getLabelAsChars()), cx + (float) Math.cos(mid) * r * 0.8f,
                        cy + (float) Math.sin(mid) * r * 0.8f, paint);
            }
            start += sweep;
        }
        if (pieChartData.hasCenterCircle()) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * 0.6f, paint);
            paint.setColor(Color.BLACK);
            if (pieChartData.getCenterText1() != null) {
                paint.setTextSize(sp(pieChartData.getCenterText1FontSize()));
                paint.setTypeface(pieChartData.getCenterText1Typeface());
                canvas.drawText(pieChartData.getCenterText1(), cx, cy, paint);
                paint.setTypeface(null);
            }
            if (pieChartData.getCenterText2() != null) {
                paint.setTextSize(sp(pieChartData.getCenterText2FontSize()));
                canvas.drawText(pieChartData.getCenterText2(), cx, cy + paint.getTextSize(), paint);
            }
        }
    }

    private float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
