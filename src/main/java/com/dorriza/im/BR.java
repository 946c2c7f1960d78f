package com.dorriza.im;

/**
 * Variable ids of the im module's bindables; item keeps the number the other modules' BR classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 31;
}
