/*
 * Integer ids naming bindable variables, used by setVariable and property-change notices.
 */
package com.dorriza.yicui.mall;

public class BR {
  public static final int ALL = 0;

  public static final int ENTITY = 31;

  public static final int MODEL = 35;
}
