package com.dorriza.user;

/**
 * Variable ids of user's bindables; _all and model keep the numbers of base's BR, the others take
 * numbers no other module's BR uses.
 */
public class BR {
  public static final int _all = 0;

  public static final int codeField = 40;

  public static final int codeInput = 41;

  public static final int enabledFlag = 42;

  public static final int hintText = 43;

  public static final int labelVisible = 44;

  public static final int passwordField = 45;

  public static final int phoneField = 46;

  public static final int secondaryField = 47;

  public static final int selectedFlag = 48;

  public static final int visibleFlag = 49;

  public static final int item = 31;

  public static final int model = 35;
}
