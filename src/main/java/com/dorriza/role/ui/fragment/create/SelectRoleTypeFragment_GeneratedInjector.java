/*
 * Declares the method that fills SelectRoleTypeFragment's injected members.
 */
package com.dorriza.role.ui.fragment.create;

public interface SelectRoleTypeFragment_GeneratedInjector {
  void injectSelectRoleTypeFragment(SelectRoleTypeFragment selectRoleTypeFragment);
}
