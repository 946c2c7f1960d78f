/*
 * Supplies BaseWebModel's fully qualified class name as a constant key string.
 */
package com.dorriza.app.ui.web;

public final class BaseWebModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.web.BaseWebModel";
  }
}
