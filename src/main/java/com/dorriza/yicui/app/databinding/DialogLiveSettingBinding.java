/*
 * Exposes the submit text, tab strip and pager of the live-setting dialog as final fields,
 * assigned once after ViewDataBinding receives the component, root and field count.
 */
package com.dorriza.yicui.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogLiveSettingBinding extends ViewDataBinding {
  public final TextView submitButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public DialogLiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
