package com.nortevia.noisemonitoring.launch;

/**
 * Drawable resource IDs; values must match the app's packaged resources.
 */
public final class R$drawable {
  public static final int ic_launcher_background=2131165341;

  public static final int ic_launcher_foreground=2131165342;
}
