/*
 * Fills the video-publish form from a CtPublishModel. The address name goes to titleView, the
 * category name to categoryView, the cover string to coverView through loadImage, and the summary,
 * formatted with the content_qa_size string, to qaCountView. Four ObservableFields are registered
 * as local fields 0 to 3 (address, category, summary, cover), each with its own dirty bit; the
 * model has 0x10 and rebind-all 0x20. executeBindings reads only the sections whose masks match
 * the snapshot, then writes only the views whose masks match. There is no inverse binding, so no
 * step here writes back to the model.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentFragmentPublishVideoBindingImpl extends ContentFragmentPublishVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 come from ids. Slots 0 to 4 (root, coverView, categoryView, titleView,
     * qaCountView) are read by index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_edit_content, 5);
        sViewsWithIds.put(R.id.content_cover_bg, 6);
        sViewsWithIds.put(R.id.content_at_user, 7);
        sViewsWithIds.put(R.id.content_at_topic, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.categoryLine, 10);
        sViewsWithIds.put(R.id.content_qa, 11);
        sViewsWithIds.put(R.id.content_submit, 12);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    // 0x1: address, 0x2: category, 0x4: summary, 0x8: cover, 0x10: publishModel, 0x20: rebind everything
    public long mDirtyFlags = -1L;
    public ContentFragmentPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ContentFragmentPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves registration slots 0 to 3 for address, category, summary and cover.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.categoryView.setTag(null);
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qaCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so it alone re-reads and rewrites everything.
                mDirtyFlags = 0x20L;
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
        if (BR.publishModel == variableId) {
            setPublishModel((com.dorriza.content.ui.fragment.publish.CtPublishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishModel(com.dorriza.content.ui.fragment.publish.CtPublishModel PublishModel) {
        this.publishModel = PublishModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publishModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the summary field and slot 3 the cover field, matching the updateRegistration
        // calls in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onAddressFieldChange((androidx.databinding.ObservableField<com.dorriza.content.model.Address>) object, fieldId);
            case 1 :
                return onCategoryFieldChange((androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory>) object, fieldId);
            case 2 :
                return onQaFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCoverFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressFieldChange(androidx.databinding.ObservableField<com.dorriza.content.model.Address> PublishModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCategoryFieldChange(androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory> PublishModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which matches both the summary read (0x34) and the qaCountView write.
     */
    public final boolean onQaFieldChange(androidx.databinding.ObservableField<java.lang.String> PublishModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverFieldChange(androidx.databinding.ObservableField<java.lang.String> PublishModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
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
        boolean publishModelSummaryEmpty = false;
        java.lang.String publishModelSummaryGet = null;
        java.lang.String PublishModelAddressGetName = null;
        java.lang.String publishModelCover = null;
        java.lang.String ResourcesGetStringRContentStringContentQaSizePublishModelSummary = null;
        com.dorriza.content.ui.fragment.publish.CtPublishModel publishModel = this.publishModel;
        java.lang.String PublishModelCategoryGetG = null;
        com.dorriza.content.model.Address PublishModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> publishModelSummary1 = null;
        androidx.databinding.ObservableField<com.dorriza.content.model.Address> PublishModelAddress = null;
        java.lang.String qaCountViewResourcesGetStringRContentStringContentQaSizePublishModelSummaryPublishModelSummaryEmptySummaryEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> publishModelCover1 = null;
        com.dorriza.content.model.ContentCategory PublishModelCategoryGet = null;
        androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory> PublishModelCategory = null;

        // 0x3f is any of the six stored bits.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is address, model or rebind-all.
                if((dirtyFlags & 0x31L) != 0) {
                    // read publishModel.address
                    PublishModelAddress = (publishModel != null) ? publishModel.getAddress() : null;

                    updateRegistration(0, PublishModelAddress);
                    if(PublishModelAddress != null) {
                            // read publishModel.address.get()
                            PublishModelAddressGet = PublishModelAddress.get();
                    }
                    if(PublishModelAddressGet != null) {
                            // read publishModel.address.get().getName()
                            PublishModelAddressGetName = PublishModelAddressGet.getName();
                    }
                }

                // 0x32 is category, model or rebind-all.
                if((dirtyFlags & 0x32L) != 0) {
                    // read publishModel.category
                    PublishModelCategory = (publishModel != null) ? publishModel.getCategory() : null;

                    updateRegistration(1, PublishModelCategory);
                    if(PublishModelCategory != null) {
                            // read publishModel.category.get()
                            PublishModelCategoryGet = PublishModelCategory.get();
                    }
                    if(PublishModelCategoryGet != null) {
                            // read publishModel.category.get().getName()
                            PublishModelCategoryGetG = PublishModelCategoryGet.getName();
                    }
                }

                // 0x34 is summary, model or rebind-all.
                if((dirtyFlags & 0x34L) != 0) {
                    // read publishModel.summary
                    publishModelSummary1 = (publishModel != null) ? publishModel.getSummary() : null;

                    updateRegistration(2, publishModelSummary1);
                    if(publishModelSummary1 != null) {
                            // read publishModel.summary.get()
                            publishModelSummaryGet = publishModelSummary1.get();
                    }

                    // read publishModel.summary.get() == null
                    publishModelSummaryEmpty = publishModelSummaryGet == null;
                    // 0x40 and 0x80 are set only in the local snapshot, never in mDirtyFlags, and
                    // sit above the stored bits so they cannot clash. 0x40 means the formatted
                    // string must be built; 0x80 means it is skipped. A summary of "3" sets 0x40
                    // and formats "3"; a null summary sets 0x80.
                    if(publishModelSummaryEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // 0x38 is cover, model or rebind-all.
                if((dirtyFlags & 0x38L) != 0) {
                    // read publishModel.cover
                    publishModelCover1 = (publishModel != null) ? publishModel.getCover() : null;

                    updateRegistration(3, publishModelCover1);
                    if(publishModelCover1 != null) {
                            // read publishModel.cover.get()
                            publishModelCover = publishModelCover1.get();
                    }
                }
        }
        // Formats only when the summary is non-null, so getString never receives a null argument.
        if ((dirtyFlags & 0x40L) != 0) {
                    // read qaCountView.getResources().getString(R.string.content_qa_size, publishModel.summary.get())
                    ResourcesGetStringRContentStringContentQaSizePublishModelSummary = qaCountView.getResources().getString(R.string.content_qa_size, publishModelSummaryGet);
        }
        // A null summary yields null text, so qaCountView is emptied instead of showing the format
        // string.
        if ((dirtyFlags & 0x34L) != 0) {
                    // no text while publishModel.summary.get() is null
                    qaCountViewResourcesGetStringRContentStringContentQaSizePublishModelSummaryPublishModelSummaryEmptySummaryEmpty = ((publishModelSummaryEmpty) ? null : ResourcesGetStringRContentStringContentQaSizePublishModelSummary);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, PublishModelAddressGetName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, PublishModelCategoryGetG);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the view and the cover string change between calls; every later argument is the
            // same constant each time.
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.coverView, publishModelCover, null, null, null, null, false, 0, 0, 0, null, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qaCountView, qaCountViewResourcesGetStringRContentStringContentQaSizePublishModelSummaryPublishModelSummaryEmptySummaryEmpty);
        }
    }
}
