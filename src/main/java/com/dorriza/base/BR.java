package com.dorriza.base;

/**
 * Variable and property ids of base's bindables; item and model keep the numbers the other
 * modules' BR classes use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int background = 3;

  public static final int leftIcon = 20;

  public static final int showHeader = 25;

  public static final int showLeft = 26;

  public static final int showRight = 27;

  public static final int title = 30;

  public static final int item = 31;

  public static final int model = 35;
}
