/*
 * Holds the single binding-variable id, _all, that the mapper names.
 */
package com.business.goter;

public class BR {
  public static final int _all = 0;
}
