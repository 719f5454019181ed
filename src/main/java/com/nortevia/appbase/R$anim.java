package com.nortevia.appbase;

/**
 * Ids for the four slide animations. All share the 0x7f01 prefix and ascend in name order.
 */
public final class R$anim {
    public static final int slide_left_in = 0x7f01002e;
    public static final int slide_left_out = 0x7f01002f;
    public static final int slide_right_in = 0x7f010030;
    public static final int slide_right_out = 0x7f010031;
  }
