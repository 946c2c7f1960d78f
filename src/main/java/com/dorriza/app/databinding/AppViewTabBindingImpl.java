/*
 * Shows a TabMode as a tab label: the name becomes the text, and the selection state picks the
 * text color and turns fake bold on or off. setTabMode sets 0x1 and requests a rebind.
 * executeBindings reads the name and isSelect once under the 0x3 mask and writes the text, color
 * and bold state together, so the three stay consistent for the same TabMode.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewTabBindingImpl extends AppViewTabBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public AppViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the tab text, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tabText comes from the superclass constructor, so its lookup tag is cleared after super
        // returns.
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and passes the 0x3 mask in executeBindings.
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
        // Only BR.tabMode is accepted; any other id returns false.
        if (BR.tabMode == variableId) {
            setTabMode((com.dorriza.app.model.TabMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabMode(com.dorriza.app.model.TabMode TabMode) {
        this.mTabMode = TabMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a TabMode reaches the view only
        // through another setTabMode or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabModeSelectReadR_drawablePrimaryTextR_color_app_default_text = 0;
        java.lang.String tabModelName = null;
        boolean tabModelSelectJavaLangBooleanFalse = false;
        com.dorriza.app.model.TabMode tabMode = mTabMode;

        // With a selected tab, the color is primaryText and setFakeBold receives true. With a null
        // tabMode, isSelect stays false, so the color is app_default_text, fake bold is off and
        // the text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tabMode != null) {
                // read tabMode.isSelect()
                tabModelSelectJavaLangBooleanFalse = tabMode.isSelect();
                // read tabMode.getName()
                tabModelName = tabMode.getName();
            }

            // Records in the local copy of the flags which isSelect branch was taken (0x8 for
            // selected, 0x4 for not); these bits are not stored back into mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabModelSelectJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read tabMode.isSelect() ? @color/primaryText : @color/app_default_text
                tabModeSelectReadR_drawablePrimaryTextR_color_app_default_text = getColorFromResource(tabText, tabModelSelectJavaLangBooleanFalse ? R.color.primaryText : R.color.app_default_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, tabModelName);
            // The text, color and bold state are applied in the same pass from the same isSelect
            // value.
            this.tabText.setTextColor(tabModeSelectReadR_drawablePrimaryTextR_color_app_default_text);
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setFakeBold(this.tabText, tabModelSelectJavaLangBooleanFalse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabMode
        flag 1 (0x2L): null
        flag 2 (0x4L): tabMode.isSelect()
        flag 3 (0x8L): tabMode.isSelect()
    flag mapping end*/
}
