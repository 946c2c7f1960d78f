/*
 * Shows one settings row from a SettingItem. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and executeBindings reads the name, text, hint, target path and value type to fill the
 * texts and choose which of the value label, switch and editor are visible. The switch is visible
 * for bool items; for text items the value label is visible when a target path is set and the
 * editor when it is empty.
 */
package com.dorriza.yicui.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.app.model.SettingItem;
import com.dorriza.app.model.ValueType;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.yicui.app.BR;
import com.dorriza.yicui.app.R;

public class ViewItemSysSettingBindingImpl extends ViewItemSysSettingBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the barrier needs an id lookup; slots 1 to 4 hold the name, editor, value and switch
    // views, whose tags the constructor clears.
    sViewsWithIds.put(R.id.barrier, 5);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ViewItemSysSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ViewItemSysSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (Switch) bindings[4], (EditText) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.boolSwitch.setTag(null);
    this.editText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // executeBindings tests with the mask 0x3, so this full rebind reads the item exactly as
          // a new item would.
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
    // The value is cast to SettingItem, so an object of another type under this id throws
    // ClassCastException.
    if (BR.settingItem == variableId) {
      setItem((SettingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(SettingItem Item) {
    // A null item is allowed: executeBindings then passes false to setVisible for the value label,
    // switch and editor and sets every text to null.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.settingItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are taken and cleared in one synchronized block, a setItem arriving
      // during the view updates sets 0x1 again and gets its own pass.
      mDirtyFlags = 0;
    }
    // 0x1: item changed, 0x2: full rebind; 0x4-0x20 record which branch needs the text check
    SettingItem item = mItem;
    String targetPathGetColor = null;
    String nameGetName = null;
    ValueType valueTypeGetValueType = null;
    String hintStrGetHintStr = null;
    String textGetColor = null;
    boolean visibleImplValueTypeValueTypeBool = false;
    boolean visiblePathIsEmptyItemTarget = false;
    boolean visibleImplItemTargetIsEmpty1 = false;
    boolean visiblePathIsEmptyItemTarget2 = false;

    // Bit 0x1 (new item) or 0x2 (full rebind) triggers every read; with neither set, no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.targetPath
          targetPathGetColor = item.getTargetPath();
          // read item.name
          nameGetName = item.getName();
          // read item.valueType
          valueTypeGetValueType = item.getValueType();
          // read item.hintStr
          hintStrGetHintStr = item.getHintStr();
          // read item.text
          textGetColor = item.getText();
        }


        // read TextUtils.isEmpty(item.targetPath)
        visiblePathIsEmptyItemTarget = TextUtils.isEmpty(targetPathGetColor);
        // read item.valueType == ValueType.bool
        visibleImplValueTypeValueTypeBool = (valueTypeGetValueType) == (ValueType.bool);
      if((dirtyFlags & 0x3L) != 0) {
        if(visiblePathIsEmptyItemTarget) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
        // read !TextUtils.isEmpty(item.targetPath)
        visibleImplItemTargetIsEmpty1 = !visiblePathIsEmptyItemTarget;
      // Bit 0x8 marks a present path and 0x4 an empty one, just as 0x10 and 0x20 do above.
      if((dirtyFlags & 0x3L) != 0) {
        if(visibleImplItemTargetIsEmpty1) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }
    // 0x28 joins 0x20 (empty path) and 0x8 (path present), and one of them is set on each pass
    // through the block above, so the text check runs whenever 0x3 was dirty.
    if ((dirtyFlags & 0x28L) != 0) {
        // read item.valueType == ValueType.text
        visiblePathIsEmptyItemTarget2 = (valueTypeGetValueType) == (ValueType.text);
    }
    boolean visibleValueTextVisibleImplItemTargetIsEmptyItemValueTypeValueTypeText = false;
    boolean visibleEditTextVisiblePathIsEmptyItemTargetItemValueTypeValueTypeText = false;
    // Example: a text item with target path "a" makes the value label visible and hides the
    // editor, an empty path swaps the two, and any non-text type hides both.
    if ((dirtyFlags & 0x3L) != 0) {

        // read (!TextUtils.isEmpty(item.targetPath)) ? (item.valueType == ValueType.text) : false
        visibleValueTextVisibleImplItemTargetIsEmptyItemValueTypeValueTypeText = ((visibleImplItemTargetIsEmpty1)) ? (visiblePathIsEmptyItemTarget2) : (false);
        // read (TextUtils.isEmpty(item.targetPath)) ? (item.valueType == ValueType.text) : false
        visibleEditTextVisiblePathIsEmptyItemTargetItemValueTypeValueTypeText = ((visiblePathIsEmptyItemTarget)) ? (visiblePathIsEmptyItemTarget2) : (false);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // valueText and editText both receive item.text, so whichever of the two is visible shows
        // the same value.
        ViewAdapterKt.setVisible(this.valueText, visibleValueTextVisibleImplItemTargetIsEmptyItemValueTypeValueTypeText);
        ViewAdapterKt.setVisible(this.boolSwitch, visibleImplValueTypeValueTypeBool);
        ViewAdapterKt.setVisible(this.editText, visibleEditTextVisiblePathIsEmptyItemTargetItemValueTypeValueTypeText);
        TextViewBindingAdapter.setText(this.editText, textGetColor);
        this.editText.setHint(hintStrGetHintStr);
        TextViewBindingAdapter.setText(this.nameText, nameGetName);
        TextViewBindingAdapter.setText(this.valueText, textGetColor);
    }
  }
}
