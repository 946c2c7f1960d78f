/*
 * Supplies ServiceModel's package-qualified name as a fixed string key.
 */
package com.dorriza.yicui.ui.dialog.service;

public final class ServiceModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.dialog.service.ServiceModel";
  }
}
