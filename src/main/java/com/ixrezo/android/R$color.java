package com.ixrezo.android;

/**
 * Color resource IDs with type byte 0x0F: AboutSectionBackground 2131689479 = 0x7F0F0007. These
 * are compile-time constants inlined into callers, so callers need a rebuild after any value
 * change.
 */
public final class R$color {
    public static final int AboutSectionBackground = 2131689479;
    /**
     * The listing is out of numeric order: TitleTextColor is entry 10, but TextColor just below it
     * is entry 8.
     */
    public static final int AboutSectionTitleTextColor = 2131689482;
    public static final int AboutSectionTextColor = 2131689480;
    public static final int AboutSectionTextSelectedStateColor = 2131689481;
    public static final int AboutSectionAppsTextColor = 2131689478;
    public static final int about_row_bg_normal = 2131689485;
    public static final int about_row_bg_pressed = 2131689486;
    /**
     * common_signin_btn_text_dark also names a drawable, 2130837830 in R$drawable. The two have
     * different type bytes, 0x0F here and 0x02 there, so they are separate resources. The class
     * used must match the kind of lookup.
     */
    public static final int common_signin_btn_text_dark = 2131689654;
    public static final int common_signin_btn_text_light = 2131689655;
    public static final int com_facebook_blue = 2131689520;
    public static final int com_facebook_loginview_text_color = 2131689521;
    public static final int com_facebook_picker_search_bar_background = 2131689522;
    public static final int com_facebook_picker_search_bar_text = 2131689523;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131689524;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 2131689525;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131689526;
    public static final int common_action_bar_splitter = 2131689527;
    public static final int common_signin_btn_default_background = 2131689532;
    public static final int common_signin_btn_dark_text_default = 2131689528;
    public static final int common_signin_btn_dark_text_focused = 2131689530;
    public static final int common_signin_btn_dark_text_disabled = 2131689529;
    public static final int common_signin_btn_dark_text_pressed = 2131689531;
    public static final int common_signin_btn_light_text_default = 2131689533;
    public static final int common_signin_btn_light_text_focused = 2131689535;
    public static final int common_signin_btn_light_text_disabled = 2131689534;
    public static final int common_signin_btn_light_text_pressed = 2131689536;
}
