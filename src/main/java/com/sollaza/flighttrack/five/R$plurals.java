package com.sollaza.flighttrack.five;

/**
 * Plural resource IDs of type 0x08, entries 0x0000 through 0x0019, 26 in all. Read them with
 * Resources.getQuantityString(id, quantity, args). The quantity only picks the grammatical form
 * and the args fill the text, so for 3 trips call getQuantityString(trips, 3, 3).
 */
public final class R$plurals {
    /**
     * Mixed-case names such as Day_TEMPLATE must match the resource name exactly, so renaming only
     * the field breaks the link.
     */
    public static final int Day_TEMPLATE = 0x7f080013;
    public static final int Search_results_count_TEMPLATE = 0x7f080017;
    public static final int Week_TEMPLATE = 0x7f080014;
    public static final int cities = 0x7f080018;
    public static final int extra_reasons = 0x7f080015;
    public static final int itin_parse_success_TITLE = 0x7f080016;
    public static final int joda_time_android_abbrev_in_num_days = 0x7f080000;
    public static final int joda_time_android_abbrev_in_num_hours = 0x7f080001;
    public static final int joda_time_android_abbrev_in_num_minutes = 0x7f080002;
    public static final int joda_time_android_abbrev_in_num_seconds = 0x7f080003;
    public static final int joda_time_android_abbrev_num_days_ago = 0x7f080004;
    public static final int joda_time_android_abbrev_num_hours_ago = 0x7f080005;
    public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f080006;
    public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f080007;
    public static final int joda_time_android_duration_hours = 0x7f080008;
    public static final int joda_time_android_duration_minutes = 0x7f080009;
    public static final int joda_time_android_duration_seconds = 0x7f08000a;
    public static final int joda_time_android_in_num_days = 0x7f08000b;
    public static final int joda_time_android_in_num_hours = 0x7f08000c;
    public static final int joda_time_android_in_num_minutes = 0x7f08000d;
    public static final int joda_time_android_in_num_seconds = 0x7f08000e;
    public static final int joda_time_android_num_days_ago = 0x7f08000f;
    public static final int joda_time_android_num_hours_ago = 0x7f080010;
    public static final int joda_time_android_num_minutes_ago = 0x7f080011;
    public static final int joda_time_android_num_seconds_ago = 0x7f080012;
    public static final int trips = 0x7f080019;

    public R$plurals() {
    }
}
