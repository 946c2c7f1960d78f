package com.dorriza.yicui.live;

/**
 * Variable ids of the live screens' bindings; item, model, pushModel and roomModel keep the numbers
 * that base's and the live module's BR classes use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 31;

  public static final int model = 35;

  public static final int pushModel = 82;

  public static final int roomModel = 84;

  public static final int actionsVisible = 90;

  public static final int clickableFlag = 91;

  public static final int descValue = 92;

  public static final int nameValue = 93;

  public static final int rowEnabled = 94;

  public static final int rowVisible = 95;

  public static final int subtitleValue = 96;

  public static final int switchOneChecked = 97;

  public static final int switchThreeChecked = 98;

  public static final int switchTwoChecked = 99;

  public static final int titleValue = 100;
}
