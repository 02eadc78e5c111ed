package com.ixrezo.android;

/**
 * Dimension resource IDs with type byte 0x0A: default_gap 2131361894 = 0x7F0A0066, entry 102. The
 * fields are constants inlined into callers, so changed values need callers rebuilt and must match
 * the packaged resource table.
 */
public final class R$dimen {
    public static final int default_gap = 2131361894;
    /**
     * The login_* block is not sorted. login_fb_buttons_top_spacing 2131361933 falls between
     * login_field_width and login_header_text_size, and login_bottom_room_spacing 2131361928 is
     * the lowest of the group.
     */
    public static final int about_app_row_margin = 2131361857;
    public static final int about_app_row_padding = 2131361858;
    public static final int login_button_spacing = 2131361929;
    public static final int login_button_text_size = 2131361930;
    public static final int login_button_width = 2131361931;
    public static final int login_divider_height = 2131361932;
    public static final int login_field_padding = 2131361934;
    public static final int login_field_spacing = 2131361935;
    public static final int login_field_text_size = 2131361936;
    public static final int login_field_width = 2131361937;
    public static final int login_fb_buttons_top_spacing = 2131361933;
    public static final int login_header_text_size = 2131361938;
    public static final int login_bottom_room_spacing = 2131361928;
    public static final int login_header_text_small_size = 2131361939;
    public static final int login_or_spacing = 2131361940;
    public static final int login_side_margin_medium = 2131361941;
    public static final int login_side_margin_small = 2131361942;
    public static final int com_facebook_loginview_padding_left = 2131361884;
    public static final int com_facebook_loginview_padding_top = 2131361886;
    public static final int com_facebook_loginview_padding_right = 2131361885;
    public static final int com_facebook_loginview_padding_bottom = 2131361883;
    public static final int com_facebook_loginview_compound_drawable_padding = 2131361882;
    public static final int com_facebook_loginview_text_size = 2131361887;
    /**
     * com_facebook_picker_divider_width is 2131361798, entry 6, far below its neighbours near
     * entry 90. This shows that entry numbers follow the resource table rather than this listing.
     */
    public static final int com_facebook_picker_divider_width = 2131361798;
    public static final int com_facebook_picker_place_image_size = 2131361888;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361890;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361889;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361891;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361892;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361893;
    public static final int calendar_tooltip_tail_margin = 2131361881;
}
