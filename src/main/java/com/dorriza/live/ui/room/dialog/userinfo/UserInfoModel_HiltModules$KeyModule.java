/*
 * Returns the fully qualified UserInfoModel class name as a fixed string.
 */
package com.dorriza.live.ui.room.dialog.userinfo;

public final class UserInfoModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel";
  }
}
