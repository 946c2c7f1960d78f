/*
 * Drives a card whose texts, switch states, visibility and clickability come from ten observable
 * properties, and writes user edits back into them. Each setter registers its observable under a
 * local field id, sets the matching bit in dirtyFlags and schedules a rebind. Later changes on
 * that observable reach onFieldChange, which sets the same bit. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose masks intersect them. Bit 0x400
 * means a full refresh, and it is also the only path that attaches the inverse listeners, which
 * copy typed text and switch states back into the observables.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

public class ViewTagInfoBindingImpl extends ViewTagInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression and are found by id. They take the last array
        // slots, 14 and 15.
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.subTitle, 15);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Mapped from index 8. Its visibility depends on rowEnabled and switchThreeChecked together.
     */
    public final ConstraintLayout contentLayout;
    // inverse binding listeners: write edited view state back into the bound observables
    public InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            ObservableField<String> nameValue = ViewTagInfoBindingImpl.this.nameValue;
            boolean nameValueNotNull = (nameValue) != (null);
            if (nameValueNotNull) {
                nameValue.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies switchOne's checked state into switchOneChecked.
     * CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so the
     * rebind it triggers does not flip the switch again.
     */
    public InverseBindingListener switchOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchOne.isChecked();
            ObservableBoolean switchOneChecked = ViewTagInfoBindingImpl.this.switchOneChecked;
            boolean switchOneCheckedNotNull = (switchOneChecked) != (null);
            if (switchOneCheckedNotNull) {
                switchOneChecked.set(callbackArg_0);
            }
        }
    };
    public InverseBindingListener switchTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchTwo.isChecked();
            ObservableBoolean switchTwoChecked = ViewTagInfoBindingImpl.this.switchTwoChecked;
            boolean switchTwoCheckedNotNull = (switchTwoChecked) != (null);
            if (switchTwoCheckedNotNull) {
                switchTwoChecked.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for descInput into descValue. Programmatic setText calls in executeBindings
     * also pass through this watcher.
     */
    public InverseBindingListener descInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descInput);
            ObservableField<String> descValue = ViewTagInfoBindingImpl.this.descValue;
            boolean descValueNotNull = (descValue) != (null);
            if (descValueNotNull) {
                descValue.set(callbackArg_0);
            }
        }
    };
    public InverseBindingListener switchThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchThree.isChecked();
            ObservableBoolean switchThreeChecked = ViewTagInfoBindingImpl.this.switchThreeChecked;
            boolean switchThreeCheckedNotNull = (switchThreeChecked) != (null);
            if (switchThreeCheckedNotNull) {
                switchThreeChecked.set(callbackArg_0);
            }
        }
    };

    /**
     * Bit layout: 0x1 rowEnabled, 0x2 rowVisible, 0x4 descValue, 0x8 clickableFlag, 0x10
     * titleValue, 0x20 subtitleValue, 0x40 switchThreeChecked, 0x80 switchOneChecked, 0x100
     * switchTwoChecked, 0x200 nameValue, 0x400 full refresh. Bits 0x800 to 0x4000 are set only
     * inside executeBindings. The field starts as all ones until the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;
    public ViewTagInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots, indexes 0 to 15. Tagged views fill 0 to 13, and the id-only views fill 14
        // and 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16 , sIncludes, sViewsWithIds));
    }
    public ViewTagInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one per observable. The ids 0 to 9 passed to updateRegistration must
        // stay below this count.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[1]
            , (Switch) bindings[11]
            , (TextView) bindings[15]
            , (Switch) bindings[5]
            , (EditText) bindings[9]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (Switch) bindings[7]
            );
        // Clears the binding tags that mapBindings has already read, which leaves the views' tags
        // free. The two id-only views carry no binding tag and are not touched here.
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        this.rowLayoutOne.setTag(null);
        this.rowLayoutTwo.setTag(null);
        this.rowLayoutThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.nameInput.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.descInput.setTag(null);
        this.rowLayoutFour.setTag(null);
        this.subtitleView.setTag(null);
        this.switchThree.setTag(null);
        setRootTag(root);
        // Sets only 0x400, so the first pass refreshes every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every dirty mask in executeBindings includes 0x400, so
                // any bits already pending are covered by this one.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is judged only from this object's
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each BR id maps to its typed setter. An unknown id returns false, and a value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.rowEnabled == variableId) {
            setRowEnabled((ObservableBoolean) variable);
        }
        else if (BR.rowVisible == variableId) {
            setRowVisible((ObservableBoolean) variable);
        }
        else if (BR.descValue == variableId) {
            setDescValue((ObservableField<String>) variable);
        }
        else if (BR.clickableFlag == variableId) {
            setClickableFlag((ObservableBoolean) variable);
        }
        else if (BR.titleValue == variableId) {
            setTitleValue((ObservableField<String>) variable);
        }
        else if (BR.subtitleValue == variableId) {
            setSubtitleValue((ObservableField<String>) variable);
        }
        else if (BR.switchThreeChecked == variableId) {
            setSwitchThreeChecked((ObservableBoolean) variable);
        }
        else if (BR.switchOneChecked == variableId) {
            setSwitchOneChecked((ObservableBoolean) variable);
        }
        else if (BR.switchTwoChecked == variableId) {
            setSwitchTwoChecked((ObservableBoolean) variable);
        }
        else if (BR.nameValue == variableId) {
            setNameValue((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowVisible(ObservableBoolean RowVisible) {
        // Registration id 1 must match case 1 in onFieldChange and bit 0x2. Re-registering first
        // moves the listener off the previous observable, and passing null leaves none registered.
        // After that the setter stores the value, marks the bit, notifies and schedules the
        // rebind.
        updateRegistration(1, RowVisible);
        this.rowVisible = RowVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowVisible);
        super.requestRebind();
    }
    @Override
    public void setNameValue(ObservableField<String> NameValue) {
        // nameValue uses registration id 9 and bit 0x200. Each setter in this class follows the
        // same pairing, where the bit is 1 shifted left by the id.
        updateRegistration(9, NameValue);
        this.nameValue = NameValue;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.nameValue);
        super.requestRebind();
    }
    @Override
    public void setDescValue(ObservableField<String> DescValue) {
        updateRegistration(2, DescValue);
        this.descValue = DescValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.descValue);
        super.requestRebind();
    }
    @Override
    public void setSwitchTwoChecked(ObservableBoolean SwitchTwoChecked) {
        updateRegistration(8, SwitchTwoChecked);
        this.switchTwoChecked = SwitchTwoChecked;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.switchTwoChecked);
        super.requestRebind();
    }
    @Override
    public void setSwitchThreeChecked(ObservableBoolean SwitchThreeChecked) {
        updateRegistration(6, SwitchThreeChecked);
        this.switchThreeChecked = SwitchThreeChecked;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.switchThreeChecked);
        super.requestRebind();
    }
    @Override
    public void setSwitchOneChecked(ObservableBoolean SwitchOneChecked) {
        updateRegistration(7, SwitchOneChecked);
        this.switchOneChecked = SwitchOneChecked;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.switchOneChecked);
        super.requestRebind();
    }
    @Override
    public void setTitleValue(ObservableField<String> TitleValue) {
        updateRegistration(4, TitleValue);
        this.titleValue = TitleValue;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleValue);
        super.requestRebind();
    }
    @Override
    public void setClickableFlag(ObservableBoolean ClickableFlag) {
        updateRegistration(3, ClickableFlag);
        this.clickableFlag = ClickableFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickableFlag);
        super.requestRebind();
    }
    @Override
    public void setSubtitleValue(ObservableField<String> SubtitleValue) {
        updateRegistration(5, SubtitleValue);
        this.subtitleValue = SubtitleValue;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitleValue);
        super.requestRebind();
    }
    @Override
    public void setRowEnabled(ObservableBoolean RowEnabled) {
        updateRegistration(0, RowEnabled);
        this.rowEnabled = RowEnabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowEnabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given in the setters, so case n handles the
        // observable whose dirty bit is 1 shifted by n. An id outside 0 to 9 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRowVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDescValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeClickableFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleValue((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubtitleValue((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSwitchThreeChecked((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSwitchOneChecked((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSwitchTwoChecked((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeNameValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRowEnabled(ObservableBoolean RowEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a change with BR._all, and only that id
        // marks the bit. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowVisible(ObservableBoolean RowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescValue(ObservableField<String> DescValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickableFlag(ObservableBoolean ClickableFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleValue(ObservableField<String> TitleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleValue(ObservableField<String> SubtitleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchThreeChecked(ObservableBoolean SwitchThreeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchOneChecked(ObservableBoolean SwitchOneChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchTwoChecked(ObservableBoolean SwitchTwoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameValue(ObservableField<String> NameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean rowEnabled = this.rowEnabled;
        ObservableBoolean rowVisible = this.rowVisible;
        ObservableField<String> descValue = this.descValue;
        ObservableBoolean clickableFlag = this.clickableFlag;
        ObservableField<String> titleValue = this.titleValue;
        ObservableField<String> subtitleValue = this.subtitleValue;
        ObservableBoolean switchThreeChecked = this.switchThreeChecked;
        ObservableBoolean switchOneChecked = this.switchOneChecked;
        ObservableBoolean switchTwoChecked = this.switchTwoChecked;
        ObservableField<String> nameValue = this.nameValue;
        boolean contentLayoutVisible = false;
        boolean rowEnabledValue;
        // the higher bits (0x800..0x4000) mark which branch of rowEnabled the dependent values take
        if ((0x4c1L & dirtyFlags) != 0L) {
            if (rowEnabled != null) {
                rowEnabledValue = rowEnabled.get();
            } else {
                // A null rowEnabled counts as disabled. That hides rows one to three and forces
                // both combined visibilities to false.
                rowEnabledValue = false;
            }
            // 0x481 is itemLayout's mask. For example, with rowEnabled true and switchOneChecked
            // dirty, 0x1000 is set, so switchOneState below is read from the observable. With
            // rowEnabled false, 0x800 is set and itemLayout ends up hidden whatever switchOne
            // holds.
            if ((dirtyFlags & 0x481L) != 0L) {
                if (rowEnabledValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Makes the same choice for contentLayout's mask 0x441 and switchThreeChecked,
            // recorded as 0x4000 for enabled or 0x2000 for disabled.
            if ((dirtyFlags & 0x441L) != 0L) {
                if (rowEnabledValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            rowEnabledValue = false;
        }
        long rowVisibleDirty = dirtyFlags & 0x402L;
        // Each value is read only when its own bit or 0x400 is set. Otherwise the default stays
        // unused, because the matching view update below is gated by the same mask.
        boolean rowVisibleValue = rowVisibleDirty != 0L && rowVisible != null ? rowVisible.get() : false;
        long descDirty = dirtyFlags & 0x404L;
        String descText = descDirty != 0L && descValue != null ? descValue.get() : null;
        long clickableDirty = dirtyFlags & 0x408L;
        boolean clickable;
        // One flag feeds setClickable on the row layouts and setEnabled on the switches and
        // descInput. A null or false flag makes the rows unclickable and disables those controls.
        if (clickableDirty != 0L && clickableFlag != null) {
            clickable = clickableFlag.get();
        } else {
            clickable = false;
        }
        long titleDirty = dirtyFlags & 0x410L;
        String titleText = titleDirty != 0L && titleValue != null ? titleValue.get() : null;
        long subtitleDirty = dirtyFlags & 0x420L;
        String subtitleText = subtitleDirty != 0L && subtitleValue != null ? subtitleValue.get() : null;
        long switchThreeDirty = dirtyFlags & 0x440L;
        boolean switchThreeValue = switchThreeDirty != 0L && switchThreeChecked != null ? switchThreeChecked.get() : false;
        long switchOneDirty = dirtyFlags & 0x480L;
        boolean switchOneValue = switchOneDirty != 0L && switchOneChecked != null ? switchOneChecked.get() : false;
        long switchTwoDirty = dirtyFlags & 0x500L;
        boolean switchTwoValue = switchTwoDirty != 0L && switchTwoChecked != null ? switchTwoChecked.get() : false;
        long nameDirty = dirtyFlags & 0x600L;
        String nameText = nameDirty != 0L && nameValue != null ? nameValue.get() : null;
        // A second read when 0x4000 is set covers a pass where only rowEnabled changed. For
        // example, with only 0x1 dirty and rowEnabled true, switchThreeDirty is 0, so
        // switchThreeValue was never loaded, but the observable is read here.
        boolean switchThreeState = (dirtyFlags & 0x4000L) != 0L && switchThreeChecked != null ? switchThreeChecked.get() : switchThreeValue;
        boolean switchOneState = (dirtyFlags & 0x1000L) != 0L && switchOneChecked != null ? switchOneChecked.get() : switchOneValue;
        long itemLayoutDirty = dirtyFlags & 0x481L;
        // itemLayout is visible only when rowEnabled and switchOneChecked are both true. If either
        // is false or null, it is hidden.
        boolean itemLayoutVisible = itemLayoutDirty != 0L && rowEnabledValue ? switchOneState : false;
        long contentLayoutDirty = dirtyFlags & 0x441L;
        // contentLayout follows the same rule with rowEnabled and switchThreeChecked.
        if (contentLayoutDirty != 0L && rowEnabledValue) {
            contentLayoutVisible = switchThreeState;
        }
        if (itemLayoutDirty != 0L) {
            ViewAdapterKt.setVisible(this.itemLayout, itemLayoutVisible);
        }
        if (clickableDirty != 0L) {
            this.itemLayout.setClickable(clickable);
            this.rowLayoutOne.setClickable(clickable);
            this.rowLayoutTwo.setClickable(clickable);
            this.rowLayoutThree.setClickable(clickable);
            this.switchOne.setEnabled(clickable);
            this.switchTwo.setEnabled(clickable);
            this.descInput.setEnabled(clickable);
            this.rowLayoutFour.setClickable(clickable);
            this.switchThree.setEnabled(clickable);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Rows one to three follow rowEnabled directly, with no reference to the switches.
        if ((0x401L & dirtyFlags) != 0L) {
            ViewAdapterKt.setVisible(this.rowLayoutOne, rowEnabledValue);
            ViewAdapterKt.setVisible(this.rowLayoutTwo, rowEnabledValue);
            ViewAdapterKt.setVisible(this.rowLayoutThree, rowEnabledValue);
        }
        if (contentLayoutDirty != 0L) {
            ViewAdapterKt.setVisible(this.contentLayout, contentLayoutVisible);
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // Inverse listeners are attached only on a full refresh, and a later setter call does not
        // re-attach them.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
            CompoundButtonBindingAdapter.setListeners(this.switchOne, null, switchOneListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, null, switchTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.descInput, null, null, null, descInputListener);
            CompoundButtonBindingAdapter.setListeners(this.switchThree, null, switchThreeListener);
        }
        if (switchOneDirty != 0L) {
            // When switchOne is dirty, switchOneState equals the observable's value whether it was
            // taken through 0x1000 or through switchOneValue.
            CompoundButtonBindingAdapter.setChecked(this.switchOne, switchOneState);
        }
        if (switchTwoDirty != 0L) {
            // switchTwo has no link to rowEnabled, so its plain value is used.
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, switchTwoValue);
        }
        if (descDirty != 0L) {
            TextViewBindingAdapter.setText(this.descInput, descText);
        }
        if (rowVisibleDirty != 0L) {
            // rowLayoutFour follows rowVisible alone, unlike the first three rows.
            ViewAdapterKt.setVisible(this.rowLayoutFour, rowVisibleValue);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if (switchThreeDirty != 0L) {
            // Same as switchOne: when switchThree is dirty, switchThreeState carries the
            // observable's value from either path.
            CompoundButtonBindingAdapter.setChecked(this.switchThree, switchThreeState);
        }
    }
}
