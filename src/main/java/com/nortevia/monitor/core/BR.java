/*
 * Holds this module's binding-variable ids; only _all, with id 0.
 */
package com.nortevia.monitor.core;

public class BR {
  public static final  int _all = 0;
}
