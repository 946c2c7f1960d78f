/*
 * Fixed ids for the two binding variables, settingItem and model.
 */
package com.dorriza.yicui.app;

public class BR {
  public static final int settingItem = 31;

  public static final int model = 35;
}
