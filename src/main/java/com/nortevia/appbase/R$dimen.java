package com.nortevia.appbase;

/**
 * Holds a single dimension id, the Toast size, under the 0x7f06 prefix.
 */
public final class R$dimen {
    /**  自定义Toast的大小
     */
    public static final int custom_toast_size=0x7f06005c;
  }
