package com.ixrezo.android;

public final class R {
    /**
     * Animation resource IDs. Both share type byte 0x04; push_up_in 2130968585 is 0x7F040009, entry 9.
     */
    public static final class anim {
        public static final int push_up_in = 2130968585;
        public static final int push_up_out = 2130968586;
    }
    /**
     * Attribute resource IDs. Each packs package, type and entry into one int: adSize 2130771990 =
     * 0x7F010016, which is package 0x7F, type 0x01 and entry 22. Package byte 0x7F keeps the sign bit
     * clear, so every ID here is a positive int, the largest being 2130772170. Every field is a
     * compile-time constant, so javac copies its value into each class that reads it. Editing a value
     * here has no effect on classes compiled earlier until they are rebuilt. Values must match the
     * resource table packaged with the app, or a lookup resolves to a different attribute or fails.
     */
    public static final class attr {
        /**
         * adSize, adSizes and adUnitId are entries 22, 23 and 24. Adjacency is a product of the
         * resource table, not a rule, so no field may be computed from its neighbour.
         */
        public static final int adSize = 2130771990;
        public static final int adSizes = 2130771991;
        public static final int adUnitId = 2130771992;
        public static final int maxTextSize = 2130771993;
        public static final int minTextSize = 2130771994;
        public static final int gridBackground = 2130771996;
        public static final int headerHeight = 2130771997;
        public static final int calendarHeaderBackground = 2130771998;
        public static final int previousMonthBackground = 2130771999;
        public static final int nextMonthBackground = 2130772000;
        public static final int popupBackground = 2130772001;
        public static final int cellBackground = 2130772002;
        public static final int todayCellBackground = 2130772003;
        public static final int otherMonthCellBackground = 2130772004;
        public static final int rangeStartCellBackground = 2130772005;
        public static final int rangeEndCellBackground = 2130772006;
        public static final int popupCellTextColor = 2130772007;
        public static final int popupCellTextStyle = 2130772008;
        public static final int todayCellTextSize = 2130772009;
        public static final int todayCellTextColor = 2130772010;
        public static final int todayCellTextStyle = 2130772011;
        public static final int cellTextSize = 2130772012;
        public static final int cellTextColor = 2130772013;
        public static final int cellTextStyle = 2130772014;
        public static final int otherMonthCellTextSize = 2130772015;
        public static final int otherMonthCellTextColor = 2130772016;
        public static final int otherMonthCellTextStyle = 2130772017;
        public static final int headerTextSize = 2130772018;
        public static final int headerTextColor = 2130772019;
        public static final int headerTextStyle = 2130772020;
        public static final int headerInstructionText = 2130772021;
        public static final int headerInstructionTextSpaceReserved = 2130772022;
        public static final int headerInstructionsTextSize = 2130772023;
        public static final int headerInstructionsTextColor = 2130772024;
        public static final int headerInstructionsTextStyle = 2130772025;
        public static final int dayNameTextSize = 2130772026;
        public static final int dayNameTextColor = 2130772027;
        public static final int dayNameTextStyle = 2130772028;
        public static final int allowHybridDragging = 2130772029;
        public static final int drawGridLines = 2130772030;
        public static final int stateCellDrawable = 2130772031;
        public static final int toolTipEnabled = 2130772032;
        public static final int toolTipTailMarginMin = 2130772033;
        public static final int toolTipBackground = 2130772034;
        public static final int toolTipTailDrawable = 2130772035;
        public static final int toolTipDurationPlural = 2130772036;
        public static final int toolTipStartTopTextTemplate = 2130772037;
        public static final int toolTipEndTopTextTemplate = 2130772038;
        public static final int toolTipStartBottomText = 2130772039;
        public static final int toolTipEndBottomText = 2130772040;
        public static final int toolTipDateFormat = 2130772041;
        public static final int toolTipTextColor = 2130772042;
        /**
         * The state_cell_* and state_mode_* names are plain attribute IDs in the same 0x7F01 range as
         * the rest. Nothing in this class ties them to a view.
         */
        public static final int state_cell_outside_of_valid_date_range = 2130772043;
        public static final int state_cell_current_display_month = 2130772044;
        public static final int state_cell_selected = 2130772045;
        public static final int state_cell_selection_first = 2130772046;
        public static final int state_cell_selection_last = 2130772047;
        public static final int state_cell_today = 2130772048;
        public static final int state_cell_in_range = 2130772049;
        public static final int state_mode_single = 2130772050;
        public static final int state_mode_range = 2130772051;
        public static final int state_mode_hybrid = 2130772052;
        public static final int calendarBaseColor = 2130772053;
        public static final int calendarSecondaryColor = 2130772054;
        public static final int calendarHighlightColor = 2130772055;
        public static final int calendarDaySelectionFillColor = 2130772056;
        public static final int calendarWeekSelectionColor = 2130772057;
        public static final int calendarHighlightInverseColor = 2130772058;
        public static final int calendarTodayColor = 2130772059;
        public static final int calendarInvalidDaysColor = 2130772060;
        public static final int calendarDaysOfWeekColor = 2130772061;
        public static final int calendarChangeMonthCaretColor = 2130772062;
        public static final int calendarHeaderTextColor = 2130772063;
        public static final int calendarHeaderTextSize = 2130772064;
        public static final int calendarLayout = 2130772065;
        public static final int calendarToolTipEnabled = 2130772066;
        public static final int calendarToolTipBackground = 2130772067;
        public static final int calendarToolTipTailDrawable = 2130772068;
        /**
         * Listing order is not numeric order. alignmentMode is entry 5, below adSize's entry 22, and
         * orientation is entry 9. Refer to these by name only.
         */
        public static final int alignmentMode = 2130771973;
        public static final int orientation = 2130771977;
        /**
         * columnCount is entry 125 while rowCount is 124, so the pairs below run in the opposite
         * direction to their listing. rowOrderPreserved 2130772095 sits below columnOrderPreserved
         * 2130772096.
         */
        public static final int columnCount = 2130772093;
        public static final int rowCount = 2130772092;
        public static final int useDefaultMargins = 2130772094;
        public static final int columnOrderPreserved = 2130772096;
        public static final int rowOrderPreserved = 2130772095;
        public static final int layout_row = 2130772097;
        public static final int layout_rowSpan = 2130772098;
        public static final int layout_columnSpan = 2130772099;
        public static final int imageAspectRatioAdjust = 2130772100;
        public static final int imageAspectRatio = 2130772101;
        public static final int circleCrop = 2130772102;
        public static final int mapType = 2130772103;
        public static final int cameraBearing = 2130772104;
        public static final int cameraTargetLat = 2130772105;
        public static final int cameraTargetLng = 2130772106;
        public static final int cameraTilt = 2130772107;
        public static final int cameraZoom = 2130772108;
        public static final int liteMode = 2130772109;
        public static final int uiCompass = 2130772110;
        public static final int uiRotateGestures = 2130772111;
        public static final int uiScrollGestures = 2130772112;
        public static final int uiTiltGestures = 2130772113;
        public static final int uiZoomControls = 2130772114;
        public static final int uiZoomGestures = 2130772115;
        public static final int useViewLifecycle = 2130772116;
        public static final int zOrderOnTop = 2130772117;
        public static final int uiMapToolbar = 2130772118;
        /**
         * animationDuration jumps to 2130772122, four past uiMapToolbar's 2130772118. Consecutive
         * fields need not hold consecutive values.
         */
        public static final int animationDuration = 2130772122;
        public static final int position = 2130772123;
        public static final int handle = 2130772124;
        public static final int content = 2130772125;
        public static final int linearFlying = 2130772126;
        public static final int weight = 2130772127;
        public static final int openedHandle = 2130772128;
        public static final int closedHandle = 2130772129;
        public static final int leftButton = 2130772133;
        public static final int rightButton = 2130772134;
        public static final int centerButton = 2130772135;
        public static final int textColor = 2130772136;
        public static final int rotation = 2130772148;
        public static final int foreground = 2130772149;
        public static final int mask = 2130772150;
        public static final int multi_select = 2130772153;
        public static final int confirm_logout = 2130772154;
        public static final int fetch_user_info = 2130772155;
        public static final int login_text = 2130772156;
        public static final int logout_text = 2130772157;
        public static final int show_pictures = 2130772158;
        public static final int extra_fields = 2130772159;
        public static final int show_title_bar = 2130772160;
        public static final int title_text = 2130772161;
        public static final int done_button_text = 2130772162;
        public static final int title_bar_background = 2130772163;
        public static final int done_button_background = 2130772164;
        public static final int radius_in_meters = 2130772165;
        public static final int results_limit = 2130772166;
        public static final int search_text = 2130772167;
        public static final int show_search_box = 2130772168;
        public static final int preset_size = 2130772169;
        public static final int is_cropped = 2130772170;
    }
    /**
     * Boolean resource IDs with type byte 0x0B. okay_to_show_EH_in_other_apps_list 2131427328 is
     * 0x7F0B0000, entry 0.
     */
    public static final class bool {
        public static final int okay_to_show_EH_in_other_apps_list = 2131427328;
        public static final int is_7inch_tablet = 2131427329;
        public static final int tablet = 2131427331;
    }
    /**
     * Color resource IDs with type byte 0x0F: AboutSectionBackground 2131689479 = 0x7F0F0007. These
     * are compile-time constants inlined into callers, so callers need a rebuild after any value
     * change.
     */
    public static final class color {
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
    /**
     * Dimension resource IDs with type byte 0x0A: default_gap 2131361894 = 0x7F0A0066, entry 102. The
     * fields are constants inlined into callers, so changed values need callers rebuilt and must match
     * the packaged resource table.
     */
    public static final class dimen {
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
    /**
     * Drawable resource IDs with type byte 0x02: bg_about_row 2130837510 = 0x7F020006. All fields are
     * compile-time constants copied into callers, so a changed value reaches only classes compiled
     * after the change. Every value must still match the packaged resource table, or a lookup loads
     * another drawable or fails. A name here may also appear in R$color with a different value,
     * because the type byte separates them.
     */
    public static final class drawable {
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
    /**
     * View and item IDs with type byte 0x0C: adjust_width 2131492886 = 0x7F0C0016, entry 22.
     * findViewById with one of these returns null when the current hierarchy has no view carrying that
     * ID. These are compile-time constants inlined into callers.
     */
    public static final class id {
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
    /**
     * Integer resource IDs with type byte 0x0D. google_play_services_version 2131558410 is 0x7F0D000A,
     * entry 10.
     */
    public static final class integer {
        public static final int google_play_services_version = 2131558410;
        public static final int login_or_lines_weight = 2131558411;
        public static final int login_or_spacers_weight = 2131558412;
        public static final int undobar_hide_delay = 2131558414;
    }
    /**
     * Each int[] lists the attribute resource IDs of one styleable, and each Name_attr int is that
     * attribute's position inside the array of the same prefix, for reading a TypedArray. The
     * constants are declared in name order, not index order, so their order says nothing about array
     * positions.
     */
    public static final class styleable
    {
        /**
         * AdsAttrs_adUnitId = 2 selects the third entry, 2130771992. Every index has to stay below its
         * array's length, here 3, or the lookup runs out of bounds.
         */
        public static final int[] AdsAttrs = { 2130771990, 2130771991, 2130771992 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AutoResizeTextView = { 2130771993, 2130771994 };
        public static final int AutoResizeTextView_maxTextSize = 0;
        public static final int AutoResizeTextView_minTextSize = 1;
        /**
         * 47 entries, so the valid indices are 0 to 46, with toolTipTextColor at 46 the last. Adding
         * or removing an entry shifts every CalendarDatePicker_ index after that position, so the
         * array and the constants must change together.
         */
        public static final int[] CalendarDatePicker = { 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042 };
        public static final int CalendarDatePicker_allowHybridDragging = 33;
        public static final int CalendarDatePicker_calendarHeaderBackground = 2;
        public static final int CalendarDatePicker_cellBackground = 6;
        public static final int CalendarDatePicker_cellTextColor = 17;
        public static final int CalendarDatePicker_cellTextSize = 16;
        public static final int CalendarDatePicker_cellTextStyle = 18;
        public static final int CalendarDatePicker_dayNameTextColor = 31;
        public static final int CalendarDatePicker_dayNameTextSize = 30;
        public static final int CalendarDatePicker_dayNameTextStyle = 32;
        public static final int CalendarDatePicker_drawGridLines = 34;
        public static final int CalendarDatePicker_gridBackground = 0;
        public static final int CalendarDatePicker_headerHeight = 1;
        public static final int CalendarDatePicker_headerInstructionText = 25;
        public static final int CalendarDatePicker_headerInstructionTextSpaceReserved = 26;
        public static final int CalendarDatePicker_headerInstructionsTextColor = 28;
        public static final int CalendarDatePicker_headerInstructionsTextSize = 27;
        public static final int CalendarDatePicker_headerInstructionsTextStyle = 29;
        public static final int CalendarDatePicker_headerTextColor = 23;
        public static final int CalendarDatePicker_headerTextSize = 22;
        public static final int CalendarDatePicker_headerTextStyle = 24;
        public static final int CalendarDatePicker_nextMonthBackground = 4;
        public static final int CalendarDatePicker_otherMonthCellBackground = 8;
        public static final int CalendarDatePicker_otherMonthCellTextColor = 20;
        public static final int CalendarDatePicker_otherMonthCellTextSize = 19;
        public static final int CalendarDatePicker_otherMonthCellTextStyle = 21;
        public static final int CalendarDatePicker_popupBackground = 5;
        public static final int CalendarDatePicker_popupCellTextColor = 11;
        public static final int CalendarDatePicker_popupCellTextStyle = 12;
        public static final int CalendarDatePicker_previousMonthBackground = 3;
        public static final int CalendarDatePicker_rangeEndCellBackground = 10;
        public static final int CalendarDatePicker_rangeStartCellBackground = 9;
        public static final int CalendarDatePicker_stateCellDrawable = 35;
        public static final int CalendarDatePicker_todayCellBackground = 7;
        public static final int CalendarDatePicker_todayCellTextColor = 14;
        public static final int CalendarDatePicker_todayCellTextSize = 13;
        public static final int CalendarDatePicker_todayCellTextStyle = 15;
        public static final int CalendarDatePicker_toolTipBackground = 38;
        public static final int CalendarDatePicker_toolTipDateFormat = 45;
        public static final int CalendarDatePicker_toolTipDurationPlural = 40;
        public static final int CalendarDatePicker_toolTipEnabled = 36;
        public static final int CalendarDatePicker_toolTipEndBottomText = 44;
        public static final int CalendarDatePicker_toolTipEndTopTextTemplate = 42;
        public static final int CalendarDatePicker_toolTipStartBottomText = 43;
        public static final int CalendarDatePicker_toolTipStartTopTextTemplate = 41;
        public static final int CalendarDatePicker_toolTipTailDrawable = 39;
        public static final int CalendarDatePicker_toolTipTailMarginMin = 37;
        public static final int CalendarDatePicker_toolTipTextColor = 46;
        /**
         * Ten entries, so the state indices below cover exactly 0 to 9.
         */
        public static final int[] CalendarDatePickerCell = { 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052 };
        public static final int CalendarDatePickerCell_state_cell_current_display_month = 1;
        public static final int CalendarDatePickerCell_state_cell_in_range = 6;
        public static final int CalendarDatePickerCell_state_cell_outside_of_valid_date_range = 0;
        public static final int CalendarDatePickerCell_state_cell_selected = 2;
        public static final int CalendarDatePickerCell_state_cell_selection_first = 3;
        public static final int CalendarDatePickerCell_state_cell_selection_last = 4;
        public static final int CalendarDatePickerCell_state_cell_today = 5;
        public static final int CalendarDatePickerCell_state_mode_hybrid = 9;
        public static final int CalendarDatePickerCell_state_mode_range = 8;
        public static final int CalendarDatePickerCell_state_mode_single = 7;
        /**
         * 16 entries, matching indices 0 to 15.
         */
        public static final int[] CalendarPicker = { 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068 };
        public static final int CalendarPicker_calendarBaseColor = 0;
        public static final int CalendarPicker_calendarChangeMonthCaretColor = 9;
        public static final int CalendarPicker_calendarDaySelectionFillColor = 3;
        public static final int CalendarPicker_calendarDaysOfWeekColor = 8;
        public static final int CalendarPicker_calendarHeaderTextColor = 10;
        public static final int CalendarPicker_calendarHeaderTextSize = 11;
        public static final int CalendarPicker_calendarHighlightColor = 2;
        public static final int CalendarPicker_calendarHighlightInverseColor = 5;
        public static final int CalendarPicker_calendarInvalidDaysColor = 7;
        public static final int CalendarPicker_calendarLayout = 12;
        public static final int CalendarPicker_calendarSecondaryColor = 1;
        public static final int CalendarPicker_calendarTodayColor = 6;
        public static final int CalendarPicker_calendarToolTipBackground = 14;
        public static final int CalendarPicker_calendarToolTipEnabled = 13;
        public static final int CalendarPicker_calendarToolTipTailDrawable = 15;
        public static final int CalendarPicker_calendarWeekSelectionColor = 4;
        /**
         * IDs are in ascending order, so 16842927 comes first and takes index 0 (gravity) and 16843015
         * takes index 1 (button).
         */
        public static final int[] CompoundButton = { 16842927, 16843015 };
        public static final int CompoundButton_android_button = 1;
        public static final int CompoundButton_android_gravity = 0;
        /**
         * Declared without an initializer and assigned exactly once in the static block. Class
         * initialization completes before any outside access, so readers never see null.
         */
        public static final int[] GridLayout;
        public static final int[] GridLayout_Layout;
        public static final int GridLayout_Layout_android_layout_column = 1;
        public static final int GridLayout_Layout_android_layout_gravity = 0;
        public static final int GridLayout_Layout_layout_columnSpan = 4;
        public static final int GridLayout_Layout_layout_row = 2;
        public static final int GridLayout_Layout_layout_rowSpan = 3;
        public static final int GridLayout_alignmentMode = 1;
        public static final int GridLayout_android_orientation = 0;
        public static final int GridLayout_columnCount = 3;
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_rowCount = 2;
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 4;
        /**
         * Three entries, so indices 0 to 2.
         */
        public static final int[] LoadingImageView = { 2130772100, 2130772101, 2130772102 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
         * 16 entries, so indices 0 to 15, with mapType at 0 and uiMapToolbar at 15.
         */
        public static final int[] MapAttrs = { 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118 };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        /**
         * Ascending order gives textSize (16842901) index 0 and orientation (16842948) index 3. The
         * same ID 16842948 is index 0 in GridLayout, so an index constant is only valid with its own
         * array.
         */
        public static final int[] NumberPicker = { 16842901, 16842903, 16842904, 16842948 };
        public static final int NumberPicker_android_orientation = 3;
        public static final int NumberPicker_android_textColor = 2;
        public static final int NumberPicker_android_textSize = 0;
        public static final int NumberPicker_android_textStyle = 1;
        public static final int[] Panel = { 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129 };
        public static final int Panel_animationDuration = 0;
        public static final int Panel_closedHandle = 7;
        public static final int Panel_content = 3;
        public static final int Panel_handle = 2;
        public static final int Panel_linearFlying = 4;
        public static final int Panel_openedHandle = 6;
        public static final int Panel_position = 1;
        public static final int Panel_weight = 5;
        /**
         * Four entries, so indices 0 to 3.
         */
        public static final int[] SegmentedControlGroup = { 2130772133, 2130772134, 2130772135, 2130772136 };
        public static final int SegmentedControlGroup_centerButton = 2;
        public static final int SegmentedControlGroup_leftButton = 0;
        public static final int SegmentedControlGroup_rightButton = 1;
        public static final int SegmentedControlGroup_textColor = 3;
        /**
         * 16842904 is index 0 here but index 2 in NumberPicker. Always pair the array with the
         * constant carrying the same prefix.
         */
        public static final int[] Spinner = { 16842904 };
        public static final int Spinner_android_textColor = 0;
        public static final int[] TiltedView = { 2130772148 };
        public static final int TiltedView_rotation = 0;
        /**
         * The two smaller IDs come first, so the android_ entries take 0 and 1, and foreground and
         * mask take 2 and 3.
         */
        public static final int[] ToggleView = { 16842964, 16843015, 2130772149, 2130772150 };
        public static final int ToggleView_android_background = 0;
        public static final int ToggleView_android_button = 1;
        public static final int ToggleView_foreground = 2;
        public static final int ToggleView_mask = 3;
        /**
         * Filled in the static block with five entries, matching indices 0 to 4.
         */
        public static final int[] ViewGroup_MarginLayout;
        public static final int ViewGroup_MarginLayout_android_layout_margin = 0;
        public static final int ViewGroup_MarginLayout_android_layout_marginBottom = 4;
        public static final int ViewGroup_MarginLayout_android_layout_marginLeft = 1;
        public static final int ViewGroup_MarginLayout_android_layout_marginRight = 3;
        public static final int ViewGroup_MarginLayout_android_layout_marginTop = 2;
        /**
         * This and the other com_facebook_ arrays are assigned in the static block. Their lengths are
         * 1, 4, 7, 4 and 2, and each is one more than the highest index declared for it.
         */
        public static final int[] com_facebook_friend_picker_fragment;
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view;
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment;
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment;
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;

        /**
         * Runs once, when the class is initialized. Each array built here must be at least one longer
         * than the highest index declared for it. GridLayout needs 7 for columnOrderPreserved = 6, and
         * GridLayout_Layout needs 5 for layout_columnSpan = 4.
         */
        static
        {
            int[] arrayOfInt1 = new int[7];
            arrayOfInt1[0] = 16842948;
            arrayOfInt1[1] = 2130771973;
            arrayOfInt1[2] = 2130772092;
            arrayOfInt1[3] = 2130772093;
            arrayOfInt1[4] = 2130772094;
            arrayOfInt1[5] = 2130772095;
            arrayOfInt1[6] = 2130772096;
            GridLayout = arrayOfInt1;
            int[] arrayOfInt2 = new int[5];
            arrayOfInt2[0] = 16842931;
            arrayOfInt2[1] = 16843084;
            arrayOfInt2[2] = 2130772097;
            arrayOfInt2[3] = 2130772098;
            arrayOfInt2[4] = 2130772099;
            GridLayout_Layout = arrayOfInt2;
            int[] arrayOfInt3 = new int[5];
            arrayOfInt3[0] = 16842998;
            arrayOfInt3[1] = 16842999;
            arrayOfInt3[2] = 16843000;
            arrayOfInt3[3] = 16843001;
            arrayOfInt3[4] = 16843002;
            ViewGroup_MarginLayout = arrayOfInt3;
            // A single entry, so multi_select = 0 is the only valid index.
            com_facebook_friend_picker_fragment = new int[] { 2130772153 };
            int[] arrayOfInt4 = new int[4];
            arrayOfInt4[0] = 2130772154;
            arrayOfInt4[1] = 2130772155;
            arrayOfInt4[2] = 2130772156;
            arrayOfInt4[3] = 2130772157;
            com_facebook_login_view = arrayOfInt4;
            int[] arrayOfInt5 = new int[7];
            arrayOfInt5[0] = 2130772158;
            arrayOfInt5[1] = 2130772159;
            arrayOfInt5[2] = 2130772160;
            arrayOfInt5[3] = 2130772161;
            arrayOfInt5[4] = 2130772162;
            arrayOfInt5[5] = 2130772163;
            arrayOfInt5[6] = 2130772164;
            com_facebook_picker_fragment = arrayOfInt5;
            int[] arrayOfInt6 = new int[4];
            arrayOfInt6[0] = 2130772165;
            arrayOfInt6[1] = 2130772166;
            arrayOfInt6[2] = 2130772167;
            arrayOfInt6[3] = 2130772168;
            com_facebook_place_picker_fragment = arrayOfInt6;
            int[] arrayOfInt7 = new int[2];
            arrayOfInt7[0] = 2130772169;
            arrayOfInt7[1] = 2130772170;
            com_facebook_profile_picture_view = arrayOfInt7;
        }
    }
}
