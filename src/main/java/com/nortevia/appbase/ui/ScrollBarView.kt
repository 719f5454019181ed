/*
 * A draggable vertical scrollbar that both follows and drives a linked ScrollView. Dragging the
 * bar in dispatchTouchEvent moves mBarTop and scrolls the ScrollView by the same fraction of its
 * scrollable range. setWithScrollView must be called first; it registers a global layout listener
 * that sums the children's heights, hides the bar for short content, and places the bar from the
 * offset held in msy. The listener also installs a ScrollChangeListener on the ScrollView.
 */
package com.nortevia.appbase.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

import androidx.annotation.ColorRes

import com.blankj.utilcode.util.LogUtils

import listener.ScrollChangeListener

class ScrollBarView : View {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val mTag = "ScrollBarView"
    private var mScrollView: ScrollView? = null
    private var mContentHeight = 0f
    /**
     * Default sizes are in pixels and are used by onMeasure only when the parent measures with
     * AT_MOST.
     */
    private var mDefaultWidth = dpToPx(20f)
    private val mDefaultHeight = dpToPx(800f)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val mPaint: Paint = Paint()

    private var mBarHeight = 0f

    init {
        //设置画笔的属性
        mPaint.isAntiAlias = true
        //设置画笔的颜色
        mPaint.color = resources.getColor(android.R.color.black, null)
        mBarHeight = dpToPx(100f)
    }

    /**
     * Top edge of the bar in pixels. Drags and the layout listener write it, and onDraw reads it.
     */
    private var mBarTop = 0f

    private fun getDeviceDensity(): Float {
        return Resources.getSystem().displayMetrics.density
    }

    /**
     * The result is not rounded, and it uses the system display density rather than this view's
     * context: 20 dp at density 2 gives 40.5 px.
     */
    fun dpToPx(dp: Float): Float {
        val density: Float = getDeviceDensity()
        return dp * density + 0.5f
    }

    override fun onDraw(canvas: Canvas) {
        // The corner radii equal the view width, so both ends of the bar are fully rounded.
        super.onDraw(canvas)
        //left : top: right: bottom: rx: ry: paint
        canvas.drawRoundRect(
            0f,
            mBarTop,
            width.toFloat(),
            mBarTop + (mBarHeight),
            width.toFloat(),
            width.toFloat(),
            mPaint
        )
    }

    private var mLastTouchY = 0f//拖动 y 初值

    //获取触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        // Every event is consumed, so views beneath never receive it; only DOWN and MOVE change
        // state.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // dy is positive when the finger moves up, so subtracting it makes the bar follow
                // the finger.
                val dy = mLastTouchY - event.y
                mBarTop -= dy
                mLastTouchY = event.y

                // These checks clamp the bar to the range 0 to height minus mBarHeight.
                if (mBarTop < 0f) {
                    mBarTop = 0f
                }
                if (mBarTop + (mBarHeight) > height) {
                    mBarTop = height - (mBarHeight)
                }

                // The bar's fraction of its track maps to the same fraction of the scrollable
                // range: with height 800, bar 200 and top 300, the fraction is 0.5; with content
                // 2000 and a 800 px ScrollView, the scroll goes to 600.
                val scrollPercent = mBarTop / (height - ( mBarHeight))
                mScrollView?.scrollTo(
                    0,
                    (scrollPercent * (mContentHeight - mScrollView!!.measuredHeight)).toInt()
                )

                invalidate()
            }
        }
        return true
    }


    private var mSy: Float = 0f

    /**
     * The layout listener reads this scroll offset to place the bar.
     */
    var msy: Float
        get() = mSy
        set(value) {
            mSy = value
        }


    fun getTAG(): String = mTag


    //指定ScrollBar的缺省宽高
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST (wrap_content) takes the defaults; EXACTLY and UNSPECIFIED take the spec size as
        // given.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val width: Int
        val height: Int

        //宽为wrap_content
        width = if (widthSpecMode == MeasureSpec.AT_MOST) {
            mDefaultWidth.toInt()
        } else {
            widthSpecSize
        }

        //高为wrap_content
        height = if (heightSpecMode == MeasureSpec.AT_MOST) {
            mDefaultHeight.toInt()
        } else {
            heightSpecSize
        }
        setMeasuredDimension(width, height)

    }


    fun setBarColor(@ColorRes Color: Int) {
        mPaint.color = resources.getColor(Color, null)
        invalidate()
    }

    fun setBarHeight(BarHeight: Float) {
        mBarHeight = dpToPx(BarHeight)
        invalidate()
    }

    /**
     * The next global layout pass from setWithScrollView resets and recomputes this value.
     */
    fun setHeight(Height: Float) {
        mContentHeight = Height
    }

    fun setWithScrollView(scrollView: ScrollView) {
        mContentHeight = 0f
        mScrollView = scrollView
        var mVto = mScrollView!!.viewTreeObserver
        //绘制监听
        mVto.addOnGlobalLayoutListener {
            mContentHeight = 0f
            for (i in 0 until mScrollView!!.childCount) {
                var child = mScrollView!!.getChildAt(i)
                child.invalidate()//invalidate()可以重绘当前视图，invalidate(Rect)方法用于刷新制定的矩形区域，参数四个值，需要刷新的区域的左上角和右下角坐标。
                mContentHeight += child.measuredHeight
            }
            // The 10 px added on top of the children's measured heights is part of the content
            // height used for both the visibility check and scroll fractions.
            mContentHeight += 10
            LogUtils.log(Log.DEBUG, mTag, "mContentHeight  $mContentHeight")
            //内容高度不超过 800 时不显示ScrollBar
            if (mContentHeight <= 800f) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
            LogUtils.log(Log.DEBUG, mTag, "msy  $mSy")

            // Example: msy 300, content 2000 and ScrollView 800 give 300/1200 = 0.25; with view
            // height 800 and bar 200 the top becomes 0.25*600 = 150.
            val scrollPercent: Float = 1f * mSy / (mContentHeight - mScrollView!!.measuredHeight)
            //获取到bar的top值
            mBarTop = scrollPercent * (height - (mBarHeight))

            LogUtils.log(Log.DEBUG, mTag, "mContentHeight  $mContentHeight")
            LogUtils.log(Log.DEBUG, mTag, "height.toFloat()  ${height.toFloat()}")
            LogUtils.log(Log.DEBUG, mTag, "mScrollView!!.measuredHeight  ${mScrollView!!.measuredHeight}")
            LogUtils.log(Log.DEBUG, mTag, "scrollPercent  $scrollPercent")
            LogUtils.log(Log.DEBUG, mTag, "mY  $mBarTop")
            //改变值，View重新绘制  onDraw()
            invalidate()
        }
        //scrollview 获取焦点
        scrollView.requestFocus()


        scrollView.setOnScrollChangeListener(
            ScrollChangeListener(
                this
            )
        )


    }


}
