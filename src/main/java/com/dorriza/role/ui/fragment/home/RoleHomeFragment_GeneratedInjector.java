/*
 * Declares the method that fills RoleHomeFragment's injected members.
 */
package com.dorriza.role.ui.fragment.home;

public interface RoleHomeFragment_GeneratedInjector {
  void injectRoleHomeFragment(RoleHomeFragment roleHomeFragment);
}
