/*
 * Binds a TopicTab to a single label inside a frame. setTopicTab or invalidateAll sets dirty bits
 * and requests a rebind. executeBindings then copies and clears the bits under the lock and, when
 * either bit is set, writes the tab name, bold state and text color to the label. Selection drives
 * both the fake bold and the color choice.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.TopicTab;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;
import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemTopicTabBindingImpl extends ContentViewItemTopicTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public ContentViewItemTopicTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots: index 0 is the frame root and 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemTopicTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh and 0x1 marks a new TopicTab; either one passes the
                // 0x3 mask in executeBindings.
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
            // The cast succeeds only for a TopicTab or null; any other object throws
            // ClassCastException.
            setTopicTab((TopicTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicTab(TopicTab topicTab) {
        this.mTopicTab = topicTab;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String tabBaseModelName = null;
        // The tab is read through its TabBaseModel type; a null tab leaves the name null and the
        // selection false.
        TabBaseModel topicTab = mTopicTab;
        boolean tabBaseModelIsSelect = false;
        int androidRAttrBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (topicTab != null) {
                    tabBaseModelName = topicTab.getName();
                    tabBaseModelIsSelect = topicTab.isSelect();
                }
            // record which branch of the selection color is used
            if((dirtyFlags & 0x3L) != 0) {
                if(tabBaseModelIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, a selected tab resolves R.color.primaryText, while an unselected or
                // null tab resolves R.color.content_follow_other; the value stored is a resolved
                // color int.
                androidRAttrBackground = ViewDataBinding.getColorFromResource(mboundView1,
                    tabBaseModelIsSelect ? R.color.primaryText : R.color.content_follow_other);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tabBaseModelName);
            // Bold and color are applied in the same pass as the text, so a selection change
            // updates all three together.
            TextAdapterKt.setFakeBold(this.mboundView1, tabBaseModelIsSelect);
            DataBindingAdapterKt.setTextColor(this.mboundView1, androidRAttrBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
