/*
 * Supplies AddTagModel's fully qualified class name as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.tag.addTag;

public final class AddTagModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel";
  }
}
