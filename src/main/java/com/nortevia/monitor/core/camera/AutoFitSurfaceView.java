/*
 * A SurfaceView that shrinks its measured size to fit the width:height ratio given to
 * setAspectRatio. Until a ratio is set it keeps the full size it is offered.
 */
package com.nortevia.monitor.core.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that measures itself to the aspect ratio it is given.
 */
public class AutoFitSurfaceView extends SurfaceView {
    private int ratioWidth;
    private int ratioHeight;

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero in either part of the ratio means none was set, and the check also avoids
        // dividing by zero. Offered 1080x1920 with ratio 3:4, 1080 < 1440, so the result is
        // 1080x1440. Offered 1920x1080 with ratio 4:3, the result is 1440x1080. Integer division
        // truncates.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
