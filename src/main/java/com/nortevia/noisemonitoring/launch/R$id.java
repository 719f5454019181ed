package com.nortevia.noisemonitoring.launch;

/**
 * View ID constants; values must match the app's packaged resources.
 */
public final class R$id {
  public static final int button_account=2131230835;

  public static final int button_native=2131230838;
}
