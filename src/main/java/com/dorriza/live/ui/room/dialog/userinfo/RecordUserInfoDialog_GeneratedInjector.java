/*
 * One method that fills RecordUserInfoDialog's injected members from a component.
 */
package com.dorriza.live.ui.room.dialog.userinfo;

public interface RecordUserInfoDialog_GeneratedInjector {
  void injectRecordUserInfoDialog(RecordUserInfoDialog recordUserInfoDialog);
}
