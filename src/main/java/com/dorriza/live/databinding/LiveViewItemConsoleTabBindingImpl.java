/*
 * Shows one LiveConsoleTab as a tab label. mboundView1 gets the tab's text and color, and
 * selection switches its size between text_middle and text_normal, turns fake bold on and calls
 * setVisible(true) on the plain View mboundView2. setConsoleTab sets bit 0x1 and requests a
 * rebind; executeBindings reads the tab once per pass and writes all five view properties
 * together. The tab object is not observed, so changes inside it appear only after setConsoleTab
 * or invalidateAll is called again.
 */
package com.dorriza.live.databinding;

import android.view.View;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveConsoleTab;

public class LiveViewItemConsoleTabBindingImpl extends LiveViewItemConsoleTabBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view is reached through binding tags and none by id alone.
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.view.View mboundView2;

    public LiveViewItemConsoleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root, the label TextView and the View that is toggled by
        // selection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveViewItemConsoleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Accepts the tab only under BR.item; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setConsoleTab((com.dorriza.live.model.LiveConsoleTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsoleTab(LiveConsoleTab ConsoleTab) {
        this.mConsoleTab = ConsoleTab;
        synchronized(this) {
            // 0x1 marks the tab as changed; it and the 0x2 set by invalidateAll both fall inside
            // the 0x3 mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float boolResTextIsSelectTextMiddleTextNormalFloat = 0.0f;
        int consoleTabGetTextColorViewGetContext = 0;
        java.lang.String consoleTabTab = null;
        // With a null tab every read below is skipped: the label is cleared, the text color
        // becomes 0 and isSelect stays false, which gives text_normal size, no fake bold and
        // setVisible(false) on mboundView2.
        com.dorriza.live.model.LiveConsoleTab consoleTab = mConsoleTab;
        boolean consoleTabIsSelect = false;
        boolean boolSetFakeBold = false;
        boolean consoleTabIsSelectJavaLangBooleanFalseJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (consoleTab != null) {
                    // read consoleTab.tab
                    consoleTabTab = consoleTab.getTab();
                    // read consoleTab.getTextColor(root context)
                    consoleTabGetTextColorViewGetContext = consoleTab.getTextColor(getRoot().getContext());
                    // read consoleTab.isSelect
                    consoleTabIsSelect = consoleTab.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(consoleTabIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                boolSetFakeBold = (consoleTabIsSelect)?(true):(false);
                consoleTabIsSelectJavaLangBooleanFalseJavaLangBooleanFalse = (consoleTabIsSelect) ? (true) : (false);
                // read consoleTab.isSelect()?@dimen/text_middle:@dimen/text_normal
                boolResTextIsSelectTextMiddleTextNormalFloat = (consoleTabIsSelect) ? (mboundView1.getResources().getDimension(R.dimen.text_middle)) : (mboundView1.getResources().getDimension(R.dimen.text_normal));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five properties are written on each pass, because every flag falls under the
            // same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, consoleTabTab);
            this.mboundView1.setTextColor(consoleTabGetTextColorViewGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, boolResTextIsSelectTextMiddleTextNormalFloat);
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setFakeBold(this.mboundView1, boolSetFakeBold);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.mboundView2, consoleTabIsSelectJavaLangBooleanFalseJavaLangBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consoleTab
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): consoleTab.isSelect() is false
        flag 3 (0x8L): consoleTab.isSelect() is true
    flag mapping end*/
}
