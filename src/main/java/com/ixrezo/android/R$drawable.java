package com.ixrezo.android;

/**
 * Drawable resource IDs with type byte 0x02: bg_about_row 2130837510 = 0x7F020006. All fields are
 * compile-time constants copied into callers, so a changed value reaches only classes compiled
 * after the change. Every value must still match the packaged resource table, or a lookup loads
 * another drawable or fails. A name here may also appear in R$color with a different value,
 * because the type byte separates them.
 */
public final class R$drawable {
    public static final int bg_about_row = 2130837510;
    public static final int bg_about_row_normal = 2130837511;
    public static final int bg_about_row_pressed = 2130837512;
    public static final int bg_calendar_next = 2130837521;
    public static final int bg_calendar_previous = 2130837522;
    /**
     * bg_pressable_normal 2130837603 sits above the two bg_flight_list_undo entries, 2130837585
     * and 2130837586. The listing is not sorted by value.
     */
    public static final int bg_pressable_normal = 2130837603;
    public static final int bg_flight_list_undo_pressable = 2130837585;
    public static final int bg_flight_list_undo_pressable_pressed = 2130837586;
    public static final int bg_undobar = 2130837657;
    public static final int bg_undobar_button = 2130837658;
    public static final int bg_undobar_button_focused = 2130837659;
    public static final int bg_undobar_button_pressed = 2130837660;
    /**
     * Each button has four IDs, one for the base name and one per state. For btn_cancel they run
     * 2130837713 to 2130837716, but each must still be read by name.
     */
    public static final int btn_cancel = 2130837713;
    public static final int btn_cancel_focused = 2130837714;
    public static final int btn_cancel_normal = 2130837715;
    public static final int btn_cancel_pressed = 2130837716;
    public static final int btn_facebook_signin = 2130837717;
    public static final int btn_facebook_signin_focused = 2130837718;
    public static final int btn_facebook_signin_normal = 2130837719;
    public static final int btn_facebook_signin_pressed = 2130837720;
    public static final int btn_link = 2130837740;
    public static final int btn_link_focused = 2130837741;
    public static final int btn_link_normal = 2130837742;
    public static final int btn_link_pressed = 2130837743;
    public static final int btn_signin = 2130837748;
    public static final int btn_signin_focused = 2130837749;
    public static final int btn_signin_normal = 2130837750;
    public static final int btn_signin_pressed = 2130837751;
    public static final int calendar_month_arrow_next = 2130837773;
    public static final int calendar_month_arrow_next_disabled = 2130837774;
    public static final int calendar_month_arrow_next_pressed = 2130837775;
    public static final int calendar_month_arrow_previous = 2130837776;
    public static final int calendar_month_arrow_previous_disabled = 2130837777;
    public static final int calendar_month_arrow_previous_pressed = 2130837778;
    /**
     * sollaza is 2130838029, out of sequence with the calendar entries above it and the
     * com_facebook entries below.
     */
    public static final int sollaza = 2130838029;
    public static final int com_facebook_button_blue = 2130837784;
    public static final int com_facebook_button_blue_focused = 2130837785;
    public static final int com_facebook_button_blue_normal = 2130837786;
    public static final int com_facebook_button_blue_pressed = 2130837787;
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
     * com_facebook_picker_default_separator_color carries the drawable type byte 0x02 although its
     * name reads like a color. It does not appear in R$color, so it has to be resolved as a
     * drawable.
     */
    public static final int com_facebook_picker_default_separator_color = 2130838091;
    /**
     * com_facebook_button_check 2130837788 follows an entry at 2130838091. Its value sits between
     * com_facebook_button_blue_pressed 2130837787 and com_facebook_button_check_off 2130837789.
     */
    public static final int com_facebook_button_check = 2130837788;
    public static final int common_full_open_on_phone = 2130837816;
    public static final int common_ic_googleplayservices = 2130837817;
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
    /**
     * This name also exists in R$color as 2131689654. The two constants name different resources
     * and are not interchangeable.
     */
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
    public static final int div_undobar = 2130837850;
    public static final int divider_grey_gradient_left = 2130837852;
    public static final int divider_grey_gradient_right = 2130837853;
    public static final int ic_undobar_undo = 2130837994;
    /**
     * ic_btn_month_last and ic_btn_month_next are separate from calendar_month_arrow_previous and
     * calendar_month_arrow_next. Each pair has its own IDs, and swapping one pair for the other
     * changes which image loads.
     */
    public static final int ic_btn_month_last = 2130837879;
    public static final int ic_btn_month_last_pressed = 2130837880;
    public static final int ic_btn_month_next = 2130837881;
    public static final int ic_btn_month_next_pressed = 2130837882;
    public static final int info_container = 2130838014;
    public static final int info_separator = 2130838015;
    /**
     * The four ic_plusone_*_off_client IDs run 2130837950 to 2130837953, apart from the icon_*
     * block that follows at 2130838010.
     */
    public static final int ic_plusone_medium_off_client = 2130837950;
    public static final int ic_plusone_small_off_client = 2130837951;
    public static final int ic_plusone_standard_off_client = 2130837952;
    public static final int ic_plusone_tall_off_client = 2130837953;
    public static final int icon_expedia_hotels = 2130838010;
    public static final int icon_flightboard = 2130838011;
    public static final int icon_flighttrack = 2130838012;
    /**
     * In each segmented_* group the focused variant is numbered before off and on. For example,
     * segmented_center_focused is 2130838038 while off and on are 2130838039 and 2130838040.
     */
    public static final int segmented_center = 2130838037;
    public static final int segmented_center_off = 2130838039;
    public static final int segmented_center_on = 2130838040;
    public static final int segmented_center_focused = 2130838038;
    public static final int segmented_left = 2130838041;
    public static final int segmented_left_off = 2130838043;
    public static final int segmented_left_on = 2130838044;
    public static final int segmented_left_focused = 2130838042;
    public static final int segmented_right = 2130838045;
    public static final int segmented_right_off = 2130838047;
    public static final int segmented_right_on = 2130838048;
    public static final int segmented_right_focused = 2130838046;
}
