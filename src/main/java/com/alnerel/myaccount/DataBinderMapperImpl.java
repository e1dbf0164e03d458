/*
 * Plugs this package into data binding's mapper chain without supplying any bindings of its own.
 * It lists two dependent mappers and answers every direct lookup with null or 0.
 */
package com.alnerel.myaccount;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the two mappers whose bindings are reached through this one; the list is sized for
        // exactly these two.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comcast.aiq.xa.DataBinderMapperImpl());
        return result;
    }
    /**
     * Holds no entries, so get returns its default 0 for every layout ID. The tag checks below are
     * therefore skipped, and both getDataBinder methods fall through to null.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An absent or empty array returns null before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
