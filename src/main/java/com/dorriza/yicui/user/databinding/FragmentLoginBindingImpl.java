/*
 * Binds the old-account page's account, password and code EditTexts to the matching
 * ObservableFields of a LoginImplModel, in both directions. When the model is set or one of its
 * fields changes, a bit is OR'd into mDirtyFlags and a rebind is requested. executeBindings then
 * snapshots the bits, re-observes the current fields and writes only the affected texts. Edits
 * flow the other way through three InverseBindingListeners, hooked up as text watchers on the
 * first full pass. The bits are 0 account, 1 password, 2 verifyCode, 3 model and 4 invalidate-all.
 */
package com.dorriza.yicui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.user.ui.fragment.login.LoginImplModel;
import com.dorriza.yicui.user.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_out_login, 1);
    sViewsWithIds.put(R.id.user_country_code, 2);
    sViewsWithIds.put(R.id.user_account, 3);
    sViewsWithIds.put(R.id.user_clear_account, 4);
    sViewsWithIds.put(R.id.user_password, 5);
    sViewsWithIds.put(R.id.user_password_eye, 6);
    sViewsWithIds.put(R.id.user_code, 7);
    sViewsWithIds.put(R.id.user_code_send, 8);
    sViewsWithIds.put(R.id.user_login_submit, 9);
    sViewsWithIds.put(R.id.user_protocol_choose, 10);
    sViewsWithIds.put(R.id.user_protocol, 11);
  }
  public final ConstraintLayout rootLayout;

  public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 12 slots: slot 0 for the ConstraintLayout root and slots 1 to 11 as set in
    // the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (EditText) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Two-way text: an edit writes the text back into the model's field. */
  private final androidx.databinding.InverseBindingListener userAccountAndroidTextAttrChanged = () -> {
    LoginImplModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getAccount().set(TextViewBindingAdapter.getTextString(userAccount));
    }
  };
  private final androidx.databinding.InverseBindingListener userPasswordAndroidTextAttrChanged = () -> {
    LoginImplModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getPassword().set(TextViewBindingAdapter.getTextString(userPassword));
    }
  };
  private final androidx.databinding.InverseBindingListener userCodeAndroidTextAttrChanged = () -> {
    LoginImplModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getVerifyCode().set(TextViewBindingAdapter.getTextString(userCode));
    }
  };

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is in every mask below, so after this call the next pass rebinds all three texts and
      // attaches the watchers.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    // 70 is BR.viewModel.
    if (70 == variableId) {
      setViewModel((LoginImplModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LoginImplModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // A new model touches every text mask through bit 3, so all three views are refreshed and
      // observation moves to the new fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  /** Local fields 0, 1 and 2 are the model's account, password and verifyCode. */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 to 2 exist; any other id reports the change as not handled.
    if (localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means bits set by a change during this pass survive for the next
      // one.
      mDirtyFlags = 0;
    }
    LoginImplModel viewModel = mViewModel;
    String account = null;
    String password = null;
    String verifyCode = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      ObservableField<String> accountField = viewModel != null ? viewModel.getAccount() : null;
      ObservableField<String> passwordField = viewModel != null ? viewModel.getPassword() : null;
      ObservableField<String> codeField = viewModel != null ? viewModel.getVerifyCode() : null;
      // Each call ties slot 0, 1 or 2 to the current field, replacing any earlier one. A null
      // field, as when the model is null, simply removes observation.
      updateRegistration(0, accountField);
      updateRegistration(1, passwordField);
      updateRegistration(2, codeField);
      account = accountField != null ? accountField.get() : null;
      password = passwordField != null ? passwordField.get() : null;
      verifyCode = codeField != null ? codeField.get() : null;
    }
    // 0x19 is bit 0 plus bits 3 and 4. A change only to verifyCode (0x4) skips this write and the
    // password write, touching userCode alone.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(userAccount, account);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(userPassword, password);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(userCode, verifyCode);
    }
    // The listeners read mViewModel when they run, so they only need attaching once, on the full
    // pass.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(userAccount, null, null, null, userAccountAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(userPassword, null, null, null, userPasswordAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(userCode, null, null, null, userCodeAndroidTextAttrChanged);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

}
