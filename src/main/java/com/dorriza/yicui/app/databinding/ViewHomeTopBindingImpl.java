/*
 * Wires the home top bar from a 3-slot array in which slot 0 is the root, 1 the logo and 2 the
 * search view, as listed in sViewsWithIds. With no bound expressions, the dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets 0x1 and executeBindings resets it to 0 without
 * changing any view.
 */
package com.dorriza.yicui.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorriza.yicui.app.R;

public class ViewHomeTopBindingImpl extends ViewHomeTopBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.search, 2);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 must be one more than the highest index in sViewsWithIds, or slot 2 would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts every id without storing anything.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
