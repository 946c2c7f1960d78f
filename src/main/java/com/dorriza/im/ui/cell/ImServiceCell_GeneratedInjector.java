/*
 * Contract the Hilt component implements to inject members into an ImServiceCell.
 */
package com.dorriza.im.ui.cell;

public interface ImServiceCell_GeneratedInjector {
    void injectImServiceCell(ImServiceCell imServiceCell);
}
