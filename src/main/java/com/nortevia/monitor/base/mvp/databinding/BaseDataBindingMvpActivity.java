/*
 * Base activity that inflates the subclass's layout from getLayoutResId, binds it with
 * DataBindingUtil, and makes that root view the content. It then gets a view model from
 * ViewModelProviders, using the class that TypeUtils finds for this instance, and records whether
 * the screen is in landscape. It also offers a main-thread check and a toast helper that marshals
 * onto the UI thread. initData and initView are declared for subclasses, but onCreate does not
 * call them.
 */
package com.nortevia.monitor.base.mvp.databinding;

import util.TypeUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

public abstract class BaseDataBindingMvpActivity<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends FragmentActivity {

    //viewDataBinding
    public VDB dataBinding;
    //viewModel
    public VM viewModel;

    public abstract int getLayoutResId();

    public abstract void initData();

    public abstract void initView();

    private boolean isLandscape;

    private static final String TAG = "BaseDataBindingMvpActivity";

    private static final boolean DEBUG = false;

    private static long lastBackTouchTime;

    public boolean isLandscape() {
        return isLandscape;
    }

    /**
     * Converts dp to pixels by scaling with the display density and rounding half up. For example,
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px. Zero or negative input
     * returns 0.
     */
    private int dp2px(Context context, float dpValue) {
        if (dpValue <= 0) {
            return 0;
        }

        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state is deliberately not restored
        super.onCreate(null);

        // Inflating with no parent and no attach returns the layout root itself, which is then
        // bound and set as the content view.
        View rootView = getLayoutInflater().inflate(getLayoutResId(), null, false);

        dataBinding = DataBindingUtil.bind(rootView);

        setContentView(rootView);
        // This runs after setContentView, so the binding and the content exist before the view
        // model is created.
        initViewModel();

        // If the orientation is neither landscape nor portrait, isLandscape keeps its current
        // value, which is false on a new instance.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
        }
    }

    public void onFragmentAttached() {
    }

    private void initViewModel() {
        // When no class is found, viewModel stays null, so subclasses must check it before use.
        Class viewModelClass = TypeUtils.getViewModelClass(this);
        if (viewModelClass != null) {
            // The provider is scoped to this activity, so the same instance is returned for
            // repeated requests made from this activity. The cast to VM is unchecked.
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isOnUiThread() {
        // True only when the calling thread's looper is the main looper. A thread with no looper
        // gets null here and so gets false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void showToast(String text) {
        // runOnUiThread runs the toast at once when called on the UI thread, and otherwise posts
        // it there, so this method can be called from any thread.
        runOnUiThread(new ToastRunnable(text));
    }
}
