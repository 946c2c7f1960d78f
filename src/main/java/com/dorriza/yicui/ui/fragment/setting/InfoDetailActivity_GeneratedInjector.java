/*
 * Declares the method Hilt_InfoDetailActivity.inject calls to inject the activity.
 */
package com.dorriza.yicui.ui.fragment.setting;

public interface InfoDetailActivity_GeneratedInjector {
  void injectInfoDetailActivity(InfoDetailActivity infoDetailActivity);
}
