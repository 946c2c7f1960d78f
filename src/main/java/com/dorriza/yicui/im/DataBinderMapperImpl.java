/*
 * Maps this module's layout ids and layout tags to binding classes, and names the other modules'
 * mappers for everything else. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag picks the binding class. getLayoutId runs the
 * reverse path, from tag to layout id.
 */
package com.dorriza.yicui.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.im.databinding.CellViewInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CELLVIEWINPUT = 1;

  /**
   * Holds one entry, cell_view_input to local constant 1; SparseIntArray.get yields 0 for any
   * other id, which both getDataBinder methods treat as unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.im.R.layout.cell_view_input, LAYOUT_CELLVIEWINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers from the base-adapter library and sibling modules, offered for layouts absent
    // from this mapper's table.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.im.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag alone decides the binding class, so a known layout without one throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLVIEWINPUT: {
          // Only the exact tag layout/cell_view_input_0 yields a binding; any other tag on this
          // layout throws IllegalArgumentException.
          if ("layout/cell_view_input_0".equals(tag)) {
            return new CellViewInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_view_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path of this method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from sKeys gives 0, the same not-found value the id lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/cell_view_input_0", com.dorriza.yicui.im.R.layout.cell_view_input);
    }
  }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; SparseArray.get returns null for every other id.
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
