package com.sollaza.flighttrack.five;

/**
 * Layout resource IDs of type 0x03, entries 0x0000 through 0x0093, one per field, 148 in all. Pass
 * them to LayoutInflater.inflate or Activity.setContentView, because the int is a lookup key, not
 * a view. With inflate(id, parent, false), the parent's LayoutParams type applies to the root view
 * without attaching it. Passing null as parent drops the root's layout_ attributes.
 */
public final class R$layout {
    /**
     * Here the entry indices follow field order, so actionbar_add_trip_flight is 0x0000 and
     * widget_calendar_tooltip is 0x0093 (147). The values are inlined into callers, so any change
     * to these indices requires rebuilding every class that uses them.
     */
    public static final int actionbar_add_trip_flight = 0x7f030000;
    public static final int actionbar_airport_details_fade = 0x7f030001;
    public static final int actionbar_arrival_departure_toggle = 0x7f030002;
    public static final int actionbar_progress = 0x7f030003;
    public static final int activity_about = 0x7f030004;
    public static final int activity_dashclock_preferences = 0x7f030005;
    public static final int activity_flight_search = 0x7f030006;
    public static final int activity_login = 0x7f030007;
    public static final int activity_preferences = 0x7f030008;
    public static final int activity_terminal_map = 0x7f030009;
    public static final int activity_trip_detail = 0x7f03000a;
    public static final int activity_trip_list = 0x7f03000b;
    public static final int activity_trip_map = 0x7f03000c;
    public static final int activity_tripsync = 0x7f03000d;
    public static final int airline_picker = 0x7f03000e;
    public static final int airline_picker_row = 0x7f03000f;
    public static final int airport_picker = 0x7f030010;
    public static final int airport_picker_row = 0x7f030011;
    /**
     * com_facebook_ layouts share the 0x7f package and 0x03 type with the app's own layouts, so
     * they are inflated through the same Resources as any other entry here.
     */
    public static final int com_facebook_friendpickerfragment = 0x7f030012;
    public static final int com_facebook_login_activity_layout = 0x7f030013;
    public static final int com_facebook_picker_activity_circle_row = 0x7f030014;
    public static final int com_facebook_picker_checkbox = 0x7f030015;
    public static final int com_facebook_picker_image = 0x7f030016;
    public static final int com_facebook_picker_list_row = 0x7f030017;
    public static final int com_facebook_picker_list_section_header = 0x7f030018;
    public static final int com_facebook_picker_search_box = 0x7f030019;
    public static final int com_facebook_picker_title_bar = 0x7f03001a;
    public static final int com_facebook_picker_title_bar_stub = 0x7f03001b;
    public static final int com_facebook_placepickerfragment = 0x7f03001c;
    public static final int com_facebook_placepickerfragment_list_row = 0x7f03001d;
    public static final int com_facebook_search_bar_layout = 0x7f03001e;
    public static final int com_facebook_usersettingsfragment = 0x7f03001f;
    public static final int flight_row_header = 0x7f030020;
    public static final int flightboard_upsell = 0x7f030021;
    public static final int fragment_about_section = 0x7f030022;
    public static final int fragment_airport_card = 0x7f030023;
    public static final int fragment_airport_details = 0x7f030024;
    public static final int fragment_auth_failure = 0x7f030025;
    public static final int fragment_card_pager = 0x7f030026;
    public static final int fragment_copyright = 0x7f030027;
    public static final int fragment_en_route_flipper = 0x7f030028;
    public static final int fragment_flight_details = 0x7f030029;
    public static final int fragment_flight_list = 0x7f03002a;
    public static final int fragment_flight_search = 0x7f03002b;
    public static final int fragment_flight_summary = 0x7f03002c;
    public static final int fragment_flightboard = 0x7f03002d;
    public static final int fragment_google_legal = 0x7f03002e;
    public static final int fragment_loader_dialog = 0x7f03002f;
    public static final int fragment_login = 0x7f030030;
    public static final int fragment_message_style_chooser = 0x7f030031;
    public static final int fragment_support_site = 0x7f030032;
    public static final int fragment_tablet_airport_detail = 0x7f030033;
    public static final int fragment_tablet_en_route_instrument = 0x7f030034;
    public static final int fragment_tablet_flight_detail = 0x7f030035;
    public static final int fragment_tablet_flight_detail_edit = 0x7f030036;
    public static final int fragment_tablet_flight_summary = 0x7f030037;
    public static final int fragment_terminal_map = 0x7f030038;
    public static final int fragment_trip_list = 0x7f030039;
    public static final int fragment_trip_map = 0x7f03003a;
    public static final int fragment_tripsync_learn_more = 0x7f03003b;
    public static final int fragment_tripsync_profile = 0x7f03003c;
    public static final int fragment_tripsync_profile_page_email = 0x7f03003d;
    public static final int fragment_tripsync_profile_page_stats = 0x7f03003e;
    public static final int fragment_tripsync_signin_expedia = 0x7f03003f;
    public static final int fragment_tripsync_signin_facebook = 0x7f030040;
    public static final int fragment_tripsync_signup_all_set = 0x7f030041;
    public static final int fragment_tripsync_signup_email = 0x7f030042;
    public static final int fragment_tripsync_signup_name = 0x7f030043;
    public static final int fragment_tripsync_signup_password = 0x7f030044;
    public static final int fragment_tripsync_welcome = 0x7f030045;
    public static final int include_calendar_date_picker = 0x7f030046;
    public static final int include_calendar_textview = 0x7f030047;
    public static final int include_empty_trip_list = 0x7f030048;
    public static final int include_flightboard_header = 0x7f030049;
    public static final int include_log_in_fields = 0x7f03004a;
    public static final int include_map_fragment = 0x7f03004b;
    public static final int include_row_flight_list_header_image = 0x7f03004c;
    public static final int include_row_trip_list_image = 0x7f03004d;
    public static final int include_tablet_summary_bottom_info_colored = 0x7f03004e;
    public static final int include_tablet_summary_bottom_info_white = 0x7f03004f;
    public static final int include_tablet_summary_middle_info = 0x7f030050;
    public static final int include_terminal_map_button = 0x7f030051;
    public static final int include_time_with_timezone = 0x7f030052;
    public static final int include_trip_list_fragment = 0x7f030053;
    public static final int include_waypoint_full = 0x7f030054;
    public static final int include_waypoint_full_no_baggage = 0x7f030055;
    public static final int mailchimp_email = 0x7f030056;
    public static final int message_row = 0x7f030057;
    public static final int popup_calendar_tooltip = 0x7f030058;
    public static final int preference = 0x7f030059;
    public static final int preference_category_title = 0x7f03005a;
    public static final int row_airline = 0x7f03005b;
    public static final int row_airport = 0x7f03005c;
    public static final int row_airport_detail_flightboard_error = 0x7f03005d;
    public static final int row_airport_detail_flightboard_flight = 0x7f03005e;
    public static final int row_airport_detail_flightboard_header = 0x7f03005f;
    public static final int row_airport_detail_flightboard_loading = 0x7f030060;
    public static final int row_airport_detail_header = 0x7f030061;
    public static final int row_airport_detail_header_transparent = 0x7f030062;
    public static final int row_airport_detail_terminal_maps = 0x7f030063;
    public static final int row_airport_search = 0x7f030064;
    public static final int row_calendar_pref = 0x7f030065;
    public static final int row_clear_recents = 0x7f030066;
    public static final int row_flight_details_edit_menu = 0x7f030067;
    public static final int row_flight_list_add_flight = 0x7f030068;
    public static final int row_flight_list_flight = 0x7f030069;
    public static final int row_flight_list_header = 0x7f03006a;
    public static final int row_flight_list_layover = 0x7f03006b;
    public static final int row_flight_list_undo = 0x7f03006c;
    public static final int row_flightboard_flight = 0x7f03006d;
    public static final int row_mock = 0x7f03006e;
    public static final int row_pos_spinner = 0x7f03006f;
    public static final int row_random_search = 0x7f030070;
    public static final int row_results_count = 0x7f030071;
    public static final int row_searched_flight = 0x7f030072;
    public static final int row_share_item = 0x7f030073;
    public static final int row_travatar = 0x7f030074;
    public static final int row_trip_list_trip = 0x7f030075;
    public static final int row_trip_list_tripsync = 0x7f030076;
    public static final int row_trip_tag = 0x7f030077;
    public static final int row_tripsync_contact = 0x7f030078;
    public static final int row_tripsync_profile_page_email = 0x7f030079;
    public static final int row_tripsync_profile_page_stat = 0x7f03007a;
    public static final int seatguru = 0x7f03007b;
    public static final int simple_spinner_dropdown_item_terminal_chooser = 0x7f03007c;
    public static final int simple_spinner_dropdown_item_terminal_chooser_sdk11 = 0x7f03007d;
    public static final int simple_spinner_item = 0x7f03007e;
    public static final int snippet_about_divider = 0x7f03007f;
    public static final int snippet_about_row_complex = 0x7f030080;
    public static final int snippet_about_row_simple = 0x7f030081;
    public static final int snippet_add_action_view = 0x7f030082;
    public static final int snippet_en_route_flipper_item = 0x7f030083;
    public static final int snippet_weather_forecast_day = 0x7f030084;
    /**
     * The sv__ prefix, including its double underscore, is part of the resource name. The field
     * must keep it unchanged to match.
     */
    public static final int sv__share_view = 0x7f030085;
    public static final int sv__share_view_impl = 0x7f030086;
    public static final int sv__share_view_list_item = 0x7f030087;
    public static final int textview_hint = 0x7f030088;
    public static final int view_airspeed = 0x7f030089;
    public static final int view_altitude = 0x7f03008a;
    public static final int view_flight_detail_flight_line = 0x7f03008b;
    public static final int view_heading = 0x7f03008c;
    public static final int view_undobar = 0x7f03008d;
    public static final int widget = 0x7f03008e;
    public static final int widget_2x1 = 0x7f03008f;
    public static final int widget_3x1 = 0x7f030090;
    public static final int widget_4x1 = 0x7f030091;
    public static final int widget_calendar_picker = 0x7f030092;
    public static final int widget_calendar_tooltip = 0x7f030093;

    /**
     * Only static constants live here, so an instance carries no state.
     */
    public R$layout() {
    }
}
