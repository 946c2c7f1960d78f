/*
 * Returns a fixed fully qualified class-name string for NormalModel as the key.
 */
package com.dorriza.yicui.live.ui.fragment.play;

public final class NormalModel_HiltModules$KeyModule {
    public static String provide() {

      return "com.dorriza.yicui.live.ui.fragment.play.NormalModel";
    }
}
