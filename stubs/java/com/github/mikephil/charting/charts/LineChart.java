// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: a View that keeps its LineData,
// axes, legend and description and draws them in onDraw. Entries are scaled into the view bounds; each data
// set is drawn as a straight or curved polyline in its colour, optionally filled, with circles and values.
// Gestures (drag, scale, pinch, highlight) are not rebuilt: their settings are only kept, and every caller
// switches touch off.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Locale;

/**
 * Each onDraw works out the bounds, axis labels and layout again from the LineData given to
 * setData, and animateX only changes how many entries of each set are drawn.
 */
public class LineChart extends View {

    private static final float CUBIC_INTENSITY = 0.2f;
    private static final int GRID_COLOR = Color.rgb(160, 160, 160);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float phaseX = 1f;
    private boolean drawGridBackground;

    // Gesture settings, kept only (see the top comment).
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10f * density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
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

    /**
     * The description is handed out but never drawn, unlike the library, which draws its text in a
     * corner of the chart while it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is kept as given, unlike the library, which clamps it to at least zero
        // and below one.
        dragDecelerationFrictionCoef = coef;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, unlike the library, which shows a no-data message
        // in the view.
        if (data == null) {
            return;
        }
        // Data bounds: x over all sets, y per axis side (a side without sets uses the other side's range).
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (left[0] > left[1]) {
            left = right.clone();
        } else if (right[0] > right[1]) {
            right = left.clone();
        }
        padRange(left);
        padRange(right);

        float[] leftValues = axisValues(left[0], left[1], axisLeft);
        float[] rightValues = axisValues(right[0], right[1], axisRight);
        float[] xValues = axisValues(xMin, xMax, xAxis);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float gap = 4f * density;

        // Content rectangle: the view minus padding, margins and room for labels and legend.
        float margin = 5f * density;
        RectF content = new RectF(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            content.left += maxLabelWidth(leftValues, axisLeft) + gap;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            content.right -= maxLabelWidth(rightValues, axisRight) + gap;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textHeight + gap;
            } else {
                content.top += textHeight + gap;
            }
        }
        boolean drawLegend = legend.isEnabled() && !data.getDataSets().isEmpty();
        if (drawLegend) {
            content.bottom -= textHeight + gap;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, linePaint);
        }
        drawYAxis(canvas, axisLeft, leftValues, left, content, content.left, textHeight, gap);
        drawYAxis(canvas, axisRight, rightValues, right, content, content.right, textHeight, gap);
        drawXAxis(canvas, xValues, xMin, xMax, content, textHeight, gap);

        for (ILineDataSet set : data.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            drawDataSet(canvas, set, xMin, xMax, range, content);
        }
        if (drawLegend) {
            drawLegend(canvas, getHeight() - getPaddingBottom() - margin - fm.descent);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float xMin, float xMax, float[] range, RectF content) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        count = Math.min(count, set.getEntryCount());
        if (count == 0) {
            return;
        }
        float[] px = new float[count];
        float[] py = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = toX(e.getX(), xMin, xMax, content);
            py[i] = toY(e.getY(), range, content);
        }
        Path line = new Path();
        line.moveTo(px[0], py[0]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the neighbours' direction, as in a Catmull-Rom curve.
                int prevPrev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, count - 1);
                float prevDx = (px[i] - px[prevPrev]) * CUBIC_INTENSITY;
                float prevDy = (py[i] - py[prevPrev]) * CUBIC_INTENSITY;
                float curDx = (px[next] - px[i - 1]) * CUBIC_INTENSITY;
                float curDy = (py[next] - py[i - 1]) * CUBIC_INTENSITY;
                line.cubicTo(px[i - 1] + prevDx, py[i - 1] + prevDy, px[i] - curDx, py[i] - curDy, px[i], py[i]);
            } else {
                line.lineTo(px[i], py[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the bottom of the content area, unlike the library,
            // whose default fill formatter ends the fill at zero when the data crosses it, or at
            // the top for all-negative data.
            fill.lineTo(px[count - 1], content.bottom);
            fill.lineTo(px[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getFillColor());
                linePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, linePaint);
            }
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        if (set.isDrawCirclesEnabled()) {
            // Circles are solid discs in the line colour with no hole, unlike the library, which
            // by default draws them with a hole and takes their colour from a separate circle
            // colour list.
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(px[i], py[i], set.getCircleRadius() * density, linePaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                // Values always get one decimal in US format, unlike the library, which formats
                // them through the data set's value formatter.
                String text = String.format(Locale.US, "%.1f", set.getEntryForIndex(i).getY());
                canvas.drawText(text, px[i], py[i] - 5f * density, textPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, float[] range, RectF content,
                           float lineX, float textHeight, float gap) {
        if (!axis.isEnabled()) {
            return;
        }
        int digits = digits(values);
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f * density);
        for (float v : values) {
            float y = toY(v, range, content);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(GRID_COLOR);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = isLeft ? lineX - gap : lineX + gap;
                canvas.drawText(label(axis, v, digits), x, y + textHeight / 3f, textPaint);
            }
        }
        linePaint.setColor(axis.getAxisLineColor());
        canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
    }

    private void drawXAxis(Canvas canvas, float[] values, float xMin, float xMax, RectF content,
                           float textHeight, float gap) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int digits = digits(values);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        float baseline = bottom ? content.bottom + gap + textHeight - textPaint.getFontMetrics().descent
                : content.top - gap - textPaint.getFontMetrics().descent;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f * density);
        for (float v : values) {
            float x = toX(v, xMin, xMax, content);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(GRID_COLOR);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String text = label(xAxis, v, digits);
                float width = textPaint.measureText(text);
                float textLeft = x - width / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    textLeft = Math.max(0f, Math.min(textLeft, getWidth() - width));
                }
                canvas.drawText(text, textLeft, baseline, textPaint);
            }
        }
        linePaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = getPaddingLeft() + 5f * density;
        float square = 8f * density;
        float top = baseline + (fm.ascent + fm.descent) / 2f - square / 2f;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        linePaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel() != null ? set.getLabel() : "";
            linePaint.setColor(set.getColor());
            canvas.drawRect(x, top, x + square, top + square, linePaint);
            x += square + 4f * density;
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 10f * density;
        }
    }

    private float toX(float value, float min, float max, RectF content) {
        if (max == min) {
            return content.centerX();
        }
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float toY(float value, float[] range, RectF content) {
        return content.bottom - (value - range[0]) / (range[1] - range[0]) * content.height();
    }

    /** Leaves 10% of the range free above and below the data; a flat range gets one unit each way. */
    private static void padRange(float[] range) {
        float span = range[1] - range[0];
        if (span == 0f) {
            range[0] -= 1f;
            range[1] += 1f;
        } else {
            range[0] -= span * 0.1f;
            range[1] += span * 0.1f;
        }
    }

