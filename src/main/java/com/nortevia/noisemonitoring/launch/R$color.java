package com.nortevia.noisemonitoring.launch;

/**
 * Color resource IDs; values must match the app's packaged resources.
 */
public final class R$color {
  public static final int black=2131034154;

  public static final int white=2131034850;
}
