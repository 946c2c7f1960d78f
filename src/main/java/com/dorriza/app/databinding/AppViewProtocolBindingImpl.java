/*
 * Binds a layout holding an agree ImageView and a protocol TextView, both located by id. An
 * ObservableBoolean can be passed through setVariable with BR.agree. One observable slot exists,
 * and its change handler sets dirty bit 0x1 when the whole value changes. executeBindings only
 * clears the dirty flags, so no view is updated from bound data here.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewProtocolBindingImpl extends AppViewProtocolBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreeBut, 1);
        // The agree button goes into slot 1 and the protocol text into slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.protocol, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public AppViewProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppViewProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which onFieldChange receives as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // BR.agree is the only id this layout recognizes; any other returns false.
        if (BR.agree == variableId) {
            setAgree((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgree(androidx.databinding.ObservableBoolean Agree) {
        // the agree value is accepted but nothing in this layout binds it
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in observer slot 0 is treated as the agree boolean.
                return onChangeAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAgree(androidx.databinding.ObservableBoolean Agree, int fieldId) {
        // Only BR._all, the id that a whole-value change of an ObservableBoolean reports, marks
        // the binding dirty. Returning true lets the framework schedule a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit is all this pass does, which makes hasPendingBindings false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Agree
        flag 1 (0x2L): null
    flag mapping end*/
}
