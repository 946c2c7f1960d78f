/*
 * Builds the live-setting dialog binding from a 4-slot array filled by mapBindings, and styles its
 * TabLayout during executeBindings. The TabLayout has no entry in sViewsWithIds yet is read from
 * slot 1, and its tag is cleared just like the root's. The only dirty bit is 0x1, set by
 * invalidateAll and consumed by executeBindings.
 */
package com.dorriza.yicui.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.viewBinding.bindingAdapter.TabAdapterKt;
import com.dorriza.yicui.app.R;

public class DialogLiveSettingBindingImpl extends DialogLiveSettingBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the pager and the submit view; slot 0 is the root and slot 1 the tab
    // strip.
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.submit, 3);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogLiveSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogLiveSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TabLayout) bindings[1], (ViewPager) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // executeBindings tests this same bit to decide whether to restyle the tabs.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as accepted while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means an invalidateAll arriving during
      // styling sets 0x1 again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Styles the tabs only on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {

        TabAdapterKt.setTabStyle(this.tabLayout, 15, 18, 0, 0, 0, 0, 0);
    }
  }
}
