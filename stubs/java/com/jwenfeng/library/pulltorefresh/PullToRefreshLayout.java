// Stand-in for jwenfeng PullToRefreshLayout's com.jwenfeng.library.pulltorefresh.PullToRefreshLayout: a
// FrameLayout around one content view (its first child other than head and footer). Dragging down while the
// content is at its top shows the head view and, if released past the head's height, calls refresh();
// dragging up at the content's end shows the footer and calls loadMore(). finishRefresh() and
// finishLoadMore() move the content back.
package com.jwenfeng.library.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jwenfeng.library.pulltorefresh.view.FooterView;
import com.jwenfeng.library.pulltorefresh.view.HeadView;

public class PullToRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int BACK_DURATION = 250;
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final int touchSlop;
    private final float defaultHeight;
    /**
     * headView and footerView stay null until setHeaderView and setFooterView run, and while one
     * is null its pull never starts; the library instead adds its own default head and footer
     * views when the layout is inflated.
     */
    private HeadView headView;
    private FooterView footerView;
    private BaseRefreshListener refreshListener;
    private int state = IDLE;
    private float offset;
    private float downY;
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeight = 60f * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(HeadView view) {
        if (headView != null) {
            removeView(headView.getView());
        }
        headView = view;
        addView(view.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(FooterView view) {
        if (footerView != null) {
            removeView(footerView.getView());
        }
        footerView = view;
        addView(view.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    /** Ends a refresh: the head view is told it is finishing, then everything moves back. */
    public void finishRefresh() {
        if (state != REFRESHING) {
            return;
        }
        headView.finishing(offset, headHeight());
        animateTo(0f, () -> {
            state = IDLE;
            headView.normal();
        });
    }

    /** Ends loading more: the footer is told it is finishing, then everything moves back. */
    public void finishLoadMore() {
        if (state != LOADING) {
            return;
        }
        footerView.finishing(-offset, footHeight());
        animateTo(0f, () -> {
            state = IDLE;
            footerView.normal();
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The head sits just above the view and the footer just below it; the offset slides them in.
        if (headView != null) {
            View head = headView.getView();
            head.layout(0, -head.getMeasuredHeight(), getWidth(), 0);
        }
        if (footerView != null) {
            View foot = footerView.getView();
            foot.layout(0, getHeight(), getWidth(), getHeight() + foot.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the content did not take the touch.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    startPull(ev.getY() - downY);
                }
                pull(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startPull(float dy) {
        if (state != IDLE || (animator != null && animator.isRunning())) {
            return false;
        }
        if (dy > touchSlop && headView != null && !canScroll(-1)) {
            state = PULL_DOWN;
            downY += touchSlop;
            headView.begin();
            return true;
        }
        if (dy < -touchSlop && footerView != null && !canScroll(1)) {
            state = PULL_UP;
            downY -= touchSlop;
            footerView.begin();
            return true;
        }
        return false;
    }

    private void pull(float dy) {
        if (state == PULL_DOWN) {
            offset = Math.max(0f, Math.min(dy * DRAG_RATE, 2 * headHeight()));
            headView.progress(offset, headHeight());
            applyOffset();
        } else if (state == PULL_UP) {
            offset = Math.min(0f, Math.max(dy * DRAG_RATE, -2 * footHeight()));
            footerView.progress(-offset, footHeight());
            applyOffset();
        }
    }

    private void release() {
        if (state == PULL_DOWN) {
            if (offset >= headHeight()) {
                state = REFRESHING;
                headView.loading();
                animateTo(headHeight(), null);
                if (refreshListener != null) {
                    refreshListener.refresh();
                }
            } else {
                state = IDLE;
                animateTo(0f, headView::normal);
            }
        } else if (state == PULL_UP) {
            if (-offset >= footHeight()) {
                state = LOADING;
                footerView.loading();
                animateTo(-footHeight(), null);
                if (refreshListener != null) {
                    refreshListener.loadMore();
                }
            } else {
                state = IDLE;
                animateTo(0f, footerView::normal);
            }
        }
    }

    private void animateTo(float target, Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(BACK_DURATION);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
        });
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animator.start();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headView != null) {
            headView.getView().setTranslationY(offset);
        }
        if (footerView != null) {
            footerView.getView().setTranslationY(offset);
        }
    }

    private boolean canScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    /** The first child that is neither the head nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isHead = headView != null && child == headView.getView();
            boolean isFoot = footerView != null && child == footerView.getView();
            if (!isHead && !isFoot) {
                return child;
            }
        }
        return null;
    }

    private float headHeight() {
        int height = headView.getView().getHeight();
        return height > 0 ? height : defaultHeight;
    }

    private float footHeight() {
        int height = footerView.getView().getHeight();
        return height > 0 ? height : defaultHeight;
    }
}
