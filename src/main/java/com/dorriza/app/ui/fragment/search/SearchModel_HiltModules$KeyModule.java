/*
 * Holds one static method that returns a fixed class-name string.
 */
package com.dorriza.app.ui.fragment.search;

public final class SearchModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.fragment.search.SearchModel";
  }
}
