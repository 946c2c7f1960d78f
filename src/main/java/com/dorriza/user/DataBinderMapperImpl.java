package com.dorriza.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.databinding.UserDialogProtocolBindingImpl;
import com.dorriza.user.databinding.UserFragmentEditInfoBindingImpl;
import com.dorriza.user.databinding.UserViewEditUserItemBindingImpl;
import com.dorriza.user.databinding.UserViewItemBlockUserBindingImpl;
import com.dorriza.user.databinding.UserViewPasswordBindingImpl;
import com.dorriza.user.databinding.UserViewPhoneBindingImpl;
import com.dorriza.user.databinding.UserViewSmsCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps user's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_USERDIALOGPROTOCOL = 1;

  private static final int LAYOUT_USERFRAGMENTEDITINFO = 2;

  private static final int LAYOUT_USERVIEWEDITUSERITEM = 3;

  private static final int LAYOUT_USERVIEWITEMBLOCKUSER = 4;

  private static final int LAYOUT_USERVIEWPASSWORD = 5;

  private static final int LAYOUT_USERVIEWPHONE = 6;

  private static final int LAYOUT_USERVIEWSMSCODE = 7;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_protocol, LAYOUT_USERDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_edit_info, LAYOUT_USERFRAGMENTEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_edit_user_item, LAYOUT_USERVIEWEDITUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_item_block_user, LAYOUT_USERVIEWITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_password, LAYOUT_USERVIEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_phone, LAYOUT_USERVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_sms_code, LAYOUT_USERVIEWSMSCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERDIALOGPROTOCOL: {
          if ("layout/user_dialog_protocol_0".equals(tag)) {
            return new UserDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTEDITINFO: {
          if ("layout/user_fragment_edit_info_0".equals(tag)) {
            return new UserFragmentEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWEDITUSERITEM: {
          if ("layout/user_view_edit_user_item_0".equals(tag)) {
            return new UserViewEditUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_edit_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWITEMBLOCKUSER: {
          if ("layout/user_view_item_block_user_0".equals(tag)) {
            return new UserViewItemBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_item_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWPASSWORD: {
          if ("layout/user_view_password_0".equals(tag)) {
            return new UserViewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWPHONE: {
          if ("layout/user_view_phone_0".equals(tag)) {
            return new UserViewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWSMSCODE: {
          if ("layout/user_view_sms_code_0".equals(tag)) {
            return new UserViewSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_sms_code is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
      sKeys.put(40, "codeField");
      sKeys.put(41, "codeInput");
      sKeys.put(42, "enabledFlag");
      sKeys.put(43, "hintText");
      sKeys.put(44, "labelVisible");
      sKeys.put(45, "passwordField");
      sKeys.put(46, "phoneField");
      sKeys.put(47, "secondaryField");
      sKeys.put(48, "selectedFlag");
      sKeys.put(49, "visibleFlag");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/user_dialog_protocol_0", R.layout.user_dialog_protocol);
      sKeys.put("layout/user_fragment_edit_info_0", R.layout.user_fragment_edit_info);
      sKeys.put("layout/user_view_edit_user_item_0", R.layout.user_view_edit_user_item);
      sKeys.put("layout/user_view_item_block_user_0", R.layout.user_view_item_block_user);
      sKeys.put("layout/user_view_password_0", R.layout.user_view_password);
      sKeys.put("layout/user_view_phone_0", R.layout.user_view_phone);
      sKeys.put("layout/user_view_sms_code_0", R.layout.user_view_sms_code);
    }
  }
}
