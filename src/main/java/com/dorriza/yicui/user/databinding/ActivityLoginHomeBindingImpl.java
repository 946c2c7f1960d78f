/*
 * Concrete binding for the sign-in home layout. It maps view ids to slots of a bindings array and
 * casts each slot to its field type. The layout has no variables or observed fields, so a binding
 * pass only clears the dirty flag.
 */
package com.dorriza.yicui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorriza.yicui.user.R;

public class ActivityLoginHomeBindingImpl extends ActivityLoginHomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Each id maps to its slot in the bindings array: background to 1 through user_protocol to 6.
    // Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.phone_login, 2);
    sViewsWithIds.put(R.id.wechat_login, 3);
    sViewsWithIds.put(R.id.protocol_group, 4);
    sViewsWithIds.put(R.id.user_protocol_choose, 5);
    sViewsWithIds.put(R.id.user_protocol, 6);
  }
  public final FrameLayout rootLayout;

  public ActivityLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots, meaning the root plus the six id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, so onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so the first binding pass runs even with
    // no variables set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected because the layout declares none.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is overwritten with 0x1 by invalidateAll at the end of the
   * constructor. executeBindings resets it to zero, and hasPendingBindings reads it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
