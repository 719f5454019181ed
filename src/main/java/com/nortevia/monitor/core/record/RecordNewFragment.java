/*
 * Shows a paged list of DataResponse.ResultBean rows, ten per request, with pull-to-refresh and
 * load-more, and opens DataDetailsActivity for a tapped row. Pulls and visibility changes set
 * pageNum and ask RecordNewViewModel for that page. The reply comes back through the RecordNewView
 * callbacks, which replace the rows on page 1 or append them on later pages and then call
 * adapter.update(). pageNum and isFirstVisible are the shared state: the callbacks undo a page
 * step that brought nothing, and any page-1 reply arms a reload for the next time the fragment
 * becomes visible.
 */
package com.nortevia.monitor.core.record;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.adapter.RecordNewAdapter;
import com.nortevia.monitor.core.base.BaseFragment;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.databinding.FragmentRecordNewBinding;
import com.nortevia.monitor.core.datarecord.details.DataDetailsActivity;
import com.nortevia.monitor.core.weight.NormalFooterView;
import com.nortevia.monitor.core.weight.NormalHeadView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecordNewFragment extends BaseFragment<RecordNewViewModel, FragmentRecordNewBinding> implements RecordNewView {
    private RecordNewAdapter adapter = null;
    private NormalHeadView headView = null;
    private NormalFooterView footerView = null;
    /**
     * The same list object is handed to the adapter in initView; the callbacks clear or extend it
     * and then call adapter.update(), so it must exist before any reply arrives.
     */
    private ArrayList<DataResponse.ResultBean> list;
    /**
     * 1-based page sent to the view model; load-more raises it, and refresh and becoming visible
     * reset it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    /**
     * Set by any page-1 reply, success or failure; setUserVisibleHint reloads page 1 only while it
     * is true.
     */
    private boolean isFirstVisible = false;

    private static final String TAG = "RecordNewFragment";

    public static RecordNewFragment newInstance() {
        return new RecordNewFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_record_new;
    }

    @Override
    public void getMeasureDataFail() {
        // Even a failed page-1 load counts as loaded, so coming back into view fetches page 1
        // again. A failed later page steps pageNum back, so the next load-more asks for it again.
        if (pageNum == 1) {
            isFirstVisible = true;
        } else {
            pageNum--;
        }
        ToastUtils.showShort("加载失败");
    }

    /**
     * Page 1 replaces the rows, and a null or empty reply leaves the list empty. Later pages
     * append. An empty later page steps pageNum back: asking for page 3 and getting nothing
     * returns pageNum to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void getMeasureDataSuccess(List<DataResponse.ResultBean> resultBeans) {
        if (pageNum == 1) {
            isFirstVisible = true;
            list.clear();
            if (resultBeans != null && resultBeans.size() != 0) {
                list.addAll(resultBeans);
            }
            adapter.update();
        } else {
            if (resultBeans == null || resultBeans.size() == 0) {
                pageNum--;
                ToastUtils.showShort("没有更多数据了");
            } else {
                list.addAll(resultBeans);
                adapter.update();
            }
        }
    }

    @Override
    public void initData() {
        // Asks for the page pageNum holds, which is 1 on a new fragment; the result arrives
        // through the callbacks above.
        viewModel.getMeasureData(pageNum, pageSize);
        Logger.log("setUserVisibleHint", "->>initData" + isFirstVisible);
    }

    @Override
    public void initView() {
        // Registers this fragment as the callback target before any request, because the view
        // model reports every reply to it.
        viewModel.setRecordNewView(this, getActivity());
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RecordNewAdapter(getContext(), list);
        dataBinding.recyclerView.setAdapter(adapter);
        headView = new NormalHeadView(getContext());
        footerView = new NormalFooterView(getContext());
        dataBinding.pullToRefresh.setHeaderView(headView);
        dataBinding.pullToRefresh.setFooterView(footerView);
        dataBinding.pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a one-second delay, restarts at page 1; the refresh indicator closes right
                // after the request is sent, not when the reply comes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        pageNum = 1;
                        viewModel.getMeasureData(pageNum, pageSize);
                        dataBinding.pullToRefresh.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Uses the same one-second delay; the footer closes as soon as the next page is
                // requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = false;
                        // pageNum goes up before the request. An empty or failed reply steps it
                        // back.
                        pageNum++;
                        viewModel.getMeasureData(pageNum, pageSize);
                        dataBinding.pullToRefresh.finishLoadMore();
                    }
                }, 1000);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> viewHolder, @NonNull View view, int position) {
                // Sends the id of the tapped row; position indexes the same list the adapter
                // shows.
                Intent intent = new Intent(getActivity(), DataDetailsActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving clears the loaded flag, so the visibility refresh waits for a new page-1 reply;
        // paging stays with the rows shown.
        isFirstVisible = false;
    }

    /**
     * 重新可见且已加载过时刷新第一页数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstVisible) {
            Logger.log("setUserVisibleHint", "->>" + isFirstVisible);
            isRefresh = true;
            // Resetting to 1 makes the reply take the page-1 branch, which replaces all pages
            // loaded so far.
            pageNum = 1;
            viewModel.getMeasureData(pageNum, pageSize);
        }
    }
}
