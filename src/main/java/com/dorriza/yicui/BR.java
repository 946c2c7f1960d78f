package com.dorriza.yicui;

/**
 * Variable ids of the app's bindables; item and model keep the numbers the other modules' BR
 * classes use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int url = 1;

  public static final int item = 31;

  public static final int model = 35;
}
