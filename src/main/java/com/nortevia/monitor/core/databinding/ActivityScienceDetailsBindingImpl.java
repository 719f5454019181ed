/*
 * Builds the science details binding from a layout whose four section containers each include
 * another layout, and keeps the parent and its four child bindings in step. The static tables give
 * mapBindings a twelve-slot plan: slot 0 is the root, slots 1 to 4 are the containers, 5 to 8 the
 * included bindings, and 9 to 11 the plain views with ids. After construction, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first. Each
 * then forwards to the four children in one fixed order: noise, ultrasonic, infrasound,
 * prevention.
 */
package com.nortevia.monitor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevia.monitor.core.R;

public class ActivityScienceDetailsBindingImpl extends ActivityScienceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count given to mapBindings. Each setIncludes call names the
        // container slot, the include tag name, the slot that receives the child binding, and the
        // child's layout id; for example, container slot 1 gets its child binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_science_noise_hazard"},
            new int[] {5},
            new int[] {R.layout.layout_science_noise_hazard});
        sIncludes.setIncludes(2, 
            new String[] {"layout_science_ultrasonic_hazard"},
            new int[] {6},
            new int[] {R.layout.layout_science_ultrasonic_hazard});
        sIncludes.setIncludes(3, 
            new String[] {"layout_science_infrasound_hazard"},
            new int[] {7},
            new int[] {R.layout.layout_science_infrasound_hazard});
        sIncludes.setIncludes(4, 
            new String[] {"layout_science_prevention"},
            new int[] {8},
            new int[] {R.layout.layout_science_prevention});
        // Views with ids take the slots after the included bindings, 9 to 11, so no slot is shared
        // with an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.nortevia.monitor.core.databinding.LayoutScienceNoiseHazardBinding mboundView1;
    @Nullable
    private final com.nortevia.monitor.core.databinding.LayoutScienceUltrasonicHazardBinding mboundView2;
    @Nullable
    private final com.nortevia.monitor.core.databinding.LayoutScienceInfrasoundHazardBinding mboundView3;
    @Nullable
    private final com.nortevia.monitor.core.databinding.LayoutSciencePreventionBinding mboundView4;

    public ActivityScienceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScienceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: lyInfrasoundHazard is slot 3 and
        // lyNoiseHazard slot 1, the same container numbers used in the include table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // The four containers carry binding tags like the root does, so their tags are cleared as
        // well.
        this.lyInfrasoundHazard.setTag(null);
        this.lyNoiseHazard.setTag(null);
        this.lyPrevention.setTag(null);
        this.lyUltrasonicHazard.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nortevia.monitor.core.databinding.LayoutScienceNoiseHazardBinding) bindings[5];
        // Each child is registered as contained by this binding right after it is taken from its
        // slot, before any invalidation starts.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.nortevia.monitor.core.databinding.LayoutScienceUltrasonicHazardBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.nortevia.monitor.core.databinding.LayoutScienceInfrasoundHazardBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.nortevia.monitor.core.databinding.LayoutSciencePreventionBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // This call comes last, after all four child fields are assigned, because invalidateAll
        // reaches into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The parent's own flag is set to 1 before the children are invalidated, so a
                // pending pass is reported even while the children are still being marked.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        // Children are invalidated before requestRebind, so the one pass that follows finds them
        // all dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending work; the order only changes which check
        // returns, not the answer.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child keeps its own lifecycle owner, so the owner is forwarded to all four after
        // the parent stores it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidateAll
            // arriving during the child passes sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own pass; since this layout has no expressions of
        // its own, updating the children is all this pass does.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
