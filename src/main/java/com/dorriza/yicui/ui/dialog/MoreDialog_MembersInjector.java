/*
 * Assigns the given ShareApi straight to MoreDialog's shareApi field, with no null check.
 */
package com.dorriza.yicui.ui.dialog;

import com.dorriza.base.power.share.ShareApi;

public final class MoreDialog_MembersInjector {
  public static void injectShareApi(MoreDialog instance, ShareApi shareApi) {
    instance.shareApi = shareApi;
  }
}
