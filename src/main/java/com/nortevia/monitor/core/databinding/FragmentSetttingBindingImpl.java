/*
 * Resolves the fragment_settting views, whose root is a NestedScrollView, and hands them to
 * FragmentSetttingBinding. mapBindings walks the tree and fills a 28-slot array: slot 0 is the
 * root, and the 27 ids in sViewsWithIds take slots 1 to 27 in layout order. The private
 * constructor passes them to the parent grouped by type: first one AppCompatButton, then four
 * ImageViews, eleven LinearLayouts and eleven TextViews. With no variables, the only state is one
 * dirty bit. invalidateAll sets it, and executeBindings clears it and leaves the views untouched.
 */
package com.nortevia.monitor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

/**
 * Binds fragment_settting, which has no variables; it only resolves the view references.
 */
public class FragmentSetttingBindingImpl extends FragmentSetttingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot. For example, tv_phone is 4 and ly_host is 5. The constructor reads
     * slots in the parent's parameter order, not in this order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.ly_host, 5);
        sViewsWithIds.put(R.id.tv_ip, 6);
        sViewsWithIds.put(R.id.tv_port, 7);
        sViewsWithIds.put(R.id.ly_microphone, 8);
        sViewsWithIds.put(R.id.tv_microphone, 9);
        sViewsWithIds.put(R.id.ly_sensitivity_level, 10);
        sViewsWithIds.put(R.id.tv_sensitivity_level, 11);
        sViewsWithIds.put(R.id.ly_sampling_interval, 12);
        sViewsWithIds.put(R.id.tv_sampling_interval, 13);
        sViewsWithIds.put(R.id.ly_frequency_weighting, 14);
        sViewsWithIds.put(R.id.tv_frequency_weighting, 15);
        sViewsWithIds.put(R.id.ly_time_weighting, 16);
        sViewsWithIds.put(R.id.tv_time_weighting, 17);
        sViewsWithIds.put(R.id.ly_integral_time, 18);
        sViewsWithIds.put(R.id.tv_integral_time, 19);
        sViewsWithIds.put(R.id.ly_calibration, 20);
        sViewsWithIds.put(R.id.ly_clear_cache, 21);
        sViewsWithIds.put(R.id.ly_contact_us, 22);
        sViewsWithIds.put(R.id.iv_version, 23);
        sViewsWithIds.put(R.id.tv_vision, 24);
        sViewsWithIds.put(R.id.iv_ah, 25);
        sViewsWithIds.put(R.id.ly_login_logout, 26);
        sViewsWithIds.put(R.id.button_save, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 = the root slot plus 27 ids. The largest slot, 27, belongs to button_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 27 comes first. Within each type group the slots are out of sequence;
        // the LinearLayouts, for example, run 20, 21, 22, 14, 5. A new view must therefore go at
        // the parameter position the parent declares for it, not where its slot falls.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        // The root is a NestedScrollView here, unlike the LinearLayoutCompat roots of the activity
        // layouts. Changing the layout's root type would make this cast fail.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending bind. hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released first. requestRebind schedules executeBindings rather than calling
        // it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags ends the pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
