/*
 * Concrete binding for the city-choice layout. The public constructor has mapBindings walk the
 * inflated tree into an array sized by slot count. The array constructor then casts each slot to
 * its view type, clears the root's layout tag and invalidates. That schedules one binding pass,
 * which only resets mDirtyFlags.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.R;

/**
 * Views with ids fill slots 1..3; slot 0 is the root. No variables, so a binding pass only
 * clears the flags.
 */
public class AppActivityCityChooseBindingImpl extends AppActivityCityChooseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.indexBar, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public AppActivityCityChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 covers slot 0 for the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppActivityCityChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , (com.dorriza.app.ui.fragment.city.LetterIndexView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag was only needed for the mapper's match; setRootTag next attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only clears the bits; the field's initializer, run right
            // after super(), sets every bit, and invalidateAll in the constructor narrows that to
            // bit 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
