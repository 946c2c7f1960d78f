/*
 * Static helper that assigns the given FloatingManager straight to a ChatFragment's
 * floatingManager field.
 */
package com.dorriza.yicui.im.ui.fragment;

import com.dorriza.ui.floating.FloatingManager;

public final class ChatFragment_MembersInjector {
  public static void injectFloatingManager(ChatFragment instance,
      FloatingManager floatingManager) {
    instance.floatingManager = floatingManager;
  }
}
