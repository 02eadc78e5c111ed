package com.ixrezo.android;

/**
 * Animation resource IDs. Both share type byte 0x04; push_up_in 2130968585 is 0x7F040009, entry 9.
 */
public final class R$anim {
    public static final int push_up_in = 2130968585;
    public static final int push_up_out = 2130968586;
}
