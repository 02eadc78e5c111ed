package com.sollaza.flighttrack.five;

/**
 * Integer resource IDs of type 0x0d, entries 0x0000 through 0x000e, 15 in all. Read them with
 * Resources.getInteger, since the field is the ID, not the integer value itself.
 */
public final class R$integer {
    public static final int airport_column_weight = 0x7f0d0000;
    public static final int airport_weather_current_column_weight = 0x7f0d0007;
    public static final int airport_weather_forecast_column_weight = 0x7f0d0008;
    public static final int calendar_layout_bottom_weight = 0x7f0d0005;
    public static final int calendar_layout_top_weight = 0x7f0d0006;
    public static final int flight_column_weight = 0x7f0d0001;
    public static final int flightboard_column_weight_sum = 0x7f0d0009;
    public static final int gate_column_weight = 0x7f0d0002;
    public static final int google_play_services_version = 0x7f0d000a;
    public static final int login_or_lines_weight = 0x7f0d000b;
    public static final int login_or_spacers_weight = 0x7f0d000c;
    public static final int profile_animation_time = 0x7f0d000d;
    public static final int status_column_weight = 0x7f0d0003;
    public static final int time_column_weight = 0x7f0d0004;
    public static final int undobar_hide_delay = 0x7f0d000e;

    public R$integer() {
    }
}
