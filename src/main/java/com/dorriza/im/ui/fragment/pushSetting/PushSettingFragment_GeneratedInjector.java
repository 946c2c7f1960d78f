/*
 * Contract the Hilt component implements to inject members into a PushSettingFragment.
 */
package com.dorriza.im.ui.fragment.pushSetting;

public interface PushSettingFragment_GeneratedInjector {
    void injectPushSettingFragment(PushSettingFragment pushSettingFragment);
}
