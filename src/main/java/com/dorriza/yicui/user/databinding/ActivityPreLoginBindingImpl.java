/*
 * Shows the nickname of a BaseUser in the pre-login page's name view. setUser or setVariable sets
 * bit 0 of mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags
 * under the instance lock and writes the text. invalidateAll sets bit 1, so the first pass after
 * construction also fills the view. The layout has no observable fields, so onFieldChange never
 * schedules work.
 */
package com.dorriza.yicui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.model.BaseUser;
import com.dorriza.yicui.user.R;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array; slot 0 is the root layout, which is why
    // mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.video_container, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.user_login_submit, 3);
    sViewsWithIds.put(R.id.other, 4);
    sViewsWithIds.put(R.id.protocol, 5);
    sViewsWithIds.put(R.id.user_protocol_choose, 6);
    sViewsWithIds.put(R.id.user_protocol, 7);
  }
  public final FrameLayout rootLayout;

  public ActivityPreLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityPreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x3, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 75 is BR.user.
    if (75 == variableId) {
      setUser((BaseUser) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUser(BaseUser user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a change made while binding sets fresh
      // bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseUser user = mUser;
    // 0x3 covers both the setUser bit and the invalidateAll bit. For example, setUser(u) leaves
    // 0x1, and 0x1 & 0x3 is not 0, so the name is rewritten. A null user writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(name, user != null ? user.getNickname() : null);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
