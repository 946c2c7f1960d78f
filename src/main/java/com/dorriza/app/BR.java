package com.dorriza.app;

/**
 * Variable ids of app's bindables; _all and model keep the numbers of base's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int agree = 1;

  public static final int tabMode = 28;

  public static final int tag = 29;

  public static final int model = 35;
}
