package com.nortevia.noisemonitoring.launch;

/**
 * String resource IDs; values must match the app's packaged resources.
 */
public final class R$string {
  public static final int app_name=2131689499;
}
