/*
 * Maps this module's data-binding layout ids, layout tag names and binding-variable ids to their
 * values. Both getDataBinder overloads check the shared layoutIds table and then return null, so
 * this mapper builds no binding itself. collectDependencies supplies the other mappers.
 * getLayoutId and convertBrIdToString read static tables held in nested classes.
 */
package com.dorriza.yicui.bmall;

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
     * Created empty and never filled here, so get(layoutId) returns SparseIntArray's default of 0
     * for every id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three dependency mappers; the capacity matches the count added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorriza.base.DataBinderMapperImpl());
        arrayList.add(new com.dorriza.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A positive entry would mark a layout owned by this mapper. With the empty table this
        // test is false for every id, so no tag check runs and null is returned.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // The null-or-empty guard runs first, so viewArr[0] is read only when at least one view
        // exists. Only the first view's tag is checked.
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
        // The assignment inside the condition fetches and null-checks in one step. A null tag and
        // an unknown name both give 0, which any tag does here because the map starts empty.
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
    // Id 0 maps to "_all". Any other id is absent, and SparseArray.get returns null for it.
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
