package com.dorriza.role;

/**
 * Variable and property ids of role's bindables; _all, item, model and codeInput keep the numbers
 * the other modules' BR classes use for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 31;

  public static final int model = 35;

  public static final int codeInput = 41;

  public static final int code = 60;

  public static final int codeText = 61;

  public static final int errorState = 62;

  public static final int hint = 63;

  public static final int inputText = 64;

  public static final int labelText = 65;

  public static final int passwordText = 66;

  public static final int passwordVisible = 67;

  public static final int selected = 68;

  public static final int sendEnabled = 69;

  public static final int viewModel = 70;
}
