package com.dorriza.role.ui.fragment.join;

/**
 * Injection entry point that Hilt_JoinRoleFragment reaches by casting its component to this type.
 */
public interface JoinRoleFragment_GeneratedInjector {
  void injectJoinRoleFragment(JoinRoleFragment joinRoleFragment);
}
