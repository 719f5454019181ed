package com.nortevia.noisemonitoring.launch;

/**
 * Mipmap resource IDs; values must match the app's packaged resources.
 */
public final class R$mipmap {
  public static final int ic_app=2131558409;

  public static final int ic_launcher=2131558426;

  public static final int ic_launcher_round=2131558427;
}
