/*
 * Hilt_ProtocolDialog.inject() casts its component to this type to fill a ProtocolDialog's
 * members.
 */
package com.dorriza.user.ui.dialog;

public interface ProtocolDialog_GeneratedInjector {
  void injectProtocolDialog(ProtocolDialog protocolDialog);
}
