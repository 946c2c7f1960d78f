package com.dorriza.yicui.im.ui.fragment;

/**
 * Contract the component is cast to for injecting NotificationSettingFragment members.
 */
public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
