/*
 * Resolves data binding classes for the role module's layouts. getDataBinder converts a resource
 * layout id to a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names
 * the same layout, and constructs the matching binding; layout ids outside the table give null.
 * getLayoutId runs the other way, from tag to resource id, convertBrIdToString turns binding
 * variable ids into names, and collectDependencies returns new mappers for androidx base adapters,
 * com.dorriza.base and com.dorriza.ui. The lookup tables are filled once in static initializers
 * and only read after that.
 */
package com.dorriza.role;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.role.databinding.RoleFragmentChangeBindingImpl;
import com.dorriza.role.databinding.RoleFragmentCreateBindingImpl;
import com.dorriza.role.databinding.RoleFragmentHomeBindingImpl;
import com.dorriza.role.databinding.RoleFragmentJoinRoleBindingImpl;
import com.dorriza.role.databinding.RoleFragmentLoginBindingImpl;
import com.dorriza.role.databinding.RoleFragmentRoleManagerBindingImpl;
import com.dorriza.role.databinding.RoleFragmentRoleSelectBindingImpl;
import com.dorriza.role.databinding.RoleFragmentSelectTypeBindingImpl;
import com.dorriza.role.databinding.RoleSingleSmsCodeBindingImpl;
import com.dorriza.role.databinding.RoleViewItemJoinBindingImpl;
import com.dorriza.role.databinding.RoleViewItemRoleBindingImpl;
import com.dorriza.role.databinding.RoleViewItemRoleSelectBindingImpl;
import com.dorriza.role.databinding.RoleViewItemTypeBindingImpl;
import com.dorriza.role.databinding.RoleViewPasswordBindingImpl;
import com.dorriza.role.databinding.RoleViewPhoneBindingImpl;
import com.dorriza.role.databinding.RoleViewSmsCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the sixteen role layouts to their binding classes and lists three further mappers in
 * collectDependencies.
 * Adding a layout needs a constant, a lookup put, a switch case and a layoutIdByName entry, all
 * spelled alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 2 to 18 (1 and 4 were role_dialog_protocol and role_fragment_forget, which
   * have no binding class); 0 is never used because SparseIntArray.get returns 0 for a
   * missing key.
   */
  private static final int LAYOUT_ROLEFRAGMENTCHANGE = 2;

  /**
   * Each local id must be positive, distinct from the others, and used both as a lookup value and
   * as exactly one case label in getDataBinder; gaps in the numbering do not matter.
   */
  private static final int LAYOUT_ROLEFRAGMENTCREATE = 3;

  private static final int LAYOUT_ROLEFRAGMENTHOME = 5;

  private static final int LAYOUT_ROLEFRAGMENTJOINROLE = 6;

  private static final int LAYOUT_ROLEFRAGMENTLOGIN = 7;

  private static final int LAYOUT_ROLEFRAGMENTROLEMANAGER = 8;

  private static final int LAYOUT_ROLEFRAGMENTROLESELECT = 9;

  private static final int LAYOUT_ROLEFRAGMENTSELECTTYPE = 10;

  private static final int LAYOUT_ROLESINGLESMSCODE = 11;

  private static final int LAYOUT_ROLEVIEWITEMJOIN = 12;

  private static final int LAYOUT_ROLEVIEWITEMROLE = 13;

  private static final int LAYOUT_ROLEVIEWITEMROLESELECT = 14;

  private static final int LAYOUT_ROLEVIEWITEMTYPE = 15;

  private static final int LAYOUT_ROLEVIEWPASSWORD = 16;

  private static final int LAYOUT_ROLEVIEWPHONE = 17;

  private static final int LAYOUT_ROLEVIEWSMSCODE = 18;

  /**
   * Resource layout id to local id. The capacity of 16 matches the puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Switching on these local ids instead of the R.layout values keeps getDataBinder's case
    // labels compile-time constants. A layout left out of this block makes getDataBinder return
    // null for it even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_change, LAYOUT_ROLEFRAGMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_create, LAYOUT_ROLEFRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_home, LAYOUT_ROLEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_join_role, LAYOUT_ROLEFRAGMENTJOINROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_login, LAYOUT_ROLEFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_role_manager, LAYOUT_ROLEFRAGMENTROLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_role_select, LAYOUT_ROLEFRAGMENTROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_fragment_select_type, LAYOUT_ROLEFRAGMENTSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_single_sms_code, LAYOUT_ROLESINGLESMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_item_join, LAYOUT_ROLEVIEWITEMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_item_role, LAYOUT_ROLEVIEWITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_item_role_select, LAYOUT_ROLEVIEWITEMROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_item_type, LAYOUT_ROLEVIEWITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_password, LAYOUT_ROLEVIEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_phone, LAYOUT_ROLEVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_view_sms_code, LAYOUT_ROLEVIEWSMSCODE);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case and the view's tag
   * must confirm it, so a view inflated from one layout cannot be bound with another layout's id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table, for example one from a dependency module, yields 0 here, and
    // the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts read the tag; for them an untagged root throws a RuntimeException, kept
      // apart from the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so no case ever sees a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.role_view_phone maps to 17, so the LAYOUT_ROLEVIEWPHONE case runs, and
      // the view must carry the tag layout/role_view_phone_0 to get a RoleViewPhoneBindingImpl.
      // Each case accepts exactly one tag string, the layout name with a _0 suffix.
      switch(localizedLayoutId) {
        case  LAYOUT_ROLEFRAGMENTCHANGE: {
          // Calling equals on the literal means a non-String tag just fails the comparison and
          // reaches the throw below, with no ClassCastException.
          if ("layout/role_fragment_change_0".equals(tag)) {
            return new RoleFragmentChangeBindingImpl(component, view);
          }
          // The message carries the received tag, so if the role_fragment_change id arrives with a
          // view tagged layout/role_view_phone_0, that tag appears in the error.
          throw new IllegalArgumentException("The tag for role_fragment_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTCREATE: {
          if ("layout/role_fragment_create_0".equals(tag)) {
            return new RoleFragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTHOME: {
          if ("layout/role_fragment_home_0".equals(tag)) {
            return new RoleFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTJOINROLE: {
          if ("layout/role_fragment_join_role_0".equals(tag)) {
            return new RoleFragmentJoinRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_join_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTLOGIN: {
          if ("layout/role_fragment_login_0".equals(tag)) {
            return new RoleFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTROLEMANAGER: {
          if ("layout/role_fragment_role_manager_0".equals(tag)) {
            return new RoleFragmentRoleManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_role_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTROLESELECT: {
          if ("layout/role_fragment_role_select_0".equals(tag)) {
            return new RoleFragmentRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEFRAGMENTSELECTTYPE: {
          if ("layout/role_fragment_select_type_0".equals(tag)) {
            return new RoleFragmentSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_fragment_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLESINGLESMSCODE: {
          if ("layout/role_single_sms_code_0".equals(tag)) {
            return new RoleSingleSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_single_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWITEMJOIN: {
          if ("layout/role_view_item_join_0".equals(tag)) {
            return new RoleViewItemJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_item_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWITEMROLE: {
          if ("layout/role_view_item_role_0".equals(tag)) {
            return new RoleViewItemRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_item_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWITEMROLESELECT: {
          if ("layout/role_view_item_role_select_0".equals(tag)) {
            return new RoleViewItemRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_item_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWITEMTYPE: {
          if ("layout/role_view_item_type_0".equals(tag)) {
            return new RoleViewItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWPASSWORD: {
          if ("layout/role_view_password_0".equals(tag)) {
            return new RoleViewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWPHONE: {
          if ("layout/role_view_phone_0".equals(tag)) {
            return new RoleViewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEVIEWSMSCODE: {
          if ("layout/role_view_sms_code_0".equals(tag)) {
            return new RoleViewSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_view_sms_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table: all sixteen values it holds have a case, and
    // each case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, whose tag is read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout an untagged first view still throws; a tagged one falls through, since
      // no case here builds a binding, and every path ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of getDataBinder's tag check: tag string to resource layout id.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    // A tag not in the map, including null, gives a null Integer; the check turns that into 0
    // instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds; every call builds new mapper instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown id gives null rather
    // than a name or an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names keyed by their numeric ids. As a nested class it is loaded, and its
   * table filled, only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 matches the fifteen puts below; an id put twice would keep only the later name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
      sKeys.put(41, "codeInput");
      sKeys.put(60, "code");
      sKeys.put(61, "codeText");
      sKeys.put(62, "errorState");
      sKeys.put(63, "hint");
      sKeys.put(64, "inputText");
      sKeys.put(65, "labelText");
      sKeys.put(66, "passwordText");
      sKeys.put(67, "passwordVisible");
      sKeys.put(68, "selected");
      sKeys.put(69, "sendEnabled");
      sKeys.put(70, "viewModel");
    }
  }

  /**
   * Kept in its own class so layoutIdByName is built when first touched, for example by
   * getLayoutId, rather than when DataBinderMapperImpl loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings getDataBinder compares against. Capacity 16 matches the sixteen
     * entries.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(16);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a
      // tag resolved here leads back to its case in getDataBinder: layout/role_view_sms_code_0
      // gives R.layout.role_view_sms_code, which maps to 18, the LAYOUT_ROLEVIEWSMSCODE case.
      layoutIdByName.put("layout/role_fragment_change_0", R.layout.role_fragment_change);
      layoutIdByName.put("layout/role_fragment_create_0", R.layout.role_fragment_create);
      layoutIdByName.put("layout/role_fragment_home_0", R.layout.role_fragment_home);
      layoutIdByName.put("layout/role_fragment_join_role_0", R.layout.role_fragment_join_role);
      layoutIdByName.put("layout/role_fragment_login_0", R.layout.role_fragment_login);
      layoutIdByName.put("layout/role_fragment_role_manager_0", R.layout.role_fragment_role_manager);
      layoutIdByName.put("layout/role_fragment_role_select_0", R.layout.role_fragment_role_select);
      layoutIdByName.put("layout/role_fragment_select_type_0", R.layout.role_fragment_select_type);
      layoutIdByName.put("layout/role_single_sms_code_0", R.layout.role_single_sms_code);
      layoutIdByName.put("layout/role_view_item_join_0", R.layout.role_view_item_join);
      layoutIdByName.put("layout/role_view_item_role_0", R.layout.role_view_item_role);
      layoutIdByName.put("layout/role_view_item_role_select_0", R.layout.role_view_item_role_select);
      layoutIdByName.put("layout/role_view_item_type_0", R.layout.role_view_item_type);
      layoutIdByName.put("layout/role_view_password_0", R.layout.role_view_password);
      layoutIdByName.put("layout/role_view_phone_0", R.layout.role_view_phone);
      layoutIdByName.put("layout/role_view_sms_code_0", R.layout.role_view_sms_code);
    }
  }
}
