/*
 * Text view that shows a seconds count. Calling run() posts to the UI thread to display
 * remainingSeconds, so it can be invoked from any thread. Clicks go to a CountDownClickListener.
 * The count defaults to 10 and is read and written through getTimes and setTimes; no code in this
 * class decrements it.
 */
package com.nortevia.appbase.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ThreadUtils;

import countdown.CountDownClickListener;

public class NumberCountDownTextView extends AppCompatTextView implements Runnable {
    /**
     * Seconds to display; run() shows whatever value is current when the posted runnable executes.
     */
    public int remainingSeconds = 10;


    public NumberCountDownTextView(Context context) {
        this(context, null);
    }

    public NumberCountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new CountDownClickListener());
    }

    public int getTimes() {
        return remainingSeconds;
    }

    public void setTimes(int times) {
        this.remainingSeconds = times;
    }

    /**
     * 显示剩余秒数
     */
    @Override
    public final void run() {
        // setText must run on the UI thread; the text is the bare number, so 7 shows as "7".
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setText(remainingSeconds + "");
            }
        });
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnCountDownEndListener {
    }

    public void setNumberCountDownEnd(OnCountDownEndListener l) {
    }

}
