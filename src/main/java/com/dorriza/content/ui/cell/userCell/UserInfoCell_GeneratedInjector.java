/*
 * Declares the call the fragment's component must implement to inject a UserInfoCell.
 */
package com.dorriza.content.ui.cell.userCell;

public interface UserInfoCell_GeneratedInjector {
  void injectCell(UserInfoCell cell);
}
