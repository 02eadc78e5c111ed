package com.ixrezo.android;

/**
 * Integer resource IDs with type byte 0x0D. google_play_services_version 2131558410 is 0x7F0D000A,
 * entry 10.
 */
public final class R$integer {
    public static final int google_play_services_version = 2131558410;
    public static final int login_or_lines_weight = 2131558411;
    public static final int login_or_spacers_weight = 2131558412;
    public static final int undobar_hide_delay = 2131558414;
}
