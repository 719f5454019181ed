/*
 * Defines a single-method callback that passes a raw MotionEvent to the implementer and gets a
 * boolean back.
 */
package com.nortevia.monitor.core.lisener;

import android.view.MotionEvent;

public interface FragmentOnTouchListener {

    /**
     * 当触摸屏幕时触发
     */
    boolean onTouch(MotionEvent event);

}
