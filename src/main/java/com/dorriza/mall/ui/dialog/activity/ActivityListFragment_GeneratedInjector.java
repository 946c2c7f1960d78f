/*
 * Component-side contract for injecting members into an ActivityListFragment.
 */
package com.dorriza.mall.ui.dialog.activity;

public interface ActivityListFragment_GeneratedInjector {
  void injectActivityListFragment(ActivityListFragment ActivityListFragment);
}
