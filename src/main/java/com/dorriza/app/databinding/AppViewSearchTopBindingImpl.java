/*
 * Binds a search EditText in both directions to SearchModel.searchText, and shows the clear icon
 * only when that text is not empty. On the model-to-view path, setSearchModel sets 0x2.
 * executeBindings then reads searchText, registers it as observed field 0 so that later changes
 * set 0x1 through onChangeSearchText, and writes the text and the clear-icon state. On the
 * view-to-model path, a text watcher installed on full invalidation calls searchTextListener,
 * which copies the input's text back into the field. All three dirty bits share mDirtyFlags under
 * the binding's lock.
 */
package com.dorriza.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewSearchTopBindingImpl extends AppViewSearchTopBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBg, 3);
        // The background goes into slot 3 and the cancel text into slot 4; slots 0 to 2 come from
        // binding tags.
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchModel.searchText.get()
            //         is searchModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // searchModel.searchText != null
            boolean searchModelSearchTextJavaLangObjectNull = false;
            // searchModel.searchText
            androidx.databinding.ObservableField<java.lang.String> searchModelSearchText = null;
            // searchModel
            com.dorriza.app.ui.search.SearchModel searchModel = mSearchModel;
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;

            searchModelJavaLangObjectNull = (searchModel) != (null);
            if (searchModelJavaLangObjectNull) {

                searchModelSearchText = searchModel.getSearchText();

                searchModelSearchTextJavaLangObjectNull = (searchModelSearchText) != (null);
                if (searchModelSearchTextJavaLangObjectNull) {

                    // Setting the field notifies its observers. The binding receives this through
                    // slot 0, sets 0x1 and rebinds, and the rebind writes back the same text the
                    // user typed.
                    searchModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AppViewSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the input, 2 the clear icon, 3 the background and 4 the
        // cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppViewSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in the order cancel, clear, input, background, which is why
        // the slot indices here are 4, 2, 1, 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.clearView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that installs the text watcher in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // The model arrives under BR.model; any other id returns false.
        if (BR.model == variableId) {
            setSearchModel((com.dorriza.app.ui.search.SearchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(com.dorriza.app.ui.search.SearchModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // 0x2 makes the next pass read searchText from the new model and move the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchText field registered in executeBindings.
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        // Only a whole-value change marks the binding dirty; returning true asks the framework to
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchModelSearchTextGet = null;
        boolean textUtilsIsEmptySearchModelSearchTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> searchModelSearchText = null;
        com.dorriza.app.ui.search.SearchModel searchModel = mSearchModel;

        // Any of the three bits triggers a refresh. For example, typing "ab" sets the field, the
        // field sets 0x1, and 0x1 & 0x7 is non-zero. The text is then read as "ab", isEmpty is
        // false, and setGone receives false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (searchModel != null) {
                    // read searchModel.searchText
                    searchModelSearchText = searchModel.getSearchText();
                }
                // Points observer slot 0 at the current model's field; when a new model is set,
                // the previous model's field stops driving this binding. If there is no model,
                // null is passed for the slot.
                updateRegistration(0, searchModelSearchText);

                if (searchModelSearchText != null) {
                    // read searchModel.searchText.get()
                    searchModelSearchTextGet = searchModelSearchText.get();
                }

                // read TextUtils.isEmpty(searchModel.searchText.get())
                textUtilsIsEmptySearchModelSearchTextGet = TextUtils.isEmpty(searchModelSearchTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.clearView, textUtilsIsEmptySearchModelSearchTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchModelSearchTextGet);
        }
        // The watcher is attached only when 0x4 is set, for example after invalidateAll, and not
        // on ordinary text or model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel.searchText
        flag 1 (0x2L): searchModel
        flag 2 (0x4L): null
    flag mapping end*/
}
