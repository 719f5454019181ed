/*
 * Chain of hit tests: each call walks the next links to the last filter, which alone answers
 * through SmartUtil using its own anchor (and hitSelf for hitTest). Anchors on earlier filters are
 * ignored.
 */
package app.view.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class TouchFilter {
    public PointF anchor;
    public TouchFilter next;
    public boolean hitSelf = true;

    public final boolean hitTest(View view) {
        TouchFilter touchFilter = this.next;
        if (touchFilter != null) {
            return touchFilter.hitTest(view);
        }
        return SmartUtil.canLoadMore(view, this.anchor, this.hitSelf);
    }

    public final boolean hitTestPoint(View view) {
        TouchFilter touchFilter = this.next;
        if (touchFilter != null) {
            return touchFilter.hitTestPoint(view);
        }
        return SmartUtil.canRefresh(view, this.anchor);
    }
}
