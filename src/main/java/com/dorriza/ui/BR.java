package com.dorriza.ui;

/**
 * Variable ids of ui's bindables; item and model keep the numbers the other modules' BR classes
 * use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionBarHeight = 2;

  public static final int bottomBlank = 4;

  public static final int color = 5;

  public static final int data = 8;

  public static final int icon = 15;

  public static final int isTabMode = 16;

  public static final int item = 31;

  public static final int model = 35;

  public static final int statusBarInset = 36;

  public static final int tabLayout = 37;
}
