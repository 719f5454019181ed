package com.base.ui.selfui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils

class MyClickSwitch : Switch {
    constructor(context: Context?) : super(context)

    var dispatchTouchEventTime: Long = 0
    var currentTimeMillis: Long = System.currentTimeMillis()
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL -> return super.dispatchTouchEvent(event)
            MotionEvent.ACTION_UP -> {
                currentTimeMillis = System.currentTimeMillis()
                // Any ACTION_UP within 1000 ms of the last accepted one is consumed with a toast
                // and reaches the Switch only as a cancel, so it does not toggle and is released.
                // The timestamp only advances on accepted taps, and it starts at 0, so the first
                // tap always passes.
                if (currentTimeMillis - dispatchTouchEventTime <= 1000) {
                    val string = context.getString(R.string.str_cant_operation_continuously)
                    val utils = ToastUtils()
                    utils.setTextSize(30)
                    utils.setDurationIsLong(false)
                    utils.show(StringUtils.format(string))
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
                dispatchTouchEventTime = System.currentTimeMillis()
                return super.dispatchTouchEvent(event)
            }
        }
        // MOVE and other actions are consumed here without reaching the Switch.
        return true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
