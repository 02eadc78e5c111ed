package com.sollaza.flighttrack.five;

/**
 * Color resource IDs under type byte 0x0f, running densely from entry 0x00 to 0xbe, 191 colors in
 * all. Entries 0x00 to 0xb3 follow ASCII name order, so the capitalised About* names come before
 * about_row_*. The eleven entries 0xb4 to 0xbe are numbered after all of those, regardless of
 * name. Because these fields are static final ints, javac copies their values into every class
 * that reads them. A changed value only takes effect in classes that are recompiled.
 */
public final class R$color {
    public static final int AboutAppsTextColor=0x7f0f0000;
    public static final int AboutAppsTitleTextColor=0x7f0f0001;
    public static final int AboutBackground=0x7f0f0002;
    public static final int AboutRowSelectedColor=0x7f0f0003;
    public static final int AboutRowTextColor=0x7f0f0004;
    public static final int AboutRowTitleTextColor=0x7f0f0005;
    public static final int AboutSectionAppsTextColor=0x7f0f0006;
    public static final int AboutSectionBackground=0x7f0f0007;
    public static final int AboutSectionTextColor=0x7f0f0008;
    public static final int AboutSectionTextSelectedStateColor=0x7f0f0009;
    public static final int AboutSectionTitleTextColor=0x7f0f000a;
    public static final int AboutTextSelectedStateColor=0x7f0f000b;
    public static final int AboutTitleTextColor=0x7f0f000c;
    public static final int about_row_bg_normal=0x7f0f000d;
    public static final int about_row_bg_pressed=0x7f0f000e;
    /**
     * airport_airline_primary_text is entry 0xb4, far from its _disabled and _normal neighbours at
     * 0x0f and 0x10. Related colors cannot be found by offset from one another; each must be named
     * through its own field.
     */
    public static final int airport_airline_primary_text=0x7f0f00b4;
    public static final int airport_airline_primary_text_disabled=0x7f0f000f;
    public static final int airport_airline_primary_text_normal=0x7f0f0010;
    public static final int airport_airline_secondary_text=0x7f0f00b5;
    public static final int airport_airline_secondary_text_disabled=0x7f0f0011;
    public static final int airport_airline_secondary_text_normal=0x7f0f0012;
    public static final int airport_delay_excessive=0x7f0f0013;
    public static final int airport_delay_low=0x7f0f0014;
    public static final int airport_delay_moderate=0x7f0f0015;
    public static final int airport_delay_significant=0x7f0f0016;
    public static final int airport_delay_unknown=0x7f0f0017;
    public static final int airport_delay_very_low=0x7f0f0018;
    public static final int airport_details_button_text=0x7f0f0019;
    public static final int airport_details_button_text_disabled=0x7f0f001a;
    public static final int bg_auth_failure=0x7f0f001b;
    public static final int black_translucent=0x7f0f001c;
    public static final int blue_gradient_end=0x7f0f001d;
    public static final int blue_gradient_start=0x7f0f001e;
    public static final int btn_ab_normal=0x7f0f001f;
    public static final int btn_ab_pressed=0x7f0f0020;
    public static final int btn_ab_selected=0x7f0f0021;
    public static final int btn_radio_departure_arrival_txt_checked=0x7f0f0022;
    public static final int btn_radio_departure_arrival_txt_unchecked=0x7f0f0023;
    public static final int card_bg_cancelled=0x7f0f0024;
    public static final int card_bg_cancelled_pressed=0x7f0f0025;
    public static final int card_bg_early=0x7f0f0026;
    public static final int card_bg_early_pressed=0x7f0f0027;
    public static final int card_bg_late=0x7f0f0028;
    public static final int card_bg_late_pressed=0x7f0f0029;
    public static final int card_bg_on_time=0x7f0f002a;
    public static final int card_bg_on_time_pressed=0x7f0f002b;
    public static final int card_bg_scheduled=0x7f0f002c;
    public static final int card_bg_scheduled_pressed=0x7f0f002d;
    public static final int card_data=0x7f0f002e;
    public static final int card_data_header=0x7f0f002f;
    /**
     * The com_facebook_* and common_signin_btn_* entries carry the same 0x7f package byte as the
     * app's own colors. They share one ID space, so every color name must stay unique across all
     * of them.
     */
    public static final int com_facebook_blue=0x7f0f0030;
    public static final int com_facebook_loginview_text_color=0x7f0f0031;
    public static final int com_facebook_picker_search_bar_background=0x7f0f0032;
    public static final int com_facebook_picker_search_bar_text=0x7f0f0033;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f0f0034;
    public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f0f0035;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f0f0036;
    public static final int common_action_bar_splitter=0x7f0f0037;
    public static final int common_signin_btn_dark_text_default=0x7f0f0038;
    public static final int common_signin_btn_dark_text_disabled=0x7f0f0039;
    public static final int common_signin_btn_dark_text_focused=0x7f0f003a;
    public static final int common_signin_btn_dark_text_pressed=0x7f0f003b;
    public static final int common_signin_btn_default_background=0x7f0f003c;
    public static final int common_signin_btn_light_text_default=0x7f0f003d;
    public static final int common_signin_btn_light_text_disabled=0x7f0f003e;
    public static final int common_signin_btn_light_text_focused=0x7f0f003f;
    public static final int common_signin_btn_light_text_pressed=0x7f0f0040;
    /**
     * common_signin_btn_text_dark and _light are entries 0xb6 and 0xb7, numbered after every other
     * color. The similarly named _dark_text_* and _light_text_* entries sit at 0x38 to 0x40.
     */
    public static final int common_signin_btn_text_dark=0x7f0f00b6;
    public static final int common_signin_btn_text_light=0x7f0f00b7;
    public static final int delay_forecast_axis=0x7f0f0041;
    public static final int flight_details_button_text=0x7f0f0042;
    public static final int flight_details_button_text_color=0x7f0f00b8;
    public static final int flight_details_button_text_disabled=0x7f0f0043;
    public static final int flight_details_cancelled_flight=0x7f0f0044;
    public static final int flight_details_flight_line_toggle_text=0x7f0f00b9;
    public static final int flight_details_label=0x7f0f0045;
    public static final int flight_details_menu_text=0x7f0f0046;
    public static final int flight_details_pressed_highlight=0x7f0f0047;
    public static final int flight_details_title=0x7f0f0048;
    public static final int flight_details_value=0x7f0f0049;
    public static final int flight_gradient_end=0x7f0f004a;
    public static final int flight_gradient_start=0x7f0f004b;
    public static final int flight_line_complete=0x7f0f004c;
    public static final int flight_line_complete_glow=0x7f0f004d;
    public static final int flight_line_incomplete=0x7f0f004e;
    public static final int flight_line_incomplete_glow=0x7f0f004f;
    public static final int flight_line_time_leader=0x7f0f0050;
    public static final int flight_line_time_text=0x7f0f0051;
    public static final int flight_list_add_flight_text_disabled=0x7f0f0052;
    public static final int flight_list_add_flight_text_normal=0x7f0f0053;
    public static final int flight_list_airport_text_alert=0x7f0f0054;
    public static final int flight_list_airport_text_normal=0x7f0f0055;
    public static final int flight_list_background_normal=0x7f0f0056;
    public static final int flight_list_background_pressed=0x7f0f0057;
    public static final int flight_list_flight_details_text=0x7f0f0058;
    public static final int flight_list_flight_line=0x7f0f0059;
    public static final int flight_list_flight_title_text=0x7f0f005a;
    public static final int flight_list_header_text=0x7f0f005b;
    public static final int flight_list_layover_text=0x7f0f005c;
    public static final int flight_list_time=0x7f0f005d;
    public static final int flightboard_cancelled_flight=0x7f0f005e;
    public static final int flightboard_default_text=0x7f0f005f;
    public static final int flightboard_delayed_flight=0x7f0f0060;
    public static final int flightboard_early_flight=0x7f0f0061;
    public static final int flightboard_flight_background_regular=0x7f0f0062;
    public static final int flightboard_flight_background_selected=0x7f0f0063;
    public static final int flightboard_landed_flight=0x7f0f0064;
    public static final int flightboard_row_background_color=0x7f0f00ba;
    public static final int flightboard_scheduled_flight=0x7f0f0065;
    public static final int flightboard_window_background=0x7f0f0066;
    public static final int ft_arrowgrey=0x7f0f0067;
    public static final int ft_blue=0x7f0f0068;
    public static final int ft_dark_blue=0x7f0f0069;
    public static final int ft_darkgrey=0x7f0f006a;
    public static final int ft_darkred=0x7f0f006b;
    public static final int ft_dropshadow=0x7f0f006c;
    public static final int ft_etched_grey=0x7f0f006d;
    public static final int ft_green=0x7f0f006e;
    public static final int ft_grey=0x7f0f006f;
    public static final int ft_red=0x7f0f0070;
    public static final int grey_gradient_end=0x7f0f0071;
    public static final int grey_gradient_start=0x7f0f0072;
    public static final int holo_blue_light=0x7f0f0073;
    public static final int info_color=0x7f0f00bb;
    public static final int info_normal=0x7f0f0074;
    public static final int info_pressed=0x7f0f0075;
    public static final int info_selected=0x7f0f0076;
    public static final int instrument_background=0x7f0f0077;
    public static final int instrument_needle=0x7f0f0078;
    public static final int instrument_speed_needle=0x7f0f0079;
    public static final int instrument_text=0x7f0f007a;
    public static final int layover_background=0x7f0f007b;
    public static final int mini_card_airline=0x7f0f007c;
    public static final int mini_card_airline_landed=0x7f0f007d;
    public static final int mini_card_times=0x7f0f007e;
    public static final int mini_card_times_landed=0x7f0f007f;
    public static final int new_blue_gradient_end=0x7f0f0080;
    public static final int new_blue_gradient_start=0x7f0f0081;
    public static final int panel_column_separator=0x7f0f0082;
    public static final int panel_row_focused=0x7f0f0083;
    public static final int panel_row_pressed=0x7f0f0084;
    public static final int picker_selector_selected=0x7f0f0085;
    public static final int preferences_activity_bg=0x7f0f0086;
    public static final int preferences_bg=0x7f0f0087;
    public static final int preferences_category_bg=0x7f0f0088;
    public static final int preferences_divider=0x7f0f0089;
    public static final int red_gradient_end=0x7f0f008a;
    public static final int red_gradient_start=0x7f0f008b;
    public static final int search_field_text_color=0x7f0f008c;
    public static final int search_results_flight_id=0x7f0f008d;
    public static final int search_results_status_cancelled=0x7f0f008e;
    public static final int search_results_status_normal=0x7f0f008f;
    public static final int search_results_time=0x7f0f0090;
    public static final int seat_guru_background=0x7f0f0091;
    public static final int side_panel_bg=0x7f0f0092;
    public static final int side_panel_header_text=0x7f0f0093;
    public static final int side_panel_row_separator=0x7f0f0094;
    public static final int side_panel_row_text=0x7f0f0095;
    public static final int tablet_flight_detail_flight_line_toggle_text_checked=0x7f0f0096;
    public static final int tablet_flight_detail_flight_line_toggle_text_normal=0x7f0f0097;
    public static final int tablet_flight_list_background=0x7f0f0098;
    public static final int tablet_flight_summary_text_black=0x7f0f0099;
    public static final int tablet_flight_summary_text_blue=0x7f0f009a;
    public static final int tablet_flight_summary_text_green=0x7f0f009b;
    public static final int tablet_flight_summary_text_orange=0x7f0f009c;
    public static final int tablet_flight_summary_text_red=0x7f0f009d;
    public static final int tablet_flight_summary_text_white=0x7f0f009e;
    public static final int tablet_trip_sync_row_normal=0x7f0f009f;
    public static final int tablet_trip_sync_row_pressed=0x7f0f00a0;
    public static final int terminal_maps_window_background=0x7f0f00a1;
    public static final int text_airport_details_button=0x7f0f00bc;
    public static final int text_light_gray=0x7f0f00bd;
    public static final int transparent_dark=0x7f0f00a2;
    public static final int transparent_light=0x7f0f00a3;
    public static final int trip_card_flight_details_text=0x7f0f00a4;
    public static final int trip_card_flight_details_text_red=0x7f0f00a5;
    public static final int trip_card_flight_title_text=0x7f0f00a6;
    public static final int trip_list_highlight=0x7f0f00a7;
    public static final int trip_list_menu_text=0x7f0f00a8;
    public static final int tripsync_edit_text=0x7f0f00be;
    public static final int tripsync_edit_text_disabled=0x7f0f00a9;
    public static final int tripsync_edit_text_normal=0x7f0f00aa;
    public static final int wallpaper_airplane_arrived=0x7f0f00ab;
    public static final int wallpaper_airplane_delayed=0x7f0f00ac;
    public static final int wallpaper_airplane_enroute=0x7f0f00ad;
    public static final int wallpaper_airplane_ontime=0x7f0f00ae;
    public static final int wallpaper_airport=0x7f0f00af;
    public static final int widget_flight_num=0x7f0f00b0;
    public static final int widget_gate_time_text=0x7f0f00b1;
    public static final int widget_header_bg=0x7f0f00b2;
    /**
     * widget_subheader_text, 0x7f0f00b3, is entry 179, the last of the name-ordered run.
     * tripsync_edit_text, 0x7f0f00be, is entry 190, the last color overall.
     */
    public static final int widget_subheader_text=0x7f0f00b3;
}
