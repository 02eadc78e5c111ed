package com.sollaza.flighttrack.five;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE form: package byte, type byte, entry
 * index. For example, 0x7f0a0041 means package 0x7f, type 0x0a (shared by every entry in this
 * class) and entry 0x0041. The fields hold IDs, not sizes, so resolve them through Resources to
 * get pixels. Because they are static final int constants, javac copies each value into every
 * class that reads it. Changing a value here without rebuilding those classes leaves them looking
 * up the old ID.
 */
public final class R$dimen {
    /**
     * The entry indices run from 0x0000 through 0x00c4 with no gaps or repeats, one per field, 197
     * in all. Two fields sharing an ID would make one resource unreachable by its own name.
     */
    public static final int about_app_row_margin = 0x7f0a0041;
    public static final int about_app_row_padding = 0x7f0a0042;
    public static final int action_bar_button_horizontal_padding = 0x7f0a0043;
    public static final int action_bar_button_margin = 0x7f0a0044;
    public static final int action_bar_button_vertical_padding = 0x7f0a0045;
    public static final int action_bar_height = 0x7f0a0046;
    public static final int action_bar_icon_ring_thickness = 0x7f0a0047;
    public static final int action_bar_icon_size = 0x7f0a0048;
    public static final int action_bar_radar_icon_size = 0x7f0a0049;
    public static final int action_bar_tab_padding = 0x7f0a004a;
    public static final int action_bar_up_button_left_padding = 0x7f0a004b;
    public static final int action_bar_up_button_right_padding = 0x7f0a004c;
    public static final int airport_card_content_horizontal_margin = 0x7f0a004d;
    /**
     * Fields are listed by name, but the entry indices are not in name order. This one is 0x0038,
     * sitting between 0x004d and 0x004e. Don't renumber to match the listing, because the index
     * must equal the entry's slot in the packaged resource table.
     */
    public static final int airport_details_airport_status_container_width = 0x7f0a0038;
    public static final int airport_details_blur_image_stretched_width = 0x7f0a004e;
    public static final int airport_details_blur_image_width = 0x7f0a004f;
    public static final int airport_details_flightboard_error_height = 0x7f0a0050;
    public static final int airport_details_flightboard_loading_height = 0x7f0a0051;
    public static final int airport_details_padding_left = 0x7f0a0039;
    public static final int airport_details_padding_right = 0x7f0a003a;
    public static final int airport_details_terminal_map_fade_length = 0x7f0a0034;
    public static final int alert_dialog_window_title_height = 0x7f0a0052;
    public static final int animated_flight_result_destination = 0x7f0a0053;
    public static final int auth_failure_padding = 0x7f0a0054;
    public static final int auth_failure_padding_small = 0x7f0a0055;
    public static final int auth_failure_padding_smaller = 0x7f0a0056;
    /**
     * getDimensionPixelSize rounds and keeps any nonzero value at least 1 pixel, while
     * getDimensionPixelOffset truncates. A 10.5px value gives 11 and 10 respectively. getDimension
     * keeps the unrounded float.
     */
    public static final int auth_text_size = 0x7f0a0057;
    public static final int auth_title_size = 0x7f0a0058;
    public static final int calendar_header_text_size = 0x7f0a0022;
    public static final int calendar_layout_bottom_height = 0x7f0a0032;
    public static final int calendar_layout_top_height = 0x7f0a0033;
    public static final int calendar_tooltip_tail_margin = 0x7f0a0059;
    /**
     * These com_facebook_ entries carry the same 0x7f package byte and 0x0a type as the app's own
     * dimensions, so they are resolved the same way.
     */
    public static final int com_facebook_loginview_compound_drawable_padding = 0x7f0a005a;
    public static final int com_facebook_loginview_padding_bottom = 0x7f0a005b;
    public static final int com_facebook_loginview_padding_left = 0x7f0a005c;
    public static final int com_facebook_loginview_padding_right = 0x7f0a005d;
    public static final int com_facebook_loginview_padding_top = 0x7f0a005e;
    public static final int com_facebook_loginview_text_size = 0x7f0a005f;
    public static final int com_facebook_picker_divider_width = 0x7f0a0006;
    public static final int com_facebook_picker_place_image_size = 0x7f0a0060;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0a0061;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0a0062;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0a0063;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f0a0064;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f0a0065;
    public static final int default_gap = 0x7f0a0066;
    public static final int detail_card_width = 0x7f0a003b;
    public static final int empty_trip_list_add_trips_max_width = 0x7f0a0000;
    public static final int flight_card_data_divider_horizontal_padding = 0x7f0a0067;
    public static final int flight_card_data_divider_padding_bottom = 0x7f0a0068;
    public static final int flight_card_data_divider_padding_bottom_smaller = 0x7f0a0069;
    public static final int flight_card_data_label_text_size = 0x7f0a006a;
    public static final int flight_card_data_text_size = 0x7f0a006b;
    public static final int flight_card_data_text_size_smaller = 0x7f0a006c;
    public static final int flight_card_header_default_height = 0x7f0a006d;
    public static final int flight_card_header_padding_bottom = 0x7f0a006e;
    public static final int flight_card_header_padding_top = 0x7f0a006f;
    public static final int flight_card_height = 0x7f0a0070;
    public static final int flight_card_horizontal_padding = 0x7f0a0071;
    public static final int flight_card_mini_card_top_offset = 0x7f0a0072;
    public static final int flight_card_peek_margin = 0x7f0a0073;
    public static final int flight_card_time_row_vertical_padding = 0x7f0a0074;
    public static final int flight_card_time_text_size = 0x7f0a0007;
    public static final int flight_card_timeextra_text_size = 0x7f0a0008;
    public static final int flight_card_timezone_text_size = 0x7f0a0009;
    public static final int flight_card_waypoint_cell_horizontal_padding = 0x7f0a0075;
    public static final int flight_card_waypoint_cell_padding_bottom = 0x7f0a0076;
    public static final int flight_card_waypoint_cell_padding_top = 0x7f0a0077;
    public static final int flight_detail_info_padding_left = 0x7f0a001c;
    public static final int flight_details_divider_margin = 0x7f0a0078;
    public static final int flight_details_inlay_height = 0x7f0a0001;
    public static final int flight_details_side_padding = 0x7f0a0079;
    public static final int flight_details_total_card_height = 0x7f0a0002;
    public static final int flight_details_vertical_padding = 0x7f0a007a;
    public static final int flight_line_airport_dot_diameter = 0x7f0a007b;
    public static final int flight_line_edge_padding = 0x7f0a007c;
    public static final int flight_line_glow_radius = 0x7f0a007d;
    public static final int flight_line_max_height = 0x7f0a007e;
    public static final int flight_line_stroke_width = 0x7f0a007f;
    public static final int flight_line_top_padding = 0x7f0a0080;
    public static final int flight_line_view_bottom_padding = 0x7f0a0081;
    public static final int flight_line_view_horizontal_padding = 0x7f0a0082;
    public static final int flight_line_view_top_padding = 0x7f0a0083;
    public static final int flight_list_header_height = 0x7f0a0023;
    public static final int flight_list_travatar_drawer_height = 0x7f0a0084;
    public static final int flight_list_travatar_popup_vertical_offset = 0x7f0a0085;
    public static final int flight_list_tripdeck_watermark_margin_top = 0x7f0a0024;
    public static final int flight_search_dialog_button_spacing = 0x7f0a0086;
    public static final int flight_search_dialog_width = 0x7f0a0087;
    public static final int flight_search_width = 0x7f0a003d;
    public static final int flightboard_header_height = 0x7f0a0025;
    public static final int flightboard_left_padding = 0x7f0a001d;
    public static final int flightboard_row_height = 0x7f0a0026;
    public static final int flightboard_upsell_width = 0x7f0a003c;
    public static final int info_content_width = 0x7f0a0027;
    public static final int login_bottom_room_spacing = 0x7f0a0088;
    public static final int login_button_spacing = 0x7f0a0089;
    public static final int login_button_text_size = 0x7f0a008a;
    public static final int login_button_width = 0x7f0a008b;
    public static final int login_divider_height = 0x7f0a008c;
    public static final int login_fb_buttons_top_spacing = 0x7f0a008d;
    public static final int login_field_padding = 0x7f0a008e;
    public static final int login_field_spacing = 0x7f0a008f;
    public static final int login_field_text_size = 0x7f0a0090;
    public static final int login_field_width = 0x7f0a0091;
    public static final int login_header_text_size = 0x7f0a0092;
    public static final int login_header_text_small_size = 0x7f0a0093;
    public static final int login_or_spacing = 0x7f0a0094;
    public static final int login_side_margin_medium = 0x7f0a0095;
    public static final int login_side_margin_small = 0x7f0a0096;
    /**
     * Despite its name, this holds a positive resource ID, not the -1 of
     * ViewGroup.LayoutParams.MATCH_PARENT. Passing it directly as a layout size would be read as
     * 0x7f0a0097 pixels, so read the dimension through Resources first.
     */
    public static final int match_parent = 0x7f0a0097;
    public static final int mini_card_header_padding_bottom = 0x7f0a0098;
    public static final int mini_card_header_padding_top = 0x7f0a0099;
    public static final int mini_card_time_row_padding_bottom = 0x7f0a009a;
    public static final int mini_card_time_row_padding_top = 0x7f0a009b;
    public static final int mini_card_time_text_size = 0x7f0a009c;
    public static final int mini_card_timeextra_text_size = 0x7f0a009d;
    public static final int mini_card_timezone_text_size = 0x7f0a009e;
    public static final int pin_point_modification = 0x7f0a009f;
    public static final int search_calendar_max_height = 0x7f0a000a;
    public static final int search_clear_recents_left_padding = 0x7f0a003e;
    public static final int search_fields_horizontal_padding = 0x7f0a003f;
    public static final int search_results_card_margin = 0x7f0a00a0;
    public static final int search_results_side_padding = 0x7f0a0040;
    public static final int search_time_container_side_padding = 0x7f0a00a1;
    public static final int sharing_container_height = 0x7f0a00a2;
    public static final int status_widget_height = 0x7f0a0028;
    public static final int status_widget_radius = 0x7f0a0029;
    public static final int status_widget_ring_stroke_width = 0x7f0a002a;
    public static final int status_widget_width = 0x7f0a002b;
    public static final int summary_card_bottom_padding = 0x7f0a00a3;
    public static final int summary_card_left_padding = 0x7f0a00a4;
    public static final int summary_card_right_padding = 0x7f0a00a5;
    public static final int summary_card_top_padding = 0x7f0a00a6;
    /**
     * The double underscore in sv__ names is part of the resource name. The field name must match
     * it exactly for the lookup to resolve.
     */
    public static final int sv__activity_icon_size = 0x7f0a00a7;
    public static final int sv__preferred_dialog_width = 0x7f0a00a8;
    public static final int sv__preferred_dropdown_item_height = 0x7f0a00a9;
    public static final int sv__preferred_height = 0x7f0a00aa;
    public static final int switch_terminal_map_popup_divider_height = 0x7f0a00ab;
    public static final int switch_terminal_map_popup_padding = 0x7f0a00ac;
    public static final int tablet_big_plane_container_margin_bottom = 0x7f0a000b;
    public static final int tablet_destination_image_width = 0x7f0a00ad;
    public static final int tablet_flight_detail_flight_line_bg_vertical_offset = 0x7f0a0004;
    public static final int tablet_flight_detail_flight_line_height = 0x7f0a0005;
    public static final int tablet_flight_detail_value_margin_bottom = 0x7f0a001e;
    public static final int tablet_instrument_panel_height = 0x7f0a00ae;
    public static final int tablet_instrument_panel_horizontal_padding = 0x7f0a0035;
    public static final int tablet_instrument_panel_visible_height = 0x7f0a00af;
    public static final int tablet_instrument_width = 0x7f0a0036;
    public static final int tablet_summary_card_angle_end = 0x7f0a000c;
    public static final int tablet_summary_card_angle_padding_full = 0x7f0a00b0;
    public static final int tablet_summary_card_angle_padding_middle = 0x7f0a00b1;
    public static final int tablet_summary_card_angle_padding_third = 0x7f0a00b2;
    public static final int tablet_summary_card_angle_width = 0x7f0a00b3;
    public static final int tablet_summary_card_detail_button_padding = 0x7f0a000d;
    public static final int tablet_summary_card_footer_height = 0x7f0a000e;
    public static final int tablet_summary_card_header_height = 0x7f0a000f;
    public static final int tablet_summary_card_info_button_height = 0x7f0a0010;
    public static final int tablet_summary_card_info_item_padding = 0x7f0a0037;
    public static final int tablet_summary_card_info_item_padding_bottom = 0x7f0a00b4;
    public static final int tablet_summary_card_inner_padding = 0x7f0a00b5;
    public static final int tablet_summary_card_large_text_size = 0x7f0a0011;
    public static final int tablet_summary_card_medium_small_text_size = 0x7f0a0012;
    public static final int tablet_summary_card_medium_text_size = 0x7f0a0013;
    public static final int tablet_summary_card_middle_height = 0x7f0a0014;
    public static final int tablet_summary_card_middle_info_item_padding = 0x7f0a00b6;
    public static final int tablet_summary_card_minimized_width = 0x7f0a0015;
    public static final int tablet_summary_card_outer_margin = 0x7f0a0016;
    public static final int tablet_summary_card_outer_shadow_padding = 0x7f0a00b7;
    public static final int tablet_summary_card_small_text_size = 0x7f0a0017;
    public static final int tablet_summary_card_smaller_text_size = 0x7f0a0018;
    public static final int tablet_summary_card_time_margin_top = 0x7f0a0019;
    public static final int tablet_summary_card_total_height = 0x7f0a001a;
    public static final int tablet_summary_card_total_width = 0x7f0a001b;
    public static final int tablet_trip_flight_list_width = 0x7f0a00b8;
    public static final int terminal_map_legend_2cols_width = 0x7f0a00b9;
    public static final int terminal_map_legend_3cols_width = 0x7f0a00ba;
    public static final int terminal_map_legend_4cols_width = 0x7f0a00bb;
    public static final int traveler_picture_right_margin = 0x7f0a00bc;
    public static final int traveler_picture_width = 0x7f0a00bd;
    public static final int trip_details_map_min_padding_bottom = 0x7f0a002c;
    public static final int trip_details_map_min_padding_left = 0x7f0a001f;
    public static final int trip_details_map_min_padding_right = 0x7f0a00be;
    public static final int trip_details_map_min_padding_top = 0x7f0a00bf;
    public static final int trip_list_bottom_gap = 0x7f0a00c0;
    public static final int trip_list_card_height = 0x7f0a002d;
    public static final int trip_list_header_content_height = 0x7f0a00c1;
    public static final int trip_list_horizontal_padding = 0x7f0a002e;
    public static final int trip_list_padding_bottom = 0x7f0a002f;
    public static final int trip_list_padding_top = 0x7f0a0030;
    public static final int trip_list_trip_name_with_travatar_margin_left = 0x7f0a00c2;
    public static final int trip_list_vertical_padding = 0x7f0a0031;
    public static final int tripdeck_welcome_description_text_size = 0x7f0a0003;
    public static final int tripsync_dialog_height = 0x7f0a0020;
    public static final int tripsync_dialog_width = 0x7f0a0021;
    public static final int widget_padding = 0x7f0a00c3;
    /**
     * Like match_parent, this is a positive resource ID, not the -2 of
     * ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final int wrap_content = 0x7f0a00c4;

    /**
     * The class has only static constants and no instance state, so an instance carries nothing
     * and nothing here needs one.
     */
    public R$dimen() {
    }
}
