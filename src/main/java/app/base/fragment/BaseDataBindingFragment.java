/*
 * Base fragment that pairs a data-binding layout with an optional view model and delays a one-time
 * data load until the view exists and the fragment has been reported visible. onCreate gets the
 * view model and records the orientation. onCreateView inflates or reuses the root view and binds
 * it. onViewCreated and setUserVisibleHint both lead into one check that calls lazyFetchData,
 * using the flags isViewPrepared, hasFetchData and windowIsVisibleToUser; onDestroyView clears the
 * first two so that a recreated view loads again.
 */
package app.base.fragment;

import util.TypeUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.nortevia.monitor.base.mvp.databinding.BaseDataBindingMvpActivity;
import com.blankj.utilcode.util.ToastUtils;

public abstract class BaseDataBindingFragment<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends Fragment {

    private static final String TAG = BaseDataBindingFragment.class.getSimpleName();
    private static final boolean DEBUG = false;

    public VM viewModel;
    public VDB dataBinding;
    public View mRootView;
    public BaseDataBindingMvpActivity mActivity;

    public boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    public boolean hasFetchData; // 标识已经触发过懒加载数据

    private boolean isLandscape;

    /**
     * Starts false, so no lazy load happens until setUserVisibleHint(true) arrives, even after the
     * view has been created.
     */
    public boolean windowIsVisibleToUser = false; // 标记fragment当前处于可视状态

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 连点时间
     */
    private static final long EXIT_WAIT_TIME = 2000;

    /**
     * 点击时间
     */
    private long TOUCH_TIME = 0;


    /**
     * 在这里实现Fragment数据的缓加载.
     */
    public void lazyFetchData() {

    }

    private void initViewModel() {
        // When no class is returned, viewModel stays null; otherwise ViewModelProviders.of(this)
        // scopes the instance to this fragment.
        Class modelClass = TypeUtils.getViewModelClass(this);
        if (modelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public View getRootView() {
        return mRootView;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Other hosts leave mActivity null, so code that uses it must check for null.
        if (context instanceof BaseDataBindingMvpActivity) {
            this.mActivity = (BaseDataBindingMvpActivity) context;
            this.mActivity.onFragmentAttached();
        }
    }

    public boolean onBackPressedSupport() {
        // TOUCH_TIME starts at 0, so the first press always falls outside the 2000 ms window and
        // shows the toast. A press at 10000 ms followed by one at 11500 ms gives 1500 < 2000 and
        // finishes the activity. A second press at 12500 ms gives 2500, which shows the toast
        // again and restarts the window.
        if (System.currentTimeMillis() - TOUCH_TIME < EXIT_WAIT_TIME) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            showToast("再按一次退出");
        }
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // Orientations other than landscape and portrait leave isLandscape unchanged, so it keeps
        // its earlier value, false by default.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view survives onDestroyView, so a recreated view reuses the same inflated tree.
        // It may still be attached to its old container, and it is detached below because a view
        // that has a parent cannot be added to another one.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        dataBinding = DataBindingUtil.bind(mRootView);
        return mRootView;
    }

    /**
     * Fragment切换的时候会回调该方法，我们可以在这里通过hidden对原有的逻辑做一些处理
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets the next onViewCreated, together with visibility, trigger
        // lazyFetchData again for the new view.
        this.hasFetchData = false;
        this.isViewPrepared = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.isViewPrepared = true;
        checkAndPrepareLazyFetchData(); // 检测时候满足懒加载
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.windowIsVisibleToUser = isVisibleToUser;
        if (this.windowIsVisibleToUser) {
            checkAndPrepareLazyFetchData(); // 检测是否满足懒加载
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs lazyFetchData at most once per view lifetime, and only when the view is visible,
     * prepared and not yet fetched. Whichever of onViewCreated or setUserVisibleHint(true) comes
     * last triggers it.
     */
    private void checkAndPrepareLazyFetchData() {
        if (windowIsVisibleToUser) {
            if (!hasFetchData && isViewPrepared) {
                // 如果fragment可视&&没有懒加载过&&fragment视图初始化完毕——>初始化懒加载数据
                lazyFetchData();
                hasFetchData = true;
            }
        }
    }


    public void showToast(String info) {
        // Each message builds its own ToastUtils with text size 22 and a short duration.
        ToastUtils utils = new ToastUtils();
        utils.setTextSize(22);
        utils.setDurationIsLong(false);
        utils.show(info);
    }
}
