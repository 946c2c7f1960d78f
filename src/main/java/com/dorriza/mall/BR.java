/*
 * Integer ids for bindable names; DataBinderMapperImpl maps the same four values back to their
 * names.
 */
package com.dorriza.mall;

public class BR {
    public static final int idAll = 0;
    public static final int idSecond = 19;
    public static final int idThird = 31;
    public static final int idFourth = 35;
}
