/*
 * Vertical scroll view that never intercepts touches from its children and logs both touch entry
 * points at debug level. It scrolls only from events that reach its own onTouchEvent.
 */
package com.nortevia.appbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.blankj.utilcode.util.LogUtils;

public class MyInterceptSrollView extends ScrollView {

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.log(Log.DEBUG, "MyInterceptSrollView", "onInterceptTouchEvent");
        // Returning false leaves every gesture with the touched child, so the view scrolls only
        // when no child consumes the event.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        LogUtils.log(Log.DEBUG, "MyInterceptSrollView", "onTouchEvent");
        return super.onTouchEvent(ev);
    }
    public MyInterceptSrollView(Context context) {
        this(context, null);
    }

    public MyInterceptSrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyInterceptSrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
