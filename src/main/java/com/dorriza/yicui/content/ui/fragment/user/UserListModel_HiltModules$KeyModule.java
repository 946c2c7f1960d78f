/*
 * Supplies the fully qualified name of UserListModel as a fixed string.
 */
package com.dorriza.yicui.content.ui.fragment.user;

public final class UserListModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.content.ui.fragment.user.UserListModel";
  }
}
