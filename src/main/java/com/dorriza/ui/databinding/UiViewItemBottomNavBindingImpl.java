/*
 * Pushes the tab's color, icon and NavData into its views. Each setter raises its own flag (color
 * 0x1, data 0x2, icon 0x4) and requests a rebind. executeBindings later clears the flags and
 * updates only the views whose inputs changed. Every mask also includes the inflate flag 0x8, so
 * the first pass sets everything. Nothing inside NavData is observed, so a change to its fields
 * shows only after setData is called again.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;
import com.dorriza.ui.R;

public class UiViewItemBottomNavBindingImpl extends UiViewItemBottomNavBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public UiViewItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the icon, text and unread views, found by binding tags because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiViewItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navIcon.setTag(null);
        this.navText.setTag(null);
        this.navUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the inflate flag alone. It lies in every mask below, so a full rebind
                // follows.
                mDirtyFlags = 0x8L;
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
        if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorriza.ui.model.NavData) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@androidx.annotation.Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setData(@androidx.annotation.Nullable com.dorriza.ui.model.NavData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIcon(@androidx.annotation.Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during binding set flags for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Integer into 0, which the checks below treat as keeping the
        // current value.
        int colorValue = androidx.databinding.ViewDataBinding.safeUnbox(mColor);
        com.dorriza.ui.model.NavData data = mData;
        int iconValue = androidx.databinding.ViewDataBinding.safeUnbox(mIcon);
        java.lang.String dataTitle = null;
        int dataUnReadCount = 0;

        // 0xa is data or inflate. Null data leaves the title null and the count 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.title, data.unReadCount
                    dataTitle = data.getTitle();
                    dataUnReadCount = data.getUnReadCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0 && colorValue != 0) {
            // 0x9 is color or inflate. A color of 0, including null, skips this call, so the text
            // keeps whatever color it already had, including one set earlier.
            this.navText.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorValue));
        }
        // 0xc is icon or inflate. An icon of 0 leaves the current image.
        if ((dirtyFlags & 0xcL) != 0 && iconValue != 0) {
            this.navIcon.setImageResource(iconValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navText, dataTitle);
            // The count is always written as text but shown only when it is positive. Unread 3
            // gives a visible "3"; unread 0 gives a hidden "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navUnread, java.lang.String.valueOf(dataUnReadCount));
            this.navUnread.setVisibility(dataUnReadCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): data
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
}
