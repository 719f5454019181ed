/*
 * Gives the data binding framework a mapper for a module that has no bound layouts. Both layout
 * tables start empty and nothing here fills them, so no layout id or tag resolves and both
 * getDataBinder overloads end by returning null. The only binding-variable key it knows is id 0,
 * named "_all", and the only dependency it reports is the base adapters mapper.
 */
package com.nortevia.monitor.base.mvp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty, so get(layoutId) returns SparseIntArray's default of 0 for every id, and the
     * tag checks below never throw.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);
    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrLookup {
        public static final SparseArray<String> keys = new SparseArray<>(1);

        static {
            keys.put(0, "_all");
        }
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 is stored, so any other id gives null.
        return BrLookup.keys.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutIdLookup.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String key) {
        // A null key returns 0 without touching the map.
        if (key == null) {
            return 0;
        }
        Integer returnVal = LayoutIdLookup.layoutIds.get(key);
        // The null check turns a missing key into 0 and avoids a NullPointerException when the
        // Integer is unboxed.
        return returnVal == null ? 0 : returnVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must come before views[0] is read, or an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        if (layoutIdLookup.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
