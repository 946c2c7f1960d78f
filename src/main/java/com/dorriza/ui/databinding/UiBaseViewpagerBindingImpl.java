/*
 * Concrete binding for the tabbed page. Two setters record the action bar height and the status
 * bar flag as dirty bits and request a rebind. executeBindings converts the height, optionally
 * looks up the system status bar height, and then sizes the bar and its background from the same
 * two numbers. Every dirty bit leads to the same full recompute.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;
import com.dorriza.ui.R;

public class UiBaseViewpagerBindingImpl extends UiBaseViewpagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five views with ids to slots 3 to 7. The root, the background and the bar fill
     * slots 0 to 2 without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.appBarContent, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tabIcon, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UiBaseViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills 8 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiBaseViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bar and its background come from slots 2 and 1, which sViewsWithIds does not list;
        // the indices must match that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the lookup tags on the three views located without an id.
        this.actionBar.setTag(null);
        this.actionBarBg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the bar is sized even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the every-input bit, which falls inside the 0x7 mask used by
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
        // Dispatches on the BR id. A value of the wrong type throws in the cast.
        if (BR.actionBarHeight == variableId) {
            setActionBarHeight((java.lang.Integer) variable);
        }
        else if (BR.statusBarInset == variableId) {
            setStatusBarInset((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves both inputs unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field first, because the rebind reads fields rather than arguments.
     */
    public void setActionBarHeight(@androidx.annotation.Nullable java.lang.Integer ActionBarHeight) {
        this.mActionBarHeight = ActionBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionBarHeight);
        super.requestRebind();
    }
    /**
     * Bit 0x2. The resource lookup waits until the rebind.
     */
    public void setStatusBarInset(@androidx.annotation.Nullable java.lang.Boolean StatusBarInset) {
        this.mStatusBarInset = StatusBarInset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusBarInset);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a setter that runs
            // during the rebind schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into 0 or false.
        int actionBarHeight = androidx.databinding.ViewDataBinding.safeUnbox(mActionBarHeight);
        boolean statusBarInset = androidx.databinding.ViewDataBinding.safeUnbox(mStatusBarInset);
        // Both start at 0, so a rebind with no dirty bit or a false inset leaves them at zero.
        int actionBarHeightPx = 0;
        int statusBarHeightPx = 0;

        // The mask 0x7 covers both inputs and the every-input bit.
        if ((dirtyFlags & 0x7L) != 0) {
                // actionBarHeight in dp, status bar height when statusBarInset
                actionBarHeightPx = com.dorriza.base.utils.ScreenKtKt.dpToPx((float) actionBarHeight);
                // Without the inset, statusBarHeightPx stays 0 and the bar sits at the top.
                if (statusBarInset) {
                    // Resources come from the root view's context on every rebind where the flag
                    // is set.
                    android.content.res.Resources res = getRoot().getResources();
                    int id = res.getIdentifier("status_bar_height", "dimen", "android");
                    // getIdentifier returns 0 when the platform defines no such dimension, so the
                    // inset then falls back to 0.
                    statusBarHeightPx = id > 0 ? res.getDimensionPixelSize(id) : 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The cast requires the bar's parent to give margin-capable layout params; otherwise
            // it throws ClassCastException.
            ViewGroup.MarginLayoutParams barParams = (ViewGroup.MarginLayoutParams) this.actionBar.getLayoutParams();
            barParams.height = actionBarHeightPx;
            barParams.topMargin = statusBarHeightPx;
            this.actionBar.setLayoutParams(barParams);
            ViewGroup.LayoutParams bgParams = this.actionBarBg.getLayoutParams();
            // Example: if dpToPx yields 147 and the status bar is 63 pixels, the bar is 147 high
            // with a 63 top margin, and the background is 210 high so it also covers the inset.
            bgParams.height = actionBarHeightPx + statusBarHeightPx;
            // Setting the params back requests a new layout for the background.
            this.actionBarBg.setLayoutParams(bgParams);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarHeight
        flag 1 (0x2L): statusBarInset
        flag 2 (0x4L): null
    flag mapping end*/
}
