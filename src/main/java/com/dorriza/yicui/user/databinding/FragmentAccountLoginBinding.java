/*
 * Keeps the account sign-in page's views as final fields, along with the LoginImplModel the page
 * reads and writes. The subclass constructor supplies every view after mapping the layout.
 * setViewModel is abstract here; the subclass stores the model and schedules a rebind.
 */
package com.dorriza.yicui.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorriza.user.ui.fragment.login.LoginImplModel;

/**
 * Password and code sign-in page; the account, password and code fields are bound both ways to the LoginImplModel.
 */
public abstract class FragmentAccountLoginBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView userCountryCode;
  public final EditText userAccount;
  public final ImageView userClearAccount;
  public final EditText userPassword;
  public final ImageView userPasswordEye;
  public final EditText userCode;
  public final TextView userCodeSend;
  public final TextView userLoginSubmit;
  public final ImageView userProtocolChoose;
  public final TextView userProtocol;

  /**
   * Read by executeBindings and by the text listeners each time they run. Null is allowed: the
   * fields stay empty and edits are dropped.
   */
  public LoginImplModel mViewModel;

  /**
   * localFieldCount is the number of observable slots ViewDataBinding tracks;
   * FragmentAccountLoginBindingImpl passes 3.
   */
  public FragmentAccountLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView userCountryCode, EditText userAccount, ImageView userClearAccount, EditText userPassword, ImageView userPasswordEye, EditText userCode, TextView userCodeSend, TextView userLoginSubmit, ImageView userProtocolChoose, TextView userProtocol) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.userCountryCode = userCountryCode;
    this.userAccount = userAccount;
    this.userClearAccount = userClearAccount;
    this.userPassword = userPassword;
    this.userPasswordEye = userPasswordEye;
    this.userCode = userCode;
    this.userCodeSend = userCodeSend;
    this.userLoginSubmit = userLoginSubmit;
    this.userProtocolChoose = userProtocolChoose;
    this.userProtocol = userProtocol;
  }

  public abstract void setViewModel(LoginImplModel viewModel);
}
