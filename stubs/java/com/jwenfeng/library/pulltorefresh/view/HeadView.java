// Stand-in for jwenfeng PullToRefreshLayout's com.jwenfeng.library.pulltorefresh.view.HeadView: the view shown
// above the content while it is pulled down, told by PullToRefreshLayout what the pull is doing.
package com.jwenfeng.library.pulltorefresh.view;

import android.view.View;

public interface HeadView {

    /** A pull has started. */
    void begin();

    /** Pulled by progress px; all is the distance that starts a refresh. */
    void progress(float progress, float all);

    /** The refresh is over and the view is going back; progress and all as in progress(). */
    void finishing(float progress, float all);

    /** Released far enough: the refresh runs. */
    void loading();

    /** Back at rest. */
    void normal();

    View getView();
}
