/*
 * Declares the call through which Hilt's component fills a ConsoleDialog's injected fields.
 */
package com.dorriza.live.ui.room.dialog.console;

public interface ConsoleDialog_GeneratedInjector {
  void injectConsoleDialog(ConsoleDialog consoleDialog);
}
