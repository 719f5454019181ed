package com.nortevia.noisemonitoring;

/** Resource ids of the app module; values must match the app's packaged resources. */
public final class R {
    /**
     * Color resource IDs; values must match the app's packaged resources.
     */
    public static final class color {
      public static final int black=2131034154;

      public static final int white=2131034850;
    }

    /**
     * Drawable resource IDs; values must match the app's packaged resources.
     */
    public static final class drawable {
      public static final int ic_launcher_background=2131165341;

      public static final int ic_launcher_foreground=2131165342;
    }

    /**
     * View ID constants; values must match the app's packaged resources.
     */
    public static final class id {
      public static final int button_account=2131230835;

      public static final int button_native=2131230838;
    }

    /**
     * Layout resource IDs; values must match the app's packaged resources.
     */
    public static final class layout {
      public static final int activity_start=2131427367;

      public static final int activity_welcome=2131427370;
    }

    /**
     * Mipmap resource IDs; values must match the app's packaged resources.
     */
    public static final class mipmap {
      public static final int ic_app=2131558409;

      public static final int ic_launcher=2131558426;

      public static final int ic_launcher_round=2131558427;
    }

    /**
     * String resource IDs; values must match the app's packaged resources.
     */
    public static final class string {
      public static final int app_name=2131689499;
    }

    /**
     * Style resource IDs; values must match the app's packaged resources.
     */
    public static final class style {
      public static final int Base_Theme_NoiseMonitoring=2131755130;

      public static final int Theme_NoiseMonitoring=2131755603;
    }

    /**
     * XML resource IDs; values must match the app's packaged resources.
     */
    public static final class xml {
      public static final int network_security_config=2131886080;
    }
}
