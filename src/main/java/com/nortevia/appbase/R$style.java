package com.nortevia.appbase;

/**
 * The themes come as day and night, each with a 24Hr variant. The four theme ids run from
 * 0x7f10011d to 0x7f100120.
 */
public final class R$style {
    public static final int Animation_Activity=0x7f100009;
    public static final int CustomDialog=0x7f10011c;
    public static final int CustomThemeDay=0x7f10011d;
    public static final int CustomThemeDay24Hr=0x7f10011e;
    public static final int CustomThemeNight=0x7f10011f;
    public static final int CustomThemeNight24Hr=0x7f100120;
  }
