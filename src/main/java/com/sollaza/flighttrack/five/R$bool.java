package com.sollaza.flighttrack.five;

/**
 * Boolean resource IDs. Each ID is fixed, but the boolean it names, such as is_tablet or
 * is_7inch_tablet, is resolved per device configuration when read.
 */
public final class R$bool {
    public static final int adjust_search_listview_padding=0x7f0b0005;
    public static final int flightboard_use_airline_name=0x7f0b0004;
    public static final int is_7inch_tablet=0x7f0b0001;
    public static final int is_tablet=0x7f0b0002;
    public static final int okay_to_show_EH_in_other_apps_list=0x7f0b0000;
    public static final int tablet=0x7f0b0003;
}
