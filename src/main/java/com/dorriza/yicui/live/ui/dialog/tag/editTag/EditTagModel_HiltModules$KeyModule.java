/*
 * Supplies EditTagModel's fully qualified class name as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.tag.editTag;

public final class EditTagModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel";
  }
}
