/*
 * Assigns a RoleManager directly into a fragment's manager field.
 */
package com.dorriza.role.ui.fragment.home;

import com.dorriza.role.components.RoleManager;

public final class RoleHomeFragment_MembersInjector {
  /**
   * Writes the field directly, so manager must be visible within this package.
   */
  public static void injectRoleManager(RoleHomeFragment instance, RoleManager roleManager) {
    instance.manager = roleManager;
  }
}
