/*
 * Builds the banner-and-module cell binding from a 13-slot array that mapBindings fills with the
 * root and the twelve views listed in sViewsWithIds, then hands them to the parent constructor. No
 * expression reads the model, so the dirty flag only records that a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.dorriza.yicui.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorriza.app.ui.cell.bam.AppBothModel;
import com.dorriza.yicui.app.BR;
import com.dorriza.yicui.app.R;

public class CellBannerAndModuleBindingImpl extends CellBannerAndModuleBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array that the second constructor reads; slot 0 is
    // the root, so the count of 13 passed to mapBindings must exceed the largest index, 12.
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.porcelain, 2);
    sViewsWithIds.put(R.id.first, 3);
    sViewsWithIds.put(R.id.second, 4);
    sViewsWithIds.put(R.id.third, 5);
    sViewsWithIds.put(R.id.moduleCard, 6);
    sViewsWithIds.put(R.id.new_info, 7);
    sViewsWithIds.put(R.id.info, 8);
    sViewsWithIds.put(R.id.moduleText1, 9);
    sViewsWithIds.put(R.id.moduleText2, 10);
    sViewsWithIds.put(R.id.moduleText3, 11);
    sViewsWithIds.put(R.id.moduleLayout, 12);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellBannerAndModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public CellBannerAndModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[8], (CardView) bindings[6], (FrameLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[7], (CardView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared once the views are mapped, and setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind; the 0x2 it sets keeps hasPendingBindings true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    // Any id other than BR.model returns false, so the caller learns the variable does not belong
    // to this layout.
    if (BR.model == variableId) {
      setModel((AppBothModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(AppBothModel Model) {
    // The layout binds no expression to the model
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is no change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
