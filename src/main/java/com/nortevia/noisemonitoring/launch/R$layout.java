package com.nortevia.noisemonitoring.launch;

/**
 * Layout resource IDs; values must match the app's packaged resources.
 */
public final class R$layout {
  public static final int activity_start=2131427367;

  public static final int activity_welcome=2131427370;
}
