package com.sollaza.flighttrack.five;

/**
 * Menu resource IDs of type 0x10, entries 0x0000 through 0x000c, 13 in all, inflated with
 * MenuInflater.inflate(id, menu).
 */
public final class R$menu {
    public static final int menu_about = 0x7f100000;
    public static final int menu_airport_details_fade = 0x7f100001;
    public static final int menu_flight_list = 0x7f100002;
    public static final int menu_flight_search = 0x7f100003;
    public static final int menu_flightboard_fragment = 0x7f100004;
    public static final int menu_login_fragment = 0x7f100005;
    public static final int menu_support_site_activity = 0x7f100006;
    public static final int menu_tablet_flight_details = 0x7f100007;
    public static final int menu_terminal_map = 0x7f100008;
    public static final int menu_trip_list_fragment = 0x7f100009;
    public static final int menu_tripsync_manage_emails = 0x7f10000a;
    public static final int menu_tripsync_profile = 0x7f10000b;
    /**
     * This name lacks the menu_ prefix but must stay as it is to match its resource.
     */
    public static final int trip_list_activity = 0x7f10000c;

    public R$menu() {
    }
}
