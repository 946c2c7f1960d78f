/*
 * Shows a Topic's display name in one TextView. setTopic, or setVariable with BR.item, stores the
 * topic, sets dirty bit 0x1 and requests a rebind. executeBindings reads getShowName and writes it
 * to mboundView1. Both views are found by their layout tags, since no id map is supplied.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.content.BR;
import com.dorriza.content.model.Topic;

public class ContentViewItemTopicBindingImpl extends ContentViewItemTopicBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the root and the text view are both located by their layout tags.
        sViewsWithIds = null;
    }
    // views
    public final TextView mboundView1;

    public ContentViewItemTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: rootLayout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the text view is written with a null name even when no topic
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and 0x1 for a topic change; either bit makes
                // executeBindings write the text.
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
            // The value is cast to Topic, so an object of another type passed under BR.item throws
            // ClassCastException.
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(Topic Topic) {
        this.mTopic = Topic;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTopic made during the pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicShowName = null;
        Topic topic = mTopic;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null topic leaves topicShowName null, and the text is still written, so a
                // previous name is replaced.
                if (topic != null) {
                    // read topic.showName
                    topicShowName = topic.getShowName();
                }
        }
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so the text is set. Flags of 0
        // skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topicShowName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
