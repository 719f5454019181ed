package com.nortevia.monitor.core.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import app.base.fragment.BaseDataBindingFragment;

/**
 * Runs the parent's lazyFetchData and then the initView and initData hooks, in that order, each
 * time the parent invokes lazyFetchData; both hooks are empty here for subclasses to override.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, V extends ViewDataBinding> extends BaseDataBindingFragment<VM, V> {
    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        initView();
        initData();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
