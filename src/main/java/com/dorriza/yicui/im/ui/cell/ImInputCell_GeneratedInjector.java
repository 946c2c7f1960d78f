package com.dorriza.yicui.im.ui.cell;

/**
 * Interface the generated component is cast to for injecting ImInputCell members.
 */
public interface ImInputCell_GeneratedInjector {
  void injectImInputCell(ImInputCell imInputCell);
}
