/*
 * Stores the given RoleManager in a RoleSelectFragment's manager field; a null argument is stored
 * as it is.
 */
package com.dorriza.role.ui.fragment.roleselect;

import com.dorriza.role.components.RoleManager;

public final class RoleSelectFragment_MembersInjector {
  public static void injectRoleManager(RoleSelectFragment instance, RoleManager roleManager) {
    instance.manager = roleManager;
  }
}
