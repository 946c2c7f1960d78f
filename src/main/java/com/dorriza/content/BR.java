package com.dorriza.content;

/**
 * Variable ids of content's bindables; _all, data and item keep the numbers the other modules'
 * BR classes use for them, the others take numbers no other module uses.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 8;

  public static final int item = 31;

  public static final int booleanFlag = 60;

  public static final int comment = 61;

  public static final int createTime = 63;

  public static final int date = 64;

  public static final int desc = 65;

  public static final int followObservable = 66;

  public static final int followState = 67;

  public static final int followStyle = 68;

  public static final int followed = 69;

  public static final int publishModel = 70;

  public static final int showFollow = 72;

  public static final int topic = 73;

  public static final int user = 75;

  public static final int userModel = 76;

  public static final int userName = 77;
}
