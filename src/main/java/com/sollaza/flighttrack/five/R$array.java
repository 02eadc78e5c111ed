package com.sollaza.flighttrack.five;

/**
 * Array resource IDs all carry type byte 0x09. Entry indexes here do not follow field name order:
 * searchable_domestic is entry 0, while ImportantFlightNotes is entry 0x0f. Look values up through
 * the field, never by position or by arithmetic on IDs.
 */
public final class R$array {
    public static final int ImportantFlightNotes=0x7f09000f;
    public static final int MessageType=0x7f090010;
    public static final int UnitSystemEntries=0x7f090011;
    public static final int UnitSystemEntryValues=0x7f090012;
    public static final int WallpaperTypeEntries=0x7f090013;
    public static final int WallpaperTypeValues=0x7f090014;
    public static final int dashclock_pref_look_ahead_display_names=0x7f09000c;
    public static final int dashclock_pref_look_ahead_values_hours=0x7f090015;
    public static final int dashclock_pref_look_behind_display_names=0x7f09000d;
    public static final int dashclock_pref_look_behind_values_hours=0x7f090016;
    public static final int dashclock_pref_time_zone_names=0x7f09000e;
    public static final int dashclock_pref_time_zone_values=0x7f090017;
    public static final int expedia_endpoints=0x7f090018;
    public static final int searchable_domestic=0x7f090000;
    public static final int searchable_empty=0x7f090019;
    public static final int searchable_international=0x7f090001;
    /**
     * status_arrived through status_unknown hold consecutive entries 0x02 to 0x0b. That adjacency
     * comes from the build and can shift when arrays are added or removed, so no code should step
     * from one status ID to the next.
     */
    public static final int status_arrived=0x7f090002;
    public static final int status_cancelled=0x7f090003;
    public static final int status_delayed=0x7f090004;
    public static final int status_departed=0x7f090005;
    public static final int status_diverted=0x7f090006;
    public static final int status_early=0x7f090007;
    public static final int status_on_time=0x7f090008;
    public static final int status_redirected=0x7f090009;
    public static final int status_scheduled=0x7f09000a;
    public static final int status_unknown=0x7f09000b;
    public static final int time_zone_entries=0x7f09001a;
    public static final int time_zone_entry_values=0x7f09001b;
    public static final int tripsync_error_simulation_modes=0x7f09001c;
}
