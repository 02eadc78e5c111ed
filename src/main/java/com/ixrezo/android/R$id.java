package com.ixrezo.android;

/**
 * View and item IDs with type byte 0x0C: adjust_width 2131492886 = 0x7F0C0016, entry 22.
 * findViewById with one of these returns null when the current hierarchy has no view carrying that
 * ID. These are compile-time constants inlined into callers.
 */
public final class R$id {
    /**
     * adjust_width is one above adjust_height despite being listed first. Nothing may rely on the
     * order of IDs within this class.
     */
    public static final int adjust_width = 2131492886;
    public static final int adjust_height = 2131492885;
    /**
     * bold, normal, italic, vertical, horizontal and the names down to bottom are plain ID
     * constants of type 0x0C. They are distinct from the attribute IDs in R$attr that share
     * similar words, such as orientation.
     */
    public static final int bold = 2131492874;
    public static final int normal = 2131492879;
    public static final int italic = 2131492876;
    public static final int vertical = 2131492872;
    public static final int horizontal = 2131492871;
    public static final int none = 2131492887;
    public static final int large = 2131492896;
    public static final int small = 2131492897;
    public static final int hybrid = 2131492888;
    public static final int satellite = 2131492889;
    public static final int terrain = 2131492890;
    public static final int left = 2131492891;
    public static final int right = 2131492892;
    public static final int top = 2131492884;
    public static final int alignBounds = 2131492869;
    public static final int alignMargins = 2131492870;
    public static final int bottom = 2131492882;
    /**
     * login_activity_root is 2131492913 while background_shade is 2131492914, one below
     * login_fragment_container. Listing order does not give value order.
     */
    public static final int login_activity_root = 2131492913;
    public static final int login_fragment_container = 2131492915;
    public static final int background_shade = 2131492914;
    public static final int logo = 2131493008;
    public static final int build_info = 2131493009;
    public static final int copyright_info = 2131493010;
    public static final int com_facebook_picker_list_view = 2131492946;
    public static final int com_facebook_picker_activity_circle = 2131492947;
    public static final int com_facebook_login_activity_progress_bar = 2131492948;
    public static final int com_facebook_picker_row_activity_circle = 2131492949;
    public static final int com_facebook_picker_checkbox = 2131492950;
    public static final int com_facebook_picker_image = 2131492951;
    public static final int com_facebook_picker_profile_pic_stub = 2131492952;
    public static final int com_facebook_picker_title = 2131492953;
    public static final int com_facebook_picker_checkbox_stub = 2131492954;
    public static final int com_facebook_picker_list_section_header = 2131492955;
    public static final int com_facebook_picker_top_bar = 2131492956;
    public static final int com_facebook_picker_done_button = 2131492957;
    public static final int com_facebook_picker_divider = 2131492958;
    public static final int com_facebook_picker_title_bar_stub = 2131492959;
    public static final int com_facebook_picker_title_bar = 2131492960;
    public static final int picker_subtitle = 2131492961;
    public static final int com_facebook_search_bar_view = 2131492962;
    public static final int com_facebook_picker_search_text = 2131492963;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131492964;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131492965;
    public static final int com_facebook_usersettingsfragment_login_button = 2131492966;
    public static final int section_title = 2131492971;
    public static final int section_layout = 2131492972;
    public static final int image = 2131493304;
    public static final int row_title = 2131493305;
    public static final int row_description = 2131493306;
    public static final int undobar_message = 2131493328;
    public static final int undobar_button = 2131493329;
    public static final int tooltip_text_container = 2131493230;
    public static final int previous_month = 2131493362;
    public static final int current_month = 2131493363;
    public static final int next_month = 2131493364;
    public static final int days_of_week = 2131493365;
    public static final int month = 2131493366;
    /**
     * login_status_textview through cancel_link_accounts_button span 2131493087 to 2131493101.
     * link_password_edit_text 2131493098 sits below facebook_button_container 2131493099 despite
     * being listed after it.
     */
    public static final int login_status_textview = 2131493087;
    public static final int login_status_divider = 2131493088;
    public static final int signin_button_container = 2131493089;
    public static final int facebook_signin_container = 2131493097;
    public static final int or_facebook_container = 2131493090;
    public static final int or_container = 2131493091;
    public static final int or_tv = 2131493092;
    public static final int log_in_with_facebook_btn = 2131493093;
    public static final int log_in_with_expedia_button_container = 2131493094;
    public static final int log_in_with_expedia_btn = 2131493095;
    public static final int forgot_your_password_link = 2131493096;
    public static final int facebook_button_container = 2131493099;
    public static final int link_password_edit_text = 2131493098;
    public static final int link_accounts_button = 2131493100;
    public static final int cancel_link_accounts_button = 2131493101;
    public static final int expedia_signin_container = 2131493204;
    public static final int username_edit_text = 2131493205;
    public static final int password_edit_text = 2131493206;
    /**
     * Email_info and Email differ only by suffix and are distinct IDs, 2131493227 and 2131493228.
     * Using one for the other finds a different view or none.
     */
    public static final int Email_info = 2131493227;
    public static final int Email = 2131493228;
    public static final int outer_container = 2131493086;
    public static final int tooltip_line_one = 2131493231;
    public static final int tooltip_line_two = 2131493232;
    public static final int tooltip_tail = 2131493233;
    public static final int country_name = 2131493283;
    public static final int site_url = 2131493284;
    /**
     * menu_country 2131493379 is entry 515 of this type and the highest value in the class.
     */
    public static final int menu_country = 2131493379;
}
