/*
 * Collects the ten views of the share live layout and binds no data. Nine layout ids fill slots 1
 * to 9 of the bindings array and slot 0 is the root card. The constructor casts each slot and
 * passes it in the base class's parameter order. The only dirty bit is invalidate-all: set at
 * construction, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;

public class ViewShareLiveBindingImpl extends ViewShareLiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers fix the casts in the constructor. For example, coverContent at slot 4
        // is passed as the ImageView coverImage, while cover at slot 3 is a CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.coverContent, 4);
        sViewsWithIds.put(R.id.remark, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.miniCode, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.desc, 9);
    }

    // Dirty bits: 0x1 invalidate all
    public long mDirtyFlags = -1L;

    public ViewShareLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    public ViewShareLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The argument order must follow ViewShareLiveBinding's constructor, so
        // slot 9 (desc) goes fourth and slot 8 (text) goes last.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
