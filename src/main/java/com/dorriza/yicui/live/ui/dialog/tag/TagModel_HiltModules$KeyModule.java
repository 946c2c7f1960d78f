/*
 * Supplies the fully qualified name of the TagModel class as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.tag;

public final class TagModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.dorriza.yicui.live.ui.dialog.tag.TagModel";
  }
}
