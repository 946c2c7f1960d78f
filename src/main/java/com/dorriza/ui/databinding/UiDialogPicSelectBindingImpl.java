/*
 * Binds the picture-select dialog, which has three clickable text views each routed to a
 * PicSelectModel action. Click listeners are built once in the constructor and attached to the
 * views in executeBindings when the inflate bit 0x2 is set. A click then calls
 * _internalCallbackOnClick, which reads mModel at that moment. Because of this, setModel only
 * needs to set bit 0x1 and does not reattach anything. The dirty flags are read and written under
 * the binding's own lock.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;

public class UiDialogPicSelectBindingImpl extends UiDialogPicSelectBinding implements com.dorriza.ui.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id table is used, so mapBindings finds all four views through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView mTextView3;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public UiDialogPicSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 4 slots: the root at 0, the first text at 1, the second text at 2 and
        // the third text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiDialogPicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the third text view are stored here because the base class keeps only the
        // first and second texts.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView3 = (android.widget.TextView) bindings[3];
        this.mTextView3.setTag(null);
        this.mFirstText.setTag(null);
        this.mSecondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorriza.ui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dorriza.ui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dorriza.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the inflate bit and drops a pending model bit, which does no harm
                // because a full pass does not depend on bit 0x1.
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
        // The variable is cast to PicSelectModel without a check, so a value of another type for
        // the model id throws ClassCastException; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.dorriza.ui.pictureSelect.PicSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.dorriza.ui.pictureSelect.PicSelectModel Model) {
        // The field is written outside the lock and only the flag update is synchronized; click
        // handlers later read whatever value is here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the inflate bit. For example, after construction the
        // flags are 0x2 and all three views get listeners. A later setModel leaves 0x1, so this
        // test fails and nothing is reattached. Clicks still reach the new model because they read
        // mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mTextView3.setOnClickListener(mCallback3);
            this.mFirstText.setOnClickListener(mCallback1);
            this.mSecondText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // The field is copied to a local before the null check, so the check and the call
                // use the same model. With no model set, a click does nothing.
                com.dorriza.ui.pictureSelect.PicSelectModel model = mModel;
                if (model != null) {
                    model.takePhoto();
                }
                break;
            }
            case 2: {
                com.dorriza.ui.pictureSelect.PicSelectModel model = mModel;
                if (model != null) {
                    model.pickFromAlbum();
                }
                break;
            }
            case 3: {
                com.dorriza.ui.pictureSelect.PicSelectModel model = mModel;
                if (model != null) {
                    model.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): inflate
    flag mapping end*/
}
