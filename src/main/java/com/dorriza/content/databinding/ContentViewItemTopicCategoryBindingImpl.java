/*
 * Binds a TopicCategory to a list item made of a container, an icon image and a name label. A
 * setter or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the name, icon and selection from the model,
 * and pushes them to the views. Selection picks the label background: a transparent drawable when
 * selected, a marker drawable otherwise.
 */
package com.dorriza.content.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.TopicCategory;
import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemTopicCategoryBindingImpl extends ContentViewItemTopicCategoryBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings fills its slots only from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ContentViewItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: index 0 is the root container, 1 the icon and 2 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentViewItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones starting
        // value with the full-refresh bit, and the first pass renders every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh and 0x1 means a new model; executeBindings tests the
                // mask 0x3, so either bit redraws all three views.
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
        // Only BR.item is accepted; any other id returns false and changes nothing, and a
        // non-TopicCategory value makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setTopicCategory((TopicCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicCategory(TopicCategory topicCategory) {
        // Null is accepted; executeBindings then shows a null name and icon and treats the item as
        // unselected.
        this.mTopicCategory = topicCategory;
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
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // sets new bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TabBaseModel topicCategory = mTopicCategory;
        boolean tabBaseModelIsSelect = false;
        String tabBaseModelIcon = null;
        String tabBaseModelName = null;
        Drawable androidRAttrBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (topicCategory != null) {
                    tabBaseModelName = topicCategory.getName();
                    tabBaseModelIcon = topicCategory.getIcon();
                    tabBaseModelIsSelect = topicCategory.isSelect();
                }
            // record which branch of the selection drawable is used
            if((dirtyFlags & 0x3L) != 0) {
                if(tabBaseModelIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, isSelect() true gives the transparent drawable, while false or a
                // null model gives the marker drawable; both are resolved with the label's
                // context.
                androidRAttrBackground = tabBaseModelIsSelect
                    ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.content_transparent)
                    : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.content_mark);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon URL goes to the shared image loader with every other option left null,
            // false or zero.
            ImageAdapterKt.loadImage(this.mboundView1, tabBaseModelIcon, null, null, null, null, false, 0, 0, 0, null, null, false);
            ViewBindingAdapter.setBackground(this.mboundView2, androidRAttrBackground);
            TextViewBindingAdapter.setText(this.mboundView2, tabBaseModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
