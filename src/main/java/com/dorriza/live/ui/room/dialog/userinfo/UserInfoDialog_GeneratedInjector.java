/*
 * One method that fills UserInfoDialog's injected members from a component.
 */
package com.dorriza.live.ui.room.dialog.userinfo;

public interface UserInfoDialog_GeneratedInjector {
  void injectUserInfoDialog(UserInfoDialog userInfoDialog);
}
