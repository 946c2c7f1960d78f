/*
 * Keeps the picture-publish form in step with a CtPublishModel. The model's title, address and
 * category ObservableFields fill contentEdit, addressView and categoryView, and typing in
 * contentEdit writes back into title. Each field is registered as a local observable: 0 for title,
 * 1 for address, 2 for category. A change goes through onFieldChange and sets that field's dirty
 * bit, and the next executeBindings re-reads only the sections whose bits are set. Setting a new
 * model sets 0x8, which is in every section mask, so all three fields are re-read and registered
 * against the new model.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentFragmentPublishPictureBindingImpl extends ContentFragmentPublishPictureBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 come from ids. Slots 0 to 3 (root, contentEdit, categoryView, addressView) are
     * read by index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.titleLine, 5);
        sViewsWithIds.put(R.id.content_edit_content, 6);
        sViewsWithIds.put(R.id.content_at_user, 7);
        sViewsWithIds.put(R.id.content_at_topic, 8);
        sViewsWithIds.put(R.id.contentLine, 9);
        sViewsWithIds.put(R.id.content_submit, 10);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after contentEdit's text changes, once the watcher is attached in
        // executeBindings. It copies the text into publishModel.title and does nothing when the
        // model or its title field is null. Setting title notifies registration 0, which marks 0x1
        // and writes the same text back into contentEdit; TextViewBindingAdapter.setText leaves
        // the view alone when the text is unchanged, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of publishModel.title.get()
            //         is publishModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // Reads the outer field on every change, so edits go to whichever model is current,
            // not the one present when the listener was made.
            com.dorriza.content.ui.fragment.publish.CtPublishModel publishModel = ContentFragmentPublishPictureBindingImpl.this.publishModel;
            if (publishModel != null) {
                // read publishModel.title
                androidx.databinding.ObservableField<java.lang.String> publishModelTitle = publishModel.getTitle();
                if (publishModelTitle != null) {
                    publishModelTitle.set(callbackArg0);
                }
            }
        }
    };

    // 0x1: title, 0x2: address, 0x4: category, 0x8: publishModel, 0x10: rebind everything
    public long mDirtyFlags = -1L;
    public ContentFragmentPublishPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ContentFragmentPublishPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the registration slots 0 to 2 that executeBindings fills with
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.addressView.setTag(null);
        this.categoryView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every section and setter mask includes it, and it
                // is the only bit that attaches the text watcher.
                mDirtyFlags = 0x10L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.publishModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index given to updateRegistration; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onContentFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAddressFieldChange((androidx.databinding.ObservableField<com.dorriza.content.model.Address>) object, fieldId);
            case 2 :
                return onCategoryFieldChange((androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory>) object, fieldId);
        }
        return false;
    }
    /**
     * These three handlers react only to BR._all, the id an ObservableField sends when its whole
     * value changes. Each sets only its own bit and returns true so a rebind is scheduled; any
     * other fieldId returns false.
     */
    public final boolean onContentFieldChange(androidx.databinding.ObservableField<java.lang.String> PublishModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressFieldChange(androidx.databinding.ObservableField<com.dorriza.content.model.Address> PublishModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCategoryFieldChange(androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory> PublishModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        java.lang.String PublishModelAddressGetName = null;
        java.lang.String publishModelTitleC = null;
        java.lang.String PublishModelCategoryGetName = null;
        com.dorriza.content.ui.fragment.publish.CtPublishModel publishModel = this.publishModel;
        com.dorriza.content.model.Address PublishModelAddressGet = null;
        androidx.databinding.ObservableField<com.dorriza.content.model.Address> PublishModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> publishModelTitle = null;
        com.dorriza.content.model.ContentCategory PublishModelCategoryGet = null;
        androidx.databinding.ObservableField<com.dorriza.content.model.ContentCategory> PublishModelCategory = null;

        // 0x1f is any of the five stored bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is title, model or rebind-all. A title edit alone leaves flags at 0x1: 0x1
                // & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so address and
                // category are not re-read.
                if((dirtyFlags & 0x19L) != 0) {
                    // read publishModel.title
                    publishModelTitle = (publishModel != null) ? publishModel.getTitle() : null;

                    // Moves listener slot 0 onto the current title field; when the model or its
                    // title is null the slot is unregistered.
                    updateRegistration(0, publishModelTitle);
                    if(publishModelTitle != null) {
                            // read publishModel.title.get()
                            publishModelTitleC = publishModelTitle.get();
                    }
                }

                // 0x1a is address, model or rebind-all.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read publishModel.address
                    PublishModelAddress = (publishModel != null) ? publishModel.getAddress() : null;

                    updateRegistration(1, PublishModelAddress);
                    if(PublishModelAddress != null) {
                            // read publishModel.address.get()
                            PublishModelAddressGet = PublishModelAddress.get();
                    }
                    // A null model, field or value leaves the name null, so addressView is set to
                    // null text.
                    if(PublishModelAddressGet != null) {
                            // read publishModel.address.get().getName()
                            PublishModelAddressGetName = PublishModelAddressGet.getName();
                    }
                }

                // 0x1c is category, model or rebind-all.
                if((dirtyFlags & 0x1cL) != 0) {
                    // read publishModel.category
                    PublishModelCategory = (publishModel != null) ? publishModel.getCategory() : null;

                    updateRegistration(2, PublishModelCategory);
                    if(PublishModelCategory != null) {
                            // read publishModel.category.get()
                            PublishModelCategoryGet = PublishModelCategory.get();
                    }
                    if(PublishModelCategoryGet != null) {
                            // read publishModel.category.get().getName()
                            PublishModelCategoryGetName = PublishModelCategoryGet.getName();
                    }
                }
        }
        // Each view write uses the same mask as its read block, so a view is written only when its
        // value was just read; otherwise the null defaults would clear it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, PublishModelAddressGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, PublishModelCategoryGetName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, publishModelTitleC);
        }
        // Runs only with 0x10, on construction or after invalidateAll, so the watcher is attached
        // then and not again when only the model changes. It passes the inverse listener and no
        // before, on or after callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
        }
    }
}
