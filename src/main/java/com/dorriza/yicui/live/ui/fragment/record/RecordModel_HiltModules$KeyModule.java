/*
 * Returns RecordModel's fully qualified class name as a fixed string, which
 * RecordModel_HiltModules_KeyModule_ProvideFactory reads.
 */
package com.dorriza.yicui.live.ui.fragment.record;

public final class RecordModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.dorriza.yicui.live.ui.fragment.record.RecordModel";

  }
}
