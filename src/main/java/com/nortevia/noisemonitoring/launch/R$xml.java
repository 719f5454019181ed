package com.nortevia.noisemonitoring.launch;

/**
 * XML resource IDs; values must match the app's packaged resources.
 */
public final class R$xml {
  public static final int network_security_config=2131886080;
}
