/*
 * Supplies SearchModel's fully qualified class name as a constant key string.
 */
package com.dorriza.app.ui.search;

public final class SearchModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.search.SearchModel";
  }
}
