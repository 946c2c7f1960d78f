package com.dorriza.role.ui.fragment.roleselect;

/**
 * Injection entry point that Hilt_RoleSelectFragment reaches by casting its component to this
 * type.
 */
public interface RoleSelectFragment_GeneratedInjector {
  void injectRoleSelectFragment(RoleSelectFragment roleSelectFragment);
}
