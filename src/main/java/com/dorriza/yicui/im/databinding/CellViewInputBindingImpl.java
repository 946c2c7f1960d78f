/*
 * Concrete binding for the input cell layout. The short constructor gathers the layout's views
 * into a five-slot array, and the long one casts those slots to the base class's view parameters.
 * No variables or observed fields exist, so running the bindings only clears the dirty flag.
 */
package com.dorriza.yicui.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.im.R;

public class CellViewInputBindingImpl extends CellViewInputBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 index the array that mapBindings fills; slot 0 is the root view, which is why
    // the size below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picture, 1);
    sViewsWithIds.put(R.id.im_content, 2);
    sViewsWithIds.put(R.id.im_input_send, 3);
    sViewsWithIds.put(R.id.im_input_panel, 4);
  }
  public final LinearLayout rootLayout;

  public CellViewInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CellViewInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order must match sViewsWithIds, e.g. slot 2 is the EditText and slot 1 the picture; the
    // 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
              // Always reports that nothing changed, since the binding observes no fields.
              return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    // Reports every variable as accepted, whatever its index, without storing it.
    return true;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
