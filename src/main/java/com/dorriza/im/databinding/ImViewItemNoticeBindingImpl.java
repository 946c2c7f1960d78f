/*
 * Binds a Notice to a list row with a logo, a name, a title, a description and a push time, plus a
 * divider line that has no binding. setNotice sets bit 0x1 and invalidateAll sets bit 0x2 in a
 * flag word guarded by synchronizing on this, and both request a rebind. executeBindings takes and
 * clears the flags, reads every notice property when a bit in 0x3 is set, and writes the texts and
 * logo in one step.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.im.BR;
import com.dorriza.im.R;

public class ImViewItemNoticeBindingImpl extends ImViewItemNoticeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it is mapped by id into slot 6.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;
    public ImViewItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImViewItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order describeView, timeView, logoView, line, nameView, titleView must
        // match the parent constructor, or the casts hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.describeView.setTag(null);
        this.timeView.setTag(null);
        this.logoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the initial -1 with 0x2 keeps the bindings pending while leaving bit
                // 0x1 for the setter.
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
            // Only BR.item is accepted; any other id returns false and leaves the model unchanged.
            setNotice((com.dorriza.im.model.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(com.dorriza.im.model.Notice Notice) {
        this.notice = Notice;
        synchronized(this) {
            // OR keeps a pending 0x2, so a later pass covers both the new model and any earlier
            // invalidation.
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
            // The snapshot under the lock lets setNotice run during the pass without its bit being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticePushTimeStr = null;
        java.lang.String noticeDescribe = null;
        java.lang.String noticeTitle = null;
        com.dorriza.im.model.Notice notice = this.notice;
        java.lang.String noticeName = null;
        java.lang.String noticeLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The push time text is computed by the model from the root view's Context on
                // every pass where a bit in 0x3 is set, not cached between passes. With a null
                // notice, all five strings stay null.
                if (notice != null) {
                    // read notice.getPushTimeStr(context)
                    noticePushTimeStr = notice.getPushTimeStr(getRoot().getContext());
                    // read notice.describe
                    noticeDescribe = notice.getDescribe();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.name
                    noticeName = notice.getName();
                    // read notice.logo
                    noticeLogo = notice.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, noticeDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, noticePushTimeStr);
            // The logo goes through ImageEngineAdapterKt.loadImage with the fixed extra arguments
            // null, null, false, 0, false, false. A null notice passes a null logo.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.logoView, noticeLogo, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, noticeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeTitle);
        }
    }
}
