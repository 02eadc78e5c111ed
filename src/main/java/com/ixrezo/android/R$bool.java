package com.ixrezo.android;

/**
 * Boolean resource IDs with type byte 0x0B. okay_to_show_EH_in_other_apps_list 2131427328 is
 * 0x7F0B0000, entry 0.
 */
public final class R$bool {
    public static final int okay_to_show_EH_in_other_apps_list = 2131427328;
    public static final int is_7inch_tablet = 2131427329;
    public static final int tablet = 2131427331;
}
