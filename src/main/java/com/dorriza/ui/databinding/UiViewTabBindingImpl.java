/*
 * Binds a TabBaseModel to a FrameLayout tab. The name TextView shows the tab's name, takes one of
 * two colors based on the selection state, and receives that same state through setSelected.
 * setTab stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and writes all three view properties
 * whenever either bit is set.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;

public class UiViewTabBindingImpl extends UiViewTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    };


    // views
    public final android.widget.FrameLayout mboundView0;

    public UiViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 is the TextView. The
        // TextView goes to the superclass constructor, so nameView is already assigned when its
        // tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UiViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the name view gets text, color and selected state even
        // before setTab is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
        // The tab model is accepted under the item variable id; any other id returns false.
        if (BR.item == variableId) {
            setTab((com.dorriza.ui.model.TabBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(com.dorriza.ui.model.TabBaseModel Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 0x1 marks the tab as changed; executeBindings tests it with 0x2 through the mask
            // 0x3.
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
            // Reading and zeroing under the lock keeps any bits that setTab sets during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text color resolved from tab.isSelect ? ui_tab_select_color : ui_tab_un_select_color
        int tabIsSelect1ComDorrizaUiRColorUiTabSelectColorComDorrizaUiRColorUiTabUnSelectColor = 0;
        // tab.isSelect
        boolean tabIsSelect = false;
        // tab
        com.dorriza.ui.model.TabBaseModel tab = mTab;
        // tab != null ? tab.isSelect() : false
        boolean tabJavaLangObjectNullTabIsSelect = false;
        // tab.name
        java.lang.String tabName = null;
        // tab != null
        boolean tabJavaLangObjectNull = false;

        // Example: setTab with a selected tab gives dirtyFlags 0x1, so the name and isSelect are
        // read, the select color is chosen and setSelected gets true. A null tab yields null text,
        // the unselected color and false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read tab != null
                    tabJavaLangObjectNull = (tab) != (null);
                if (tabJavaLangObjectNull) {

                        // read tab.name
                        tabName = tab.getName();
                        // read tab.isSelect
                        tabIsSelect = tab.isSelect();
                }
                // Bits 0x8 and 0x4 only mark the chosen color branch, in the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(tabIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read tab != null ? tab.isSelect() : false
                tabJavaLangObjectNullTabIsSelect = ((tabJavaLangObjectNull) ? (tabIsSelect) : (false));
                // read tab.isSelect ? ui_tab_select_color : ui_tab_un_select_color
                tabIsSelect1ComDorrizaUiRColorUiTabSelectColorComDorrizaUiRColorUiTabUnSelectColor = getColorFromResource(this.nameView, ((tabIsSelect) ? (com.dorriza.ui.R.color.ui_tab_select_color) : (com.dorriza.ui.R.color.ui_tab_un_select_color)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, tabName);
            this.nameView.setTextColor(tabIsSelect1ComDorrizaUiRColorUiTabSelectColorComDorrizaUiRColorUiTabUnSelectColor);
            // Passes the selection state to the view through TextAdapterKt, alongside the color
            // set on the line above.
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setSelected(this.nameView, tabJavaLangObjectNullTabIsSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): tab.isSelect is false
        flag 3 (0x8L): tab.isSelect is true
    flag mapping end*/
}
