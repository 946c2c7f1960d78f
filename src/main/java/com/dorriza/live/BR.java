package com.dorriza.live;

/**
 * Variable ids of live's bindables; item, model, viewModel and user keep the numbers the other
 * modules' BR classes use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 31;

  public static final int model = 35;

  public static final int viewModel = 70;

  public static final int user = 75;

  public static final int playModel = 80;

  public static final int position = 81;

  public static final int pushModel = 82;

  public static final int pushOverModel = 83;

  public static final int roomModel = 84;
}
