/*
 * Binds a ServerNotice to a card item: an icon, a name, a title, content text, a time label and a
 * panel whose visibility follows the notice. Ten views are located from the inflated root, three
 * of them by id only. The constructor passes eight views to the abstract parent and keeps icon and
 * name itself. setNotice sets bit 0x1 and invalidateAll sets bit 0x2 in a flag word guarded by
 * synchronizing on this, and both request a rebind. executeBindings then snapshots the flags,
 * reads every notice property at once and writes all the views together.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.im.BR;
import com.dorriza.im.R;

public class ImViewItemMessageCardBindingImpl extends ImViewItemMessageCardBinding
     {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped by id into fixed slots 7, 8 and
     * 9, after the tagged slots 0 to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.buttonPanel, 9);
    }
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;

    public long mDirtyFlags = -1;
    public ImViewItemMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slots 0 to 6 hold the bound views and 7 to 9 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ImViewItemMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: buttonPanel, panel, content,
        // card, more, service, time, title. That is why bindings[9] comes first and bindings[3]
        // last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorriza.ui.widget.DynamicLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.panel.setTag(null);
        this.contentView.setTag(null);
        this.cardView.setTag(null);
        // Icon and name are fields of this class rather than the parent, so they are cast here
        // from slots 1 and 2.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces the initial -1 while still falling inside the 0x3 mask
                // that executeBindings checks.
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
            // The cast throws ClassCastException if an object that is not a ServerNotice is passed
            // under BR.item.
            setNotice((com.dorriza.im.model.ServerNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(com.dorriza.im.model.ServerNotice Notice) {
        this.notice = Notice;
        synchronized(this) {
            // OR preserves a pending full-rebind bit, so both requests are handled by the same
            // pass.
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
            // Taking and clearing the flags under the lock means a concurrent setNotice sets a new
            // bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxNoticeHideContent = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoticeHideAction = false;
        java.lang.String noticeTitle = null;
        java.util.Date noticeCreateTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNoticeName = null;
        java.lang.String noticeContent = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNoticeIcon = null;
        com.dorriza.im.model.ServerNotice notice = this.notice;

        // Any dirty bit in 0x3 causes every property to be reread; the class has no per-property
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice, both hide flags stay false and the title, date, name, icon
                // and content stay null. setGone then receives false for panel and content, and
                // every text is set to null.
                if (notice != null) {
                    // read notice.hideContent()
                    androidxDatabindingViewDataBindingSafeUnboxNoticeHideContent = notice.hideContent();
                    // read notice.hideAction()
                    androidxDatabindingViewDataBindingSafeUnboxNoticeHideAction = notice.hideAction();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.createTime
                    noticeCreateTime = notice.getCreateTime();
                    // read notice.name
                    androidxDatabindingViewDataBindingSafeUnboxNoticeName = notice.getName();
                    // read notice.icon
                    androidxDatabindingViewDataBindingSafeUnboxNoticeIcon = notice.getIcon();
                    // read notice.content
                    noticeContent = notice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The panel follows hideAction and the content view follows hideContent. The content
            // text is still set even when hideContent is true.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.panel, androidxDatabindingViewDataBindingSafeUnboxNoticeHideAction);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.contentView, androidxDatabindingViewDataBindingSafeUnboxNoticeHideContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, noticeContent);
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.iconView, androidxDatabindingViewDataBindingSafeUnboxNoticeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxNoticeName);
            // createTime is formatted with a pattern string read from timeView's own resources on
            // every pass. A null date is passed through as it is.
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, noticeCreateTime, this.timeView.getResources().getString(R.string.im_service_time_format), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeTitle);
        }
    }
}
