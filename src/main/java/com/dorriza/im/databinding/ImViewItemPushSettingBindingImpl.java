/*
 * Binds a PushSubscribes to a settings row: a group label with two dividers, a name, a
 * description, a remark divider and a subscribe switch. setSubscribes sets bit 0x1 and
 * invalidateAll sets bit 0x2 in a flag word guarded by synchronizing on this, and both request a
 * rebind. executeBindings takes and clears the flags, then reads every model property under mask
 * 0x3. It derives one extra flag from groupName and writes texts, visibility and the switch state
 * in one step.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.im.BR;
import com.dorriza.im.R;

public class ImViewItemPushSettingBindingImpl extends ImViewItemPushSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.view has no expression, so it is mapped by id into slot 7. The
        // parent receives it as remarkDivider.
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View groupDivider;
    public final android.view.View groupNameDivider;
    public final android.widget.Switch subscribeSwitch;

    public long mDirtyFlags = -1;
    public ImViewItemPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: root 0, group divider 1, group 2, group name divider 3, name 4, description 5,
        // switch 6, remark divider 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ImViewItemPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order: descView, groupView, nameView,
        // remarkDivider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.descView.setTag(null);
        this.groupView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two dividers and the switch have bindings but are not in the parent, so this class
        // holds them.
        this.groupDivider = (android.view.View) bindings[1];
        this.groupDivider.setTag(null);
        this.groupNameDivider = (android.view.View) bindings[3];
        this.groupNameDivider.setTag(null);
        this.subscribeSwitch = (android.widget.Switch) bindings[6];
        this.subscribeSwitch.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the initial -1 with 0x2 keeps a pass pending and leaves bit 0x1 for
                // the setter.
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
        if (BR.item == variableId) {
            // Only BR.item is accepted; any other id returns false.
            setSubscribes((com.dorriza.im.model.PushSubscribes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscribes(com.dorriza.im.model.PushSubscribes Subscribes) {
        this.subscribes = Subscribes;
        synchronized(this) {
            // OR keeps a pending 0x2 so one pass covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass
            // marks new work instead of losing it.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribesHideRemark = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribesHideGroup = false;
        boolean subscribesEmptyGroup = false;
        com.dorriza.im.model.PushSubscribes subscribes = this.subscribes;
        java.lang.String subscribesDisplayName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribesGroup = null;
        boolean subscribesIsSubscribes = false;
        boolean groupNameDividerGone = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribesGroupName = null;
        java.lang.String subscribesDisplayDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every boolean stays false and every string stays null.
                if (subscribes != null) {
                    // read subscribes.hideRemark()
                    androidxDatabindingViewDataBindingSafeUnboxSubscribesHideRemark = subscribes.hideRemark();
                    // read subscribes.isEmptyGroup()
                    subscribesEmptyGroup = subscribes.isEmptyGroup();
                    // read subscribes.isSubscribes()
                    subscribesIsSubscribes = subscribes.isSubscribes();
                    // read subscribes.hideGroup()
                    androidxDatabindingViewDataBindingSafeUnboxSubscribesHideGroup = subscribes.hideGroup();
                    // read subscribes.displayName
                    subscribesDisplayName = subscribes.getDisplayName();
                    // read subscribes.group
                    androidxDatabindingViewDataBindingSafeUnboxSubscribesGroup = subscribes.getGroup();
                    // read subscribes.groupName
                    androidxDatabindingViewDataBindingSafeUnboxSubscribesGroupName = subscribes.getGroupName();
                    // read subscribes.displayDesc
                    subscribesDisplayDesc = subscribes.getDisplayDesc();
                }


                // read (subscribes.groupName) == null
                groupNameDividerGone = androidxDatabindingViewDataBindingSafeUnboxSubscribesGroupName == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each element has its own hide flag: hideRemark for descView, hideGroup for groupView
            // and isEmptyGroup for groupDivider. The texts are written even when their view is
            // hidden.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.descView, androidxDatabindingViewDataBindingSafeUnboxSubscribesHideRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, subscribesDisplayDesc);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.groupView, androidxDatabindingViewDataBindingSafeUnboxSubscribesHideGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupView, androidxDatabindingViewDataBindingSafeUnboxSubscribesGroup);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.groupDivider, subscribesEmptyGroup);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.groupNameDivider, groupNameDividerGone);
            // The checked state is pushed on every pass. CompoundButtonBindingAdapter.setChecked
            // only calls the view when the state differs, which avoids firing a listener for an
            // unchanged value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribeSwitch, subscribesIsSubscribes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subscribesDisplayName);
        }
    }
}
