package com.dorriza.live.ui.record;

public final class LiveRecordListModel_HiltModules$KeyModule {
  // Map key naming the view model class
  public static String provide() {
    // Must equal the view model's fully qualified class name, so renaming that class means
    // updating this.
    String key = "com.dorriza.live.ui.record.LiveRecordListModel";
    return key;
  }
}
