/*
 * Declares the method that fills RoleCreateRoleFragment's injected members.
 */
package com.dorriza.role.ui.fragment.create;

public interface RoleCreateRoleFragment_GeneratedInjector {
  void injectRoleCreateRoleFragment(RoleCreateRoleFragment roleCreateRoleFragment);
}
