/*
 * Draws the gauge in three layers. The constructor reads the styled attributes once into three
 * paints. onSizeChanged fits a square arc box inside the padding and builds the colour shader for
 * it. onDraw paints the inner disc, then the full track, then the coloured arc. After construction
 * setProgress is the only input: it clamps the value and asks for a redraw.
 */
package com.nortevia.monitor.core.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.nortevia.monitor.core.R;

/**
 * The sound level gauge: a 270 degree ring whose coloured arc, running from foreStartColor to
 * foreEndColor, covers progress out of MAX_PROGRESS (dB), over an inner disc.
 */
public class CircleProgressBar extends View {
    private static final int MAX_PROGRESS = 160;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 135 starts the ring at lower left. A 270
     * degree sweep ends at 45, lower right, which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint forePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float borderWidth;
    private final int foreStartColor;
    private final int foreEndColor;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
        // The default ring width is 12 dp in pixels, e.g. 36 px at density 3.
        borderWidth = a.getDimension(R.styleable.CircleProgressView_borderWidth,
                12 * getResources().getDisplayMetrics().density);
        foreStartColor = a.getColor(R.styleable.CircleProgressView_foreStartColor, Color.parseColor("#4CAF50"));
        foreEndColor = a.getColor(R.styleable.CircleProgressView_foreEndColor, Color.parseColor("#F44336"));
        int innerColor = a.getColor(R.styleable.CircleProgressView_innerColor, Color.TRANSPARENT);
        int outerColor = a.getColor(R.styleable.CircleProgressView_outerColor, Color.parseColor("#DDDDDD"));
        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        a.recycle();
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeCap(Paint.Cap.ROUND);
        outerPaint.setStrokeWidth(borderWidth);
        outerPaint.setColor(outerColor);
        forePaint.setStyle(Paint.Style.STROKE);
        forePaint.setStrokeCap(Paint.Cap.ROUND);
        forePaint.setStrokeWidth(borderWidth);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(innerColor);
    }

    public void setProgress(int progress) {
        // Clamped to 0..160, so 200 draws a full ring and -5 draws no arc.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side of the largest square that fits the padded area. The box is centred along the
        // longer side and inset by half the stroke, so the stroke stays inside. E.g. w=300, h=200,
        // no padding, border 20: size 200, rect 60,10 to 240,190.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + borderWidth / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + borderWidth / 2;
        arcRect.set(left, top, left + size - borderWidth, top + size - borderWidth);
        // The gradient starts at the gauge's start angle, so the colour follows the level.
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                new int[]{foreStartColor, foreEndColor}, new float[]{0f, SWEEP_ANGLE / 360f});
        // SweepGradient counts positions from 0 degrees, so the matrix turns it by START_ANGLE.
        // Position 0.75 (270/360) then lands on the arc's end, and the end colour holds across the
        // gap.
        Matrix matrix = new Matrix();
        matrix.setRotate(START_ANGLE, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(matrix);
        forePaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the box width less half the stroke, so the disc meets the track's
        // inner edge.
        canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), arcRect.width() / 2 - borderWidth / 2, innerPaint);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, outerPaint);
        if (progress > 0) {
            // The sweep grows linearly with the level: 80 of 160 gives 135 degrees, ending
            // straight up at 270.
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / MAX_PROGRESS, false, forePaint);
        }
    }
}
