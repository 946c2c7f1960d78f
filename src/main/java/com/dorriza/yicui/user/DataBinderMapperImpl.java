/*
 * Maps this module's six data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching BindingImpl;
 * unregistered layouts give null. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup. collectDependencies lists four other mappers, and convertBrIdToString knows
 * only id 0.
 */
package com.dorriza.yicui.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.user.databinding.ActivityLoginHomeBindingImpl;
import com.dorriza.yicui.user.databinding.ActivityPreLoginBindingImpl;
import com.dorriza.yicui.user.databinding.ActivitySingleLoginBindingImpl;
import com.dorriza.yicui.user.databinding.DialogProblemBindingImpl;
import com.dorriza.yicui.user.databinding.FragmentAccountLoginBindingImpl;
import com.dorriza.yicui.user.databinding.FragmentLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must be positive: getDataBinder reads 0, which SparseIntArray.get returns for a
   * missing key, as not registered here.
   */
  private static final int LAYOUT_ACTIVITYLOGINHOME = 2;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 3;

  private static final int LAYOUT_ACTIVITYSINGLELOGIN = 4;

  private static final int LAYOUT_DIALOGPROBLEM = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  /**
   * Initial capacity 6 matches the six layouts registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_login, LAYOUT_ACTIVITYSINGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_problem, LAYOUT_DIALOGPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_login, LAYOUT_FRAGMENTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_login gives 10 and is bound only if the root tag is
    // "layout/fragment_login_0"; an unregistered id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINHOME: {
          // Each layout accepts only its "_0" tag; any other tag throws instead of falling back.
          if ("layout/activity_login_home_0".equals(tag)) {
            return new ActivityLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGIN: {
          if ("layout/activity_pre_login_0".equals(tag)) {
            return new ActivityPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLELOGIN: {
          if ("layout/activity_single_login_0".equals(tag)) {
            return new ActivitySingleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROBLEM: {
          if ("layout/dialog_problem_0".equals(tag)) {
            return new DialogProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGIN: {
          if ("layout/fragment_account_login_0".equals(tag)) {
            return new FragmentAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload only checks that the first view of a registered layout has a tag; it builds no
    // binding, so every path that does not throw returns null.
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
    // A null tag returns 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/dialog_problem_0" maps back to R.layout.dialog_problem; a missing key gives
    // null, returned as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    result.add(new com.dorriza.user.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
     * checks, so the two tables must stay in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_login_home_0", R.layout.activity_login_home);
      sKeys.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
      sKeys.put("layout/activity_single_login_0", R.layout.activity_single_login);
      sKeys.put("layout/dialog_problem_0", R.layout.dialog_problem);
      sKeys.put("layout/fragment_account_login_0", R.layout.fragment_account_login);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
    }
  }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null on a miss, so every id except 0 returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The single entry maps id 0 to "_all".
            sKeys.put(0, "_all");
        }
    }
}
