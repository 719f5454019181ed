// Stand-in for jwenfeng PullToRefreshLayout's com.jwenfeng.library.pulltorefresh.BaseRefreshListener: called
// when the list is pulled down far enough (refresh) or up past its end (loadMore).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
