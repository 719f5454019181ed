/*
 * Adds a rubber-band pull to a horizontal scroll view. When the content sits at either scroll end,
 * each finger move shifts the first child's layout by a third of the step. Lifting the finger lays
 * the child back at the bounds recorded when the pull began, with a 200 ms slide. Flings run at
 * half speed. The public fields carry drag state from one move event to the next and are reset on
 * ACTION_UP.
 */
package com.nortevia.appbase.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

public class DampHorizontalScrollView extends HorizontalScrollView {

	public View childView;
	public float lastTouchX;
	/**
	 * An empty rect means no pull is in progress; it is filled on the first pulled move and
	 * emptied on ACTION_UP.
	 */
	public Rect originalBounds;
	public int scrollOffset;
	public boolean hasMoved = false;
	public boolean isPulling = false;


	public DampHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		originalBounds = new Rect();
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		// Without a child, childView stays null and onTouchEvent passes every event straight to
		// the base scroll view.
		if (getChildCount() > 0) {
			childView = getChildAt(0);
		}
	}

	@Override
	public final void fling(int velocityX) {
		int flingFactor = 2;
		// Halves the velocity, for example 3000 px/s becomes 1500, so flings travel less far.
		super.fling(velocityX / flingFactor);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		if (childView == null) {
			return super.onTouchEvent(ev);
		}

		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				float currentX = ev.getX();
				// 第一次移动时没有上一次的位置，偏移量为0
				int diffX = 0;
				if (hasMoved) {
					// Finger displacement since the previous move event; positive when moving
					// right.
					diffX = (int) (currentX - lastTouchX);
				}
				int scrollFactor = 3;
				int offsetFactor = 6;

				// Pulling starts only when the content is scrolled to its left or right end.
				if (getScrollX() == 0 || getScrollX() == childView.getWidth() - getWidth()) {
					// Once set, pulling stays on until ACTION_UP, even if the content leaves the
					// end during the drag.
					isPulling = true;
				}

				if (isPulling) {
					if (originalBounds.isEmpty()) {
						// 记录当前的位置
						originalBounds.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
					}
					// Integer division by 3 damps the drag: a 10 px move shifts the child 3 px,
					// and moves under 3 px shift nothing.
					childView.layout(childView.getLeft() + diffX / scrollFactor, childView.getTop(), childView.getRight() + diffX / scrollFactor, childView.getBottom());
					scrollOffset += diffX / offsetFactor;
				}

				hasMoved = true;
				lastTouchX = currentX;
				break;

			case MotionEvent.ACTION_UP:
				isPulling = false;
				if (!originalBounds.isEmpty()) {
					TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, scrollOffset + 200,
							200);
					translateAnimation.setDuration(200);
					// Slides horizontally from the child's current left edge to the recorded left
					// edge over 200 ms.
					translateAnimation = new TranslateAnimation(childView.getLeft(), originalBounds.left, 0, 0);
					translateAnimation.setDuration(200);
					childView.startAnimation(translateAnimation);
					childView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
					// Clearing the bounds makes the next pull record fresh ones.
					originalBounds.setEmpty();
				}
				// A drag that never pulled also ends here, so the next one starts without a step.
				hasMoved = false;
				lastTouchX = 0;
				break;
		}

		// Every event, pulled or not, still reaches the base scroll handling.
		return super.onTouchEvent(ev);
	}
}
