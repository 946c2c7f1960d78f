/*
 * Returns a fixed fully qualified class-name string for SelectTagModel as the key.
 */
package com.dorriza.yicui.live.ui.dialog.tag.selectTag;

public final class SelectTagModel_HiltModules$KeyModule {
    public static String provide() {

      return "com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel";
    }
}
