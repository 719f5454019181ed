package com.nortevia.noisemonitoring.launch;

/**
 * Style resource IDs; values must match the app's packaged resources.
 */
public final class R$style {
  public static final int Base_Theme_NoiseMonitoring=2131755130;

  public static final int Theme_NoiseMonitoring=2131755603;
}