    /**
     * Label positions between min and max: about getLabelCount() labels on a round step (1, 2 or 5 times a
     * power of ten), never closer than the axis granularity.
     */
    private static float[] axisValues(float min, float max, AxisBase axis) {
        double range = max - min;
        if (range <= 0) {
            return new float[]{min};
        }
        double interval = range / axis.getLabelCount();
        if (axis.getGranularity() > 0 && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double digit = interval / magnitude;
        if (digit > 5) {
            interval = 10 * magnitude;
        } else if (digit > 2) {
            interval = 5 * magnitude;
        } else if (digit > 1) {
            interval = 2 * magnitude;
        } else {
            interval = magnitude;
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = Math.max(0, (int) Math.round((last - first) / interval) + 1);
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }

    /** Decimal places that tell the labels apart. */
    private static int digits(float[] values) {
        if (values.length < 2) {
            return 0;
        }
        double step = Math.abs(values[1] - values[0]);
        return step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
    }

    private static String label(AxisBase axis, float value, int digits) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getAxisLabel(value, axis);
        }
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    private float maxLabelWidth(float[] values, AxisBase axis) {
        int digits = digits(values);
        float width = 0f;
        for (float v : values) {
            width = Math.max(width, textPaint.measureText(label(axis, v, digits)));
        }
        return width;
    }
}
