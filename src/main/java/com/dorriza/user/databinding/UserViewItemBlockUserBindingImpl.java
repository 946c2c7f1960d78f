/*
 * Binds one BlockUser row. Only the nickname view is filled from the item, while the remove view
 * is just exposed for the caller to use. Changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits and, when the item or setup bit is set, writes the
 * nickname, clearing it for a null item.
 */
package com.dorriza.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.user.BR;
import com.dorriza.user.R;
import com.dorriza.user.model.BlockUser;

public class UserViewItemBlockUserBindingImpl extends UserViewItemBlockUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.remove to slot 2, so mapBindings places that view by its id, and it becomes
        // the second TextView passed to the base constructor.
        sViewsWithIds.put(R.id.remove, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1;
    public UserViewItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, nickname and remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserViewItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only root and nickname have their tags cleared; remove, found by id, is not touched
        // here.
        this.nickname.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item and clears the nickname.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 item, 0x2 the one-time setup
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
        // Returns false for other ids so callers know the variable is not on this layout.
        if (BR.item == variableId) {
            setItem((BlockUser) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BlockUser Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit is set under the same lock executeBindings uses.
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
            // Taken and cleared together, so a setItem during binding leaves a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockUser item = this.item;
        String itemNickname = null;
        // After setItem the flags hold at least 0x1, so 0x1 & 0x3 is non-zero and the nickname is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemNickname = item.getNickname();
            }
            TextViewBindingAdapter.setText(this.nickname, itemNickname);
        }
    }
}
