/*
 * Concrete binding for the ViewPager2 app bar page. Setters store an input, set its dirty bit and
 * request a rebind. executeBindings later reads all three inputs together and writes them to two
 * views. Any dirty bit triggers the whole update, so the spacer height and the bottom padding are
 * recomputed together. Dirty bits are read and cleared under the object's lock, and the view
 * writes happen outside it.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;
import com.dorriza.ui.R;

public class UiBaseFragmentAppBarBindingImpl extends UiBaseFragmentAppBarBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.FrameLayout mboundView1;
    /**
     * Only views with ids reach their slots through this map. Slots 0 to 2 are not listed here and
     * are found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.actionBarBg, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.appBarContent, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    public UiBaseFragmentAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the padded frame at 1, topSpace at 2, then the five ids mapped
        // above at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiBaseFragmentAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match sViewsWithIds or the located-without-id order; a mismatch
        // casts the wrong view and throws.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the lookup tags on the three views found without an id, so they no longer mark
        // bound views.
        this.refreshLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topSpace.setTag(null);
        // Stores this binding on the root so bind can later return it for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that stands for every input. executeBindings masks with 0xf, so
                // the first rebind lays out the views with defaults even if no setter has run.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.actionBarHeight == variableId) {
            setActionBarHeight((java.lang.Integer) variable);
        }
        else if (BR.tabLayout == variableId) {
            setTabLayout((java.lang.Boolean) variable);
        }
        else if (BR.bottomBlank == variableId) {
            setBottomBlank((java.lang.Integer) variable);
        }
        else {
            // An unknown id changes no input and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the rebind is requested because executeBindings reads the
     * fields, not the arguments.
     */
    public void setActionBarHeight(@androidx.annotation.Nullable java.lang.Integer ActionBarHeight) {
        this.mActionBarHeight = ActionBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that actionBarHeight changed; view updates still
        // wait for the rebind.
        notifyPropertyChanged(BR.actionBarHeight);
        super.requestRebind();
    }
    /**
     * Same store, flag and rebind steps as the other setters, with bit 0x2.
     */
    public void setTabLayout(@androidx.annotation.Nullable java.lang.Boolean TabLayout) {
        this.mTabLayout = TabLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabLayout);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Because any bit triggers the full update, the spacer height is rewritten too.
     */
    public void setBottomBlank(@androidx.annotation.Nullable java.lang.Integer BottomBlank) {
        this.mBottomBlank = BottomBlank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomBlank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing under the lock means a setter that runs during this rebind
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox maps null to 0 or false, so unset inputs give a zero-height spacer and no
        // bottom padding.
        int actionBarHeight = androidx.databinding.ViewDataBinding.safeUnbox(mActionBarHeight);
        boolean tabLayout = androidx.databinding.ViewDataBinding.safeUnbox(mTabLayout);
        int bottomBlank = androidx.databinding.ViewDataBinding.safeUnbox(mBottomBlank);

        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // the app bar content starts below the action bar, unless the action bar holds tabs
            android.view.ViewGroup.LayoutParams spaceParams = this.topSpace.getLayoutParams();
            // Example: actionBarHeight 168 with tabLayout false gives a 168-pixel spacer; with
            // tabLayout true the spacer is 0 whatever the height.
            spaceParams.height = tabLayout ? 0 : actionBarHeight;
            // Setting the params back is what requests a new layout; changing the height field
            // alone does not.
            this.topSpace.setLayoutParams(spaceParams);
            // the blank left under the pages
            this.mboundView1.setPadding(this.mboundView1.getPaddingLeft(), this.mboundView1.getPaddingTop(), this.mboundView1.getPaddingRight(), bottomBlank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarHeight
        flag 1 (0x2L): tabLayout
        flag 2 (0x4L): bottomBlank
        flag 3 (0x8L): null
    flag mapping end*/
}
