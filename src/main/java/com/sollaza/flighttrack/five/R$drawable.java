package com.sollaza.flighttrack.five;

/**
 * Holds one int constant per drawable, 588 in all, each named for the drawable it identifies. The
 * values run densely from 2130837504 to 2130838091 with no gaps and no duplicates, so each number
 * names exactly one field. Every field is static final with a literal initializer, so Java
 * compiles the number straight into every class that reads it. After changing a value here, every
 * class that uses it must be recompiled, or it keeps the old number. Because the fields are
 * compile-time constants, they can also be used as case labels in a switch.
 */
public final class R$drawable {
    /**
     * This first value, 2130837504, is 0x7F020000 in hex. Every constant in the class shares the
     * high 16 bits 0x7F02, and only the low 16 bits count up from 0. In the platform's resource ID
     * layout, the top byte is the package and the next byte is the resource type. So a number with
     * a different high half is not a drawable from this table. All values are positive and below
     * Integer.MAX_VALUE (2147483647), since the top byte 0x7F is under 0x80. None is 0, so callers
     * can use 0 to mean "no drawable" without clashing with any entry.
     */
    public static final int action_bar_divider_free = 2130837504;
    /**
     * Values rise by exactly one per entry, in name order. For example, autocomplete_bg is
     * 0x7F020002, two steps after action_bar_divider_free. Inserting a name mid-list while keeping
     * this layout would shift every later value up by one. Any number stored outside the code
     * would then point at a different drawable.
     */
    public static final int action_bar_shadow = 2130837505;
    public static final int autocomplete_bg = 2130837506;
    /**
     * A base name and its _normal, _pressed, _focused or _selected siblings sit next to each other
     * here only because the names sort together. Nothing in this class links them, and each is a
     * separate ID that can be looked up on its own.
     */
    public static final int bg_ab_spinner = 2130837507;
    public static final int bg_ab_spinner_normal = 2130837508;
    public static final int bg_ab_spinner_pressed = 2130837509;
    public static final int bg_about_row = 2130837510;
    public static final int bg_about_row_normal = 2130837511;
    public static final int bg_about_row_pressed = 2130837512;
    public static final int bg_action_bar = 2130837513;
    public static final int bg_action_bar_button = 2130837514;
    public static final int bg_action_bar_button_normal = 2130837515;
    public static final int bg_action_bar_button_pressed = 2130837516;
    public static final int bg_airport_card = 2130837517;
    public static final int bg_airport_destination_image_placeholder = 2130837518;
    public static final int bg_airport_details_box = 2130837519;
    public static final int bg_airport_details_darken = 2130837520;
    public static final int bg_calendar_next = 2130837521;
    public static final int bg_calendar_previous = 2130837522;
    public static final int bg_card_bottom = 2130837523;
    public static final int bg_card_middle = 2130837524;
    public static final int bg_card_top = 2130837525;
    public static final int bg_chooser_dialog = 2130837526;
    public static final int bg_cross_sell_grey = 2130837527;
    public static final int bg_flight_details_bottom_left = 2130837528;
    public static final int bg_flight_details_bottom_left_normal = 2130837529;
    public static final int bg_flight_details_bottom_left_pressed = 2130837530;
    public static final int bg_flight_details_bottom_middle = 2130837531;
    public static final int bg_flight_details_bottom_middle_normal = 2130837532;
    public static final int bg_flight_details_bottom_middle_pressed = 2130837533;
    public static final int bg_flight_details_bottom_right = 2130837534;
    public static final int bg_flight_details_bottom_right_normal = 2130837535;
    public static final int bg_flight_details_bottom_right_pressed = 2130837536;
    public static final int bg_flight_details_dash_button_normal = 2130837537;
    public static final int bg_flight_details_dash_button_pressed = 2130837538;
    public static final int bg_flight_details_flight_line_toggle_left = 2130837539;
    public static final int bg_flight_details_flight_line_toggle_left_normal = 2130837540;
    public static final int bg_flight_details_flight_line_toggle_left_pressed = 2130837541;
    public static final int bg_flight_details_flight_line_toggle_left_selected = 2130837542;
    public static final int bg_flight_details_flight_line_toggle_right = 2130837543;
    public static final int bg_flight_details_flight_line_toggle_right_normal = 2130837544;
    public static final int bg_flight_details_flight_line_toggle_right_pressed = 2130837545;
    public static final int bg_flight_details_flight_line_toggle_right_selected = 2130837546;
    public static final int bg_flight_details_generic_plane = 2130837547;
    public static final int bg_flight_details_generic_plane_for_button = 2130837548;
    public static final int bg_flight_details_header = 2130837549;
    public static final int bg_flight_details_header_left_button = 2130837550;
    public static final int bg_flight_details_header_left_pressed = 2130837551;
    public static final int bg_flight_details_header_right_button = 2130837552;
    public static final int bg_flight_details_header_right_pressed = 2130837553;
    public static final int bg_flight_details_inlay = 2130837554;
    public static final int bg_flight_details_popup_menu_pressable = 2130837555;
    public static final int bg_flight_details_pressable = 2130837556;
    public static final int bg_flight_details_pressable_pressed = 2130837557;
    public static final int bg_flight_details_toggle_left = 2130837558;
    public static final int bg_flight_details_toggle_left_normal = 2130837559;
    public static final int bg_flight_details_toggle_left_pressed = 2130837560;
    public static final int bg_flight_details_toggle_left_selected = 2130837561;
    public static final int bg_flight_details_toggle_middle = 2130837562;
    public static final int bg_flight_details_toggle_middle_normal = 2130837563;
    public static final int bg_flight_details_toggle_middle_pressed = 2130837564;
    public static final int bg_flight_details_toggle_middle_selected = 2130837565;
    public static final int bg_flight_details_toggle_right = 2130837566;
    public static final int bg_flight_details_toggle_right_normal = 2130837567;
    public static final int bg_flight_details_toggle_right_pressed = 2130837568;
    public static final int bg_flight_details_toggle_right_selected = 2130837569;
    public static final int bg_flight_details_toggle_single = 2130837570;
    public static final int bg_flight_details_toggle_single_normal = 2130837571;
    public static final int bg_flight_details_toggle_single_pressed = 2130837572;
    public static final int bg_flight_details_toggle_single_selected = 2130837573;
    public static final int bg_flight_list_action_bar = 2130837574;
    public static final int bg_flight_list_add_flight = 2130837575;
    public static final int bg_flight_list_add_flight_normal = 2130837576;
    public static final int bg_flight_list_add_flight_pressed = 2130837577;
    public static final int bg_flight_list_add_flight_shadow = 2130837578;
    public static final int bg_flight_list_flight = 2130837579;
    public static final int bg_flight_list_flight_normal = 2130837580;
    public static final int bg_flight_list_flight_pressed = 2130837581;
    public static final int bg_flight_list_flight_selected = 2130837582;
    public static final int bg_flight_list_overflow = 2130837583;
    public static final int bg_flight_list_overflow_pressed = 2130837584;
    public static final int bg_flight_list_undo_pressable = 2130837585;
    public static final int bg_flight_list_undo_pressable_pressed = 2130837586;
    public static final int bg_flight_summary_info = 2130837587;
    public static final int bg_flight_summary_info_focused = 2130837588;
    public static final int bg_flight_summary_info_pressed = 2130837589;
    public static final int bg_flightboard_action_bar = 2130837590;
    public static final int bg_generic_blur = 2130837591;
    public static final int bg_generic_blur_landscape = 2130837592;
    public static final int bg_generic_blur_univ_itin = 2130837593;
    public static final int bg_manage_emails_bottom = 2130837594;
    public static final int bg_manage_emails_bottom_save = 2130837595;
    public static final int bg_manage_emails_bottom_save_pressed = 2130837596;
    public static final int bg_manage_emails_full = 2130837597;
    public static final int bg_manage_emails_full_save = 2130837598;
    public static final int bg_manage_emails_full_save_pressed = 2130837599;
    public static final int bg_manage_emails_top = 2130837600;
    public static final int bg_preference_category = 2130837601;
    public static final int bg_pressable = 2130837602;
    public static final int bg_pressable_normal = 2130837603;
    public static final int bg_pressable_pressed = 2130837604;
    public static final int bg_search_bar = 2130837605;
    public static final int bg_search_result_card = 2130837606;
    public static final int bg_search_result_card_checked = 2130837607;
    public static final int bg_search_result_card_focused = 2130837608;
    public static final int bg_search_result_card_normal = 2130837609;
    public static final int bg_search_result_card_pressed = 2130837610;
    public static final int bg_search_result_card_selected = 2130837611;
    public static final int bg_search_result_card_selected_focused = 2130837612;
    public static final int bg_tablet_flight_card_diag_blue = 2130837613;
    public static final int bg_tablet_flight_card_diag_green = 2130837614;
    public static final int bg_tablet_flight_card_diag_orange = 2130837615;
    public static final int bg_tablet_flight_card_diag_red = 2130837616;
    public static final int bg_tablet_flight_card_rect_blue = 2130837617;
    public static final int bg_tablet_flight_card_rect_green = 2130837618;
    public static final int bg_tablet_flight_card_rect_orange = 2130837619;
    public static final int bg_tablet_flight_card_rect_red = 2130837620;
    public static final int bg_tablet_flight_card_shadow = 2130837621;
    public static final int bg_tablet_flight_detail_flight_line_bottom = 2130837622;
    public static final int bg_tablet_flight_detail_flight_line_top = 2130837623;
    public static final int bg_tablet_flight_details_grid_bottom = 2130837624;
    public static final int bg_tablet_flight_details_grid_top = 2130837625;
    public static final int bg_tablet_flight_summary_info_button = 2130837626;
    public static final int bg_tablet_flight_summary_info_button_pressed = 2130837627;
    public static final int bg_tablet_instrument = 2130837628;
    public static final int bg_tablet_summary_diag = 2130837629;
    public static final int bg_tablet_summary_rect = 2130837630;
    public static final int bg_terminal_map_button = 2130837631;
    public static final int bg_terminal_map_button_normal = 2130837632;
    public static final int bg_terminal_map_button_pressed = 2130837633;
    public static final int bg_textfield_flight_details = 2130837634;
    public static final int bg_textfield_holo_light = 2130837635;
    public static final int bg_textfield_univ_itin = 2130837636;
    public static final int bg_textfield_univ_itin_active_save = 2130837637;
    public static final int bg_textfield_univ_itin_active_save_pressed = 2130837638;
    public static final int bg_travatar_delete = 2130837639;
    public static final int bg_travatar_delete_normal = 2130837640;
    public static final int bg_travatar_delete_pressed = 2130837641;
    public static final int bg_travatar_popup_body_normal = 2130837642;
    public static final int bg_travatar_popup_caret_normal = 2130837643;
    public static final int bg_travatar_popup_switch = 2130837644;
    public static final int bg_travatar_popup_switch_focused = 2130837645;
    public static final int bg_travatar_popup_switch_normal = 2130837646;
    public static final int bg_travatar_popup_switch_pressed = 2130837647;
    public static final int bg_trip_list_card = 2130837648;
    public static final int bg_trip_list_card_header = 2130837649;
    public static final int bg_trip_list_card_pressed = 2130837650;
    public static final int bg_trip_list_card_shadow = 2130837651;
    public static final int bg_trip_list_image_overlay = 2130837652;
    public static final int bg_trip_list_map_default = 2130837653;
    public static final int bg_trip_list_travatar = 2130837654;
    public static final int bg_trip_list_tripsync_row = 2130837655;
    public static final int bg_tripdeck_box = 2130837656;
    public static final int bg_undobar = 2130837657;
    public static final int bg_undobar_button = 2130837658;
    public static final int bg_undobar_button_focused = 2130837659;
    public static final int bg_undobar_button_pressed = 2130837660;
    public static final int bg_univ_itin_link = 2130837661;
    public static final int bg_univ_itin_link_normal = 2130837662;
    public static final int bg_univ_itin_link_pressed = 2130837663;
    public static final int bg_univ_itin_row = 2130837664;
    public static final int bg_univ_itin_row_normal = 2130837665;
    public static final int bg_univ_itin_row_pressed = 2130837666;
    public static final int bg_wear_cancel = 2130837667;
    public static final int bg_wear_departure = 2130837668;
    public static final int bg_wear_departure_change = 2130837669;
    public static final int bg_wear_diverted = 2130837670;
    public static final int bg_wear_gate_change = 2130837671;
    public static final int bg_wear_general = 2130837672;
    public static final int bg_wear_land = 2130837673;
    public static final int bg_wear_takeoff = 2130837674;
    public static final int bg_wear_time = 2130837675;
    public static final int bg_wear_tripdeck = 2130837676;
    public static final int bg_widget_card_bottom = 2130837677;
    public static final int bg_widget_card_bottom_normal = 2130837678;
    public static final int bg_widget_card_bottom_pressed = 2130837679;
    public static final int bg_widget_card_middle = 2130837680;
    public static final int bg_widget_card_middle_cancelled = 2130837681;
    public static final int bg_widget_card_middle_cancelled_normal = 2130837682;
    public static final int bg_widget_card_middle_cancelled_pressed = 2130837683;
    public static final int bg_widget_card_middle_early = 2130837684;
    public static final int bg_widget_card_middle_early_normal = 2130837685;
    public static final int bg_widget_card_middle_early_pressed = 2130837686;
    public static final int bg_widget_card_middle_late = 2130837687;
    public static final int bg_widget_card_middle_late_normal = 2130837688;
    public static final int bg_widget_card_middle_late_pressed = 2130837689;
    public static final int bg_widget_card_middle_normal = 2130837690;
    public static final int bg_widget_card_middle_on_time = 2130837691;
    public static final int bg_widget_card_middle_on_time_normal = 2130837692;
    public static final int bg_widget_card_middle_on_time_pressed = 2130837693;
    public static final int bg_widget_card_middle_pressed = 2130837694;
    public static final int bg_widget_card_middle_scheduled = 2130837695;
    public static final int bg_widget_card_middle_scheduled_normal = 2130837696;
    public static final int bg_widget_card_middle_scheduled_pressed = 2130837697;
    public static final int bg_widget_card_top = 2130837698;
    public static final int bg_widget_card_top_normal = 2130837699;
    public static final int bg_widget_card_top_pressed = 2130837700;
    public static final int big_plane = 2130837701;
    public static final int big_plane_shadow = 2130837702;
    public static final int btn_add_traveler = 2130837703;
    public static final int btn_add_traveler_focused = 2130837704;
    public static final int btn_add_traveler_normal = 2130837705;
    public static final int btn_add_traveler_pressed = 2130837706;
    public static final int btn_airport_details = 2130837707;
    public static final int btn_airport_details_disabled = 2130837708;
    public static final int btn_airport_details_focused = 2130837709;
    public static final int btn_airport_details_normal = 2130837710;
    public static final int btn_airport_details_pressed = 2130837711;
    public static final int btn_articulated_flight_line = 2130837712;
    public static final int btn_cancel = 2130837713;
    public static final int btn_cancel_focused = 2130837714;
    public static final int btn_cancel_normal = 2130837715;
    public static final int btn_cancel_pressed = 2130837716;
    public static final int btn_facebook_signin = 2130837717;
    public static final int btn_facebook_signin_focused = 2130837718;
    public static final int btn_facebook_signin_normal = 2130837719;
    public static final int btn_facebook_signin_pressed = 2130837720;
    public static final int btn_flight_details_dash = 2130837721;
    public static final int btn_flight_details_toggle = 2130837722;
    public static final int btn_flight_details_toggle_off = 2130837723;
    public static final int btn_flight_details_toggle_off_focused = 2130837724;
    public static final int btn_flight_details_toggle_off_pressed = 2130837725;
    public static final int btn_flight_details_toggle_on = 2130837726;
    public static final int btn_flight_details_toggle_on_focused = 2130837727;
    public static final int btn_flight_details_toggle_on_pressed = 2130837728;
    public static final int btn_flight_list_traveler = 2130837729;
    public static final int btn_flight_list_traveler_focused = 2130837730;
    public static final int btn_flight_list_traveler_normal = 2130837731;
    public static final int btn_flight_list_traveler_pressed = 2130837732;
    public static final int btn_flightboard_toggle = 2130837733;
    public static final int btn_flightboard_toggle_arrival = 2130837734;
    public static final int btn_flightboard_toggle_arrival_focused = 2130837735;
    public static final int btn_flightboard_toggle_arrival_pressed = 2130837736;
    public static final int btn_flightboard_toggle_departure = 2130837737;
    public static final int btn_flightboard_toggle_departure_focused = 2130837738;
    public static final int btn_flightboard_toggle_departure_pressed = 2130837739;
    public static final int btn_link = 2130837740;
    public static final int btn_link_focused = 2130837741;
    public static final int btn_link_normal = 2130837742;
    public static final int btn_link_pressed = 2130837743;
    public static final int btn_seat_map = 2130837744;
    public static final int btn_seat_map_focused = 2130837745;
    public static final int btn_seat_map_normal = 2130837746;
    public static final int btn_seat_map_pressed = 2130837747;
    public static final int btn_signin = 2130837748;
    public static final int btn_signin_focused = 2130837749;
    public static final int btn_signin_normal = 2130837750;
    public static final int btn_signin_pressed = 2130837751;
    public static final int btn_univ_itin_blue = 2130837752;
    public static final int btn_univ_itin_blue_normal = 2130837753;
    public static final int btn_univ_itin_blue_pressed = 2130837754;
    public static final int btn_univ_itin_expedia = 2130837755;
    public static final int btn_univ_itin_expedia_normal = 2130837756;
    public static final int btn_univ_itin_expedia_pressed = 2130837757;
    public static final int btn_univ_itin_facebook = 2130837758;
    public static final int btn_univ_itin_facebook_normal = 2130837759;
    public static final int btn_univ_itin_facebook_pressed = 2130837760;
    public static final int btn_univ_itin_gray = 2130837761;
    public static final int btn_univ_itin_gray_normal = 2130837762;
    public static final int btn_univ_itin_gray_pressed = 2130837763;
    public static final int btn_univ_itin_learn_more = 2130837764;
    public static final int btn_univ_itin_learn_more_normal = 2130837765;
    public static final int btn_univ_itin_learn_more_pressed = 2130837766;
    public static final int btn_univ_itin_white = 2130837767;
    public static final int btn_univ_itin_white_normal = 2130837768;
    public static final int btn_univ_itin_white_pressed = 2130837769;
    /**
     * The calendar_ entries begin at 2130837770. The next field, calendar_date_picker_cell_today,
     * is one higher, continuing the single running count rather than starting a fresh range for
     * the group.
     */
    public static final int calendar_date_picker_cell_selected = 2130837770;
    public static final int calendar_date_picker_cell_today = 2130837771;
    public static final int calendar_date_picker_popup = 2130837772;
    public static final int calendar_month_arrow_next = 2130837773;
    public static final int calendar_month_arrow_next_disabled = 2130837774;
    public static final int calendar_month_arrow_next_pressed = 2130837775;
    public static final int calendar_month_arrow_previous = 2130837776;
    public static final int calendar_month_arrow_previous_disabled = 2130837777;
    public static final int calendar_month_arrow_previous_pressed = 2130837778;
    public static final int cancel = 2130837779;
    public static final int card_arrow = 2130837780;
    public static final int card_data_divider = 2130837781;
    public static final int card_middle_overlay = 2130837782;
    public static final int card_notch = 2130837783;
    /**
     * From here through com_facebook_usersettingsfragment_background_gradient, the names keep the
     * com_facebook_ prefix. Like every other entry, they share the one dense numbering, so they
     * cannot be renumbered on their own without moving the rest.
     */
    public static final int com_facebook_button_blue = 2130837784;
    public static final int com_facebook_button_blue_focused = 2130837785;
    public static final int com_facebook_button_blue_normal = 2130837786;
    public static final int com_facebook_button_blue_pressed = 2130837787;
    public static final int com_facebook_button_check = 2130837788;
    public static final int com_facebook_button_check_off = 2130837789;
    public static final int com_facebook_button_check_on = 2130837790;
    public static final int com_facebook_button_grey_focused = 2130837791;
    public static final int com_facebook_button_grey_normal = 2130837792;
    public static final int com_facebook_button_grey_pressed = 2130837793;
    public static final int com_facebook_close = 2130837794;
    public static final int com_facebook_inverse_icon = 2130837795;
    public static final int com_facebook_list_divider = 2130837796;
    public static final int com_facebook_list_section_header_background = 2130837797;
    public static final int com_facebook_loginbutton_silver = 2130837798;
    public static final int com_facebook_logo = 2130837799;
    /**
     * This entry breaks the ascending order. Its value, 2130838091 (0x7F02024B), is one past the
     * last value in the class, widget_depart_arrow at 2130838090. It is not the next number after
     * com_facebook_logo. Code that assumes "next field, next number" around this point gets the
     * wrong answer. The neighbours on either side, 2130837799 and 2130837800, are still
     * consecutive with each other.
     */
    public static final int com_facebook_picker_default_separator_color = 2130838091;
    public static final int com_facebook_picker_item_background = 2130837800;
    public static final int com_facebook_picker_list_focused = 2130837801;
    public static final int com_facebook_picker_list_longpressed = 2130837802;
    public static final int com_facebook_picker_list_pressed = 2130837803;
    public static final int com_facebook_picker_list_selector = 2130837804;
    public static final int com_facebook_picker_list_selector_background_transition = 2130837805;
    public static final int com_facebook_picker_list_selector_disabled = 2130837806;
    public static final int com_facebook_picker_magnifier = 2130837807;
    public static final int com_facebook_picker_top_button = 2130837808;
    public static final int com_facebook_place_default_icon = 2130837809;
    public static final int com_facebook_profile_default_icon = 2130837810;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837811;
    public static final int com_facebook_profile_picture_blank_square = 2130837812;
    public static final int com_facebook_top_background = 2130837813;
    public static final int com_facebook_top_button = 2130837814;
    public static final int com_facebook_usersettingsfragment_background_gradient = 2130837815;
    /**
     * The two entries here appear in the reverse order of their values.
     * common_ic_googleplayservices is 2130837817, while the line after it holds 2130837816. The
     * values still follow alphabetical order, since "common_full" sorts before "common_ic". Only
     * their position in the listing is swapped, so reordering these lines changes nothing at run
     * time.
     */
    public static final int common_ic_googleplayservices = 2130837817;
    /**
     * Listed after common_ic_googleplayservices but numbered one below it; see the note on that
     * entry.
     */
    public static final int common_full_open_on_phone = 2130837816;
    public static final int common_signin_btn_icon_dark = 2130837818;
    public static final int common_signin_btn_icon_disabled_dark = 2130837819;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837820;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837821;
    public static final int common_signin_btn_icon_disabled_light = 2130837822;
    public static final int common_signin_btn_icon_focus_dark = 2130837823;
    public static final int common_signin_btn_icon_focus_light = 2130837824;
    public static final int common_signin_btn_icon_light = 2130837825;
    public static final int common_signin_btn_icon_normal_dark = 2130837826;
    public static final int common_signin_btn_icon_normal_light = 2130837827;
    public static final int common_signin_btn_icon_pressed_dark = 2130837828;
    public static final int common_signin_btn_icon_pressed_light = 2130837829;
    public static final int common_signin_btn_text_dark = 2130837830;
    public static final int common_signin_btn_text_disabled_dark = 2130837831;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837832;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837833;
    public static final int common_signin_btn_text_disabled_light = 2130837834;
    public static final int common_signin_btn_text_focus_dark = 2130837835;
    public static final int common_signin_btn_text_focus_light = 2130837836;
    public static final int common_signin_btn_text_light = 2130837837;
    public static final int common_signin_btn_text_normal_dark = 2130837838;
    public static final int common_signin_btn_text_normal_light = 2130837839;
    public static final int common_signin_btn_text_pressed_dark = 2130837840;
    public static final int common_signin_btn_text_pressed_light = 2130837841;
    public static final int date_picker_view_disabled = 2130837842;
    public static final int date_picker_view_longpress = 2130837843;
    public static final int date_picker_view_pressed = 2130837844;
    public static final int date_picker_view_selected = 2130837845;
    public static final int date_picker_view_today_background = 2130837846;
    public static final int departure = 2130837847;
    public static final int dialog_full_holo_light = 2130837848;
    public static final int div_flightboard = 2130837849;
    public static final int div_undobar = 2130837850;
    public static final int diverted = 2130837851;
    public static final int divider_grey_gradient_left = 2130837852;
    public static final int divider_grey_gradient_right = 2130837853;
    public static final int drop_down_list_divider = 2130837854;
    public static final int fg_trip_list_overlay = 2130837855;
    public static final int framed_flightboard_screenshot = 2130837856;
    public static final int framed_flightboard_screenshot_mask = 2130837857;
    public static final int gate_change = 2130837858;
    public static final int home_avatar_create = 2130837859;
    public static final int home_avatar_mask = 2130837860;
    public static final int home_avatar_no_avatar = 2130837861;
    public static final int ic_ab_back_holo_light = 2130837862;
    public static final int ic_action_discard = 2130837863;
    public static final int ic_action_done = 2130837864;
    public static final int ic_airport_status_green = 2130837865;
    public static final int ic_airport_status_green_glow = 2130837866;
    public static final int ic_airport_status_red = 2130837867;
    public static final int ic_airport_status_red_glow = 2130837868;
    public static final int ic_airport_status_unknown = 2130837869;
    public static final int ic_airport_status_yellow = 2130837870;
    public static final int ic_airport_status_yellow_glow = 2130837871;
    public static final int ic_all_set = 2130837872;
    public static final int ic_back = 2130837873;
    public static final int ic_bex_flight_list = 2130837874;
    public static final int ic_bex_trip_list = 2130837875;
    public static final int ic_big_notification_find_alternates = 2130837876;
    public static final int ic_big_notification_phone = 2130837877;
    public static final int ic_big_notification_share = 2130837878;
    public static final int ic_btn_month_last = 2130837879;
    public static final int ic_btn_month_last_pressed = 2130837880;
    public static final int ic_btn_month_next = 2130837881;
    public static final int ic_btn_month_next_pressed = 2130837882;
    public static final int ic_contact_picture = 2130837883;
    public static final int ic_dashclock_arrival = 2130837884;
    public static final int ic_dashclock_arrived = 2130837885;
    public static final int ic_dashclock_departure = 2130837886;
    public static final int ic_dashclock_ft_logo = 2130837887;
    public static final int ic_empty_up = 2130837888;
    public static final int ic_empty_up_profile_button = 2130837889;
    public static final int ic_enroute_airspeed = 2130837890;
    public static final int ic_enroute_clock = 2130837891;
    public static final int ic_enroute_plane = 2130837892;
    public static final int ic_enroute_suitcase = 2130837893;
    public static final int ic_flight_details_alternate = 2130837894;
    public static final int ic_flight_details_alternate_disabled = 2130837895;
    public static final int ic_flight_details_alternate_normal = 2130837896;
    public static final int ic_flight_details_call = 2130837897;
    public static final int ic_flight_details_call_disabled = 2130837898;
    public static final int ic_flight_details_call_normal = 2130837899;
    public static final int ic_flight_details_checkmark = 2130837900;
    public static final int ic_flight_details_edit = 2130837901;
    public static final int ic_flight_details_overflow = 2130837902;
    public static final int ic_flight_details_share = 2130837903;
    public static final int ic_flight_details_share_disabled = 2130837904;
    public static final int ic_flight_details_share_normal = 2130837905;
    public static final int ic_flight_details_wifi = 2130837906;
    public static final int ic_flight_list_add_flight = 2130837907;
    public static final int ic_flight_list_add_flight_disabled = 2130837908;
    public static final int ic_flight_list_menu_add_flight = 2130837909;
    public static final int ic_flight_list_menu_add_flight_disabled = 2130837910;
    public static final int ic_flight_list_overflow = 2130837911;
    public static final int ic_flight_list_replace = 2130837912;
    public static final int ic_flight_list_switch = 2130837913;
    public static final int ic_flight_list_undo = 2130837914;
    public static final int ic_flight_list_wifi = 2130837915;
    public static final int ic_google_play_cross_sell = 2130837916;
    public static final int ic_google_play_cross_sell_normal = 2130837917;
    public static final int ic_google_play_cross_sell_pressed = 2130837918;
    public static final int ic_info_blue = 2130837919;
    public static final int ic_info_green = 2130837920;
    public static final int ic_info_orange = 2130837921;
    public static final int ic_info_red = 2130837922;
    public static final int ic_info_skinny_gray = 2130837923;
    public static final int ic_info_white = 2130837924;
    public static final int ic_legend = 2130837925;
    public static final int ic_logo = 2130837926;
    public static final int ic_logo_no_radar = 2130837927;
    public static final int ic_menu_add = 2130837928;
    public static final int ic_menu_cancel = 2130837929;
    public static final int ic_menu_delete = 2130837930;
    public static final int ic_menu_delete_email = 2130837931;
    public static final int ic_menu_done = 2130837932;
    public static final int ic_menu_edit = 2130837933;
    public static final int ic_menu_edit_profile = 2130837934;
    public static final int ic_menu_facebook = 2130837935;
    public static final int ic_menu_info_details = 2130837936;
    public static final int ic_menu_login = 2130837937;
    public static final int ic_menu_new_email = 2130837938;
    public static final int ic_menu_overflow = 2130837939;
    public static final int ic_menu_preferences = 2130837940;
    public static final int ic_menu_refresh = 2130837941;
    public static final int ic_menu_share = 2130837942;
    public static final int ic_menu_subscribe = 2130837943;
    public static final int ic_menu_twitter = 2130837944;
    public static final int ic_menu_up = 2130837945;
    public static final int ic_no_trips_plane = 2130837946;
    public static final int ic_notification_find_alternates = 2130837947;
    public static final int ic_notification_phone = 2130837948;
    public static final int ic_notification_share = 2130837949;
    public static final int ic_plusone_medium_off_client = 2130837950;
    public static final int ic_plusone_small_off_client = 2130837951;
    public static final int ic_plusone_standard_off_client = 2130837952;
    public static final int ic_plusone_tall_off_client = 2130837953;
    public static final int ic_profile_stats_cities = 2130837954;
    public static final int ic_profile_stats_distance = 2130837955;
    public static final int ic_profile_stats_trips = 2130837956;
    public static final int ic_random_search = 2130837957;
    public static final int ic_search_arrival_arrow = 2130837958;
    public static final int ic_search_calendar = 2130837959;
    public static final int ic_search_clear = 2130837960;
    public static final int ic_search_departure_arrow = 2130837961;
    public static final int ic_search_magnifying_glass = 2130837962;
    public static final int ic_search_results_clock = 2130837963;
    public static final int ic_search_results_departure_arrow_disabled = 2130837964;
    public static final int ic_search_results_location_pin = 2130837965;
    public static final int ic_search_results_plane = 2130837966;
    public static final int ic_stat_cancel = 2130837967;
    public static final int ic_stat_departure = 2130837968;
    public static final int ic_stat_departure_change = 2130837969;
    public static final int ic_stat_diverted = 2130837970;
    public static final int ic_stat_flighttrack = 2130837971;
    public static final int ic_stat_gate_change = 2130837972;
    public static final int ic_stat_general = 2130837973;
    public static final int ic_stat_land = 2130837974;
    public static final int ic_stat_takeoff = 2130837975;
    public static final int ic_stat_time = 2130837976;
    public static final int ic_stat_tripdeck = 2130837977;
    public static final int ic_tablet_drawer = 2130837978;
    public static final int ic_tablet_flight_details_toggle_globe = 2130837979;
    public static final int ic_tablet_flight_details_toggle_overview = 2130837980;
    public static final int ic_tablet_flight_details_toggle_plane = 2130837981;
    public static final int ic_tablet_info_white = 2130837982;
    public static final int ic_tripdeck_flight_list = 2130837983;
    public static final int ic_tripdeck_info = 2130837984;
    public static final int ic_tripdeck_info_normal = 2130837985;
    public static final int ic_tripdeck_info_pressed = 2130837986;
    public static final int ic_tripdeck_trip_list = 2130837987;
    public static final int ic_tripsync_add_email_save = 2130837988;
    public static final int ic_tripsync_add_email_save_disabled = 2130837989;
    public static final int ic_tripsync_add_email_save_normal = 2130837990;
    public static final int ic_tripsync_step1 = 2130837991;
    public static final int ic_tripsync_step2 = 2130837992;
    public static final int ic_tripsync_step3 = 2130837993;
    public static final int ic_undobar_undo = 2130837994;
    public static final int ic_univ_itin_password_checkmark = 2130837995;
    public static final int ic_univ_itin_row_contact = 2130837996;
    public static final int ic_univ_itin_row_email = 2130837997;
    public static final int ic_weather_large_cloudy = 2130837998;
    public static final int ic_weather_large_partly_cloudy = 2130837999;
    public static final int ic_weather_large_rain = 2130838000;
    public static final int ic_weather_large_snow = 2130838001;
    public static final int ic_weather_large_sunny = 2130838002;
    public static final int ic_weather_small_cloudy = 2130838003;
    public static final int ic_weather_small_partly_cloudy = 2130838004;
    public static final int ic_weather_small_rain = 2130838005;
    public static final int ic_weather_small_snow = 2130838006;
    public static final int ic_weather_small_sunny = 2130838007;
    public static final int ic_widget_plane = 2130838008;
    public static final int ic_worldmate = 2130838009;
    public static final int icon_expedia_hotels = 2130838010;
    public static final int icon_flightboard = 2130838011;
    public static final int icon_flighttrack = 2130838012;
    public static final int indicator_input_error = 2130838013;
    public static final int info_container = 2130838014;
    public static final int info_separator = 2130838015;
    public static final int land = 2130838016;
    public static final int late = 2130838017;
    public static final int launcher_icon = 2130838018;
    public static final int list_divider_holo_dark = 2130838019;
    public static final int map_overlay = 2130838020;
    public static final int map_pin_arrive = 2130838021;
    public static final int map_pin_depart = 2130838022;
    public static final int map_pin_dot = 2130838023;
    public static final int map_pin_original_destination = 2130838024;
    /**
     * The name is used as it stands. Like every other entry, the value is one more than the name
     * before it, map_pin_original_destination at 2130838024.
     */
    public static final int map_plane_santa = 2130838025;
    public static final int map_wunderground_logo = 2130838026;
    public static final int menu_dropdown_panel = 2130838027;
    public static final int menu_dropdown_panel_flight_details = 2130838028;
    public static final int sollaza = 2130838029;
    public static final int plane = 2130838030;
    public static final int plane_logo_large = 2130838031;
    public static final int popup_inline_error = 2130838032;
    public static final int popup_inline_error_above = 2130838033;
    public static final int preview = 2130838034;
    public static final int profile_avatar_mask = 2130838035;
    public static final int profile_avatar_no_avatar = 2130838036;
    public static final int segmented_center = 2130838037;
    public static final int segmented_center_focused = 2130838038;
    public static final int segmented_center_off = 2130838039;
    public static final int segmented_center_on = 2130838040;
    public static final int segmented_left = 2130838041;
    public static final int segmented_left_focused = 2130838042;
    public static final int segmented_left_off = 2130838043;
    public static final int segmented_left_on = 2130838044;
    public static final int segmented_right = 2130838045;
    public static final int segmented_right_focused = 2130838046;
    public static final int segmented_right_off = 2130838047;
    public static final int segmented_right_on = 2130838048;
    public static final int small_plane = 2130838049;
    /**
     * The entries from here through sv__menu_dropdown_panel_holo_light use a double underscore
     * after "sv". In name order the double underscore sorts after small_plane and before takeoff.
     * The values here, 2130838050 through 2130838067, follow that same order.
     */
    public static final int sv__border_dark = 2130838050;
    public static final int sv__border_light = 2130838051;
    public static final int sv__ic_menu_share_holo_dark = 2130838052;
    public static final int sv__ic_menu_share_holo_light = 2130838053;
    public static final int sv__list_divider_holo_dark = 2130838054;
    public static final int sv__list_divider_holo_light = 2130838055;
    public static final int sv__list_focused_holo = 2130838056;
    public static final int sv__list_longpressed_holo = 2130838057;
    public static final int sv__list_pressed_holo_dark = 2130838058;
    public static final int sv__list_pressed_holo_light = 2130838059;
    public static final int sv__list_selector_background_transition_holo_dark = 2130838060;
    public static final int sv__list_selector_background_transition_holo_light = 2130838061;
    public static final int sv__list_selector_disabled_holo_dark = 2130838062;
    public static final int sv__list_selector_disabled_holo_light = 2130838063;
    public static final int sv__list_selector_holo_dark = 2130838064;
    public static final int sv__list_selector_holo_light = 2130838065;
    public static final int sv__menu_dropdown_panel_holo_dark = 2130838066;
    public static final int sv__menu_dropdown_panel_holo_light = 2130838067;
    public static final int takeoff = 2130838068;
    public static final int terminal_map_legend_2cols = 2130838069;
    public static final int terminal_map_legend_3cols = 2130838070;
    public static final int terminal_map_legend_4cols = 2130838071;
    public static final int textfield_activated_flight_details = 2130838072;
    public static final int textfield_activated_holo_light = 2130838073;
    public static final int textfield_default_flight_details = 2130838074;
    public static final int textfield_default_holo_dark = 2130838075;
    public static final int textfield_default_holo_light = 2130838076;
    public static final int textfield_disabled_focused_holo_light = 2130838077;
    public static final int textfield_disabled_holo_light = 2130838078;
    public static final int textfield_focused_holo_light = 2130838079;
    public static final int textfield_univ_itin_active = 2130838080;
    public static final int textfield_univ_itin_normal = 2130838081;
    public static final int time = 2130838082;
    public static final int tripdeck_launch_logo = 2130838083;
    public static final int tripdeck_launch_text = 2130838084;
    public static final int tripdeck_logo = 2130838085;
    public static final int tripdeck_logo_small = 2130838086;
    public static final int vertical_destination_image_overlay = 2130838087;
    public static final int wallpaper_thumb = 2130838088;
    public static final int widget_arrive_arrow = 2130838089;
    /**
     * This is the highest value in ascending order, 2130838090 (0x7F02024A). Only
     * com_facebook_picker_default_separator_color goes beyond it, at 0x7F02024B. That makes 0x24B
     * + 1 = 588 slots, one for each constant. Passing the platform's Resources lookup any int that
     * is not one of these values throws Resources.NotFoundException rather than returning null.
     */
    public static final int widget_depart_arrow = 2130838090;
}
