/*
 * Supplies TagModel's fully qualified class name as a constant key string.
 */
package com.dorriza.app.ui.fragment.tag;

public final class TagModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.fragment.tag.TagModel";
  }
}
