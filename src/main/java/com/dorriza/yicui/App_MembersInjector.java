/*
 * Writes injected ShareHandler values straight into two App fields, one per method; the caller
 * decides which handler goes where.
 */
package com.dorriza.yicui;

import com.dorriza.base.power.share.ShareHandler;

public final class App_MembersInjector {
  public static void injectShareHandler(App instance, ShareHandler shareHandler) {
    instance.shareHandler = shareHandler;
  }

  public static void injectWxShareHandler(App instance, ShareHandler wxShareHandler) {
    instance.wxShareHandler = wxShareHandler;
  }
}
