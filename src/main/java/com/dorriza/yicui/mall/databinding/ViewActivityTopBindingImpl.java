/*
 * Binds a MallActivityModel to a layout of three text views. Setting the model, or a change in one
 * of its three observable labels, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock. It re-reads only the labels
 * whose bits are set, re-registers listeners on them, and writes their text. invalidateAll sets
 * bit 0x10 so that every label is refreshed.
 */
package com.dorriza.yicui.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.mall.ui.dialog.activity.MallActivityModel;
import com.dorriza.yicui.mall.BR;

public class ViewActivityTopBindingImpl extends ViewActivityTopBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  /**
   * Starts at -1 (all bits set) so a new binding reports pending work. The constructor's
   * invalidateAll then sets it to exactly 0x10.
   */
  public long mDirtyFlags = -1L;

  public ViewActivityTopBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four tagged views are collected: root at index 0, then title, subtitle and amount at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewActivityTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed-field slots, matching the ids 0 to 2 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.subtitleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed: 0x10 alone matches every mask tested in executeBindings (0x19, 0x1a,
      // 0x1c).
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the first label, 1 the second
    // label, 2 the amount label.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeCount((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // Only BR.ALL is handled, which is the id ObservableField.set reports, so any new value of the
    // label marks it dirty.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCount(ObservableField<String> Count, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only MODEL is accepted. Returning false tells the caller this binding has no variable with
    // that id.
    if (BR.MODEL == variableId) {
      setModel((MallActivityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(MallActivityModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 is in all three masks, so a new model refreshes all three texts.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.MODEL);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a change arriving during binding sets
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subtitleModelSecondLabelGet = null;
    String amountLabelCGet = null;
    ObservableField<String> amountLabel = null;
    ObservableField<String> subtitleModelSecondLabel = null;
    String titleModelFirstLabelCGet = null;
    MallActivityModel model = mModel;
    ObservableField<String> titleModelFirstLabel = null;

    // Mask 0x19 is first-label change 0x1, model 0x8 and invalidate 0x10. For example, after only
    // the amount label fires the flags are 0x4, so just the two 0x1c blocks run.
    if ((dirtyFlags & 0x19L) != 0) {



        if (model != null) {
          // read Model.FirstLabel
          titleModelFirstLabel = model.getFirstLabel();
        }
        // Registering a null label removes the listener from a previous model's field, and a
        // non-null label starts being watched.
        updateRegistration(0, titleModelFirstLabel);

        if (titleModelFirstLabel != null) {
          // read Model.FirstLabel.get()
          titleModelFirstLabelCGet = titleModelFirstLabel.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {



        if (model != null) {
          // read Model.SecondLabel
          subtitleModelSecondLabel = model.getSecondLabel();
        }
        updateRegistration(1, subtitleModelSecondLabel);

        if (subtitleModelSecondLabel != null) {
          // read Model.SecondLabel.get()
          subtitleModelSecondLabelGet = subtitleModelSecondLabel.get();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {



        if (model != null) {
          // read Model.AmountLabel
          amountLabel = model.getAmountLabel();
        }
        updateRegistration(2, amountLabel);

        if (amountLabel != null) {
          // read Model.AmountLabel.get()
          amountLabelCGet = amountLabel.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // With a null model or label the text is set to null.
      TextViewBindingAdapter.setText(this.subtitleText, subtitleModelSecondLabelGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleModelFirstLabelCGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.amountText, amountLabelCGet);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): Model.FirstLabel
//   flag 1 (0x2L): Model.SecondLabel
//   flag 2 (0x4L): Model.AmountLabel
//   flag 3 (0x8L): Model
//   flag 4 (0x10L): null
