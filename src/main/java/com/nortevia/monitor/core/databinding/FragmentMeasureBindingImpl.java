/*
 * Wraps the inflated fragment_measure layout and exposes its views as typed fields. The static
 * table gives each view that has an id a slot number. mapBindings walks the view tree into a
 * 22-slot array, and the private constructor casts each slot into the matching parent-class field.
 * The layout has no variables or expressions, so a binding pass only sets and clears one dirty
 * bit. mDirtyFlags is the only mutable state, and every access to it is under the instance lock.
 */
package com.nortevia.monitor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.weight.CircleProgressBar;
import com.nortevia.monitor.core.weight.FullScreenTextureView;

@SuppressWarnings("unchecked")
public class FragmentMeasureBindingImpl extends FragmentMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
        // start at 1; for example, R.id.camera_view goes to slot 16, which the constructor casts
        // to FullScreenTextureView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.iv_ring, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tv_lp, 5);
        sViewsWithIds.put(R.id.lp_type, 6);
        sViewsWithIds.put(R.id.ly_user, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.ly_time, 9);
        sViewsWithIds.put(R.id.time_value, 10);
        sViewsWithIds.put(R.id.tv_time_type, 11);
        sViewsWithIds.put(R.id.ly_value, 12);
        sViewsWithIds.put(R.id.leqt_value, 13);
        sViewsWithIds.put(R.id.tv_microphone_matching, 14);
        sViewsWithIds.put(R.id.fl_video, 15);
        sViewsWithIds.put(R.id.camera_view, 16);
        sViewsWithIds.put(R.id.rl_view, 17);
        sViewsWithIds.put(R.id.ly_video, 18);
        sViewsWithIds.put(R.id.iv_video, 19);
        sViewsWithIds.put(R.id.tv_video, 20);
        sViewsWithIds.put(R.id.button_record, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 sizes the array one past the highest slot in sViewsWithIds, which is 21 for
        // button_record; adding a view means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to. The view arguments are
        // positional and follow the parent constructor's parameter order, not slot order, which is
        // why slot 21 comes first and slot 16 second.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[21]
            , (FullScreenTextureView) bindings[16]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[12]
            , (RelativeLayout) bindings[18]
            , (CircleProgressBar) bindings[4]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that the root carried while it was being mapped; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables; any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Answers true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is not checked, nothing is stored, and true is
        // returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags, after which
        // hasPendingBindings answers false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
