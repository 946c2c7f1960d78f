/*
 * Maps this module's data-binding layout ids, layout tag names and binding-variable ids to their
 * values. Both getDataBinder overloads consult the shared layoutIds table and then return null, so
 * this mapper creates no binding itself. collectDependencies returns four other mappers.
 * getLayoutId and convertBrIdToString answer from static tables held in nested classes.
 */
package com.dorriza.yicui.content;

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
     * Never filled here, so get(layoutId) returns the default 0 for every id and the tag checks
     * below are skipped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorriza.base.DataBinderMapperImpl());
        arrayList.add(new com.dorriza.content.DataBinderMapperImpl());
        arrayList.add(new com.dorriza.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // With no positive entries in layoutIds, this branch is never taken and the method returns
        // null for any id.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Short-circuiting protects viewArr[0] from a null or empty array; only the first view's
        // tag is ever checked.
        if (!(viewArr == null || viewArr.length == 0) && layoutIds.get(layoutId) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag skips the map lookup entirely. Both a null tag and a missing name fall
        // through to 0.
        if (tag != null && (tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag)) != null) {
            return tmpVal;
        }
        return 0;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; every other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
