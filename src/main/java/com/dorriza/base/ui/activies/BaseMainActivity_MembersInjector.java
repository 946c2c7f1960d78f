package com.dorriza.base.ui.activies;

import com.dorriza.base.power.share.ShareApi;

/**
 * Writes straight into BaseMainActivity's fields, so those fields cannot be private.
 */
public final class BaseMainActivity_MembersInjector {
  public static void injectShareApi(BaseMainActivity instance, ShareApi shareApi) {
    instance.shareApi = shareApi;
  }
}
