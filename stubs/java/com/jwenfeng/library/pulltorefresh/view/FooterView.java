// Stand-in for jwenfeng PullToRefreshLayout's com.jwenfeng.library.pulltorefresh.view.FooterView: the view shown
// below the content while it is pulled up, told by PullToRefreshLayout what the pull is doing.
package com.jwenfeng.library.pulltorefresh.view;

import android.view.View;

public interface FooterView {

    /** A pull has started. */
    void begin();

    /** Pulled by progress px; all is the distance that starts loading more. */
    void progress(float progress, float all);

    /** Loading is over and the view is going back; progress and all as in progress(). */
    void finishing(float progress, float all);

    /** Released far enough: loading more runs. */
    void loading();

    /** Back at rest. */
    void normal();

    View getView();
}
