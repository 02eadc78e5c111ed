package com.sollaza.flighttrack.five;

public final class R {
    /**
     * Animation resource IDs. Each packs package byte 0x7f, type byte 0x04 and a 16-bit entry index.
     * For example, stay_put, 0x7f040011, is entry 0x11, or 17, of this type.
     */
    public static final class anim {
        public static final int fade_in_fast=0x7f040000;
        public static final int fade_out_fast=0x7f040001;
        public static final int full_slide_in_left=0x7f040002;
        public static final int full_slide_in_right=0x7f040003;
        public static final int full_slide_in_top=0x7f040004;
        public static final int full_slide_out_left=0x7f040005;
        public static final int full_slide_out_right=0x7f040006;
        public static final int grow_in_profile=0x7f040007;
        public static final int push_down_out=0x7f040008;
        public static final int push_up_in=0x7f040009;
        public static final int push_up_out=0x7f04000a;
        public static final int shrink_out_profile=0x7f04000b;
        public static final int slide_in_bottom=0x7f04000c;
        public static final int slide_in_right=0x7f04000d;
        public static final int slide_in_top=0x7f04000e;
        public static final int slide_out_bottom=0x7f04000f;
        public static final int slide_out_top=0x7f040010;
        public static final int stay_put=0x7f040011;
    }
    /**
     * Array resource IDs all carry type byte 0x09. Entry indexes here do not follow field name order:
     * searchable_domestic is entry 0, while ImportantFlightNotes is entry 0x0f. Look values up through
     * the field, never by position or by arithmetic on IDs.
     */
    public static final class array {
        public static final int ImportantFlightNotes=0x7f09000f;
        public static final int MessageType=0x7f090010;
        public static final int UnitSystemEntries=0x7f090011;
        public static final int UnitSystemEntryValues=0x7f090012;
        public static final int WallpaperTypeEntries=0x7f090013;
        public static final int WallpaperTypeValues=0x7f090014;
        public static final int dashclock_pref_look_ahead_display_names=0x7f09000c;
        public static final int dashclock_pref_look_ahead_values_hours=0x7f090015;
        public static final int dashclock_pref_look_behind_display_names=0x7f09000d;
        public static final int dashclock_pref_look_behind_values_hours=0x7f090016;
        public static final int dashclock_pref_time_zone_names=0x7f09000e;
        public static final int dashclock_pref_time_zone_values=0x7f090017;
        public static final int expedia_endpoints=0x7f090018;
        public static final int searchable_domestic=0x7f090000;
        public static final int searchable_empty=0x7f090019;
        public static final int searchable_international=0x7f090001;
        /**
         * status_arrived through status_unknown hold consecutive entries 0x02 to 0x0b. That adjacency
         * comes from the build and can shift when arrays are added or removed, so no code should step
         * from one status ID to the next.
         */
        public static final int status_arrived=0x7f090002;
        public static final int status_cancelled=0x7f090003;
        public static final int status_delayed=0x7f090004;
        public static final int status_departed=0x7f090005;
        public static final int status_diverted=0x7f090006;
        public static final int status_early=0x7f090007;
        public static final int status_on_time=0x7f090008;
        public static final int status_redirected=0x7f090009;
        public static final int status_scheduled=0x7f09000a;
        public static final int status_unknown=0x7f09000b;
        public static final int time_zone_entries=0x7f09001a;
        public static final int time_zone_entry_values=0x7f09001b;
        public static final int tripsync_error_simulation_modes=0x7f09001c;
    }
    /**
     * Attribute IDs for this package's custom XML attributes, all under type byte 0x01 of package
     * 0x7f. Platform attributes live under package 0x01, so these cannot collide with them even where
     * names match, such as orientation, textColor or src. The entries run densely from 0x00 to 0xca:
     * 203 attributes, one field each, with no gaps.
     */
    public static final class attr {
        /**
         * Field order is alphabetical, but IDs are not. adSize is entry 0x16, while
         * airPickerActionTextColor, listed after it, is entry 0x00. Sorting by field name does not
         * give a sorted ID list.
         */
        public static final int adSize=0x7f010016;
        public static final int adSizes=0x7f010017;
        public static final int adUnitId=0x7f010018;
        /**
         * The airPicker* attributes take entries 0x00 to 0x04, the lowest in this type. Being low says
         * nothing about importance; it only reflects build order.
         */
        public static final int airPickerActionTextColor=0x7f010000;
        public static final int airPickerBackground=0x7f010001;
        public static final int airPickerHeaderBackground=0x7f010002;
        public static final int airPickerMessageTextColor=0x7f010003;
        public static final int airPickerTextColor=0x7f010004;
        public static final int airportCodeTextSize=0x7f010075;
        public static final int airportCodeVerticalOffset=0x7f010076;
        public static final int airportDotDiameter=0x7f010074;
        /**
         * alignmentMode is entry 0x05, which worked out is 0x7f010000 + 5. Any attribute added later
         * may renumber every entry after it, which is why IDs must never be stored in preferences or
         * files.
         */
        public static final int alignmentMode=0x7f010005;
        public static final int allowHybridDragging=0x7f01003d;
        public static final int animationDuration=0x7f01009a;
        public static final int baselinePosition=0x7f01001b;
        public static final int calendarBaseColor=0x7f010055;
        public static final int calendarChangeMonthCaretColor=0x7f01005e;
        public static final int calendarDaySelectionFillColor=0x7f010058;
        public static final int calendarDaysOfWeekColor=0x7f01005d;
        public static final int calendarHeaderBackground=0x7f01001e;
        public static final int calendarHeaderTextColor=0x7f01005f;
        public static final int calendarHeaderTextSize=0x7f010060;
        public static final int calendarHighlightColor=0x7f010057;
        public static final int calendarHighlightInverseColor=0x7f01005a;
        public static final int calendarInvalidDaysColor=0x7f01005c;
        public static final int calendarLayout=0x7f010061;
        public static final int calendarSecondaryColor=0x7f010056;
        public static final int calendarTodayColor=0x7f01005b;
        public static final int calendarToolTipBackground=0x7f010063;
        public static final int calendarToolTipEnabled=0x7f010062;
        public static final int calendarToolTipTailDrawable=0x7f010064;
        public static final int calendarWeekSelectionColor=0x7f010059;
        public static final int cameraBearing=0x7f010088;
        public static final int cameraTargetLat=0x7f010089;
        public static final int cameraTargetLng=0x7f01008a;
        public static final int cameraTilt=0x7f01008b;
        public static final int cameraZoom=0x7f01008c;
        public static final int cardPeekMargin=0x7f010079;
        public static final int cellBackground=0x7f010022;
        public static final int cellTextColor=0x7f01002d;
        public static final int cellTextSize=0x7f01002c;
        public static final int cellTextStyle=0x7f01002e;
        public static final int centerButton=0x7f0100a7;
        public static final int circleCrop=0x7f010086;
        public static final int clearFieldDrawable=0x7f010066;
        public static final int closedHandle=0x7f0100a1;
        public static final int columnCount=0x7f01007d;
        public static final int columnOrderPreserved=0x7f010080;
        public static final int completeColor=0x7f010070;
        public static final int completeGlowColor=0x7f010071;
        public static final int confirm_logout=0x7f0100ba;
        public static final int content=0x7f01009d;
        public static final int cornerRadius=0x7f0100a2;
        public static final int dayNameTextColor=0x7f01003b;
        public static final int dayNameTextSize=0x7f01003a;
        public static final int dayNameTextStyle=0x7f01003c;
        public static final int done_button_background=0x7f0100c4;
        public static final int done_button_text=0x7f0100c2;
        public static final int dotDiameter=0x7f01006d;
        public static final int drawGridLines=0x7f01003e;
        public static final int edgePadding=0x7f01007a;
        public static final int errorTextColor=0x7f010067;
        public static final int extra_fields=0x7f0100bf;
        public static final int fadeColor=0x7f010069;
        public static final int fadeLength=0x7f01006a;
        public static final int fetch_user_info=0x7f0100bb;
        public static final int flightBoardLeftPadding=0x7f010006;
        public static final int flightListBackground=0x7f010007;
        public static final int foreground=0x7f0100b5;
        public static final int glowRadius=0x7f010077;
        public static final int gridBackground=0x7f01001c;
        public static final int handle=0x7f01009c;
        public static final int headerHeight=0x7f01001d;
        public static final int headerInstructionText=0x7f010035;
        public static final int headerInstructionTextSpaceReserved=0x7f010036;
        public static final int headerInstructionsTextColor=0x7f010038;
        public static final int headerInstructionsTextSize=0x7f010037;
        public static final int headerInstructionsTextStyle=0x7f010039;
        public static final int headerTextColor=0x7f010033;
        public static final int headerTextSize=0x7f010032;
        public static final int headerTextStyle=0x7f010034;
        public static final int imageAspectRatio=0x7f010085;
        public static final int imageAspectRatioAdjust=0x7f010084;
        public static final int includeMaskInMeasure=0x7f010099;
        public static final int incompleteColor=0x7f010072;
        public static final int incompleteGlowColor=0x7f010073;
        /**
         * is_cropped, 0x7f0100ca, is the highest entry, 202. With 203 fields and entries starting at
         * 0, this confirms that every index from 0 to 202 is used exactly once.
         */
        public static final int is_cropped=0x7f0100ca;
        public static final int layout_columnSpan=0x7f010083;
        public static final int layout_row=0x7f010081;
        public static final int layout_rowSpan=0x7f010082;
        public static final int leftButton=0x7f0100a5;
        public static final int lineColor=0x7f01006b;
        public static final int lineStrokeWidth=0x7f010078;
        public static final int linearFlying=0x7f01009e;
        public static final int listStyle=0x7f010008;
        public static final int liteMode=0x7f01008d;
        public static final int login_text=0x7f0100bc;
        public static final int logout_text=0x7f0100bd;
        public static final int mapType=0x7f010087;
        public static final int mask=0x7f0100b6;
        public static final int maskDrawable=0x7f010097;
        public static final int maxPageWidth=0x7f0100b7;
        public static final int maxTextSize=0x7f010019;
        public static final int minPeekMargin=0x7f0100b8;
        public static final int minTextSize=0x7f01001a;
        public static final int multi_select=0x7f0100b9;
        public static final int nextMonthBackground=0x7f010020;
        public static final int openedHandle=0x7f0100a0;
        /**
         * orientation, rotation, position and weight are this package's own attributes with
         * app-package IDs. A layout must use the package namespace to reach them, not the platform
         * one.
         */
        public static final int orientation=0x7f010009;
        public static final int otherMonthCellBackground=0x7f010024;
        public static final int otherMonthCellTextColor=0x7f010030;
        public static final int otherMonthCellTextSize=0x7f01002f;
        public static final int otherMonthCellTextStyle=0x7f010031;
        public static final int overlayDrawable=0x7f010098;
        public static final int planeDrawable=0x7f01007b;
        public static final int popupBackground=0x7f010021;
        public static final int popupCellTextColor=0x7f010027;
        public static final int popupCellTextStyle=0x7f010028;
        public static final int position=0x7f01009b;
        public static final int preferencesTitleTextColor=0x7f01000a;
        public static final int preset_size=0x7f0100c9;
        public static final int previousMonthBackground=0x7f01001f;
        public static final int radius_in_meters=0x7f0100c5;
        public static final int rangeEndCellBackground=0x7f010026;
        public static final int rangeStartCellBackground=0x7f010025;
        public static final int results_limit=0x7f0100c6;
        public static final int rightButton=0x7f0100a6;
        public static final int rotation=0x7f0100b4;
        public static final int rowBackground=0x7f01000b;
        public static final int rowCount=0x7f01007c;
        public static final int rowDividerBackground=0x7f01000c;
        public static final int rowHeaderBackground=0x7f01000d;
        public static final int rowOrderPreserved=0x7f01007f;
        public static final int scaleToFit=0x7f0100a9;
        public static final int search_text=0x7f0100c7;
        public static final int shareViewStyle=0x7f01000e;
        public static final int showAirportCode=0x7f01006e;
        public static final int showPlane=0x7f01006f;
        public static final int show_pictures=0x7f0100be;
        public static final int show_search_box=0x7f0100c8;
        public static final int show_title_bar=0x7f0100c0;
        public static final int src=0x7f0100a4;
        public static final int stateCellDrawable=0x7f01003f;
        /**
         * The state_cell_* attributes take consecutive entries 0x4b to 0x51, and state_mode_* takes
         * 0x52 to 0x54. That contiguity is a build artefact and not a range code should test against.
         */
        public static final int state_cell_current_display_month=0x7f01004c;
        public static final int state_cell_in_range=0x7f010051;
        public static final int state_cell_outside_of_valid_date_range=0x7f01004b;
        public static final int state_cell_selected=0x7f01004d;
        public static final int state_cell_selection_first=0x7f01004e;
        public static final int state_cell_selection_last=0x7f01004f;
        public static final int state_cell_today=0x7f010050;
        public static final int state_mode_hybrid=0x7f010054;
        public static final int state_mode_range=0x7f010053;
        public static final int state_mode_single=0x7f010052;
        public static final int strokeWidth=0x7f01006c;
        public static final int sv_buttonBackground=0x7f0100ae;
        public static final int sv_buttonDrawable=0x7f0100ad;
        public static final int sv_dividerDrawable=0x7f0100ac;
        public static final int sv_favoriteDisplayed=0x7f0100b3;
        public static final int sv_frameBackground=0x7f0100ab;
        public static final int sv_popupBackground=0x7f0100af;
        public static final int sv_popupDivider=0x7f0100b1;
        public static final int sv_popupSelector=0x7f0100b0;
        public static final int sv_popupTextColor=0x7f0100b2;
        public static final int sv_shareViewHeight=0x7f0100aa;
        public static final int textAllCaps=0x7f01000f;
        public static final int textColor=0x7f0100a8;
        public static final int textStyle=0x7f010010;
        public static final int title_bar_background=0x7f0100c3;
        public static final int title_text=0x7f0100c1;
        public static final int todayCellBackground=0x7f010023;
        public static final int todayCellTextColor=0x7f01002a;
        public static final int todayCellTextSize=0x7f010029;
        public static final int todayCellTextStyle=0x7f01002b;
        public static final int toolTipBackground=0x7f010042;
        public static final int toolTipDateFormat=0x7f010049;
        public static final int toolTipDurationPlural=0x7f010044;
        public static final int toolTipEnabled=0x7f010040;
        public static final int toolTipEndBottomText=0x7f010048;
        public static final int toolTipEndTopTextTemplate=0x7f010046;
        public static final int toolTipStartBottomText=0x7f010047;
        public static final int toolTipStartTopTextTemplate=0x7f010045;
        public static final int toolTipTailDrawable=0x7f010043;
        public static final int toolTipTailMarginMin=0x7f010041;
        public static final int toolTipTextColor=0x7f01004a;
        public static final int touchAreaPadding=0x7f010068;
        public static final int tripListBackground=0x7f010011;
        public static final int tripListEmptyBackground=0x7f010012;
        public static final int uiCompass=0x7f01008e;
        public static final int uiMapToolbar=0x7f010096;
        public static final int uiRotateGestures=0x7f01008f;
        public static final int uiScrollGestures=0x7f010090;
        public static final int uiTiltGestures=0x7f010091;
        public static final int uiZoomControls=0x7f010092;
        public static final int uiZoomGestures=0x7f010093;
        public static final int useClearFieldDrawable=0x7f010065;
        public static final int useDefaultMargins=0x7f01007e;
        public static final int useViewLifecycle=0x7f010094;
        public static final int weatherForecastDayLabelStyle=0x7f010013;
        public static final int weatherForecastHighTempStyle=0x7f010014;
        public static final int weatherForecastLowTempStyle=0x7f010015;
        public static final int weight=0x7f01009f;
        public static final int zOrderOnTop=0x7f010095;
        public static final int zoomMode=0x7f0100a3;
    }
    /**
     * Boolean resource IDs. Each ID is fixed, but the boolean it names, such as is_tablet or
     * is_7inch_tablet, is resolved per device configuration when read.
     */
    public static final class bool {
        public static final int adjust_search_listview_padding=0x7f0b0005;
        public static final int flightboard_use_airline_name=0x7f0b0004;
        public static final int is_7inch_tablet=0x7f0b0001;
        public static final int is_tablet=0x7f0b0002;
        public static final int okay_to_show_EH_in_other_apps_list=0x7f0b0000;
        public static final int tablet=0x7f0b0003;
    }
    /**
     * Color resource IDs under type byte 0x0f, running densely from entry 0x00 to 0xbe, 191 colors in
     * all. Entries 0x00 to 0xb3 follow ASCII name order, so the capitalised About* names come before
     * about_row_*. The eleven entries 0xb4 to 0xbe are numbered after all of those, regardless of
     * name. Because these fields are static final ints, javac copies their values into every class
     * that reads them. A changed value only takes effect in classes that are recompiled.
     */
    public static final class color {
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
    /**
     * Each constant is an Android resource ID in the 0xPPTTEEEE form: package byte, type byte, entry
     * index. For example, 0x7f0a0041 means package 0x7f, type 0x0a (shared by every entry in this
     * class) and entry 0x0041. The fields hold IDs, not sizes, so resolve them through Resources to
     * get pixels. Because they are static final int constants, javac copies each value into every
     * class that reads it. Changing a value here without rebuilding those classes leaves them looking
     * up the old ID.
     */
    public static final class dimen {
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
        public dimen() {
        }
    }
    /**
     * Holds one int constant per drawable, 588 in all, each named for the drawable it identifies. The
     * values run densely from 2130837504 to 2130838091 with no gaps and no duplicates, so each number
     * names exactly one field. Every field is static final with a literal initializer, so Java
     * compiles the number straight into every class that reads it. After changing a value here, every
     * class that uses it must be recompiled, or it keeps the old number. Because the fields are
     * compile-time constants, they can also be used as case labels in a switch.
     */
    public static final class drawable {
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
    /**
     * Holds one int constant per view id name used by the app's layouts and menus, looked up at
     * runtime with calls such as findViewById. Each field is a compile-time constant, so the Java
     * compiler copies its value into every class that refers to it. If a value here changes, every
     * class that uses it must be recompiled together with this one. Otherwise stale copies would point
     * at a different view or at none. The values must also match the resource table packaged with the
     * app, so they are not meant to be edited by hand.
     */
    public static final class id {
        /**
         * Fields are sorted by name in ASCII order, so capitalized names such as Airline and Email
         * come before every lowercase name. The values do not follow that order: Airline is 0x7f0c004d
         * while AirlineFilterField, listed right after it, is 0x7f0c004c. Code should never assume
         * that neighbouring names have neighbouring or increasing values.
         */
        public static final int Airline = 0x7f0c004d;
        public static final int AirlineFilterField = 0x7f0c004c;
        public static final int Airport = 0x7f0c0051;
        public static final int AirportFilterField = 0x7f0c004f;
        public static final int Email = 0x7f0c016c;
        public static final int Email_info = 0x7f0c016b;
        public static final int Location = 0x7f0c0050;
        public static final int Message = 0x7f0c016d;
        public static final int SeatGuruWebView = 0x7f0c01b7;
        public static final int about_follow = 0x7f0c01f8;
        public static final int about_like = 0x7f0c01f9;
        public static final int about_scroll_container = 0x7f0c0028;
        public static final int about_subscribe = 0x7f0c01f7;
        public static final int account_name = 0x7f0c0185;
        public static final int action_label = 0x7f0c0166;
        public static final int action_list = 0x7f0c00f0;
        public static final int actions_container = 0x7f0c009a;
        public static final int activity_chooser_view_content = 0x7f0c01c2;
        public static final int add_button = 0x7f0c012f;
        public static final int add_email_address = 0x7f0c011d;
        public static final int add_flight = 0x7f0c0024;
        public static final int add_flight_button = 0x7f0c0186;
        public static final int add_flight_button_container = 0x7f0c00b9;
        public static final int add_icon = 0x7f0c0022;
        public static final int add_travatar_button = 0x7f0c0192;
        public static final int add_trip = 0x7f0c0023;
        public static final int add_trips_plane = 0x7f0c0147;
        public static final int add_trips_text = 0x7f0c0149;
        public static final int adjust_height = 0x7f0c0015;
        public static final int adjust_width = 0x7f0c0016;
        public static final int aircraft_details_center = 0x7f0c009d;
        public static final int aircraft_details_container = 0x7f0c0099;
        public static final int aircraft_label = 0x7f0c00a1;
        public static final int aircraft_type = 0x7f0c00a2;
        public static final int airline_code = 0x7f0c0001;
        public static final int airline_icon = 0x7f0c0172;
        public static final int airline_name = 0x7f0c0173;
        public static final int airline_picker_container = 0x7f0c004b;
        public static final int airplane_image = 0x7f0c009e;
        public static final int airport_city = 0x7f0c017a;
        public static final int airport_code = 0x7f0c0002;
        public static final int airport_detail_container = 0x7f0c0044;
        public static final int airport_detail_header_container = 0x7f0c0179;
        public static final int airport_details_content = 0x7f0c007b;
        public static final int airport_details_delay_bulb = 0x7f0c0089;
        public static final int airport_details_delay_glow_bulb = 0x7f0c0088;
        public static final int airport_details_delay_label = 0x7f0c008b;
        public static final int airport_details_delay_loading = 0x7f0c008a;
        public static final int airport_details_delay_section = 0x7f0c0087;
        public static final int airport_details_delay_value = 0x7f0c008c;
        public static final int airport_details_flightboard = 0x7f0c008e;
        public static final int airport_details_layover_text = 0x7f0c0080;
        public static final int airport_details_terminal_maps = 0x7f0c008d;
        public static final int airport_details_title = 0x7f0c007a;
        public static final int airport_details_weather_blurred_dest = 0x7f0c007d;
        public static final int airport_details_weather_center = 0x7f0c007e;
        public static final int airport_details_weather_current = 0x7f0c007f;
        public static final int airport_details_weather_day_1 = 0x7f0c0082;
        public static final int airport_details_weather_day_2 = 0x7f0c0083;
        public static final int airport_details_weather_day_3 = 0x7f0c0084;
        public static final int airport_details_weather_day_4 = 0x7f0c0085;
        public static final int airport_details_weather_day_5 = 0x7f0c0086;
        public static final int airport_details_weather_section = 0x7f0c007c;
        public static final int airport_icon = 0x7f0c0175;
        public static final int airport_info = 0x7f0c010c;
        public static final int airport_location = 0x7f0c0177;
        public static final int airport_name = 0x7f0c006d;
        public static final int airport_picker_container = 0x7f0c004e;
        public static final int airport_status_container = 0x7f0c017c;
        public static final int airport_status_image = 0x7f0c017e;
        public static final int airport_status_progress = 0x7f0c017d;
        public static final int airport_status_text = 0x7f0c017f;
        public static final int airport_text = 0x7f0c019f;
        public static final int alignBounds = 0x7f0c0005;
        public static final int alignMargins = 0x7f0c0006;
        public static final int alternate_flights_button = 0x7f0c00b6;
        public static final int ampm = 0x7f0c015f;
        public static final int app_name = 0x7f0c01d7;
        public static final int arrival_info_background_view = 0x7f0c010f;
        public static final int arrival_info_container = 0x7f0c0111;
        public static final int arrival_minimized_anchor = 0x7f0c0103;
        public static final int arrival_time = 0x7f0c018c;
        public static final int arrow = 0x7f0c0145;
        public static final int background_shade = 0x7f0c0032;
        public static final int baggage = 0x7f0c0164;
        public static final int baggage_data_group = 0x7f0c0162;
        public static final int baggage_info = 0x7f0c0112;
        public static final int baggage_label = 0x7f0c0163;
        public static final int big_plane = 0x7f0c00c3;
        public static final int big_plane_image = 0x7f0c0038;
        public static final int big_plane_shadow_image = 0x7f0c0037;
        public static final int black = 0x7f0c0009;
        public static final int blurred_background = 0x7f0c00f3;
        public static final int bold = 0x7f0c000a;
        public static final int bottom = 0x7f0c0012;
        public static final int bottom_half = 0x7f0c0040;
        public static final int bottom_line = 0x7f0c01b6;
        public static final int btn_flight_overview_toggle = 0x7f0c00f8;
        public static final int btn_focus_toggle = 0x7f0c00f9;
        public static final int btn_trip_overview_toggle = 0x7f0c00f7;
        public static final int build_info = 0x7f0c0091;
        public static final int button_divider = 0x7f0c013f;
        public static final int calendar_button_container = 0x7f0c00bf;
        public static final int call_airline_button = 0x7f0c00b5;
        public static final int cancel_link_accounts_button = 0x7f0c00ed;
        public static final int card_bottom = 0x7f0c00c5;
        public static final int card_header = 0x7f0c00cc;
        public static final int chooser_title = 0x7f0c00ee;
        public static final int color_swatch = 0x7f0c0182;
        /**
         * All ids share a single Java namespace. Each name maps to exactly one constant, however many
         * layouts declare it. Prefixed names like these stay distinct from the app's own ids with
         * similar bare names, such as title or divider.
         */
        public static final int com_facebook_login_activity_progress_bar = 0x7f0c0054;
        public static final int com_facebook_picker_activity_circle = 0x7f0c0053;
        public static final int com_facebook_picker_checkbox = 0x7f0c0056;
        public static final int com_facebook_picker_checkbox_stub = 0x7f0c005a;
        public static final int com_facebook_picker_divider = 0x7f0c005e;
        public static final int com_facebook_picker_done_button = 0x7f0c005d;
        public static final int com_facebook_picker_image = 0x7f0c0057;
        public static final int com_facebook_picker_list_section_header = 0x7f0c005b;
        public static final int com_facebook_picker_list_view = 0x7f0c0052;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f0c0058;
        public static final int com_facebook_picker_row_activity_circle = 0x7f0c0055;
        public static final int com_facebook_picker_search_text = 0x7f0c0063;
        public static final int com_facebook_picker_title = 0x7f0c0059;
        public static final int com_facebook_picker_title_bar = 0x7f0c0060;
        public static final int com_facebook_picker_title_bar_stub = 0x7f0c005f;
        public static final int com_facebook_picker_top_bar = 0x7f0c005c;
        public static final int com_facebook_search_bar_view = 0x7f0c0062;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f0c0066;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f0c0064;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f0c0065;
        public static final int completed_search_terms_container = 0x7f0c00bb;
        public static final int condensed = 0x7f0c000b;
        public static final int confirm_password = 0x7f0c0135;
        public static final int confirm_password_checkmark = 0x7f0c0136;
        public static final int confirmation_number = 0x7f0c00a9;
        public static final int confirmation_number_edit = 0x7f0c00af;
        public static final int confirmation_number_edit_tripit = 0x7f0c00b1;
        public static final int confirmation_number_label = 0x7f0c00a8;
        public static final int container = 0x7f0c004a;
        public static final int control_container = 0x7f0c0123;
        public static final int copyright_info = 0x7f0c0092;
        public static final int country_name = 0x7f0c01a3;
        public static final int create_facebook_account = 0x7f0c012b;
        public static final int create_facebook_account_container = 0x7f0c012a;
        public static final int current_month = 0x7f0c01f3;
        public static final int current_weather = 0x7f0c006f;
        public static final int current_weather_loading = 0x7f0c0081;
        public static final int current_weather_progress = 0x7f0c0180;
        public static final int dash = 0x7f0c0176;
        public static final int date = 0x7f0c0167;
        public static final int date_data_group = 0x7f0c0165;
        public static final int date_info = 0x7f0c010d;
        public static final int date_picker = 0x7f0c0142;
        public static final int date_picker_container = 0x7f0c00c0;
        public static final int date_text = 0x7f0c0143;
        public static final int days_of_week = 0x7f0c01f5;
        public static final int default_activity_button = 0x7f0c01c4;
        public static final int delay_bulb = 0x7f0c0074;
        public static final int delay_glow_bulb = 0x7f0c0073;
        public static final int delay_indicator = 0x7f0c0071;
        public static final int delay_loading = 0x7f0c0072;
        public static final int delete_email = 0x7f0c01b3;
        public static final int departure_info_background_view = 0x7f0c0104;
        public static final int departure_info_container = 0x7f0c0105;
        public static final int departure_time = 0x7f0c018b;
        public static final int description = 0x7f0c013b;
        public static final int destination_ampm = 0x7f0c01de;
        public static final int destination_background = 0x7f0c00d5;
        public static final int destination_flight_number = 0x7f0c00d1;
        public static final int destination_info_button = 0x7f0c00ca;
        public static final int destination_status = 0x7f0c00ce;
        public static final int destination_time = 0x7f0c01dc;
        public static final int destination_time_container = 0x7f0c00d9;
        public static final int destination_times_caret = 0x7f0c01e0;
        public static final int destination_timezone = 0x7f0c01dd;
        public static final int destination_waypoint_container = 0x7f0c00c8;
        public static final int detail_animation_container = 0x7f0c003e;
        public static final int detail_background = 0x7f0c003d;
        public static final int detail_cards = 0x7f0c0036;
        public static final int detail_container_container = 0x7f0c0042;
        public static final int detail_fragment_container = 0x7f0c0048;
        public static final int detail_fragment_root = 0x7f0c0079;
        public static final int details_container = 0x7f0c0101;
        public static final int details_overflow_button = 0x7f0c0098;
        public static final int disabled_divider_bottom = 0x7f0c0178;
        public static final int disabled_divider_top = 0x7f0c0174;
        public static final int display_name = 0x7f0c0184;
        public static final int divider = 0x7f0c0025;
        public static final int divider1 = 0x7f0c0168;
        public static final int divider2 = 0x7f0c0160;
        public static final int duration = 0x7f0c00a6;
        public static final int duration_label = 0x7f0c00a5;
        public static final int edit_container = 0x7f0c00ae;
        public static final int edit_details_button = 0x7f0c0095;
        public static final int edit_details_done_button = 0x7f0c0096;
        public static final int email = 0x7f0c0119;
        public static final int email_address = 0x7f0c01b1;
        public static final int email_address_container = 0x7f0c011c;
        public static final int empty_view = 0x7f0c015b;
        public static final int en_route_data_fragment = 0x7f0c003b;
        public static final int error_message = 0x7f0c012e;
        public static final int error_text = 0x7f0c00c4;
        public static final int expand_activities_button = 0x7f0c01c3;
        public static final int expedia_signin_container = 0x7f0c0154;
        public static final int extended_date_text = 0x7f0c0144;
        public static final int extra_info = 0x7f0c002d;
        public static final int facebook_button_container = 0x7f0c00eb;
        public static final int facebook_container = 0x7f0c0129;
        public static final int facebook_signin_container = 0x7f0c00e9;
        public static final int fake_overflow_button = 0x7f0c0026;
        public static final int first_completed_search_term = 0x7f0c00bc;
        public static final int first_name = 0x7f0c0131;
        public static final int fitDocument = 0x7f0c001d;
        public static final int fitHeight = 0x7f0c001e;
        public static final int fitWidth = 0x7f0c001f;
        public static final int flight_airspeed = 0x7f0c00fa;
        public static final int flight_altimeter = 0x7f0c00fb;
        public static final int flight_detail_container = 0x7f0c0043;
        public static final int flight_details_button = 0x7f0c00fd;
        public static final int flight_details_header = 0x7f0c0093;
        public static final int flight_details_header_edit_divider = 0x7f0c0097;
        public static final int flight_heading_indicator = 0x7f0c00fc;
        public static final int flight_identifier = 0x7f0c01a6;
        public static final int flight_info_container = 0x7f0c00a0;
        public static final int flight_info_label = 0x7f0c0159;
        public static final int flight_info_value = 0x7f0c015a;
        public static final int flight_line = 0x7f0c003c;
        public static final int flight_line_bg_bottom = 0x7f0c00ff;
        public static final int flight_line_bg_top = 0x7f0c00fe;
        public static final int flight_list_header_pre_draw_listener = 0x7f0c0003;
        public static final int flight_number = 0x7f0c018a;
        public static final int flight_number_container = 0x7f0c00d0;
        public static final int flight_status = 0x7f0c0189;
        public static final int flight_status_summary = 0x7f0c0187;
        public static final int flight_summary_info_button = 0x7f0c0110;
        public static final int flight_text = 0x7f0c019e;
        public static final int flight_title = 0x7f0c0094;
        public static final int flight_waypoints = 0x7f0c0188;
        public static final int flightboard_action_toggle = 0x7f0c0027;
        public static final int flightboard_row = 0x7f0c019d;
        public static final int flightboard_screenshot = 0x7f0c006a;
        /**
         * This is the lowest value in the class, 0x7f0c0000. With menu_info at 0x7f0c0212 as the
         * highest, the 531 fields here span a range of exactly 531 values. A new field that does not
         * fit that range would have to take a value above 0x7f0c0212 or renumber others.
         */
        public static final int flightboard_upsell_screenshot_below = 0x7f0c0000;
        public static final int flightboard_upsell_text = 0x7f0c0068;
        public static final int forecast_day_label = 0x7f0c01be;
        public static final int forecast_loading = 0x7f0c01c1;
        public static final int forecast_weather_high = 0x7f0c01bf;
        public static final int forecast_weather_image = 0x7f0c01bd;
        public static final int forecast_weather_low = 0x7f0c01c0;
        public static final int forgot_password = 0x7f0c0126;
        public static final int forgot_your_password_link = 0x7f0c00e8;
        public static final int fragment = 0x7f0c002f;
        public static final int fragment_container = 0x7f0c002e;
        public static final int gate_info = 0x7f0c010b;
        public static final int gate_label = 0x7f0c01ee;
        public static final int gate_text = 0x7f0c01a0;
        public static final int gate_value = 0x7f0c01ef;
        public static final int group_flight_detail_edit_mode = 0x7f0c0209;
        public static final int group_flight_detail_view_mode = 0x7f0c0205;
        public static final int header = 0x7f0c0067;
        public static final int header_airport_text = 0x7f0c0150;
        public static final int header_divider = 0x7f0c00dd;
        public static final int header_flight_text = 0x7f0c014f;
        public static final int header_gate_text = 0x7f0c0151;
        public static final int header_row = 0x7f0c014e;
        public static final int header_status_text = 0x7f0c0153;
        public static final int header_time_text = 0x7f0c0152;
        public static final int horizontal = 0x7f0c0007;
        public static final int hr = 0x7f0c017b;
        public static final int hybrid = 0x7f0c0018;
        public static final int icon = 0x7f0c01b4;
        public static final int image = 0x7f0c01b8;
        public static final int image_overlay = 0x7f0c01a7;
        public static final int info_button = 0x7f0c0078;
        public static final int instrument_panel_container = 0x7f0c0046;
        public static final int italic = 0x7f0c000c;
        public static final int large = 0x7f0c0020;
        public static final int last_name = 0x7f0c0132;
        public static final int last_updated = 0x7f0c01f0;
        public static final int layover_duration = 0x7f0c019a;
        public static final int layover_text = 0x7f0c0199;
        public static final int learn_more = 0x7f0c013c;
        public static final int learn_more_button = 0x7f0c0069;
        public static final int left = 0x7f0c001b;
        public static final int left_text = 0x7f0c01bb;
        public static final int light = 0x7f0c000d;
        public static final int link_accounts_button = 0x7f0c00ec;
        public static final int link_facebook_account = 0x7f0c012d;
        public static final int link_password_edit_text = 0x7f0c00ea;
        public static final int list_item = 0x7f0c01c5;
        public static final int loading_progress_bar = 0x7f0c0114;
        public static final int local_time = 0x7f0c0076;
        public static final int local_time_label = 0x7f0c0075;
        public static final int local_time_zone = 0x7f0c0077;
        public static final int log_in_with_expedia_btn = 0x7f0c00e7;
        public static final int log_in_with_expedia_button_container = 0x7f0c00e6;
        public static final int log_in_with_facebook_btn = 0x7f0c00e5;
        public static final int login_activity_root = 0x7f0c0031;
        public static final int login_fragment_container = 0x7f0c0033;
        public static final int login_status_divider = 0x7f0c00e0;
        public static final int login_status_textview = 0x7f0c00df;
        public static final int logo = 0x7f0c0090;
        public static final int manage_emails_button = 0x7f0c0122;
        public static final int map = 0x7f0c0034;
        public static final int map_click_catcher = 0x7f0c0193;
        public static final int map_fade_bottom = 0x7f0c003a;
        public static final int map_hider = 0x7f0c0039;
        public static final int map_holder = 0x7f0c0045;
        public static final int medium = 0x7f0c000e;
        public static final int menu_add_flight = 0x7f0c01fb;
        public static final int menu_add_to_calendar = 0x7f0c0208;
        public static final int menu_add_trip = 0x7f0c020d;
        public static final int menu_airport_details_fade = 0x7f0c01fa;
        public static final int menu_arrival_departure_toggle = 0x7f0c0201;
        public static final int menu_cancel = 0x7f0c020b;
        public static final int menu_change_trip_name = 0x7f0c01fd;
        public static final int menu_country = 0x7f0c0203;
        public static final int menu_delete = 0x7f0c01fe;
        public static final int menu_done = 0x7f0c020a;
        public static final int menu_edit = 0x7f0c0206;
        public static final int menu_email_us = 0x7f0c0204;
        /**
         * This is the highest value in the class, 0x7f0c0212. The menu_ ids sit in the upper part of
         * the range, mostly from 0x7f0c01fa upward, but the class gives them no range of their own.
         */
        public static final int menu_info = 0x7f0c0212;
        public static final int menu_legend = 0x7f0c020c;
        public static final int menu_open_flightboard = 0x7f0c0202;
        public static final int menu_refresh = 0x7f0c0210;
        public static final int menu_save_button = 0x7f0c0200;
        public static final int menu_search_button = 0x7f0c01ff;
        public static final int menu_settings = 0x7f0c0211;
        public static final int menu_share_flight = 0x7f0c0207;
        public static final int menu_share_trip = 0x7f0c01fc;
        public static final int message = 0x7f0c012c;
        public static final int middle = 0x7f0c0013;
        public static final int mock_id = 0x7f0c01a2;
        public static final int mode_radio_group = 0x7f0c00f6;
        public static final int month = 0x7f0c01f6;
        public static final int name = 0x7f0c0118;
        public static final int next_month = 0x7f0c01f4;
        public static final int no_flight = 0x7f0c01e2;
        public static final int no_flight_container = 0x7f0c01e1;
        public static final int no_id = 0x7f0c0004;
        public static final int none = 0x7f0c0017;
        public static final int normal = 0x7f0c000f;
        public static final int not_now = 0x7f0c013e;
        public static final int notes = 0x7f0c00ad;
        public static final int notes_edit = 0x7f0c00b3;
        public static final int notes_label = 0x7f0c00ac;
        public static final int notification_toggle_button = 0x7f0c00b4;
        public static final int or_container = 0x7f0c00e3;
        public static final int or_facebook_container = 0x7f0c00e2;
        public static final int or_tv = 0x7f0c00e4;
        public static final int origin_ampm = 0x7f0c01db;
        public static final int origin_background = 0x7f0c00d6;
        public static final int origin_flight_number = 0x7f0c00d2;
        public static final int origin_info_button = 0x7f0c00cb;
        public static final int origin_status = 0x7f0c00cf;
        public static final int origin_time = 0x7f0c01d9;
        public static final int origin_time_container = 0x7f0c00d7;
        public static final int origin_times_caret = 0x7f0c01df;
        public static final int origin_timezone = 0x7f0c01da;
        public static final int origin_waypoint_container = 0x7f0c00c9;
        public static final int outer_container = 0x7f0c00de;
        public static final int pager = 0x7f0c008f;
        public static final int parallax_container = 0x7f0c00f4;
        public static final int password = 0x7f0c0124;
        public static final int password_checkmark = 0x7f0c0134;
        public static final int password_edit_text = 0x7f0c0156;
        public static final int photo = 0x7f0c0117;
        public static final int picker_subtitle = 0x7f0c0061;
        public static final int plane_container = 0x7f0c0035;
        public static final int previous_month = 0x7f0c01f2;
        public static final int primary_search_field = 0x7f0c00be;
        public static final int profile_fragment_container = 0x7f0c011a;
        public static final int progress = 0x7f0c020e;
        public static final int progress_container = 0x7f0c00c1;
        public static final int progress_indicator = 0x7f0c00f1;
        public static final int proximaNova = 0x7f0c0010;
        public static final int radar = 0x7f0c00c2;
        public static final int radio_button = 0x7f0c0183;
        public static final int redeye_indicator = 0x7f0c018d;
        public static final int replace_flight = 0x7f0c019b;
        public static final int right = 0x7f0c001c;
        public static final int right_text = 0x7f0c01bc;
        public static final int root = 0x7f0c01d2;
        public static final int route = 0x7f0c01d6;
        public static final int row_container = 0x7f0c01a5;
        public static final int row_description = 0x7f0c01ba;
        public static final int row_title = 0x7f0c01b9;
        public static final int satellite = 0x7f0c0019;
        public static final int save_button = 0x7f0c011e;
        public static final int save_button_label = 0x7f0c011f;
        public static final int save_progress = 0x7f0c0120;
        public static final int search_activity_layout = 0x7f0c0030;
        public static final int search_fields_container = 0x7f0c00ba;
        public static final int seat_info = 0x7f0c010e;
        public static final int seat_map_button = 0x7f0c0100;
        public static final int seat_maps_buttons = 0x7f0c009f;
        public static final int seat_number = 0x7f0c00ab;
        public static final int seat_number_edit = 0x7f0c00b0;
        public static final int seat_number_edit_tripit = 0x7f0c00b2;
        public static final int seat_number_label = 0x7f0c00aa;
        public static final int second_completed_search_term = 0x7f0c00bd;
        public static final int section_also_by = 0x7f0c002a;
        public static final int section_copyright = 0x7f0c002c;
        public static final int section_interact = 0x7f0c0029;
        public static final int section_layout = 0x7f0c006c;
        public static final int section_legal = 0x7f0c002b;
        public static final int section_title = 0x7f0c006b;
        public static final int share_flight_button = 0x7f0c00b7;
        public static final int short_flight_number = 0x7f0c0106;
        public static final int sign_in_or_sign_up = 0x7f0c0138;
        public static final int sign_out = 0x7f0c020f;
        public static final int sign_up = 0x7f0c0133;
        public static final int signin = 0x7f0c0127;
        public static final int signin_button_container = 0x7f0c00e1;
        public static final int signin_error = 0x7f0c0128;
        public static final int signin_expedia = 0x7f0c0140;
        public static final int signin_facebook = 0x7f0c0141;
        public static final int site_url = 0x7f0c01a4;
        public static final int skip_button = 0x7f0c0130;
        public static final int small = 0x7f0c0021;
        public static final int static_details_container = 0x7f0c0102;
        public static final int static_flightboard_header = 0x7f0c00f5;
        public static final int static_map = 0x7f0c0157;
        public static final int stats_container = 0x7f0c0121;
        public static final int status = 0x7f0c01b2;
        public static final int status_container = 0x7f0c00cd;
        public static final int status_text = 0x7f0c0107;
        public static final int successful_results = 0x7f0c00dc;
        public static final int summary_fragment_container = 0x7f0c0047;
        public static final int summary_image = 0x7f0c0041;
        public static final int svg_view = 0x7f0c0113;
        public static final int tail_number = 0x7f0c00a4;
        public static final int tail_number_label = 0x7f0c00a3;
        public static final int tap_to_begin = 0x7f0c01e3;
        public static final int terminal_gate_data_group = 0x7f0c0161;
        public static final int terminal_gate_label = 0x7f0c0169;
        public static final int terminal_gate_value = 0x7f0c016a;
        public static final int terminal_info = 0x7f0c010a;
        public static final int terminal_label = 0x7f0c01ea;
        public static final int terminal_map_button_container = 0x7f0c0181;
        public static final int terminal_map_label = 0x7f0c015c;
        public static final int terminal_value = 0x7f0c01eb;
        public static final int terms = 0x7f0c013d;
        public static final int terrain = 0x7f0c001a;
        public static final int text = 0x7f0c01b0;
        public static final int thin = 0x7f0c0011;
        public static final int time = 0x7f0c015d;
        public static final int time_container = 0x7f0c0109;
        public static final int time_label = 0x7f0c0108;
        public static final int time_text = 0x7f0c01a1;
        public static final int times_background = 0x7f0c00d3;
        public static final int times_caret = 0x7f0c00db;
        public static final int times_container = 0x7f0c00d4;
        public static final int times_container_container = 0x7f0c00c6;
        public static final int times_overlay = 0x7f0c00da;
        public static final int timezone = 0x7f0c015e;
        /**
         * title is one of several generic names, along with text, icon, image and root. A single
         * constant serves every layout that uses the name, so a lookup by this id returns whichever
         * matching view is found first in the searched hierarchy.
         */
        public static final int title = 0x7f0c01c6;
        public static final int title_divider = 0x7f0c00ef;
        public static final int toggle_group = 0x7f0c01cb;
        public static final int toggle_real_time = 0x7f0c01cc;
        public static final int toggle_scheduled = 0x7f0c01cd;
        public static final int tooltip_line_one = 0x7f0c016f;
        public static final int tooltip_line_two = 0x7f0c0170;
        public static final int tooltip_tail = 0x7f0c0171;
        public static final int tooltip_text_container = 0x7f0c016e;
        public static final int top = 0x7f0c0014;
        public static final int top_half = 0x7f0c003f;
        public static final int top_line = 0x7f0c01b5;
        public static final int touch_sniffer = 0x7f0c0116;
        public static final int travatar = 0x7f0c01a9;
        public static final int travatar_list = 0x7f0c0191;
        public static final int travatar_list_container = 0x7f0c018f;
        public static final int travatar_modify_button = 0x7f0c0198;
        public static final int travatar_name = 0x7f0c0197;
        public static final int travatar_popup = 0x7f0c0196;
        public static final int travatar_popup_caret = 0x7f0c0195;
        public static final int travatar_scroller = 0x7f0c0190;
        public static final int travatar_stack_1 = 0x7f0c01aa;
        public static final int travatar_stack_2 = 0x7f0c01a8;
        public static final int trip_count = 0x7f0c01af;
        public static final int trip_data_container = 0x7f0c01ab;
        public static final int trip_line = 0x7f0c018e;
        public static final int trip_list_container = 0x7f0c00b8;
        public static final int trip_list_holder = 0x7f0c0049;
        public static final int trip_map_image = 0x7f0c0158;
        public static final int trip_name = 0x7f0c01ac;
        public static final int trip_status = 0x7f0c01ad;
        public static final int trip_tag = 0x7f0c01ae;
        public static final int tripcloud_logo = 0x7f0c0194;
        public static final int tripdeck_container = 0x7f0c0146;
        public static final int tripdeck_enable = 0x7f0c014d;
        public static final int tripdeck_enable_container = 0x7f0c014b;
        public static final int tripdeck_info = 0x7f0c014a;
        public static final int tripdeck_learn_more = 0x7f0c014c;
        public static final int tripdeck_logo_circle = 0x7f0c0139;
        public static final int tripdeck_logo_container_container = 0x7f0c0137;
        public static final int tripdeck_logo_text = 0x7f0c013a;
        public static final int tripsync_row = 0x7f0c0115;
        public static final int trouble_signing_in = 0x7f0c0125;
        public static final int undo_delete_flight = 0x7f0c019c;
        public static final int undobar = 0x7f0c011b;
        public static final int undobar_button = 0x7f0c01d1;
        public static final int undobar_message = 0x7f0c01d0;
        public static final int username_edit_text = 0x7f0c0155;
        public static final int vertical = 0x7f0c0008;
        public static final int view_airspeed_gauge = 0x7f0c01c7;
        public static final int view_airspeed_text_display = 0x7f0c01c8;
        public static final int view_altitude_altimeter = 0x7f0c01c9;
        public static final int view_altitude_text_display = 0x7f0c01ca;
        public static final int view_heading_indicator = 0x7f0c01ce;
        public static final int view_heading_text_display = 0x7f0c01cf;
        public static final int waypoint_separator = 0x7f0c00d8;
        public static final int waypoints_container = 0x7f0c00c7;
        public static final int weather_container = 0x7f0c006e;
        public static final int weather_loading = 0x7f0c0070;
        public static final int web_view = 0x7f0c00f2;
        public static final int welcome_text = 0x7f0c0148;
        public static final int wide = 0x7f0c01d4;
        public static final int widget_bottom = 0x7f0c01e4;
        public static final int widget_bottom_data_container = 0x7f0c01f1;
        public static final int widget_bottom_divider_1 = 0x7f0c01e8;
        public static final int widget_bottom_divider_2 = 0x7f0c01ec;
        public static final int widget_bottom_gate = 0x7f0c01ed;
        public static final int widget_bottom_label_1 = 0x7f0c01e6;
        public static final int widget_bottom_status = 0x7f0c01e5;
        public static final int widget_bottom_terminal = 0x7f0c01e9;
        public static final int widget_bottom_value_1 = 0x7f0c01e7;
        public static final int widget_header = 0x7f0c01d3;
        public static final int widget_middle = 0x7f0c01d8;
        public static final int widget_plane = 0x7f0c01d5;
        public static final int wifi_available = 0x7f0c00a7;
        public static final int worldmate_logo = 0x7f0c009c;
        public static final int worldmate_logo_container = 0x7f0c009b;
    }
    /**
     * Integer resource IDs of type 0x0d, entries 0x0000 through 0x000e, 15 in all. Read them with
     * Resources.getInteger, since the field is the ID, not the integer value itself.
     */
    public static final class integer {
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

        public integer() {
        }
    }
    /**
     * Layout resource IDs of type 0x03, entries 0x0000 through 0x0093, one per field, 148 in all. Pass
     * them to LayoutInflater.inflate or Activity.setContentView, because the int is a lookup key, not
     * a view. With inflate(id, parent, false), the parent's LayoutParams type applies to the root view
     * without attaching it. Passing null as parent drops the root's layout_ attributes.
     */
    public static final class layout {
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
        public layout() {
        }
    }
    /**
     * Menu resource IDs of type 0x10, entries 0x0000 through 0x000c, 13 in all, inflated with
     * MenuInflater.inflate(id, menu).
     */
    public static final class menu {
        public static final int menu_about = 0x7f100000;
        public static final int menu_airport_details_fade = 0x7f100001;
        public static final int menu_flight_list = 0x7f100002;
        public static final int menu_flight_search = 0x7f100003;
        public static final int menu_flightboard_fragment = 0x7f100004;
        public static final int menu_login_fragment = 0x7f100005;
        public static final int menu_support_site_activity = 0x7f100006;
        public static final int menu_tablet_flight_details = 0x7f100007;
        public static final int menu_terminal_map = 0x7f100008;
        public static final int menu_trip_list_fragment = 0x7f100009;
        public static final int menu_tripsync_manage_emails = 0x7f10000a;
        public static final int menu_tripsync_profile = 0x7f10000b;
        /**
         * This name lacks the menu_ prefix but must stay as it is to match its resource.
         */
        public static final int trip_list_activity = 0x7f10000c;

        public menu() {
        }
    }
    /**
     * Plural resource IDs of type 0x08, entries 0x0000 through 0x0019, 26 in all. Read them with
     * Resources.getQuantityString(id, quantity, args). The quantity only picks the grammatical form
     * and the args fill the text, so for 3 trips call getQuantityString(trips, 3, 3).
     */
    public static final class plurals {
        /**
         * Mixed-case names such as Day_TEMPLATE must match the resource name exactly, so renaming only
         * the field breaks the link.
         */
        public static final int Day_TEMPLATE = 0x7f080013;
        public static final int Search_results_count_TEMPLATE = 0x7f080017;
        public static final int Week_TEMPLATE = 0x7f080014;
        public static final int cities = 0x7f080018;
        public static final int extra_reasons = 0x7f080015;
        public static final int itin_parse_success_TITLE = 0x7f080016;
        public static final int joda_time_android_abbrev_in_num_days = 0x7f080000;
        public static final int joda_time_android_abbrev_in_num_hours = 0x7f080001;
        public static final int joda_time_android_abbrev_in_num_minutes = 0x7f080002;
        public static final int joda_time_android_abbrev_in_num_seconds = 0x7f080003;
        public static final int joda_time_android_abbrev_num_days_ago = 0x7f080004;
        public static final int joda_time_android_abbrev_num_hours_ago = 0x7f080005;
        public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f080006;
        public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f080007;
        public static final int joda_time_android_duration_hours = 0x7f080008;
        public static final int joda_time_android_duration_minutes = 0x7f080009;
        public static final int joda_time_android_duration_seconds = 0x7f08000a;
        public static final int joda_time_android_in_num_days = 0x7f08000b;
        public static final int joda_time_android_in_num_hours = 0x7f08000c;
        public static final int joda_time_android_in_num_minutes = 0x7f08000d;
        public static final int joda_time_android_in_num_seconds = 0x7f08000e;
        public static final int joda_time_android_num_days_ago = 0x7f08000f;
        public static final int joda_time_android_num_hours_ago = 0x7f080010;
        public static final int joda_time_android_num_minutes_ago = 0x7f080011;
        public static final int joda_time_android_num_seconds_ago = 0x7f080012;
        public static final int trips = 0x7f080019;

        public plurals() {
        }
    }
    /**
     * Each field holds the ID of one raw resource. An ID packs three parts as 0xPPTTEEEE: the package
     * byte 0x7f, the type byte 0x06 shared by every field in this class, and a 16-bit entry index. The
     * last field is 0x7f0601dd, whose entry index is 0x1dd (477), so the class covers 478 entries
     * numbered 0 to 477 with no gaps. The fields are static final int constants, so code compiled
     * against them has the number copied in and will not see a new value until it is rebuilt.
     */
    public static final class raw {
        /**
         * Entry indexes follow the alphabetical order of the resource names, which is why this name
         * sorts ahead of every joda_ entry and takes index 0. Adding, removing or renaming a raw file
         * can shift the index of every entry that sorts after it. These numbers should not be kept in
         * preferences, databases or anything else that outlives one build; keep the name and look the
         * ID up at run time.
         */
        public static final int gtm_analytics=0x7f060000;
        /**
         * The 475 entries from index 0x001 to 0x1db are joda-time zone data, one per zone ID, with the
         * map file last. A zone ID such as Africa/Abidjan appears as a lowercase name with the slash
         * turned into an underscore, because resource names allow only lowercase letters, digits and
         * underscores.
         */
        public static final int joda_time_android_tzdata_africa_abidjan=0x7f060001;
        public static final int joda_time_android_tzdata_africa_accra=0x7f060002;
        public static final int joda_time_android_tzdata_africa_addis_ababa=0x7f060003;
        public static final int joda_time_android_tzdata_africa_algiers=0x7f060004;
        public static final int joda_time_android_tzdata_africa_asmara=0x7f060005;
        /**
         * asmara and asmera are separate resources with IDs of their own. Code that lists these
         * entries sees both names.
         */
        public static final int joda_time_android_tzdata_africa_asmera=0x7f060006;
        public static final int joda_time_android_tzdata_africa_bamako=0x7f060007;
        public static final int joda_time_android_tzdata_africa_bangui=0x7f060008;
        public static final int joda_time_android_tzdata_africa_banjul=0x7f060009;
        public static final int joda_time_android_tzdata_africa_bissau=0x7f06000a;
        public static final int joda_time_android_tzdata_africa_blantyre=0x7f06000b;
        public static final int joda_time_android_tzdata_africa_brazzaville=0x7f06000c;
        public static final int joda_time_android_tzdata_africa_bujumbura=0x7f06000d;
        public static final int joda_time_android_tzdata_africa_cairo=0x7f06000e;
        public static final int joda_time_android_tzdata_africa_casablanca=0x7f06000f;
        public static final int joda_time_android_tzdata_africa_ceuta=0x7f060010;
        public static final int joda_time_android_tzdata_africa_conakry=0x7f060011;
        public static final int joda_time_android_tzdata_africa_dakar=0x7f060012;
        public static final int joda_time_android_tzdata_africa_dar_es_salaam=0x7f060013;
        public static final int joda_time_android_tzdata_africa_djibouti=0x7f060014;
        public static final int joda_time_android_tzdata_africa_douala=0x7f060015;
        public static final int joda_time_android_tzdata_africa_el_aaiun=0x7f060016;
        public static final int joda_time_android_tzdata_africa_freetown=0x7f060017;
        public static final int joda_time_android_tzdata_africa_gaborone=0x7f060018;
        public static final int joda_time_android_tzdata_africa_harare=0x7f060019;
        public static final int joda_time_android_tzdata_africa_johannesburg=0x7f06001a;
        public static final int joda_time_android_tzdata_africa_juba=0x7f06001b;
        public static final int joda_time_android_tzdata_africa_kampala=0x7f06001c;
        public static final int joda_time_android_tzdata_africa_khartoum=0x7f06001d;
        public static final int joda_time_android_tzdata_africa_kigali=0x7f06001e;
        public static final int joda_time_android_tzdata_africa_kinshasa=0x7f06001f;
        public static final int joda_time_android_tzdata_africa_lagos=0x7f060020;
        public static final int joda_time_android_tzdata_africa_libreville=0x7f060021;
        public static final int joda_time_android_tzdata_africa_lome=0x7f060022;
        public static final int joda_time_android_tzdata_africa_luanda=0x7f060023;
        public static final int joda_time_android_tzdata_africa_lubumbashi=0x7f060024;
        public static final int joda_time_android_tzdata_africa_lusaka=0x7f060025;
        public static final int joda_time_android_tzdata_africa_malabo=0x7f060026;
        public static final int joda_time_android_tzdata_africa_maputo=0x7f060027;
        public static final int joda_time_android_tzdata_africa_maseru=0x7f060028;
        public static final int joda_time_android_tzdata_africa_mbabane=0x7f060029;
        public static final int joda_time_android_tzdata_africa_mogadishu=0x7f06002a;
        public static final int joda_time_android_tzdata_africa_monrovia=0x7f06002b;
        public static final int joda_time_android_tzdata_africa_nairobi=0x7f06002c;
        public static final int joda_time_android_tzdata_africa_ndjamena=0x7f06002d;
        public static final int joda_time_android_tzdata_africa_niamey=0x7f06002e;
        public static final int joda_time_android_tzdata_africa_nouakchott=0x7f06002f;
        public static final int joda_time_android_tzdata_africa_ouagadougou=0x7f060030;
        public static final int joda_time_android_tzdata_africa_porto_novo=0x7f060031;
        public static final int joda_time_android_tzdata_africa_sao_tome=0x7f060032;
        public static final int joda_time_android_tzdata_africa_timbuktu=0x7f060033;
        public static final int joda_time_android_tzdata_africa_tripoli=0x7f060034;
        public static final int joda_time_android_tzdata_africa_tunis=0x7f060035;
        public static final int joda_time_android_tzdata_africa_windhoek=0x7f060036;
        public static final int joda_time_android_tzdata_america_adak=0x7f060037;
        public static final int joda_time_android_tzdata_america_anchorage=0x7f060038;
        public static final int joda_time_android_tzdata_america_anguilla=0x7f060039;
        public static final int joda_time_android_tzdata_america_antigua=0x7f06003a;
        public static final int joda_time_android_tzdata_america_araguaina=0x7f06003b;
        /**
         * The underscore stands both for the slash between parts of a zone ID and for the underscore
         * inside a part. For that reason america_argentina_buenos_aires cannot be turned back into its
         * zone ID by swapping characters, and going from name to zone needs a table keyed by the real
         * ID.
         */
        public static final int joda_time_android_tzdata_america_argentina_buenos_aires=0x7f06003c;
        public static final int joda_time_android_tzdata_america_argentina_catamarca=0x7f06003d;
        public static final int joda_time_android_tzdata_america_argentina_comodrivadavia=0x7f06003e;
        public static final int joda_time_android_tzdata_america_argentina_cordoba=0x7f06003f;
        public static final int joda_time_android_tzdata_america_argentina_jujuy=0x7f060040;
        public static final int joda_time_android_tzdata_america_argentina_la_rioja=0x7f060041;
        public static final int joda_time_android_tzdata_america_argentina_mendoza=0x7f060042;
        public static final int joda_time_android_tzdata_america_argentina_rio_gallegos=0x7f060043;
        public static final int joda_time_android_tzdata_america_argentina_salta=0x7f060044;
        public static final int joda_time_android_tzdata_america_argentina_san_juan=0x7f060045;
        public static final int joda_time_android_tzdata_america_argentina_san_luis=0x7f060046;
        public static final int joda_time_android_tzdata_america_argentina_tucuman=0x7f060047;
        public static final int joda_time_android_tzdata_america_argentina_ushuaia=0x7f060048;
        public static final int joda_time_android_tzdata_america_aruba=0x7f060049;
        public static final int joda_time_android_tzdata_america_asuncion=0x7f06004a;
        public static final int joda_time_android_tzdata_america_atikokan=0x7f06004b;
        public static final int joda_time_android_tzdata_america_bahia=0x7f06004c;
        public static final int joda_time_android_tzdata_america_bahia_banderas=0x7f06004d;
        public static final int joda_time_android_tzdata_america_barbados=0x7f06004e;
        public static final int joda_time_android_tzdata_america_belem=0x7f06004f;
        public static final int joda_time_android_tzdata_america_belize=0x7f060050;
        public static final int joda_time_android_tzdata_america_blanc_sablon=0x7f060051;
        public static final int joda_time_android_tzdata_america_boa_vista=0x7f060052;
        public static final int joda_time_android_tzdata_america_bogota=0x7f060053;
        public static final int joda_time_android_tzdata_america_boise=0x7f060054;
        public static final int joda_time_android_tzdata_america_cambridge_bay=0x7f060055;
        public static final int joda_time_android_tzdata_america_campo_grande=0x7f060056;
        public static final int joda_time_android_tzdata_america_cancun=0x7f060057;
        public static final int joda_time_android_tzdata_america_caracas=0x7f060058;
        public static final int joda_time_android_tzdata_america_cayenne=0x7f060059;
        public static final int joda_time_android_tzdata_america_cayman=0x7f06005a;
        public static final int joda_time_android_tzdata_america_chicago=0x7f06005b;
        public static final int joda_time_android_tzdata_america_chihuahua=0x7f06005c;
        public static final int joda_time_android_tzdata_america_coral_harbour=0x7f06005d;
        public static final int joda_time_android_tzdata_america_costa_rica=0x7f06005e;
        public static final int joda_time_android_tzdata_america_creston=0x7f06005f;
        public static final int joda_time_android_tzdata_america_cuiaba=0x7f060060;
        public static final int joda_time_android_tzdata_america_curacao=0x7f060061;
        public static final int joda_time_android_tzdata_america_danmarkshavn=0x7f060062;
        public static final int joda_time_android_tzdata_america_dawson=0x7f060063;
        public static final int joda_time_android_tzdata_america_dawson_creek=0x7f060064;
        public static final int joda_time_android_tzdata_america_denver=0x7f060065;
        public static final int joda_time_android_tzdata_america_detroit=0x7f060066;
        public static final int joda_time_android_tzdata_america_dominica=0x7f060067;
        public static final int joda_time_android_tzdata_america_edmonton=0x7f060068;
        public static final int joda_time_android_tzdata_america_eirunepe=0x7f060069;
        public static final int joda_time_android_tzdata_america_el_salvador=0x7f06006a;
        public static final int joda_time_android_tzdata_america_ensenada=0x7f06006b;
        public static final int joda_time_android_tzdata_america_fortaleza=0x7f06006c;
        public static final int joda_time_android_tzdata_america_glace_bay=0x7f06006d;
        public static final int joda_time_android_tzdata_america_godthab=0x7f06006e;
        public static final int joda_time_android_tzdata_america_goose_bay=0x7f06006f;
        public static final int joda_time_android_tzdata_america_grand_turk=0x7f060070;
        public static final int joda_time_android_tzdata_america_grenada=0x7f060071;
        public static final int joda_time_android_tzdata_america_guadeloupe=0x7f060072;
        public static final int joda_time_android_tzdata_america_guatemala=0x7f060073;
        public static final int joda_time_android_tzdata_america_guayaquil=0x7f060074;
        public static final int joda_time_android_tzdata_america_guyana=0x7f060075;
        public static final int joda_time_android_tzdata_america_halifax=0x7f060076;
        public static final int joda_time_android_tzdata_america_havana=0x7f060077;
        public static final int joda_time_android_tzdata_america_hermosillo=0x7f060078;
        public static final int joda_time_android_tzdata_america_indiana_indianapolis=0x7f060079;
        public static final int joda_time_android_tzdata_america_indiana_knox=0x7f06007a;
        public static final int joda_time_android_tzdata_america_indiana_marengo=0x7f06007b;
        public static final int joda_time_android_tzdata_america_indiana_petersburg=0x7f06007c;
        public static final int joda_time_android_tzdata_america_indiana_tell_city=0x7f06007d;
        public static final int joda_time_android_tzdata_america_indiana_vevay=0x7f06007e;
        public static final int joda_time_android_tzdata_america_indiana_vincennes=0x7f06007f;
        public static final int joda_time_android_tzdata_america_indiana_winamac=0x7f060080;
        public static final int joda_time_android_tzdata_america_inuvik=0x7f060081;
        public static final int joda_time_android_tzdata_america_iqaluit=0x7f060082;
        public static final int joda_time_android_tzdata_america_jamaica=0x7f060083;
        public static final int joda_time_android_tzdata_america_juneau=0x7f060084;
        public static final int joda_time_android_tzdata_america_kentucky_louisville=0x7f060085;
        public static final int joda_time_android_tzdata_america_kentucky_monticello=0x7f060086;
        public static final int joda_time_android_tzdata_america_kralendijk=0x7f060087;
        public static final int joda_time_android_tzdata_america_la_paz=0x7f060088;
        public static final int joda_time_android_tzdata_america_lima=0x7f060089;
        public static final int joda_time_android_tzdata_america_los_angeles=0x7f06008a;
        public static final int joda_time_android_tzdata_america_lower_princes=0x7f06008b;
        public static final int joda_time_android_tzdata_america_maceio=0x7f06008c;
        public static final int joda_time_android_tzdata_america_managua=0x7f06008d;
        public static final int joda_time_android_tzdata_america_manaus=0x7f06008e;
        public static final int joda_time_android_tzdata_america_marigot=0x7f06008f;
        public static final int joda_time_android_tzdata_america_martinique=0x7f060090;
        public static final int joda_time_android_tzdata_america_matamoros=0x7f060091;
        public static final int joda_time_android_tzdata_america_mazatlan=0x7f060092;
        public static final int joda_time_android_tzdata_america_menominee=0x7f060093;
        public static final int joda_time_android_tzdata_america_merida=0x7f060094;
        public static final int joda_time_android_tzdata_america_metlakatla=0x7f060095;
        public static final int joda_time_android_tzdata_america_mexico_city=0x7f060096;
        public static final int joda_time_android_tzdata_america_miquelon=0x7f060097;
        public static final int joda_time_android_tzdata_america_moncton=0x7f060098;
        public static final int joda_time_android_tzdata_america_monterrey=0x7f060099;
        public static final int joda_time_android_tzdata_america_montevideo=0x7f06009a;
        public static final int joda_time_android_tzdata_america_montreal=0x7f06009b;
        public static final int joda_time_android_tzdata_america_montserrat=0x7f06009c;
        public static final int joda_time_android_tzdata_america_nassau=0x7f06009d;
        public static final int joda_time_android_tzdata_america_new_york=0x7f06009e;
        public static final int joda_time_android_tzdata_america_nipigon=0x7f06009f;
        public static final int joda_time_android_tzdata_america_nome=0x7f0600a0;
        public static final int joda_time_android_tzdata_america_noronha=0x7f0600a1;
        public static final int joda_time_android_tzdata_america_north_dakota_beulah=0x7f0600a2;
        public static final int joda_time_android_tzdata_america_north_dakota_center=0x7f0600a3;
        public static final int joda_time_android_tzdata_america_north_dakota_new_salem=0x7f0600a4;
        public static final int joda_time_android_tzdata_america_ojinaga=0x7f0600a5;
        public static final int joda_time_android_tzdata_america_panama=0x7f0600a6;
        public static final int joda_time_android_tzdata_america_pangnirtung=0x7f0600a7;
        public static final int joda_time_android_tzdata_america_paramaribo=0x7f0600a8;
        public static final int joda_time_android_tzdata_america_phoenix=0x7f0600a9;
        public static final int joda_time_android_tzdata_america_port_au_prince=0x7f0600aa;
        public static final int joda_time_android_tzdata_america_port_of_spain=0x7f0600ab;
        public static final int joda_time_android_tzdata_america_porto_velho=0x7f0600ac;
        public static final int joda_time_android_tzdata_america_puerto_rico=0x7f0600ad;
        public static final int joda_time_android_tzdata_america_rainy_river=0x7f0600ae;
        public static final int joda_time_android_tzdata_america_rankin_inlet=0x7f0600af;
        public static final int joda_time_android_tzdata_america_recife=0x7f0600b0;
        public static final int joda_time_android_tzdata_america_regina=0x7f0600b1;
        public static final int joda_time_android_tzdata_america_resolute=0x7f0600b2;
        public static final int joda_time_android_tzdata_america_rio_branco=0x7f0600b3;
        public static final int joda_time_android_tzdata_america_rosario=0x7f0600b4;
        public static final int joda_time_android_tzdata_america_santa_isabel=0x7f0600b5;
        public static final int joda_time_android_tzdata_america_santarem=0x7f0600b6;
        public static final int joda_time_android_tzdata_america_santiago=0x7f0600b7;
        public static final int joda_time_android_tzdata_america_santo_domingo=0x7f0600b8;
        public static final int joda_time_android_tzdata_america_sao_paulo=0x7f0600b9;
        public static final int joda_time_android_tzdata_america_scoresbysund=0x7f0600ba;
        public static final int joda_time_android_tzdata_america_sitka=0x7f0600bb;
        public static final int joda_time_android_tzdata_america_st_barthelemy=0x7f0600bc;
        public static final int joda_time_android_tzdata_america_st_johns=0x7f0600bd;
        public static final int joda_time_android_tzdata_america_st_kitts=0x7f0600be;
        public static final int joda_time_android_tzdata_america_st_lucia=0x7f0600bf;
        public static final int joda_time_android_tzdata_america_st_thomas=0x7f0600c0;
        public static final int joda_time_android_tzdata_america_st_vincent=0x7f0600c1;
        public static final int joda_time_android_tzdata_america_swift_current=0x7f0600c2;
        public static final int joda_time_android_tzdata_america_tegucigalpa=0x7f0600c3;
        public static final int joda_time_android_tzdata_america_thule=0x7f0600c4;
        public static final int joda_time_android_tzdata_america_thunder_bay=0x7f0600c5;
        public static final int joda_time_android_tzdata_america_tijuana=0x7f0600c6;
        public static final int joda_time_android_tzdata_america_toronto=0x7f0600c7;
        public static final int joda_time_android_tzdata_america_tortola=0x7f0600c8;
        public static final int joda_time_android_tzdata_america_vancouver=0x7f0600c9;
        public static final int joda_time_android_tzdata_america_whitehorse=0x7f0600ca;
        public static final int joda_time_android_tzdata_america_winnipeg=0x7f0600cb;
        public static final int joda_time_android_tzdata_america_yakutat=0x7f0600cc;
        public static final int joda_time_android_tzdata_america_yellowknife=0x7f0600cd;
        public static final int joda_time_android_tzdata_antarctica_casey=0x7f0600ce;
        public static final int joda_time_android_tzdata_antarctica_davis=0x7f0600cf;
        public static final int joda_time_android_tzdata_antarctica_dumontdurville=0x7f0600d0;
        public static final int joda_time_android_tzdata_antarctica_macquarie=0x7f0600d1;
        public static final int joda_time_android_tzdata_antarctica_mawson=0x7f0600d2;
        public static final int joda_time_android_tzdata_antarctica_mcmurdo=0x7f0600d3;
        public static final int joda_time_android_tzdata_antarctica_palmer=0x7f0600d4;
        public static final int joda_time_android_tzdata_antarctica_rothera=0x7f0600d5;
        public static final int joda_time_android_tzdata_antarctica_south_pole=0x7f0600d6;
        public static final int joda_time_android_tzdata_antarctica_syowa=0x7f0600d7;
        public static final int joda_time_android_tzdata_antarctica_troll=0x7f0600d8;
        public static final int joda_time_android_tzdata_antarctica_vostok=0x7f0600d9;
        public static final int joda_time_android_tzdata_asia_aden=0x7f0600da;
        public static final int joda_time_android_tzdata_asia_almaty=0x7f0600db;
        public static final int joda_time_android_tzdata_asia_amman=0x7f0600dc;
        public static final int joda_time_android_tzdata_asia_anadyr=0x7f0600dd;
        public static final int joda_time_android_tzdata_asia_aqtau=0x7f0600de;
        public static final int joda_time_android_tzdata_asia_aqtobe=0x7f0600df;
        public static final int joda_time_android_tzdata_asia_ashgabat=0x7f0600e0;
        public static final int joda_time_android_tzdata_asia_baghdad=0x7f0600e1;
        public static final int joda_time_android_tzdata_asia_bahrain=0x7f0600e2;
        public static final int joda_time_android_tzdata_asia_baku=0x7f0600e3;
        public static final int joda_time_android_tzdata_asia_bangkok=0x7f0600e4;
        public static final int joda_time_android_tzdata_asia_beirut=0x7f0600e5;
        public static final int joda_time_android_tzdata_asia_bishkek=0x7f0600e6;
        public static final int joda_time_android_tzdata_asia_brunei=0x7f0600e7;
        public static final int joda_time_android_tzdata_asia_chita=0x7f0600e8;
        public static final int joda_time_android_tzdata_asia_choibalsan=0x7f0600e9;
        public static final int joda_time_android_tzdata_asia_chongqing=0x7f0600ea;
        public static final int joda_time_android_tzdata_asia_chungking=0x7f0600eb;
        public static final int joda_time_android_tzdata_asia_colombo=0x7f0600ec;
        public static final int joda_time_android_tzdata_asia_damascus=0x7f0600ed;
        public static final int joda_time_android_tzdata_asia_dhaka=0x7f0600ee;
        public static final int joda_time_android_tzdata_asia_dili=0x7f0600ef;
        public static final int joda_time_android_tzdata_asia_dubai=0x7f0600f0;
        public static final int joda_time_android_tzdata_asia_dushanbe=0x7f0600f1;
        public static final int joda_time_android_tzdata_asia_gaza=0x7f0600f2;
        public static final int joda_time_android_tzdata_asia_hanoi=0x7f0600f3;
        public static final int joda_time_android_tzdata_asia_harbin=0x7f0600f4;
        public static final int joda_time_android_tzdata_asia_hebron=0x7f0600f5;
        public static final int joda_time_android_tzdata_asia_ho_chi_minh=0x7f0600f6;
        public static final int joda_time_android_tzdata_asia_hong_kong=0x7f0600f7;
        public static final int joda_time_android_tzdata_asia_hovd=0x7f0600f8;
        public static final int joda_time_android_tzdata_asia_irkutsk=0x7f0600f9;
        public static final int joda_time_android_tzdata_asia_istanbul=0x7f0600fa;
        public static final int joda_time_android_tzdata_asia_jakarta=0x7f0600fb;
        public static final int joda_time_android_tzdata_asia_jayapura=0x7f0600fc;
        public static final int joda_time_android_tzdata_asia_jerusalem=0x7f0600fd;
        public static final int joda_time_android_tzdata_asia_kabul=0x7f0600fe;
        public static final int joda_time_android_tzdata_asia_kamchatka=0x7f0600ff;
        public static final int joda_time_android_tzdata_asia_karachi=0x7f060100;
        public static final int joda_time_android_tzdata_asia_kashgar=0x7f060101;
        public static final int joda_time_android_tzdata_asia_kathmandu=0x7f060102;
        public static final int joda_time_android_tzdata_asia_khandyga=0x7f060103;
        public static final int joda_time_android_tzdata_asia_kolkata=0x7f060104;
        public static final int joda_time_android_tzdata_asia_krasnoyarsk=0x7f060105;
        public static final int joda_time_android_tzdata_asia_kuala_lumpur=0x7f060106;
        public static final int joda_time_android_tzdata_asia_kuching=0x7f060107;
        public static final int joda_time_android_tzdata_asia_kuwait=0x7f060108;
        public static final int joda_time_android_tzdata_asia_macau=0x7f060109;
        public static final int joda_time_android_tzdata_asia_magadan=0x7f06010a;
        public static final int joda_time_android_tzdata_asia_makassar=0x7f06010b;
        public static final int joda_time_android_tzdata_asia_manila=0x7f06010c;
        public static final int joda_time_android_tzdata_asia_muscat=0x7f06010d;
        public static final int joda_time_android_tzdata_asia_nicosia=0x7f06010e;
        public static final int joda_time_android_tzdata_asia_novokuznetsk=0x7f06010f;
        public static final int joda_time_android_tzdata_asia_novosibirsk=0x7f060110;
        public static final int joda_time_android_tzdata_asia_omsk=0x7f060111;
        public static final int joda_time_android_tzdata_asia_oral=0x7f060112;
        public static final int joda_time_android_tzdata_asia_phnom_penh=0x7f060113;
        public static final int joda_time_android_tzdata_asia_pontianak=0x7f060114;
        public static final int joda_time_android_tzdata_asia_pyongyang=0x7f060115;
        public static final int joda_time_android_tzdata_asia_qatar=0x7f060116;
        public static final int joda_time_android_tzdata_asia_qyzylorda=0x7f060117;
        public static final int joda_time_android_tzdata_asia_rangoon=0x7f060118;
        public static final int joda_time_android_tzdata_asia_riyadh=0x7f060119;
        public static final int joda_time_android_tzdata_asia_sakhalin=0x7f06011a;
        public static final int joda_time_android_tzdata_asia_samarkand=0x7f06011b;
        public static final int joda_time_android_tzdata_asia_seoul=0x7f06011c;
        public static final int joda_time_android_tzdata_asia_shanghai=0x7f06011d;
        public static final int joda_time_android_tzdata_asia_singapore=0x7f06011e;
        public static final int joda_time_android_tzdata_asia_srednekolymsk=0x7f06011f;
        public static final int joda_time_android_tzdata_asia_taipei=0x7f060120;
        public static final int joda_time_android_tzdata_asia_tashkent=0x7f060121;
        public static final int joda_time_android_tzdata_asia_tbilisi=0x7f060122;
        public static final int joda_time_android_tzdata_asia_tehran=0x7f060123;
        public static final int joda_time_android_tzdata_asia_tel_aviv=0x7f060124;
        public static final int joda_time_android_tzdata_asia_thimphu=0x7f060125;
        public static final int joda_time_android_tzdata_asia_tokyo=0x7f060126;
        public static final int joda_time_android_tzdata_asia_ulaanbaatar=0x7f060127;
        public static final int joda_time_android_tzdata_asia_urumqi=0x7f060128;
        public static final int joda_time_android_tzdata_asia_ust_nera=0x7f060129;
        public static final int joda_time_android_tzdata_asia_vientiane=0x7f06012a;
        public static final int joda_time_android_tzdata_asia_vladivostok=0x7f06012b;
        public static final int joda_time_android_tzdata_asia_yakutsk=0x7f06012c;
        public static final int joda_time_android_tzdata_asia_yekaterinburg=0x7f06012d;
        public static final int joda_time_android_tzdata_asia_yerevan=0x7f06012e;
        public static final int joda_time_android_tzdata_atlantic_azores=0x7f06012f;
        public static final int joda_time_android_tzdata_atlantic_bermuda=0x7f060130;
        public static final int joda_time_android_tzdata_atlantic_canary=0x7f060131;
        public static final int joda_time_android_tzdata_atlantic_cape_verde=0x7f060132;
        public static final int joda_time_android_tzdata_atlantic_faroe=0x7f060133;
        public static final int joda_time_android_tzdata_atlantic_jan_mayen=0x7f060134;
        public static final int joda_time_android_tzdata_atlantic_madeira=0x7f060135;
        public static final int joda_time_android_tzdata_atlantic_reykjavik=0x7f060136;
        public static final int joda_time_android_tzdata_atlantic_south_georgia=0x7f060137;
        public static final int joda_time_android_tzdata_atlantic_st_helena=0x7f060138;
        public static final int joda_time_android_tzdata_atlantic_stanley=0x7f060139;
        public static final int joda_time_android_tzdata_australia_adelaide=0x7f06013a;
        public static final int joda_time_android_tzdata_australia_brisbane=0x7f06013b;
        public static final int joda_time_android_tzdata_australia_broken_hill=0x7f06013c;
        public static final int joda_time_android_tzdata_australia_currie=0x7f06013d;
        public static final int joda_time_android_tzdata_australia_darwin=0x7f06013e;
        public static final int joda_time_android_tzdata_australia_eucla=0x7f06013f;
        public static final int joda_time_android_tzdata_australia_hobart=0x7f060140;
        public static final int joda_time_android_tzdata_australia_lindeman=0x7f060141;
        public static final int joda_time_android_tzdata_australia_lord_howe=0x7f060142;
        public static final int joda_time_android_tzdata_australia_melbourne=0x7f060143;
        public static final int joda_time_android_tzdata_australia_perth=0x7f060144;
        public static final int joda_time_android_tzdata_australia_sydney=0x7f060145;
        /**
         * Names with no region prefix, such as cet and cst6cdt, sit between the australia_ and etc_
         * blocks because of plain alphabetical order. They do not form a group of their own, so a
         * range over one region must not assume the next region follows straight after it.
         */
        public static final int joda_time_android_tzdata_cet=0x7f060146;
        public static final int joda_time_android_tzdata_cst6cdt=0x7f060147;
        public static final int joda_time_android_tzdata_eet=0x7f060148;
        public static final int joda_time_android_tzdata_est=0x7f060149;
        public static final int joda_time_android_tzdata_est5edt=0x7f06014a;
        public static final int joda_time_android_tzdata_etc_gmt=0x7f06014b;
        /**
         * The sort compares characters, not numbers. etc_gmt_10 through etc_gmt_14 (0x14d to 0x151)
         * come before etc_gmt_2 (0x152), so walking these IDs in order does not give the offsets in
         * numeric order.
         */
        public static final int joda_time_android_tzdata_etc_gmt_1=0x7f06014c;
        public static final int joda_time_android_tzdata_etc_gmt_10=0x7f06014d;
        public static final int joda_time_android_tzdata_etc_gmt_11=0x7f06014e;
        public static final int joda_time_android_tzdata_etc_gmt_12=0x7f06014f;
        public static final int joda_time_android_tzdata_etc_gmt_13=0x7f060150;
        public static final int joda_time_android_tzdata_etc_gmt_14=0x7f060151;
        public static final int joda_time_android_tzdata_etc_gmt_2=0x7f060152;
        public static final int joda_time_android_tzdata_etc_gmt_3=0x7f060153;
        public static final int joda_time_android_tzdata_etc_gmt_4=0x7f060154;
        public static final int joda_time_android_tzdata_etc_gmt_5=0x7f060155;
        public static final int joda_time_android_tzdata_etc_gmt_6=0x7f060156;
        public static final int joda_time_android_tzdata_etc_gmt_7=0x7f060157;
        public static final int joda_time_android_tzdata_etc_gmt_8=0x7f060158;
        public static final int joda_time_android_tzdata_etc_gmt_9=0x7f060159;
        /**
         * Resource names cannot hold a plus or minus sign. The gmtplus series spells its sign out,
         * which keeps etc_gmtplus1 a different resource from etc_gmt_1. Mixing up the two series
         * compiles without error and picks a different resource.
         */
        public static final int joda_time_android_tzdata_etc_gmtplus1=0x7f06015a;
        public static final int joda_time_android_tzdata_etc_gmtplus10=0x7f06015b;
        public static final int joda_time_android_tzdata_etc_gmtplus11=0x7f06015c;
        public static final int joda_time_android_tzdata_etc_gmtplus12=0x7f06015d;
        public static final int joda_time_android_tzdata_etc_gmtplus2=0x7f06015e;
        public static final int joda_time_android_tzdata_etc_gmtplus3=0x7f06015f;
        public static final int joda_time_android_tzdata_etc_gmtplus4=0x7f060160;
        public static final int joda_time_android_tzdata_etc_gmtplus5=0x7f060161;
        public static final int joda_time_android_tzdata_etc_gmtplus6=0x7f060162;
        public static final int joda_time_android_tzdata_etc_gmtplus7=0x7f060163;
        public static final int joda_time_android_tzdata_etc_gmtplus8=0x7f060164;
        public static final int joda_time_android_tzdata_etc_gmtplus9=0x7f060165;
        /**
         * etc_uct and etc_utc are separate entries whose names differ by one letter. Both are valid
         * IDs, so a mix-up fails silently instead of at build time.
         */
        public static final int joda_time_android_tzdata_etc_uct=0x7f060166;
        public static final int joda_time_android_tzdata_etc_utc=0x7f060167;
        public static final int joda_time_android_tzdata_europe_amsterdam=0x7f060168;
        public static final int joda_time_android_tzdata_europe_andorra=0x7f060169;
        public static final int joda_time_android_tzdata_europe_athens=0x7f06016a;
        public static final int joda_time_android_tzdata_europe_belfast=0x7f06016b;
        public static final int joda_time_android_tzdata_europe_belgrade=0x7f06016c;
        public static final int joda_time_android_tzdata_europe_berlin=0x7f06016d;
        public static final int joda_time_android_tzdata_europe_bratislava=0x7f06016e;
        public static final int joda_time_android_tzdata_europe_brussels=0x7f06016f;
        public static final int joda_time_android_tzdata_europe_bucharest=0x7f060170;
        public static final int joda_time_android_tzdata_europe_budapest=0x7f060171;
        public static final int joda_time_android_tzdata_europe_busingen=0x7f060172;
        public static final int joda_time_android_tzdata_europe_chisinau=0x7f060173;
        public static final int joda_time_android_tzdata_europe_copenhagen=0x7f060174;
        public static final int joda_time_android_tzdata_europe_dublin=0x7f060175;
        public static final int joda_time_android_tzdata_europe_gibraltar=0x7f060176;
        public static final int joda_time_android_tzdata_europe_guernsey=0x7f060177;
        public static final int joda_time_android_tzdata_europe_helsinki=0x7f060178;
        public static final int joda_time_android_tzdata_europe_isle_of_man=0x7f060179;
        public static final int joda_time_android_tzdata_europe_istanbul=0x7f06017a;
        public static final int joda_time_android_tzdata_europe_jersey=0x7f06017b;
        public static final int joda_time_android_tzdata_europe_kaliningrad=0x7f06017c;
        public static final int joda_time_android_tzdata_europe_kiev=0x7f06017d;
        public static final int joda_time_android_tzdata_europe_lisbon=0x7f06017e;
        public static final int joda_time_android_tzdata_europe_ljubljana=0x7f06017f;
        public static final int joda_time_android_tzdata_europe_london=0x7f060180;
        public static final int joda_time_android_tzdata_europe_luxembourg=0x7f060181;
        public static final int joda_time_android_tzdata_europe_madrid=0x7f060182;
        public static final int joda_time_android_tzdata_europe_malta=0x7f060183;
        public static final int joda_time_android_tzdata_europe_mariehamn=0x7f060184;
        public static final int joda_time_android_tzdata_europe_minsk=0x7f060185;
        public static final int joda_time_android_tzdata_europe_monaco=0x7f060186;
        public static final int joda_time_android_tzdata_europe_moscow=0x7f060187;
        public static final int joda_time_android_tzdata_europe_nicosia=0x7f060188;
        public static final int joda_time_android_tzdata_europe_oslo=0x7f060189;
        public static final int joda_time_android_tzdata_europe_paris=0x7f06018a;
        public static final int joda_time_android_tzdata_europe_podgorica=0x7f06018b;
        public static final int joda_time_android_tzdata_europe_prague=0x7f06018c;
        public static final int joda_time_android_tzdata_europe_riga=0x7f06018d;
        public static final int joda_time_android_tzdata_europe_rome=0x7f06018e;
        public static final int joda_time_android_tzdata_europe_samara=0x7f06018f;
        public static final int joda_time_android_tzdata_europe_san_marino=0x7f060190;
        public static final int joda_time_android_tzdata_europe_sarajevo=0x7f060191;
        public static final int joda_time_android_tzdata_europe_simferopol=0x7f060192;
        public static final int joda_time_android_tzdata_europe_skopje=0x7f060193;
        public static final int joda_time_android_tzdata_europe_sofia=0x7f060194;
        public static final int joda_time_android_tzdata_europe_stockholm=0x7f060195;
        public static final int joda_time_android_tzdata_europe_tallinn=0x7f060196;
        public static final int joda_time_android_tzdata_europe_tirane=0x7f060197;
        public static final int joda_time_android_tzdata_europe_tiraspol=0x7f060198;
        public static final int joda_time_android_tzdata_europe_uzhgorod=0x7f060199;
        public static final int joda_time_android_tzdata_europe_vaduz=0x7f06019a;
        public static final int joda_time_android_tzdata_europe_vatican=0x7f06019b;
        public static final int joda_time_android_tzdata_europe_vienna=0x7f06019c;
        public static final int joda_time_android_tzdata_europe_vilnius=0x7f06019d;
        public static final int joda_time_android_tzdata_europe_volgograd=0x7f06019e;
        public static final int joda_time_android_tzdata_europe_warsaw=0x7f06019f;
        public static final int joda_time_android_tzdata_europe_zagreb=0x7f0601a0;
        public static final int joda_time_android_tzdata_europe_zaporozhye=0x7f0601a1;
        public static final int joda_time_android_tzdata_europe_zurich=0x7f0601a2;
        public static final int joda_time_android_tzdata_hst=0x7f0601a3;
        public static final int joda_time_android_tzdata_indian_antananarivo=0x7f0601a4;
        public static final int joda_time_android_tzdata_indian_chagos=0x7f0601a5;
        public static final int joda_time_android_tzdata_indian_christmas=0x7f0601a6;
        public static final int joda_time_android_tzdata_indian_cocos=0x7f0601a7;
        public static final int joda_time_android_tzdata_indian_comoro=0x7f0601a8;
        public static final int joda_time_android_tzdata_indian_kerguelen=0x7f0601a9;
        public static final int joda_time_android_tzdata_indian_mahe=0x7f0601aa;
        public static final int joda_time_android_tzdata_indian_maldives=0x7f0601ab;
        public static final int joda_time_android_tzdata_indian_mauritius=0x7f0601ac;
        public static final int joda_time_android_tzdata_indian_mayotte=0x7f0601ad;
        public static final int joda_time_android_tzdata_indian_reunion=0x7f0601ae;
        public static final int joda_time_android_tzdata_met=0x7f0601af;
        public static final int joda_time_android_tzdata_mst=0x7f0601b0;
        public static final int joda_time_android_tzdata_mst7mdt=0x7f0601b1;
        public static final int joda_time_android_tzdata_pacific_apia=0x7f0601b2;
        public static final int joda_time_android_tzdata_pacific_auckland=0x7f0601b3;
        public static final int joda_time_android_tzdata_pacific_bougainville=0x7f0601b4;
        public static final int joda_time_android_tzdata_pacific_chatham=0x7f0601b5;
        public static final int joda_time_android_tzdata_pacific_chuuk=0x7f0601b6;
        public static final int joda_time_android_tzdata_pacific_easter=0x7f0601b7;
        public static final int joda_time_android_tzdata_pacific_efate=0x7f0601b8;
        public static final int joda_time_android_tzdata_pacific_enderbury=0x7f0601b9;
        public static final int joda_time_android_tzdata_pacific_fakaofo=0x7f0601ba;
        public static final int joda_time_android_tzdata_pacific_fiji=0x7f0601bb;
        public static final int joda_time_android_tzdata_pacific_funafuti=0x7f0601bc;
        public static final int joda_time_android_tzdata_pacific_galapagos=0x7f0601bd;
        public static final int joda_time_android_tzdata_pacific_gambier=0x7f0601be;
        public static final int joda_time_android_tzdata_pacific_guadalcanal=0x7f0601bf;
        public static final int joda_time_android_tzdata_pacific_guam=0x7f0601c0;
        public static final int joda_time_android_tzdata_pacific_honolulu=0x7f0601c1;
        public static final int joda_time_android_tzdata_pacific_johnston=0x7f0601c2;
        public static final int joda_time_android_tzdata_pacific_kiritimati=0x7f0601c3;
        public static final int joda_time_android_tzdata_pacific_kosrae=0x7f0601c4;
        public static final int joda_time_android_tzdata_pacific_kwajalein=0x7f0601c5;
        public static final int joda_time_android_tzdata_pacific_majuro=0x7f0601c6;
        public static final int joda_time_android_tzdata_pacific_marquesas=0x7f0601c7;
        public static final int joda_time_android_tzdata_pacific_midway=0x7f0601c8;
        public static final int joda_time_android_tzdata_pacific_nauru=0x7f0601c9;
        public static final int joda_time_android_tzdata_pacific_niue=0x7f0601ca;
        public static final int joda_time_android_tzdata_pacific_norfolk=0x7f0601cb;
        public static final int joda_time_android_tzdata_pacific_noumea=0x7f0601cc;
        public static final int joda_time_android_tzdata_pacific_pago_pago=0x7f0601cd;
        public static final int joda_time_android_tzdata_pacific_palau=0x7f0601ce;
        public static final int joda_time_android_tzdata_pacific_pitcairn=0x7f0601cf;
        public static final int joda_time_android_tzdata_pacific_pohnpei=0x7f0601d0;
        public static final int joda_time_android_tzdata_pacific_port_moresby=0x7f0601d1;
        public static final int joda_time_android_tzdata_pacific_rarotonga=0x7f0601d2;
        public static final int joda_time_android_tzdata_pacific_saipan=0x7f0601d3;
        public static final int joda_time_android_tzdata_pacific_tahiti=0x7f0601d4;
        public static final int joda_time_android_tzdata_pacific_tarawa=0x7f0601d5;
        public static final int joda_time_android_tzdata_pacific_tongatapu=0x7f0601d6;
        public static final int joda_time_android_tzdata_pacific_wake=0x7f0601d7;
        public static final int joda_time_android_tzdata_pacific_wallis=0x7f0601d8;
        public static final int joda_time_android_tzdata_pst8pdt=0x7f0601d9;
        public static final int joda_time_android_tzdata_wet=0x7f0601da;
        /**
         * zoneinfomap has the highest joda-time index, 0x1db. In joda-time the zone provider reads
         * ZoneInfoMap to learn which zone IDs exist and which data each one uses.
         */
        public static final int joda_time_android_tzdata_zoneinfomap=0x7f0601db;
        /**
         * terminal and wallpaper_bg_night sort after every joda_ name, so they hold the two highest
         * indexes, 0x1dc and 0x1dd. They move whenever a raw file is added whose name sorts ahead of
         * theirs.
         */
        public static final int terminal=0x7f0601dc;
        public static final int wallpaper_bg_night=0x7f0601dd;
    }
    /**
     * Each field holds the ID of one string resource, not its text; the text must be read through
     * Resources at runtime. Every value here has 0x7f in the top byte and 0x07 in the next byte, which
     * is the same package and type for the whole class, so only the low 16 bits differ between
     * entries. The fields are static final int compile-time constants, so the Java compiler copies
     * each value into every class that reads it. A class compiled against an older value keeps that
     * value until it is recompiled. Fields are sorted by name in ASCII order, with capitals before
     * lower case; they are not sorted by value, so nothing may assume a field's neighbour has the next
     * ID.
     */
    public static final class string {
        /**
         * Worked example of the layout: 0x7f070024 has entry index 0x0024, which is 36.
         * Arrived_TEMPLATE (0x7f070028) and ARRIVES_TEMPLATE (0x7f070025) are separate entries even
         * where the names look alike. Java names are case sensitive, so changing the case of a
         * reference selects a different string.
         */
        public static final int ARRIVED_TEMPLATE=0x7f070024;
        public static final int ARRIVES_TEMPLATE=0x7f070025;
        /**
         * Its entry index 0x0417 sits far from its neighbours (0x0025 above, 0x0026 below), because
         * the order here is by name. about_title_template further down is a separate resource with ID
         * 0x7f070176; the two names differ in case and spelling only, and they are not
         * interchangeable.
         */
        public static final int AboutTitleTemplate=0x7f070417;
        public static final int Actual=0x7f070026;
        public static final int Add_Another_Flight=0x7f070221;
        /**
         * This field and Add_email_address (0x7f070227) differ only in case but name separate strings,
         * 0x0222 and 0x0227. Changing the case in a reference switches to the other entry without any
         * compile error.
         */
        public static final int Add_Email_Address=0x7f070222;
        public static final int Add_Flight=0x7f070223;
        public static final int Add_Traveler=0x7f070224;
        public static final int Add_Traveler_MESSAGE=0x7f070225;
        public static final int Add_Trip=0x7f070226;
        public static final int Add_email_address=0x7f070227;
        public static final int Add_flight_dialog_new=0x7f070228;
        public static final int Add_flight_to_this_trip=0x7f070229;
        public static final int Add_flights_to_this_trip=0x7f07022a;
        public static final int Add_myself=0x7f07022b;
        public static final int Add_to_calendar=0x7f07022c;
        public static final int Air_Time=0x7f07022d;
        public static final int Aircraft=0x7f07022e;
        public static final int Airport_Status=0x7f07022f;
        public static final int Airport_card_title_TEMPLATE=0x7f070230;
        public static final int Airport_search=0x7f070231;
        public static final int All_Trips=0x7f070232;
        public static final int AlsoBySollaza=0x7f070027;
        public static final int Alternate_Flights=0x7f070233;
        public static final int App_Support=0x7f070234;
        public static final int Arrival=0x7f070235;
        public static final int Arrived=0x7f070236;
        public static final int Arrived_Gate_TEMPLATE=0x7f070237;
        public static final int Arrived_TEMPLATE=0x7f070028;
        public static final int Arrived_time_TEMPLATE=0x7f070238;
        public static final int Arrives=0x7f070239;
        public static final int Arrives_Gate_TEMPLATE=0x7f07023a;
        public static final int Arrives_TEMPLATE=0x7f070029;
        public static final int Arrives_time_TEMPLATE=0x7f07023b;
        public static final int Arrives_time_based=0x7f07023c;
        public static final int Calendar_event_being_prepared=0x7f07023d;
        public static final int Calendar_event_description_added_by=0x7f07023e;
        public static final int Calendar_event_description_arrives_all=0x7f07023f;
        public static final int Calendar_event_description_arrives_city=0x7f070240;
        public static final int Calendar_event_description_arrives_gate_only=0x7f070241;
        public static final int Calendar_event_description_arrives_terminal_only=0x7f070242;
        public static final int Calendar_event_description_departs_all=0x7f070243;
        public static final int Calendar_event_description_departs_city=0x7f070244;
        public static final int Calendar_event_description_departs_gate_only=0x7f070245;
        public static final int Calendar_event_description_departs_terminal_only=0x7f070246;
        public static final int Calendar_event_description_full=0x7f070247;
        public static final int Calendar_event_description_locations=0x7f070248;
        public static final int Calendar_event_description_without_share=0x7f070249;
        public static final int Calendar_event_title=0x7f07024a;
        public static final int Call_Airline=0x7f07024b;
        public static final int Cancelled=0x7f07024c;
        public static final int Cannot_enable_calendar_sync=0x7f07024d;
        public static final int Change_Trip_Name=0x7f07024e;
        public static final int Choose_a_contact=0x7f07024f;
        public static final int Choose_an_application=0x7f070418;
        public static final int Conf_Number=0x7f070250;
        public static final int Confirm_Password=0x7f070251;
        public static final int ConnectWithUs=0x7f07002a;
        public static final int ConnectWithUsDescription=0x7f07002b;
        public static final int Continue=0x7f070252;
        public static final int Country=0x7f070253;
        public static final int Create_Account=0x7f070254;
        public static final int Create_new_trip_with_flight=0x7f070255;
        public static final int Create_new_trip_with_flights=0x7f070256;
        public static final int Creating_account=0x7f070257;
        public static final int DEPARTED_TEMPLATE=0x7f07002c;
        public static final int DEPARTS_TEMPLATE=0x7f07002d;
        public static final int Date=0x7f070258;
        public static final int DefaultTitle=0x7f07002e;
        public static final int Delete=0x7f070259;
        public static final int Delete_Trip=0x7f07025a;
        public static final int Departed=0x7f07025b;
        public static final int Departs=0x7f07025c;
        public static final int Departs_Gate_TEMPLATE=0x7f07025d;
        public static final int Departs_time_TEMPLATE=0x7f07025e;
        public static final int Departs_time_based=0x7f07025f;
        public static final int Departure=0x7f070260;
        public static final int Dest=0x7f070261;
        public static final int Destination=0x7f070262;
        public static final int Destination_Airport_Hint=0x7f070263;
        public static final int Details=0x7f070264;
        public static final int Device_Offline=0x7f070265;
        public static final int Difference=0x7f070266;
        public static final int Dismiss=0x7f070267;
        public static final int Diverted=0x7f070268;
        public static final int Diverted_to_TEMPLATE=0x7f070269;
        public static final int Duration=0x7f07026a;
        public static final int EXPIRED=0x7f07026b;
        public static final int Edit=0x7f07026c;
        public static final int EmailPrompt=0x7f07002f;
        public static final int Email_Flight=0x7f07026d;
        public static final int Email_Us=0x7f07026e;
        public static final int Email_Verification=0x7f07026f;
        public static final int Email_deleted=0x7f070270;
        public static final int Enable=0x7f070271;
        public static final int Estimated=0x7f070030;
        public static final int Existing_Account=0x7f070272;
        public static final int ExpediaHotelsDescription=0x7f070031;
        public static final int ExpediaHotelsTitle=0x7f070032;
        public static final int Finish=0x7f070273;
        public static final int First_name=0x7f070274;
        public static final int Flight=0x7f070275;
        public static final int FlightBoardDescription=0x7f070033;
        public static final int FlightBoardTitle=0x7f070034;
        public static final int FlightTrackDescription=0x7f070035;
        public static final int FlightTrackTitle=0x7f070036;
        public static final int Flight_Deleted=0x7f070276;
        public static final int Flight_Details=0x7f070277;
        public static final int Flight_Duration=0x7f070278;
        public static final int Flight_Number_Hint=0x7f070279;
        public static final int Flight_cancelled=0x7f07027a;
        public static final int Flight_cancelled_TEMPLATE=0x7f07027b;
        public static final int Flight_diverted=0x7f07027c;
        public static final int Flight_diverted_TEMPLATE=0x7f07027d;
        public static final int Flight_diverted_to_TEMPLATE=0x7f07027e;
        public static final int Flight_redirected=0x7f07027f;
        public static final int Flight_redirected_TEMPLATE=0x7f070280;
        public static final int Flight_replacement_warning_MESSAGE_TEMPLATE=0x7f070281;
        public static final int Flight_status_unknown=0x7f070282;
        public static final int Flights_at_TEMPLATE=0x7f070283;
        public static final int Follow=0x7f070284;
        public static final int FollowSollaza=0x7f070037;
        public static final int Gate=0x7f070285;
        public static final int Gate_TEMPLATE=0x7f070286;
        public static final int Get_Started=0x7f070287;
        public static final int Got_It=0x7f070288;
        /**
         * HOURS_MINUTES_TEMPLATE (0x7f070038) and hours_minutes_template (0x7f0701bc) are different
         * resources. The same holds for HOURS_TEMPLATE and hours_template, and for MINUTES_TEMPLATE
         * and minutes_template.
         */
        public static final int HOURS_MINUTES_TEMPLATE=0x7f070038;
        public static final int HOURS_TEMPLATE=0x7f070039;
        public static final int Insufficient_connection_time=0x7f070289;
        public static final int Interact=0x7f07028a;
        public static final int International_Terminal=0x7f07028b;
        public static final int Intl=0x7f07028c;
        public static final int Invalid_Email_Error=0x7f07003a;
        public static final int Landed=0x7f07028d;
        public static final int Landed_TEMPLATE=0x7f07003b;
        public static final int Lands=0x7f07028e;
        public static final int Lands_TEMPLATE=0x7f07003c;
        public static final int Last_name=0x7f07028f;
        public static final int Later=0x7f070290;
        public static final int Layover_TEMPLATE=0x7f070291;
        public static final int Learn_More=0x7f070292;
        public static final int Leaves_gate_TEMPLATE=0x7f07003d;
        public static final int Left_gate_TEMPLATE=0x7f07003e;
        public static final int Legal_Notices=0x7f070293;
        public static final int Legend=0x7f070294;
        public static final int Like=0x7f070295;
        public static final int Local_Time=0x7f070296;
        public static final int Log_In=0x7f070297;
        public static final int Log_Out=0x7f070298;
        public static final int Log_in_with_Expedia=0x7f070299;
        public static final int Log_in_with_Facebook=0x7f07029a;
        public static final int Login_failed_TITLE=0x7f07029b;
        public static final int MINUTES_TEMPLATE=0x7f07003f;
        public static final int MailChimpDialogTitle=0x7f070040;
        public static final int MailChimpEmailHint=0x7f070041;
        public static final int MailChimpFailure=0x7f070042;
        public static final int MailChimpNoEmailToast=0x7f070043;
        public static final int MailChimpSuccess=0x7f070044;
        public static final int Mailing_List_Already_Subscribed_Error=0x7f070045;
        public static final int Manage_Emails=0x7f07029c;
        public static final int Maybe_Later=0x7f07029d;
        public static final int Me=0x7f07029e;
        public static final int MoreAppsFromSollaza=0x7f070046;
        public static final int My_Trips=0x7f07029f;
        public static final int My_Trips_Backend=0x7f070419;
        public static final int Network_Error_MESSAGE=0x7f0702a0;
        public static final int Network_Error_TITLE=0x7f0702a1;
        public static final int New_Trip_TITLE=0x7f0702a2;
        public static final int New_trip_TripDeck_MESSAGE=0x7f0702a3;
        public static final int No_flights_found_route_ERROR=0x7f0702a4;
        public static final int No_flights_found_search_number_ERROR=0x7f0702a5;
        public static final int No_longer_tracking_flight=0x7f0702a6;
        public static final int No_valid_calenders_MESSAGE=0x7f0702a7;
        public static final int Not_Now=0x7f0702a8;
        public static final int Notes=0x7f0702a9;
        public static final int Notifications=0x7f0702aa;
        public static final int Open_In_Flightboard=0x7f0702ab;
        public static final int Open_Source_Software_Licenses=0x7f0702ac;
        public static final int Orig=0x7f0702ad;
        public static final int Origin=0x7f0702ae;
        public static final int Our_Apologies_TITLE=0x7f0702af;
        public static final int PENDING=0x7f0702b0;
        public static final int Past_Trips=0x7f0702b1;
        public static final int Persons_Trips_TEMPLATE=0x7f0702b2;
        public static final int Please_use_the_roman_alphabet=0x7f0702b3;
        public static final int PointOfSaleKey=0x7f07041a;
        public static final int Primary_Search_Hint=0x7f0702b4;
        public static final int Privacy_Policy=0x7f0702b5;
        public static final int Profile=0x7f0702b6;
        public static final int QuestionsComments=0x7f070047;
        public static final int QuestionsCommentsDescription=0x7f070048;
        public static final int Real_Time=0x7f0702b7;
        public static final int Redirected=0x7f0702b8;
        public static final int Replace=0x7f0702b9;
        /**
         * These eight fields run from 0x7f070049 to 0x7f070050, one for each ending: _H, _HS, _HS_M,
         * _HS_MS, _H_M, _H_MS, _M and _MS. Eight names give eight IDs, with no shared entry between
         * endings.
         */
        public static final int S_Push_C_D_A_arrives_in_H=0x7f070049;
        public static final int S_Push_C_D_A_arrives_in_HS=0x7f07004a;
        public static final int S_Push_C_D_A_arrives_in_HS_M=0x7f07004b;
        public static final int S_Push_C_D_A_arrives_in_HS_MS=0x7f07004c;
        public static final int S_Push_C_D_A_arrives_in_H_M=0x7f07004d;
        public static final int S_Push_C_D_A_arrives_in_H_MS=0x7f07004e;
        public static final int S_Push_C_D_A_arrives_in_M=0x7f07004f;
        public static final int S_Push_C_D_A_arrives_in_MS=0x7f070050;
        /**
         * This block covers every pairing of a left_gate variant with an arrival variant. Each side is
         * either with _G or without it (2), combined with one of seven timing endings: early or late
         * with _HS, _MS or _HS_MS (6), or on_time (1). That gives 2 × 7 = 14 variants per side and 14
         * × 14 = 196 pairings. The values run from 0x7f070051 to 0x7f070114, and 0x114 − 0x51 + 1 =
         * 196, so each pairing has exactly one entry. Code that picks a message must name the field
         * for that pairing. Adding an offset to a base ID depends on this block staying contiguous and
         * in this order.
         */
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS=0x7f070051;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS=0x7f070052;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_MS=0x7f070053;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS=0x7f070054;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS=0x7f070055;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_MS=0x7f070056;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_on_time_at_T=0x7f070057;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS=0x7f070058;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS_MS=0x7f070059;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_MS=0x7f07005a;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS=0x7f07005b;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS_MS=0x7f07005c;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_MS=0x7f07005d;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_on_time_at_T=0x7f07005e;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS=0x7f07005f;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS_MS=0x7f070060;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_MS=0x7f070061;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS=0x7f070062;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS_MS=0x7f070063;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_MS=0x7f070064;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_on_time_at_T=0x7f070065;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS=0x7f070066;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS_MS=0x7f070067;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_MS=0x7f070068;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS=0x7f070069;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS_MS=0x7f07006a;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_MS=0x7f07006b;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_on_time_at_T=0x7f07006c;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS=0x7f07006d;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS_MS=0x7f07006e;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_MS=0x7f07006f;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS=0x7f070070;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS_MS=0x7f070071;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_MS=0x7f070072;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_on_time_at_T=0x7f070073;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS=0x7f070074;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS_MS=0x7f070075;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_MS=0x7f070076;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS=0x7f070077;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS_MS=0x7f070078;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_MS=0x7f070079;
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_on_time_at_T=0x7f07007a;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS=0x7f07007b;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS=0x7f07007c;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_MS=0x7f07007d;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS=0x7f07007e;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS=0x7f07007f;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_MS=0x7f070080;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_on_time_at_T=0x7f070081;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS=0x7f070082;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS_MS=0x7f070083;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_MS=0x7f070084;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS=0x7f070085;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS_MS=0x7f070086;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_MS=0x7f070087;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_on_time_at_T=0x7f070088;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS=0x7f070089;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS_MS=0x7f07008a;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_MS=0x7f07008b;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS=0x7f07008c;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS_MS=0x7f07008d;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_MS=0x7f07008e;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_on_time_at_T=0x7f07008f;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS=0x7f070090;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS_MS=0x7f070091;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_MS=0x7f070092;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS=0x7f070093;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS_MS=0x7f070094;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_MS=0x7f070095;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_on_time_at_T=0x7f070096;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS=0x7f070097;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS_MS=0x7f070098;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_MS=0x7f070099;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS=0x7f07009a;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS_MS=0x7f07009b;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_MS=0x7f07009c;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_on_time_at_T=0x7f07009d;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS=0x7f07009e;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS_MS=0x7f07009f;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_MS=0x7f0700a0;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS=0x7f0700a1;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS_MS=0x7f0700a2;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_MS=0x7f0700a3;
        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_on_time_at_T=0x7f0700a4;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS=0x7f0700a5;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS_MS=0x7f0700a6;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_MS=0x7f0700a7;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS=0x7f0700a8;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS_MS=0x7f0700a9;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_MS=0x7f0700aa;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_on_time_at_T=0x7f0700ab;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS=0x7f0700ac;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS_MS=0x7f0700ad;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_MS=0x7f0700ae;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS=0x7f0700af;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS_MS=0x7f0700b0;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_MS=0x7f0700b1;
        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_on_time_at_T=0x7f0700b2;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS=0x7f0700b3;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS=0x7f0700b4;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_MS=0x7f0700b5;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS=0x7f0700b6;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS=0x7f0700b7;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_MS=0x7f0700b8;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_on_time_at_T=0x7f0700b9;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS=0x7f0700ba;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS_MS=0x7f0700bb;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_MS=0x7f0700bc;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS=0x7f0700bd;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS_MS=0x7f0700be;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_MS=0x7f0700bf;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_on_time_at_T=0x7f0700c0;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS=0x7f0700c1;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS_MS=0x7f0700c2;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_MS=0x7f0700c3;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS=0x7f0700c4;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS_MS=0x7f0700c5;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_MS=0x7f0700c6;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_on_time_at_T=0x7f0700c7;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS=0x7f0700c8;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS_MS=0x7f0700c9;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_MS=0x7f0700ca;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS=0x7f0700cb;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS_MS=0x7f0700cc;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_MS=0x7f0700cd;
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_on_time_at_T=0x7f0700ce;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS=0x7f0700cf;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS_MS=0x7f0700d0;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_MS=0x7f0700d1;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS=0x7f0700d2;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS_MS=0x7f0700d3;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_MS=0x7f0700d4;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_on_time_at_T=0x7f0700d5;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS=0x7f0700d6;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS_MS=0x7f0700d7;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_MS=0x7f0700d8;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS=0x7f0700d9;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS_MS=0x7f0700da;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_MS=0x7f0700db;
        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_on_time_at_T=0x7f0700dc;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS=0x7f0700dd;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS=0x7f0700de;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_MS=0x7f0700df;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS=0x7f0700e0;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS=0x7f0700e1;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_MS=0x7f0700e2;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_on_time_at_T=0x7f0700e3;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS=0x7f0700e4;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS_MS=0x7f0700e5;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_MS=0x7f0700e6;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS=0x7f0700e7;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS_MS=0x7f0700e8;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_MS=0x7f0700e9;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_on_time_at_T=0x7f0700ea;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS=0x7f0700eb;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS_MS=0x7f0700ec;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_MS=0x7f0700ed;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS=0x7f0700ee;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS_MS=0x7f0700ef;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_MS=0x7f0700f0;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_on_time_at_T=0x7f0700f1;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS=0x7f0700f2;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS_MS=0x7f0700f3;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_MS=0x7f0700f4;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS=0x7f0700f5;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS_MS=0x7f0700f6;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_MS=0x7f0700f7;
        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_on_time_at_T=0x7f0700f8;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS=0x7f0700f9;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS_MS=0x7f0700fa;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_MS=0x7f0700fb;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS=0x7f0700fc;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS_MS=0x7f0700fd;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_MS=0x7f0700fe;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_on_time_at_T=0x7f0700ff;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS=0x7f070100;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS_MS=0x7f070101;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_MS=0x7f070102;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS=0x7f070103;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS_MS=0x7f070104;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_MS=0x7f070105;
        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_on_time_at_T=0x7f070106;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS=0x7f070107;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS_MS=0x7f070108;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_MS=0x7f070109;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS=0x7f07010a;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS_MS=0x7f07010b;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_MS=0x7f07010c;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_on_time_at_T=0x7f07010d;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS=0x7f07010e;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS_MS=0x7f07010f;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_MS=0x7f070110;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS=0x7f070111;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS_MS=0x7f070112;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_MS=0x7f070113;
        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_on_time_at_T=0x7f070114;
        /**
         * These seven entries run from 0x7f070115 to 0x7f07011b: early and late each with _HS, _MS and
         * _HS_MS, plus one on_time. Only the on_time form has no ending.
         */
        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_HS=0x7f070115;
        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_HS_MS=0x7f070116;
        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_MS=0x7f070117;
        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_HS=0x7f070118;
        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_HS_MS=0x7f070119;
        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_MS=0x7f07011a;
        public static final int S_Push_C_D_A_will_arrive_at_G_on_time_at_T=0x7f07011b;
        /**
         * This uses the same seven-ending pattern as will_arrive_at_G just above, but without _G. The
         * values run from 0x7f07011c to 0x7f070122, which is 7 entries.
         */
        public static final int S_Push_C_D_A_will_land_early_at_T_HS=0x7f07011c;
        public static final int S_Push_C_D_A_will_land_early_at_T_HS_MS=0x7f07011d;
        public static final int S_Push_C_D_A_will_land_early_at_T_MS=0x7f07011e;
        public static final int S_Push_C_D_A_will_land_late_at_T_HS=0x7f07011f;
        public static final int S_Push_C_D_A_will_land_late_at_T_HS_MS=0x7f070120;
        public static final int S_Push_C_D_A_will_land_late_at_T_MS=0x7f070121;
        public static final int S_Push_C_D_A_will_land_on_time_at_T=0x7f070122;
        /**
         * There are 14 departure variants here. Three endings (_HS, _MS, _HS_MS) times early or late
         * gives 6, and each of those comes with and without _from_G, giving 12. The two on_time forms
         * bring it to 14. The values 0x7f070123 to 0x7f070130 give 0x130 − 0x123 + 1 = 14.
         */
        public static final int S_Push_C_D_to_A_depart_T_HS_MS_early=0x7f070123;
        public static final int S_Push_C_D_to_A_depart_T_HS_MS_early_from_G=0x7f070124;
        public static final int S_Push_C_D_to_A_depart_T_HS_MS_late=0x7f070125;
        public static final int S_Push_C_D_to_A_depart_T_HS_MS_late_from_G=0x7f070126;
        public static final int S_Push_C_D_to_A_depart_T_HS_early=0x7f070127;
        public static final int S_Push_C_D_to_A_depart_T_HS_early_from_G=0x7f070128;
        public static final int S_Push_C_D_to_A_depart_T_HS_late=0x7f070129;
        public static final int S_Push_C_D_to_A_depart_T_HS_late_from_G=0x7f07012a;
        public static final int S_Push_C_D_to_A_depart_T_MS_early=0x7f07012b;
        public static final int S_Push_C_D_to_A_depart_T_MS_early_from_G=0x7f07012c;
        public static final int S_Push_C_D_to_A_depart_T_MS_late=0x7f07012d;
        public static final int S_Push_C_D_to_A_depart_T_MS_late_from_G=0x7f07012e;
        public static final int S_Push_C_D_to_A_depart_T_on_time=0x7f07012f;
        public static final int S_Push_C_D_to_A_depart_T_on_time_from_G=0x7f070130;
        /**
         * There are six early-departure forms: three endings, each with and without _from_G, at
         * 0x7f070131 to 0x7f070136. The late-departure forms further down follow the same pattern at
         * 0x7f07013b to 0x7f070140.
         */
        public static final int S_Push_Early_departure_C_D_A_at_T_HS=0x7f070131;
        public static final int S_Push_Early_departure_C_D_A_at_T_HS_MS=0x7f070132;
        public static final int S_Push_Early_departure_C_D_A_at_T_MS=0x7f070133;
        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_HS=0x7f070134;
        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_HS_MS=0x7f070135;
        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_MS=0x7f070136;
        /**
         * There are four gate-change forms: _at_G or _from_G, each with or without _instead_of_G. Each
         * form takes its own entry, from 0x7f070137 to 0x7f07013a.
         */
        public static final int S_Push_Gate_change_C_D_A_at_G=0x7f070137;
        public static final int S_Push_Gate_change_C_D_A_at_G_instead_of_G=0x7f070138;
        public static final int S_Push_Gate_change_C_D_A_from_G=0x7f070139;
        public static final int S_Push_Gate_change_C_D_A_from_G_instead_of_G=0x7f07013a;
        public static final int S_Push_Late_departure_C_D_A_at_T_HS=0x7f07013b;
        public static final int S_Push_Late_departure_C_D_A_at_T_HS_MS=0x7f07013c;
        public static final int S_Push_Late_departure_C_D_A_at_T_MS=0x7f07013d;
        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_HS=0x7f07013e;
        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_HS_MS=0x7f07013f;
        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_MS=0x7f070140;
        public static final int S_Push_On_time_departure_C_D_A_at_T=0x7f070141;
        public static final int S_Push_On_time_departure_C_D_A_from_G_at_T=0x7f070142;
        public static final int S_Push_cancelled_C_D_A=0x7f070143;
        public static final int S_Push_check_in_C_from_D_to_A_HS=0x7f070144;
        public static final int S_Push_diverted_C_D_A=0x7f070145;
        public static final int S_Push_diverted_C_D_A_AIRPORT=0x7f070146;
        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_HS=0x7f070147;
        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_HS_MS=0x7f070148;
        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_MS=0x7f070149;
        public static final int S_Push_early_arrival_C_D_A_at_T_HS=0x7f07014a;
        public static final int S_Push_early_arrival_C_D_A_at_T_HS_MS=0x7f07014b;
        public static final int S_Push_early_arrival_C_D_A_at_T_MS=0x7f07014c;
        public static final int S_Push_early_landed_C_D_A_at_T_HS=0x7f07014d;
        public static final int S_Push_early_landed_C_D_A_at_T_HS_MS=0x7f07014e;
        public static final int S_Push_early_landed_C_D_A_at_T_MS=0x7f07014f;
        public static final int S_Push_early_takeoff_C_D_A_at_T_HS=0x7f070150;
        public static final int S_Push_early_takeoff_C_D_A_at_T_HS_MS=0x7f070151;
        public static final int S_Push_early_takeoff_C_D_A_at_T_MS=0x7f070152;
        public static final int S_Push_itin_parse_success=0x7f070153;
        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_HS=0x7f070154;
        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_HS_MS=0x7f070155;
        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_MS=0x7f070156;
        public static final int S_Push_late_arrival_C_D_A_at_T_HS=0x7f070157;
        public static final int S_Push_late_arrival_C_D_A_at_T_HS_MS=0x7f070158;
        public static final int S_Push_late_arrival_C_D_A_at_T_MS=0x7f070159;
        public static final int S_Push_late_landed_C_D_A_at_T_HS=0x7f07015a;
        public static final int S_Push_late_landed_C_D_A_at_T_HS_MS=0x7f07015b;
        public static final int S_Push_late_landed_C_D_A_at_T_MS=0x7f07015c;
        public static final int S_Push_late_takeoff_C_D_A_at_T_HS=0x7f07015d;
        public static final int S_Push_late_takeoff_C_D_A_at_T_HS_MS=0x7f07015e;
        public static final int S_Push_late_takeoff_C_D_A_at_T_MS=0x7f07015f;
        public static final int S_Push_on_time_arrival_C_D_A_at_G_at_T=0x7f070160;
        public static final int S_Push_on_time_arrival_C_D_A_at_T=0x7f070161;
        public static final int S_Push_on_time_landed_C_D_A_at_T=0x7f070162;
        public static final int S_Push_on_time_takeoff_C_D_A_at_T=0x7f070163;
        public static final int S_Push_one_hour_C_D_to_A=0x7f070164;
        public static final int S_Push_one_hour_C_D_to_A_from_G=0x7f070165;
        public static final int S_Push_redirected_C_D_A=0x7f070166;
        public static final int S_Push_two_hour_C_D_to_A=0x7f070167;
        public static final int S_Push_two_hour_C_D_to_A_from_G=0x7f070168;
        public static final int S_Push_unknown_arrival_C_D_A_at_G_at_T=0x7f070169;
        public static final int S_Push_unknown_arrival_C_D_A_at_T=0x7f07016a;
        public static final int S_Push_unknown_departure_C_D_A_at_T=0x7f07016b;
        public static final int S_Push_unknown_departure_C_D_A_from_G_at_T=0x7f07016c;
        public static final int S_Push_unknown_landed_C_D_A_at_T=0x7f07016d;
        public static final int S_Push_unknown_takeoff_C_D_A_at_T=0x7f07016e;
        /**
         * Save (0x7f0702ba) and save (0x7f0703a6) are two distinct entries. The case of the name
         * decides which one a caller gets.
         */
        public static final int Save=0x7f0702ba;
        public static final int Save_All=0x7f0702bb;
        public static final int Save_count_TEMPLATE=0x7f0702bc;
        public static final int Scheduled=0x7f07016f;
        public static final int Scheduled_TEMPLATE=0x7f070170;
        /**
         * Search (0x7f0702bd) and search (0x7f0703a8) are distinct entries in the same way as Save and
         * save.
         */
        public static final int Search=0x7f0702bd;
        public static final int Search_by_flight_number=0x7f0702be;
        public static final int Search_by_route=0x7f0702bf;
        public static final int Seat=0x7f0702c0;
        public static final int Seat_Map=0x7f0702c1;
        public static final int Seat_Number=0x7f0702c2;
        public static final int See_all___=0x7f07041b;
        public static final int Share=0x7f0702c3;
        public static final int Share_Flight=0x7f0702c4;
        public static final int Share_Trip=0x7f0702c5;
        public static final int Share_this_flight=0x7f0702c6;
        public static final int Show_departure_and_arrival_times_in=0x7f0702c7;
        public static final int Show_landed_flights_for=0x7f0702c8;
        public static final int Show_upcoming_flights_in_next=0x7f0702c9;
        public static final int Sign_In=0x7f0702ca;
        public static final int Sign_In_or_Sign_Up=0x7f0702cb;
        public static final int Sign_In_with_Expedia=0x7f0702cc;
        public static final int Sign_In_with_Facebook=0x7f0702cd;
        public static final int Sign_Out=0x7f0702ce;
        public static final int Sign_Up=0x7f0702cf;
        public static final int Signing_in=0x7f0702d0;
        public static final int Silent=0x7f0702d1;
        public static final int Status=0x7f0702d2;
        public static final int Subscribe=0x7f0702d3;
        public static final int Switch=0x7f0702d4;
        public static final int Tail_Number=0x7f0702d5;
        public static final int Takes_Off=0x7f0702d6;
        public static final int Takes_off_TEMPLATE=0x7f070171;
        public static final int Tap_to_begin_tracking_flights=0x7f0702d7;
        public static final int TellAFriend=0x7f070172;
        public static final int TellAFriendDescription=0x7f070173;
        public static final int Terminal=0x7f0702d8;
        public static final int Terminal_TEMPLATE=0x7f0702d9;
        public static final int Terms_and_Conditions=0x7f0702da;
        public static final int Time_timezone_TEMPLATE=0x7f0702db;
        public static final int Today=0x7f0702dc;
        public static final int Today_temperature_TEMPLATE=0x7f0702dd;
        public static final int Took_Off=0x7f0702de;
        public static final int Took_off_TEMPLATE=0x7f070174;
        public static final int Trip_Details=0x7f0702df;
        public static final int Trip_deleted=0x7f0702e0;
        public static final int Unable_to_retrieve_email_addresses_MESSAGE=0x7f0702e1;
        public static final int VERIFIED=0x7f0702e2;
        public static final int Welcome=0x7f0702e3;
        public static final int Welcome_to_FlightTrack=0x7f0702e4;
        public static final int WereHiring=0x7f070175;
        public static final int WiFi_Available=0x7f0702e5;
        public static final int Youre_All_Set=0x7f0702e6;
        public static final int about_title_template=0x7f070176;
        public static final int accept=0x7f07041c;
        public static final int actual=0x7f070177;
        public static final int actual_label=0x7f0702e7;
        public static final int add_email_failed_MESSAGE=0x7f0702e8;
        public static final int advanced_category=0x7f0702e9;
        public static final int advanced_category_key=0x7f07041d;
        public static final int airline=0x7f0702ea;
        public static final int airline_code_and_name=0x7f07041e;
        public static final int airline_hint=0x7f070178;
        public static final int airline_template=0x7f07041f;
        public static final int airport_code_and_info_separator=0x7f070420;
        public static final int airport_hint=0x7f070179;
        public static final int airport_template=0x7f070421;
        public static final int already_have_expedia_account=0x7f0702eb;
        public static final int already_logged_in=0x7f0702ec;
        public static final int altitude_imperial_template=0x7f07017a;
        public static final int altitude_metric_template=0x7f07017b;
        public static final int and=0x7f07017c;
        public static final int app_sollaza_info_url=0x7f070422;
        public static final int app_sollaza_support_url=0x7f070423;
        public static final int app_name=0x7f0702ed;
        public static final int app_push_registration_name=0x7f070424;
        public static final int app_push_registration_name_alpha=0x7f070425;
        public static final int app_push_registration_url_v1=0x7f070426;
        public static final int app_push_registration_url_v1_test=0x7f070427;
        public static final int app_push_registration_url_v2=0x7f070428;
        public static final int app_push_registration_url_v2_test=0x7f070429;
        public static final int arrived_early=0x7f07017d;
        public static final int arrived_late=0x7f07017e;
        public static final int arrived_on_time=0x7f07017f;
        public static final int arrives=0x7f0702ee;
        public static final int arrives_early=0x7f070180;
        public static final int arrives_late=0x7f070181;
        public static final int arrives_lower_on_time=0x7f070182;
        public static final int attempting_to_log_in_with_facebook=0x7f0702ef;
        public static final int auth_failed_MESSAGE=0x7f0702f0;
        public static final int auth_failed_TITLE=0x7f0702f1;
        public static final int authority_account_sync=0x7f07042a;
        public static final int baggage=0x7f0702f2;
        public static final int baggage_changed_template=0x7f070183;
        public static final int baggage_claim=0x7f070184;
        public static final int basic_map_view_key=0x7f07042b;
        public static final int basic_map_view_summary=0x7f0702f3;
        public static final int basic_map_view_title=0x7f0702f4;
        public static final int calendar_category=0x7f0702f5;
        public static final int calendar_category_key=0x7f07042c;
        public static final int calendar_current_month_format=0x7f070185;
        public static final int calendar_header_format=0x7f070186;
        public static final int calendar_none_available_key=0x7f07042d;
        public static final int calendar_none_available_summary=0x7f0702f6;
        public static final int calendar_sync_enabled_key=0x7f07042e;
        public static final int calendar_sync_summary=0x7f0702f7;
        public static final int calendar_sync_title=0x7f0702f8;
        public static final int calendar_to_sync_key=0x7f07042f;
        public static final int calendar_to_sync_summary=0x7f0702f9;
        public static final int calendar_to_sync_title=0x7f0702fa;
        public static final int cancel=0x7f070187;
        public static final int cancelled=0x7f0702fb;
        public static final int cannot_delete_expedia_trip=0x7f0702fc;
        public static final int cannot_delete_tripdeck_trips_offline_MESSAGE=0x7f0702fd;
        public static final int cannot_rename_expedia_trip=0x7f0702fe;
        public static final int cannot_rename_tripdeck_trips_offline_MESSAGE=0x7f0702ff;
        public static final int cd_day_invalid_TEMPLATE=0x7f070188;
        public static final int cd_day_of_week_TEMPLATE=0x7f070189;
        public static final int cd_day_selected_TEMPLATE=0x7f07018a;
        public static final int cd_day_selected_end_TEMPLATE=0x7f07018b;
        public static final int cd_day_selected_start_TEMPLATE=0x7f07018c;
        public static final int cd_log_in_email_edit_text=0x7f070300;
        public static final int cd_log_in_password_edit_text=0x7f070301;
        public static final int cd_log_in_with_expedia=0x7f070302;
        public static final int cd_log_in_with_facebook=0x7f070303;
        public static final int cd_month_current_TEMPLATE=0x7f07018d;
        public static final int cd_month_next_TEMPLATE=0x7f07018e;
        public static final int cd_month_previous_TEMPLATE=0x7f07018f;
        public static final int changed_template_template=0x7f070190;
        public static final int clear_recents=0x7f070191;
        /**
         * This is entry 0x0000, the lowest in the class. Indices 0x0000 to 0x0023 carry library
         * prefixes such as com_crashlytics_, common_ and joda_time_android_. The names without such a
         * prefix start at 0x0024 with ARRIVED_TEMPLATE.
         */
        public static final int com_crashlytics_android_build_id=0x7f070000;
        /**
         * The com_facebook_ fields are contiguous, running from 0x7f0703fc to 0x7f070414. That is
         * 0x414 − 0x3fc + 1 = 25 entries, matching the 25 fields that follow in name order.
         */
        public static final int com_facebook_choose_friends=0x7f0703fc;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f0703fd;
        public static final int com_facebook_internet_permission_error_message=0x7f0703fe;
        public static final int com_facebook_internet_permission_error_title=0x7f0703ff;
        public static final int com_facebook_loading=0x7f070400;
        public static final int com_facebook_loginview_cancel_action=0x7f070401;
        public static final int com_facebook_loginview_log_in_button=0x7f070402;
        public static final int com_facebook_loginview_log_out_action=0x7f070403;
        public static final int com_facebook_loginview_log_out_button=0x7f070404;
        public static final int com_facebook_loginview_logged_in_as=0x7f070405;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070406;
        public static final int com_facebook_logo_content_description=0x7f070407;
        public static final int com_facebook_nearby=0x7f070408;
        public static final int com_facebook_picker_done_button_text=0x7f070409;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f07040a;
        public static final int com_facebook_placepicker_subtitle_format=0x7f07040b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f07040c;
        public static final int com_facebook_requesterror_password_changed=0x7f07040d;
        public static final int com_facebook_requesterror_permissions=0x7f07040e;
        public static final int com_facebook_requesterror_reconnect=0x7f07040f;
        public static final int com_facebook_requesterror_relogin=0x7f070410;
        public static final int com_facebook_requesterror_web_login=0x7f070411;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f070412;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f070413;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f070414;
        public static final int common_android_wear_notification_needs_update_text=0x7f070001;
        public static final int common_android_wear_update_text=0x7f070002;
        public static final int common_android_wear_update_title=0x7f070003;
        public static final int common_google_play_services_enable_button=0x7f070004;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f070007;
        public static final int common_google_play_services_install_button=0x7f070008;
        public static final int common_google_play_services_install_text_phone=0x7f070009;
        public static final int common_google_play_services_install_text_tablet=0x7f07000a;
        public static final int common_google_play_services_install_title=0x7f07000b;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f07000e;
        public static final int common_google_play_services_network_error_text=0x7f07000f;
        public static final int common_google_play_services_network_error_title=0x7f070010;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f070011;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070012;
        public static final int common_google_play_services_notification_ticker=0x7f070013;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070014;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070015;
        public static final int common_google_play_services_unknown_issue=0x7f070016;
        public static final int common_google_play_services_unsupported_text=0x7f070017;
        public static final int common_google_play_services_unsupported_title=0x7f070018;
        public static final int common_google_play_services_update_button=0x7f070019;
        public static final int common_google_play_services_update_text=0x7f07001a;
        public static final int common_google_play_services_update_title=0x7f07001b;
        public static final int common_open_on_phone=0x7f07001c;
        public static final int common_signin_button_text=0x7f07001d;
        public static final int common_signin_button_text_long=0x7f07001e;
        public static final int commono_google_play_services_api_unavailable_text=0x7f07001f;
        public static final int confirm_delete_trip_MESSAGE=0x7f070304;
        public static final int country_TEMPLATE=0x7f070305;
        /**
         * The country_ entries are contiguous from 0x7f070306 to 0x7f070323. That is 30 entries, in
         * the same order as their two-letter suffixes. country_TEMPLATE, one entry earlier at
         * 0x7f070305, is a separate resource and is not part of this run.
         */
        public static final int country_ar=0x7f070306;
        public static final int country_at=0x7f070307;
        public static final int country_au=0x7f070308;
        public static final int country_be=0x7f070309;
        public static final int country_br=0x7f07030a;
        public static final int country_ca=0x7f07030b;
        public static final int country_de=0x7f07030c;
        public static final int country_dk=0x7f07030d;
        public static final int country_es=0x7f07030e;
        public static final int country_fr=0x7f07030f;
        public static final int country_gb=0x7f070310;
        public static final int country_hk=0x7f070311;
        public static final int country_id=0x7f070312;
        public static final int country_ie=0x7f070313;
        public static final int country_in=0x7f070314;
        public static final int country_it=0x7f070315;
        public static final int country_jp=0x7f070316;
        public static final int country_kr=0x7f070317;
        public static final int country_mx=0x7f070318;
        public static final int country_my=0x7f070319;
        public static final int country_nl=0x7f07031a;
        public static final int country_no=0x7f07031b;
        public static final int country_nz=0x7f07031c;
        public static final int country_ph=0x7f07031d;
        public static final int country_se=0x7f07031e;
        public static final int country_sg=0x7f07031f;
        public static final int country_th=0x7f070320;
        public static final int country_tw=0x7f070321;
        public static final int country_us=0x7f070322;
        public static final int country_vn=0x7f070323;
        public static final int create_calendar_message=0x7f070430;
        public static final int create_calendar_title=0x7f070431;
        public static final int credits=0x7f070324;
        public static final int credits_copyright=0x7f070325;
        public static final int custom_code=0x7f070192;
        public static final int dashclock_description=0x7f070326;
        public static final int dashclock_pref_look_ahead=0x7f070432;
        public static final int dashclock_pref_look_behind=0x7f070433;
        public static final int dashclock_pref_time_zone=0x7f070434;
        public static final int data_delay_notice=0x7f070193;
        public static final int date_format_spec=0x7f070435;
        public static final int day_date_format_spec=0x7f070436;
        public static final int day_format_spec=0x7f070437;
        public static final int debug_category_key=0x7f070438;
        public static final int debug_collection_MESSAGE=0x7f070327;
        public static final int debug_collection_email_subject=0x7f070328;
        public static final int debug_confirmation_MESSAGE=0x7f070329;
        public static final int debug_confirmation_TITLE=0x7f07032a;
        public static final int decline=0x7f070439;
        public static final int default_unit_system_value=0x7f0703fb;
        public static final int deg_celsius=0x7f07032b;
        public static final int deg_fahrenheit=0x7f07032c;
        public static final int deg_unspecified=0x7f07032d;
        public static final int delay_index_and_trend_TEMPLATE=0x7f07032e;
        public static final int delay_index_excessive=0x7f07032f;
        public static final int delay_index_low=0x7f070330;
        public static final int delay_index_moderate=0x7f070331;
        public static final int delay_index_significant=0x7f070332;
        public static final int delay_index_unknown=0x7f070333;
        public static final int delay_index_very_low=0x7f070334;
        public static final int delete_email_TEMPLATE=0x7f070335;
        public static final int delete_flights=0x7f070336;
        public static final int departs=0x7f070337;
        public static final int disable_shake_detection_key=0x7f07043a;
        public static final int disable_shake_detection_summary=0x7f070338;
        public static final int disable_shake_detection_title=0x7f070339;
        public static final int distance_imperial_full_template=0x7f070194;
        public static final int distance_imperial_template=0x7f070195;
        public static final int distance_metric_full_template=0x7f070196;
        public static final int distance_metric_template=0x7f070197;
        public static final int distance_template=0x7f07033a;
        public static final int distance_template_short=0x7f07033b;
        public static final int diverted=0x7f07033c;
        public static final int done=0x7f07033d;
        public static final int early=0x7f070198;
        public static final int early_PARENS_TEMPLATE=0x7f070199;
        public static final int east_abbrev=0x7f07033e;
        public static final int eastnortheast_abbrev=0x7f07033f;
        public static final int eastsoutheast_abbrev=0x7f070340;
        public static final int email_address=0x7f070341;
        public static final int email_verification_MESSAGE=0x7f070342;
        public static final int en_route_distance_left_TEMPLATE=0x7f070343;
        public static final int en_route_distance_traveled_TEMPLATE=0x7f070344;
        public static final int en_route_time_elapsed_TEMPLATE=0x7f070345;
        public static final int en_route_time_remaining_TEMPLATE=0x7f070346;
        public static final int enter_email_create_expedia_account_prompt=0x7f070347;
        public static final int error=0x7f070348;
        public static final int error_creating_account_try_again=0x7f070349;
        public static final int error_no_internet=0x7f07019a;
        public static final int error_terminal_map_download=0x7f07034a;
        public static final int estimated=0x7f07019b;
        public static final int estimated_actual=0x7f07034b;
        public static final int estimated_label=0x7f07034c;
        public static final int estimated_location=0x7f07034d;
        public static final int expedia_account=0x7f07034e;
        public static final int expedia_account_already_exists=0x7f07034f;
        public static final int expedia_last_cookie_refresh=0x7f07043b;
        public static final int expedia_password_hint=0x7f070350;
        public static final int expedia_trip_sync_name=0x7f070351;
        /**
         * This int only identifies the string resource. Its text has to be read through Resources at
         * runtime.
         */
        public static final int facebook_app_id=0x7f07043c;
        public static final int facebook_dev_app_id=0x7f07043d;
        public static final int facebook_weve_fetched_your_info=0x7f070352;
        public static final int facebook_weve_found_your_account=0x7f070353;
        public static final int failure_to_update_user=0x7f070354;
        public static final int fetching_facebook_info=0x7f070355;
        public static final int find_alternate=0x7f070356;
        public static final int find_alternate_flights=0x7f070357;
        public static final int flighboard_upgrade_to_1_3_message=0x7f070358;
        public static final int flight_arrived=0x7f070359;
        public static final int flight_arrived_TEMPLATE=0x7f07035a;
        public static final int flight_arrived_estimated_TEMPLATE=0x7f07035b;
        public static final int flight_arrives_TEMPLATE=0x7f07035c;
        public static final int flight_data_from_providers=0x7f07043e;
        public static final int flight_departed_estimated_TEMPLATE=0x7f07035d;
        public static final int flight_departs_TEMPLATE=0x7f07035e;
        public static final int flight_landed=0x7f07035f;
        public static final int flight_landed_TEMPLATE=0x7f070360;
        public static final int flight_landed_estimated_TEMPLATE=0x7f070361;
        public static final int flight_landing_changed_template=0x7f07019c;
        public static final int flight_lands_TEMPLATE=0x7f070362;
        public static final int flight_leaves_gate_TEMPLATE=0x7f070363;
        public static final int flight_num=0x7f070364;
        public static final int flight_number_and_status_format=0x7f07043f;
        public static final int flight_overlap_template=0x7f070365;
        public static final int flight_takeoff_changed_template=0x7f07019d;
        public static final int flight_takes_off_TEMPLATE=0x7f070366;
        public static final int flightboard_upsell_message=0x7f070367;
        public static final int flights=0x7f070368;
        public static final int flights_changed=0x7f07019e;
        public static final int flights_changed_template_template=0x7f07019f;
        public static final int flightstats_flex_api_key=0x7f070440;
        public static final int flighttrack_account_type=0x7f070441;
        public static final int flighttrack_notification=0x7f070442;
        public static final int flurry_api_key=0x7f070443;
        public static final int fn_arrival_delay_based_on_actual_gates=0x7f0701a0;
        public static final int fn_arrival_delay_based_on_actual_runway_gate=0x7f0701a1;
        public static final int fn_arrival_delay_based_on_actual_runways=0x7f0701a2;
        public static final int fn_arrival_delay_based_on_estimate_gates=0x7f0701a3;
        public static final int fn_arrival_delay_based_on_estimate_runway_gate=0x7f0701a4;
        public static final int fn_arrival_delay_based_on_estimate_runways=0x7f0701a5;
        public static final int fn_departure_delay_based_on_actual_gates=0x7f0701a6;
        public static final int fn_departure_delay_based_on_actual_runways=0x7f0701a7;
        public static final int fn_departure_delay_based_on_estimate_gates=0x7f0701a8;
        public static final int fn_departure_delay_based_on_estimate_runways=0x7f0701a9;
        public static final int fn_flight_diverted=0x7f0701aa;
        public static final int fn_flight_diverted_template=0x7f0701ab;
        public static final int fn_flight_has_not_departed=0x7f0701ac;
        public static final int fn_flight_has_not_landed=0x7f0701ad;
        public static final int fn_flight_not_operational=0x7f0701ae;
        public static final int fn_flight_redirected=0x7f0701af;
        public static final int fn_limited_data_for_unscheduled_or_charter_flights=0x7f0701b0;
        public static final int fn_no_arrival_gate=0x7f0701b1;
        public static final int fn_no_arrival_support=0x7f0701b2;
        public static final int fn_no_arrival_support_only=0x7f0701b3;
        public static final int fn_no_data_support=0x7f0701b4;
        public static final int fn_no_departure_gate=0x7f0701b5;
        public static final int fn_no_departure_support_only=0x7f0701b6;
        public static final int fn_technical_problem=0x7f0701b7;
        public static final int fn_unknown=0x7f0701b8;
        public static final int force_bg_updates_key=0x7f070444;
        public static final int forgot_your_password=0x7f070369;
        public static final int forward_your_itineraries_to_show_up_in_flighttrack_logged_in=0x7f07036a;
        public static final int forward_your_itineraries_to_show_up_in_flighttrack_logged_out=0x7f07036b;
        public static final int full_location_template=0x7f070445;
        public static final int gate=0x7f0701b9;
        public static final int gate_changed_destination_template=0x7f0701ba;
        public static final int gate_changed_origin_template=0x7f0701bb;
        public static final int general_category_key=0x7f070446;
        public static final int getting_better=0x7f07036c;
        public static final int getting_worse=0x7f07036d;
        public static final int hint_password=0x7f07036e;
        public static final int holiday_easter_egg_key=0x7f070447;
        public static final int holiday_easter_egg_summary=0x7f07036f;
        public static final int holiday_easter_egg_title=0x7f070370;
        public static final int hours_minutes_ago_TEMPLATE=0x7f070371;
        public static final int hours_minutes_template=0x7f0701bc;
        public static final int hours_template=0x7f0701bd;
        public static final int if_you_already_have_an_expedia_account=0x7f070372;
        public static final int in_hours_minutes_TEMPLATE=0x7f070373;
        public static final int indicates_an_estimated_time=0x7f070374;
        public static final int invalid_email_address=0x7f070375;
        public static final int invalid_first_name=0x7f070376;
        public static final int invalid_last_name=0x7f070377;
        public static final int invalid_password=0x7f070378;
        public static final int is_required_template=0x7f070379;
        public static final int joda_time_android_date_time=0x7f070020;
        public static final int joda_time_android_preposition_for_date=0x7f070021;
        public static final int joda_time_android_preposition_for_time=0x7f070022;
        public static final int joda_time_android_relative_time=0x7f070023;
        public static final int landed_early=0x7f0701be;
        public static final int landed_late=0x7f0701bf;
        public static final int landed_on_time=0x7f0701c0;
        public static final int lands_early=0x7f0701c1;
        public static final int lands_late=0x7f0701c2;
        public static final int lands_on_time=0x7f0701c3;
        public static final int late=0x7f0701c4;
        public static final int late_PARENS_TEMPLATE=0x7f0701c5;
        public static final int layover_template=0x7f07037a;
        public static final int leave_a_review=0x7f07037b;
        public static final int leaves_gate_early=0x7f0701c6;
        /**
         * leaves_gate_early, leaves_gate_late and leaves_gate_on_time run from 0x7f0701c6 to
         * 0x7f0701c8. The left_gate_ forms directly below continue at 0x7f0701c9 to 0x7f0701cb, so the
         * six are contiguous.
         */
        public static final int leaves_gate_late=0x7f0701c7;
        public static final int leaves_gate_on_time=0x7f0701c8;
        public static final int left_gate_early=0x7f0701c9;
        public static final int left_gate_late=0x7f0701ca;
        public static final int left_gate_on_time=0x7f0701cb;
        public static final int less_than_a_minute_future=0x7f0701cc;
        public static final int less_than_a_minute_past=0x7f0701cd;
        public static final int link_accounts=0x7f07037c;
        public static final int linking_your_accounts=0x7f07037d;
        public static final int loading=0x7f07037e;
        public static final int loading_expedia_account=0x7f07037f;
        public static final int location_template=0x7f070448;
        public static final int log_in=0x7f070380;
        public static final int logged_in_as=0x7f070381;
        public static final int logging_in=0x7f070382;
        public static final int login_failed=0x7f070383;
        public static final int login_failed_try_again=0x7f070384;
        public static final int logout_confirmation=0x7f070385;
        public static final int long_airline_hint=0x7f0701ce;
        public static final int long_airport_hint=0x7f0701cf;
        public static final int long_msg=0x7f0701d0;
        public static final int mail_flight_arrival=0x7f0701d1;
        public static final int mail_flight_departure=0x7f0701d2;
        public static final int mail_flight_diverted=0x7f0701d3;
        public static final int mail_flight_footer=0x7f0701d4;
        public static final int mail_flight_footer_with_share_url=0x7f0701d5;
        public static final int mail_flight_start=0x7f0701d6;
        public static final int mail_flight_status=0x7f0701d7;
        public static final int mail_flight_status_update_template=0x7f0701d8;
        public static final int mail_flight_status_update_template_with_share_url=0x7f0701d9;
        public static final int mail_flight_subject_template=0x7f070449;
        public static final int mail_multiple_flights_subject=0x7f0701da;
        public static final int mail_trip_actual_TEMPLATE=0x7f0701db;
        public static final int mail_trip_arrival_TEMPLATE=0x7f0701dc;
        public static final int mail_trip_body_start_TEMPLATE=0x7f0701dd;
        public static final int mail_trip_body_start_with_share_url_TEMPLATE=0x7f0701de;
        public static final int mail_trip_departure_TEMPLATE=0x7f0701df;
        public static final int mail_trip_scheduled_TEMPLATE=0x7f0701e0;
        public static final int mail_trip_subject_TEMPLATE=0x7f0701e1;
        public static final int mail_trip_terminal_TEMPLATE=0x7f0701e2;
        public static final int manage_emails_instructions=0x7f070386;
        public static final int maps_category=0x7f070387;
        public static final int maps_category_key=0x7f07044a;
        public static final int mapsv2_key=0x7f07044b;
        public static final int market_prefix=0x7f07044c;
        public static final int minutes_template=0x7f0701e3;
        public static final int sollaza_home_url=0x7f07044d;
        public static final int mock_flights_key_activated=0x7f07044e;
        public static final int modified_trip_duplicate_merged_TEMPLATE=0x7f070388;
        public static final int more=0x7f0701e4;
        public static final int msg_title=0x7f0701e5;
        public static final int multiple_reasons=0x7f0701e6;
        public static final int name_change_persist_failed_MESSAGE=0x7f070389;
        public static final int new_trip_duplicate_merged_TEMPLATE=0x7f07038a;
        public static final int no_expedia_account_yet=0x7f07038b;
        public static final int no_flights=0x7f07038c;
        public static final int no_internet_for_seat_map=0x7f07038d;
        public static final int no_phone_number=0x7f07038e;
        public static final int no_results=0x7f07038f;
        public static final int no_seat_map_available_MESSAGE=0x7f070390;
        public static final int no_thanks=0x7f070391;
        public static final int north_abbrev=0x7f070392;
        public static final int northeast_abbrev=0x7f070393;
        public static final int northnortheast_abbrev=0x7f070394;
        public static final int northnorthwest_abbrev=0x7f070395;
        public static final int northwest_abbrev=0x7f070396;
        public static final int notifications_category=0x7f070397;
        public static final int notifications_category_key=0x7f07044f;
        public static final int num_airlines_template=0x7f0701e7;
        public static final int num_airports_airlines_TEMPLATE=0x7f0701e8;
        public static final int num_airports_template=0x7f0701e9;
        public static final int ok=0x7f0701ea;
        public static final int omniture_id=0x7f070450;
        public static final int omniture_server=0x7f070451;
        public static final int on_time=0x7f0701eb;
        public static final int on_time_PARENS=0x7f0701ec;
        public static final int only_works_with_expedia_com_MESSAGE=0x7f070398;
        public static final int open_source_libraries_credits=0x7f070399;
        public static final int open_source_libraries_list=0x7f07039a;
        public static final int or=0x7f0701ed;
        public static final int original_destination=0x7f0701ee;
        public static final int password_at_least_six_chars=0x7f07039b;
        public static final int path_template=0x7f0701ef;
        public static final int percent_template=0x7f070452;
        public static final int powered_by=0x7f0701f0;
        public static final int powered_by_flightstats_only=0x7f0701f1;
        public static final int preference_cookie_logging=0x7f070453;
        public static final int preference_force_custom_server_http_only=0x7f070454;
        public static final int preference_proxy_server_address=0x7f070455;
        public static final int preference_which_api_to_use_key=0x7f070456;
        public static final int priority_notification_key=0x7f070457;
        public static final int priority_notification_summary=0x7f07039c;
        public static final int priority_notification_title=0x7f07039d;
        public static final int random_flight_tip=0x7f07039e;
        public static final int random_flight_tip_tap=0x7f07039f;
        public static final int rate_application_message=0x7f0703a0;
        public static final int rate_application_title=0x7f0703a1;
        public static final int reason_title_conjunction=0x7f0701f2;
        public static final int recently_used=0x7f0701f3;
        public static final int refresh=0x7f0703a2;
        public static final int remove_all=0x7f0703a3;
        public static final int replacement_warning_flight_template=0x7f070458;
        public static final int ringtone_key=0x7f070459;
        public static final int ringtone_title=0x7f0703a4;
        public static final int route=0x7f0703a5;
        public static final int save=0x7f0703a6;
        public static final int scheduled=0x7f0701f4;
        public static final int scheduled_label=0x7f0703a7;
        public static final int search=0x7f0703a8;
        public static final int search_error=0x7f0703a9;
        public static final int seatguru_title_with_seat_TEMPLATE=0x7f0703aa;
        public static final int selected_TEMPLATE=0x7f0703ab;
        public static final int settings=0x7f0703ac;
        public static final int share_server_host=0x7f07045a;
        public static final int share_server_host_production=0x7f07045b;
        public static final int share_server_host_test=0x7f07045c;
        public static final int share_server_scheme=0x7f07045d;
        public static final int short_flight_info_TEMPLATE=0x7f0701f5;
        public static final int short_message_template=0x7f0701f6;
        public static final int short_message_template_with_share_url=0x7f0701f7;
        public static final int short_msg=0x7f0701f8;
        public static final int short_trip_message_TEMPLATE=0x7f0701f9;
        public static final int short_trip_message_with_share_url_TEMPLATE=0x7f0701fa;
        public static final int show_notifications_key=0x7f07045e;
        public static final int show_notifications_summary=0x7f0703ad;
        public static final int show_notifications_title=0x7f0703ae;
        public static final int south_abbrev=0x7f0703af;
        public static final int southeast_abbrev=0x7f0703b0;
        public static final int southsoutheast_abbrev=0x7f0703b1;
        public static final int southsouthwest_abbrev=0x7f0703b2;
        public static final int southwest_abbrev=0x7f0703b3;
        public static final int speed_imperial_template=0x7f0701fb;
        public static final int speed_knots_template=0x7f0701fc;
        public static final int speed_metric_template=0x7f0701fd;
        /**
         * status_cancelled (0x7f0701fe) and status_changed_cancelled (0x7f070200) are different
         * entries, and so is lower-case cancelled (0x7f0702fb). The status_changed_ forms run
         * contiguously from 0x7f0701ff to 0x7f070204, six entries.
         */
        public static final int status_cancelled=0x7f0701fe;
        public static final int status_changed_active=0x7f0701ff;
        public static final int status_changed_cancelled=0x7f070200;
        public static final int status_changed_diverted=0x7f070201;
        public static final int status_changed_landed=0x7f070202;
        public static final int status_changed_redirected=0x7f070203;
        public static final int status_changed_scheduled=0x7f070204;
        public static final int status_delayed=0x7f070205;
        public static final int status_diverted=0x7f070206;
        public static final int status_early=0x7f070207;
        public static final int status_en_route=0x7f070208;
        public static final int status_landed=0x7f070209;
        public static final int status_late=0x7f07020a;
        public static final int status_on_time=0x7f07020b;
        public static final int status_redirected=0x7f07020c;
        public static final int status_scheduled=0x7f07020d;
        public static final int status_unknown=0x7f07020e;
        public static final int store_picture_message=0x7f07045f;
        public static final int store_picture_title=0x7f070460;
        public static final int support_email_information_header=0x7f0703b4;
        public static final int takes_off_early=0x7f07020f;
        public static final int takes_off_late=0x7f070210;
        public static final int takes_off_on_time=0x7f070211;
        public static final int tap_plus_to_start=0x7f0703b5;
        public static final int tell_a_friend=0x7f070212;
        public static final int tell_a_friend_body=0x7f070213;
        public static final int tell_a_friend_subject=0x7f070214;
        public static final int temperature_range_TEMPLATE=0x7f0703b6;
        public static final int temperature_template=0x7f070461;
        public static final int terminal=0x7f070215;
        public static final int terminal_changed_destination_template=0x7f070216;
        public static final int terminal_changed_origin_template=0x7f070217;
        public static final int terminal_maps=0x7f0703b7;
        public static final int time_updated_template=0x7f070218;
        public static final int time_updated_template_offline=0x7f070219;
        /**
         * A display string and the matching _key string are paired only by name. Here they are
         * 0x7f0703b8 and 0x7f070462, far apart. Renaming one of them does not update the other.
         */
        public static final int time_zone_airport=0x7f0703b8;
        public static final int time_zone_airport_key=0x7f070462;
        public static final int time_zone_gmt=0x7f0703b9;
        public static final int time_zone_gmt_key=0x7f070463;
        public static final int time_zone_key=0x7f070464;
        public static final int time_zone_title=0x7f0703ba;
        public static final int time_zone_user=0x7f0703bb;
        public static final int time_zone_user_key=0x7f070465;
        public static final int title_forgot_password=0x7f0703bc;
        public static final int to_send_from_additional_email=0x7f0703bd;
        public static final int took_off_early=0x7f07021a;
        public static final int took_off_late=0x7f07021b;
        public static final int took_off_on_time=0x7f07021c;
        public static final int trip_completed_TEMPLATE=0x7f0703be;
        public static final int trip_deleted_from_TripDeck=0x7f0703bf;
        public static final int trip_flight_arrived_estimate_TEMPLATE=0x7f0703c0;
        public static final int trip_flight_arrives_TEMPLATE=0x7f0703c1;
        public static final int trip_last_flight_departed_estimate_TEMPLATE=0x7f0703c2;
        public static final int trip_layover_template=0x7f0703c3;
        public static final int trip_name_Multiple_Destinations=0x7f07021d;
        public static final int trip_name_two_cities_TEMPLATE=0x7f07021e;
        public static final int trip_next_flight_departs_TEMPLATE=0x7f0703c4;
        public static final int trip_starts_TEMPLATE=0x7f0703c5;
        public static final int tripdeck_cannot_edit_flight_TITLE=0x7f0703c6;
        public static final int tripdeck_logout_warning=0x7f0703c7;
        public static final int tripit_cannot_delete_trip_TITLE=0x7f0703c8;
        public static final int tripit_cannot_edit_conf_seat_number=0x7f0703c9;
        public static final int tripit_cannot_edit_trip=0x7f0703ca;
        public static final int tripit_cannot_edit_trip_TITLE=0x7f0703cb;
        public static final int tripit_cannot_view_flight=0x7f0703cc;
        public static final int tripit_cannot_view_flight_TITLE=0x7f0703cd;
        public static final int tripit_cannot_view_trip=0x7f0703ce;
        public static final int tripit_cannot_view_trip_TITLE=0x7f0703cf;
        public static final int tripsync_error_mode_key=0x7f070466;
        public static final int tripsync_force_bex_key=0x7f070467;
        public static final int tripsync_info_header=0x7f0703d0;
        public static final int tripsync_info_step1=0x7f0703d1;
        public static final int tripsync_info_step2=0x7f0703d2;
        public static final int tripsync_info_step3=0x7f0703d3;
        public static final int tripsync_introduction=0x7f0703d4;
        public static final int tripsync_using_tos=0x7f0703d5;
        public static final int trouble_signing_in=0x7f0703d6;
        public static final int unable_to_log_into_facebook=0x7f0703d7;
        public static final int undo=0x7f07021f;
        public static final int unit_kilometers=0x7f0703d8;
        public static final int unit_kilometers_full=0x7f0703d9;
        public static final int unit_miles=0x7f0703da;
        public static final int unit_miles_full=0x7f0703db;
        /**
         * unit_system_imperial (0x7f0703dc) and unit_system_imperial_key (0x7f070468) are separate
         * entries, as are the metric pair. A caller that needs both must name each field.
         */
        public static final int unit_system_imperial=0x7f0703dc;
        public static final int unit_system_imperial_key=0x7f070468;
        public static final int unit_system_key=0x7f070469;
        public static final int unit_system_metric=0x7f0703dd;
        public static final int unit_system_metric_key=0x7f07046a;
        public static final int unit_system_title=0x7f0703de;
        public static final int units_category=0x7f0703df;
        public static final int unknown=0x7f070220;
        public static final int unknown_time=0x7f0703e0;
        public static final int unknown_value=0x7f0703e1;
        public static final int unspecified_error=0x7f0703e2;
        public static final int updated=0x7f0703e3;
        public static final int use_knots_key=0x7f07046b;
        public static final int use_knots_title=0x7f0703e4;
        public static final int user_has_been_prompted_tripsync=0x7f07046c;
        public static final int vibrate_key=0x7f07046d;
        public static final int vibrate_title=0x7f0703e5;
        public static final int wallpaper_airport_key=0x7f07046e;
        public static final int wallpaper_airport_settings_key=0x7f07046f;
        public static final int wallpaper_airport_template=0x7f0703e6;
        public static final int wallpaper_airport_title=0x7f0703e7;
        public static final int wallpaper_description=0x7f0703e8;
        public static final int wallpaper_name=0x7f0703e9;
        public static final int wallpaper_settings=0x7f0703ea;
        public static final int wallpaper_type_airport=0x7f0703eb;
        public static final int wallpaper_type_airport_key=0x7f070470;
        public static final int wallpaper_type_airport_settings=0x7f0703ec;
        public static final int wallpaper_type_key=0x7f070471;
        public static final int wallpaper_type_my_flights=0x7f0703ed;
        public static final int wallpaper_type_my_flights_key=0x7f070472;
        public static final int wallpaper_type_summary=0x7f0703ee;
        public static final int wallpaper_type_title=0x7f0703ef;
        public static final int warning=0x7f0703f0;
        public static final int weather_Cloudy=0x7f0703f1;
        public static final int weather_Partly_Cloudy=0x7f0703f2;
        public static final int weather_Rain=0x7f0703f3;
        public static final int weather_Snow=0x7f0703f4;
        public static final int weather_Sunny=0x7f0703f5;
        public static final int web_view_loading_error_TEMPLATE=0x7f0703f6;
        public static final int web_view_no_url=0x7f0703f7;
        public static final int west_abbrev=0x7f0703f8;
        public static final int westnorthwest_abbrev=0x7f0703f9;
        public static final int westsouthwest_abbrev=0x7f0703fa;
        /**
         * These two widget keys sit at 0x7f070415 and 0x7f070416, right after the com_facebook_ block.
         * widget_max_* and widget_min_* sit at 0x7f070473 to 0x7f070476. The shared prefix does not
         * put them in one range.
         */
        public static final int widget_current_height_key=0x7f070415;
        public static final int widget_current_width_key=0x7f070416;
        public static final int widget_max_height_key=0x7f070473;
        public static final int widget_max_width_key=0x7f070474;
        public static final int widget_min_height_key=0x7f070475;
        public static final int widget_min_width_key=0x7f070476;
        /**
         * This is the highest value in the class, at entry 0x0477. The lowest is 0x7f070000, so the
         * span holds 0x478 = 1144 indices. The class declares 1144 fields, so if the values are
         * distinct they take every index in that span with no gap. These values can move when string
         * resources are added or removed. Nothing should store one of these ints beyond the life of
         * the running app, for example in preferences or on a server.
         */
        public static final int worldmate_attribution_url=0x7f070477;
    }
    /**
     * Holds one int ID per style resource. Code passes these to theme and style lookups, which resolve
     * them only against the resource table built with the same IDs.
     */
    public static final class style {
        /**
         * Each ID follows the Android resource ID layout: top byte 0x7f is the app package, next byte
         * 0x0e is the style type, low 16 bits are the entry index. Every constant here shares the
         * 0x7f0e prefix. The IDs must stay unique, since a duplicate entry index would resolve two
         * names to one style.
         */
        public static final int Empty=0x7f0e000e;
        public static final int FTActionBar=0x7f0e0013;
        public static final int FTBaseTheme=0x7f0e0014;
        public static final int FTDropDownNav=0x7f0e0015;
        public static final int FTList=0x7f0e0016;
        public static final int FlightBoardActionBar=0x7f0e0017;
        public static final int FlightCardHeaderText=0x7f0e0018;
        /**
         * An underscore in a name stands for a dot in the style name, so this is
         * FlightCardHeaderText.Airline. That dotted form makes FlightCardHeaderText its implicit
         * parent unless a parent is set explicitly.
         */
        public static final int FlightCardHeaderText_Airline=0x7f0e0019;
        public static final int FlightCardHeaderText_Status=0x7f0e001a;
        public static final int FlightCardTimes=0x7f0e001b;
        public static final int FlightCardTimes_Time=0x7f0e001c;
        public static final int FlightCardTimes_TimeExtra=0x7f0e001d;
        public static final int FlightCardTimes_TimeZone=0x7f0e001e;
        public static final int FlightCardWaypointInfo=0x7f0e001f;
        public static final int FlightDetailsButton=0x7f0e0020;
        public static final int FlightDetailsSection=0x7f0e0021;
        public static final int FlightDetailsTitleText=0x7f0e0022;
        public static final int FlightLibResources=0x7f0e0023;
        public static final int FlightListActionBar=0x7f0e0024;
        public static final int FlightTrackTheme=0x7f0e0025;
        public static final int FlightTrackTheme_FlightBoard=0x7f0e0026;
        public static final int FlightTrackTheme_FlightDetail=0x7f0e0027;
        public static final int FlightTrackTheme_FlightList=0x7f0e0028;
        public static final int FlightTrackTheme_Preferences=0x7f0e0029;
        public static final int FlightTrackTheme_Tablet=0x7f0e002a;
        public static final int FlightTrackTheme_TabletAirportDetail=0x7f0e002b;
        public static final int FlightTrackTheme_TerminalMap=0x7f0e002c;
        public static final int FlightTrackTheme_TripDetail=0x7f0e002d;
        public static final int SampleTheme=0x7f0e0030;
        public static final int SampleTheme_Light=0x7f0e0031;
        public static final int SearchFieldText=0x7f0e0032;
        public static final int SocialMessageChooserDialogTheme=0x7f0e0033;
        public static final int TextAppearance=0x7f0e0041;
        public static final int TextAppearance_FT_ActionBar_Subtitle=0x7f0e0042;
        public static final int TextAppearance_FT_ActionBar_Subtitle_FlightList=0x7f0e0043;
        public static final int TextAppearance_FT_ActionBar_Title=0x7f0e0044;
        public static final int TextAppearance_FT_ActionBar_Title_FlightList=0x7f0e0045;
        public static final int TextAppearance_FT_PopupMenu_Large=0x7f0e0046;
        public static final int TextAppearance_FT_PopupMenu_Large_Light=0x7f0e0047;
        public static final int Theme_IAPTheme=0x7f0e004d;
        public static final int TripSyncActionBar=0x7f0e004e;
        public static final int TripSyncDialog=0x7f0e004f;
        /**
         * Constants are listed by name, not by value, so this entry index of 3 sits among much higher
         * ones. Nothing should assume the IDs rise with their position in the file.
         */
        public static final int TripSyncTheme=0x7f0e0003;
        public static final int UniversalItin=0x7f0e0050;
        public static final int UniversalItin_Button=0x7f0e0051;
        public static final int UniversalItin_Button_Welcome=0x7f0e0052;
        public static final int UniversalItin_EditText=0x7f0e0053;
        public static final int UniversalItin_EditText_Password=0x7f0e0054;
        public static final int UniversalItin_TextView=0x7f0e0055;
        public static final int UniversalItin_TextView_Email=0x7f0e0056;
        public static final int UniversalItin_TextView_Error=0x7f0e0057;
        public static final int UniversalItin_TextView_Name=0x7f0e0058;
        public static final int WeatherForecast=0x7f0e0059;
        public static final int WeatherForecast_DayLabel=0x7f0e005a;
        public static final int WeatherForecast_HighTemperature=0x7f0e005b;
        public static final int WeatherForecast_LowTemperature=0x7f0e005c;
        public static final int WeatherForecast_LowTemperature_AirportDetails=0x7f0e005d;
        public static final int Widget=0x7f0e005e;
        public static final int Widget_CalendarPicker=0x7f0e005f;
        public static final int Widget_FT_ActionButton_Overflow=0x7f0e0060;
        public static final int Widget_FT_ActionButton_Overflow_FlightList=0x7f0e0061;
        public static final int Widget_FT_AuthFailureDialog_Button=0x7f0e0062;
        public static final int Widget_FT_AuthFailureDialog_Title=0x7f0e0063;
        public static final int Widget_FT_ListPopupWindow=0x7f0e0064;
        public static final int Widget_FT_ListPopupWindow_Light=0x7f0e0065;
        public static final int Widget_FT_ListView=0x7f0e0066;
        public static final int Widget_FT_ListView_DropDown=0x7f0e0067;
        public static final int Widget_FT_ListView_DropDown_FlightDetails=0x7f0e0068;
        public static final int Widget_FT_ListView_DropDown_Light=0x7f0e0069;
        public static final int Widget_FT_TripSyncDialog_Button=0x7f0e006a;
        public static final int Widget_ShareView=0x7f0e006b;
        public static final int Widget_ShareView_Dark=0x7f0e006c;
        public static final int Widget_ShareView_Dark_Simple=0x7f0e006d;
        public static final int Widget_ShareView_Light=0x7f0e006e;
        public static final int Widget_ShareView_Light_Simple=0x7f0e006f;
        public static final int com_facebook_loginview_default_style=0x7f0e0070;
        public static final int com_facebook_loginview_silver_style=0x7f0e0071;

            /**
             * These IDs fill the gaps left in the range above (for example 0x0004 to 0x000d and 0x0034
             * to 0x0040). Together with it they cover entry indexes 0x0000 to 0x0071 with no repeats.
             */
            public static final int AirportDetailsButton=0x7f0e0006;
            public static final int AirportStatusContainer=0x7f0e0004;
            public static final int AuthFailureDialog=0x7f0e0007;
            public static final int AuthFailureDialogText=0x7f0e0008;
            public static final int AuthFailureDialogText_Title=0x7f0e0009;
            public static final int DialogWindowTitle=0x7f0e000a;

            public static final int DialogWindowTitle_Holo=0x7f0e000b;
            public static final int DialogWindowTitle_Holo_Light=0x7f0e000c;
            public static final int DialogWindowTitle_Light=0x7f0e000d;
            public static final int EnRouteData=0x7f0e000f;
            public static final int EnRouteDataFragment=0x7f0e0012;
            public static final int EnRouteData_LeftTextView=0x7f0e0010;
            public static final int EnRouteData_RightTextView=0x7f0e0011;
            /**
             * Being static final ints with constant initializers, these values are inlined into any
             * class that reads them. A class compiled against older IDs keeps the old numbers until it
             * is rebuilt.
             */
            public static final int FlightBoardRowText=0x7f0e0000;
            public static final int FlightDetailsLabelText=0x7f0e0001;
            public static final int FlightDetailsValueText=0x7f0e0002;
            public static final int LoginFormButton=0x7f0e002e;
            public static final int LoginFormEditText=0x7f0e002f;
            public static final int MarginPoint=0x7f0e0005;
            public static final int TabletFlightSummary=0x7f0e0034;
            public static final int TabletFlightSummary_BlackText=0x7f0e0035;
            public static final int TabletFlightSummary_BlackText_Header=0x7f0e0036;
            public static final int TabletFlightSummary_GreenText=0x7f0e0037;
            public static final int TabletFlightSummary_GreenText_Flight=0x7f0e0038;
            public static final int TabletFlightSummary_GreenText_Label=0x7f0e0039;
            public static final int TabletFlightSummary_GreenText_ShortFlight=0x7f0e003a;
            public static final int TabletFlightSummary_WhiteText=0x7f0e003b;
            public static final int TabletFlightSummary_WhiteText_BottomLabel=0x7f0e003c;
            public static final int TabletFlightSummary_WhiteText_BottomValue=0x7f0e003d;
            public static final int TabletFlightSummary_WhiteText_Header=0x7f0e003e;
            public static final int TabletFlightSummary_WhiteText_MiddleLabel=0x7f0e003f;
            public static final int TabletFlightSummary_WhiteText_MiddleValue=0x7f0e0040;
            /**
             * Names such as TextAppearance.Holo and Theme.Holo.Light.Dialog.Alert are this package's
             * own styles, because the 0x7f prefix marks app resources. They are not the platform's
             * android.R.style entries of the same name.
             */
            public static final int TextAppearance_Holo=0x7f0e0048;
            public static final int TextAppearance_Holo_Light=0x7f0e0049;
            public static final int TextAppearance_Holo_Light_DialogWindowTitle=0x7f0e004a;
            public static final int TextAppearance_Light_DialogWindowTitle=0x7f0e004b;
            public static final int Theme_Holo_Light_Dialog_Alert=0x7f0e004c;
        }
    /**
     * Each int[] lists the attribute ids of one styleable group. Each int constant named Group_attr is
     * an index into that group's array, and so the position of that attribute's value in the
     * TypedArray returned when the array is passed to obtainStyledAttributes. Ids in every array are
     * in ascending order, and the index constants follow that order, not the order in which they are
     * declared here. Reordering an array without renumbering its indices makes a read return another
     * attribute's value.
     */
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        /**
         * Three ids, so valid indices for this group are 0 to 2; AdsAttrs_adSize reads element 0.
         */
        public static final int[] AdsAttrs = { 2130771990, 2130771991, 2130771992 };
        public static final int AutoResizeTextViewFT_textAllCaps = 0;
        public static final int AutoResizeTextViewFT_textStyle = 1;
        public static final int AutoResizeTextView_maxTextSize = 0;
        public static final int AutoResizeTextView_minTextSize = 1;
        /**
         * AutoResizeTextView and AutoResizeTextViewFT are separate groups with different ids. The
         * minTextSize and maxTextSize indices do not apply to the FT array, and the FT indices do not
         * apply here.
         */
        public static final int[] AutoResizeTextView = { 2130771993, 2130771994 };
        /**
         * Same two ids as the TextView array, so both groups read textAllCaps at 0 and textStyle at 1.
         */
        public static final int[] AutoResizeTextViewFT = { 2130771983, 2130771984 };
        public static final int BaselineView_baselinePosition = 0;
        /**
         * Single-element array: the only valid index is 0.
         */
        public static final int[] BaselineView = { 2130771995 };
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
         * Ten entries, indices 0 to 9. The index constants above do not follow their declaration
         * order: outside_of_valid_date_range is 0 and in_range is 6. Use the named constant rather
         * than counting lines.
         */
        public static final int[] CalendarDatePickerCell = { 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052 };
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
         * 47 ids, indices 0 to 46. The highest constant, toolTipTextColor at 46, must stay below the
         * array length.
         */
        public static final int[] CalendarDatePicker = { 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042 };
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
        public static final int[] CalendarPicker = { 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068 };
        public static final int CompoundButton_android_button = 1;
        public static final int CompoundButton_android_gravity = 0;
        /**
         * The lower id comes first, so gravity is index 0 and button is index 1 even though button is
         * declared first.
         */
        public static final int[] CompoundButton = { 16842927, 16843015 };
        public static final int CustomEditText_clearFieldDrawable = 1;
        public static final int CustomEditText_errorTextColor = 2;
        public static final int CustomEditText_touchAreaPadding = 3;
        public static final int CustomEditText_useClearFieldDrawable = 0;
        public static final int[] CustomEditText = { 2130772069, 2130772070, 2130772071, 2130772072 };
        public static final int CustomFadingEdgeHorizontalScrollView_fadeColor = 0;
        public static final int CustomFadingEdgeHorizontalScrollView_fadeLength = 1;
        public static final int[] CustomFadingEdgeHorizontalScrollView = { 2130772073, 2130772074 };
        public static final int FlightLineRelativeView_airportCodeTextSize = 4;
        public static final int FlightLineRelativeView_airportCodeVerticalOffset = 5;
        public static final int FlightLineRelativeView_dotDiameter = 2;
        public static final int FlightLineRelativeView_lineColor = 0;
        public static final int FlightLineRelativeView_showAirportCode = 3;
        public static final int FlightLineRelativeView_strokeWidth = 1;
        /**
         * Elements 4 and 5 hold the same ids as elements 6 and 7 of FlightLineView.
         * airportCodeTextSize and airportCodeVerticalOffset are one attribute shared by both views,
         * read at 4 and 5 here and at 6 and 7 there. The ids in between belong only to FlightLineView.
         */
        public static final int[] FlightLineRelativeView = { 2130772075, 2130772076, 2130772077, 2130772078, 2130772085, 2130772086 };
        public static final int FlightLineView_airportCodeTextSize = 6;
        public static final int FlightLineView_airportCodeVerticalOffset = 7;
        public static final int FlightLineView_airportDotDiameter = 5;
        public static final int FlightLineView_cardPeekMargin = 10;
        public static final int FlightLineView_completeColor = 1;
        public static final int FlightLineView_completeGlowColor = 2;
        public static final int FlightLineView_edgePadding = 11;
        public static final int FlightLineView_glowRadius = 8;
        public static final int FlightLineView_incompleteColor = 3;
        public static final int FlightLineView_incompleteGlowColor = 4;
        public static final int FlightLineView_lineStrokeWidth = 9;
        public static final int FlightLineView_planeDrawable = 12;
        public static final int FlightLineView_showPlane = 0;
        /**
         * 13 ids, indices 0 to 12; showPlane is 0 and planeDrawable is 12.
         */
        public static final int[] FlightLineView = { 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091 };
        public static final int GridLayout_Layout_android_layout_column = 1;
        public static final int GridLayout_Layout_android_layout_gravity = 0;
        public static final int GridLayout_Layout_layout_columnSpan = 4;
        public static final int GridLayout_Layout_layout_row = 2;
        public static final int GridLayout_Layout_layout_rowSpan = 3;
        /**
         * android_layout_gravity and android_layout_column sit at 0 and 1, ahead of row and the spans,
         * because their ids are lower.
         */
        public static final int[] GridLayout_Layout = { 16842931, 16843084, 2130772097, 2130772098, 2130772099 };
        public static final int GridLayout_alignmentMode = 1;
        public static final int GridLayout_android_orientation = 0;
        public static final int GridLayout_columnCount = 3;
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_rowCount = 2;
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 4;
        /**
         * The orientation id is the same one at index 3 of NumberPicker. One orientation value set in
         * a layout is read at index 0 through this array and at index 3 through that one.
         */
        public static final int[] GridLayout = { 16842948, 2130771973, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = { 2130772100, 2130772101, 2130772102 };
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
        public static final int[] MapAttrs = { 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118 };
        public static final int MaskedImageView_includeMaskInMeasure = 2;
        public static final int MaskedImageView_maskDrawable = 0;
        public static final int MaskedImageView_overlayDrawable = 1;
        public static final int[] MaskedImageView = { 2130772119, 2130772120, 2130772121 };
        public static final int MaskedNetworkImageView_includeMaskInMeasure = 2;
        public static final int MaskedNetworkImageView_maskDrawable = 0;
        public static final int MaskedNetworkImageView_overlayDrawable = 1;
        /**
         * Holds the same three ids as MaskedImageView with the same indices, so either set of
         * constants reads the same values.
         */
        public static final int[] MaskedNetworkImageView = { 2130772119, 2130772120, 2130772121 };
        public static final int NumberPicker_android_orientation = 3;
        public static final int NumberPicker_android_textColor = 2;
        public static final int NumberPicker_android_textSize = 0;
        public static final int NumberPicker_android_textStyle = 1;
        /**
         * The array is in id order, so textSize is 0 and orientation is 3. textColor at 2 uses the
         * same id as Spinner's only element.
         */
        public static final int[] NumberPicker = { 16842901, 16842903, 16842904, 16842948 };
        public static final int Panel_animationDuration = 0;
        public static final int Panel_closedHandle = 7;
        public static final int Panel_content = 3;
        public static final int Panel_handle = 2;
        public static final int Panel_linearFlying = 4;
        public static final int Panel_openedHandle = 6;
        public static final int Panel_position = 1;
        public static final int Panel_weight = 5;
        /**
         * Eight ids, indices 0 to 7; closedHandle at 7 is the highest.
         */
        public static final int[] Panel = { 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129 };
        public static final int RoundedCornerNetworkImageView_cornerRadius = 0;
        public static final int[] RoundedCornerNetworkImageView = { 2130772130 };
        public static final int SVGView_src = 1;
        public static final int SVGView_zoomMode = 0;
        public static final int[] SVGView = { 2130772131, 2130772132 };
        public static final int SegmentedControlGroup_centerButton = 2;
        public static final int SegmentedControlGroup_leftButton = 0;
        public static final int SegmentedControlGroup_rightButton = 1;
        public static final int SegmentedControlGroup_textColor = 3;
        public static final int[] SegmentedControlGroup = { 2130772133, 2130772134, 2130772135, 2130772136 };
        public static final int ShaderNetworkImageView_scaleToFit = 0;
        public static final int[] ShaderNetworkImageView = { 2130772137 };
        public static final int ShareView_sv_buttonBackground = 4;
        public static final int ShareView_sv_buttonDrawable = 3;
        public static final int ShareView_sv_dividerDrawable = 2;
        public static final int ShareView_sv_favoriteDisplayed = 9;
        public static final int ShareView_sv_frameBackground = 1;
        public static final int ShareView_sv_popupBackground = 5;
        public static final int ShareView_sv_popupDivider = 7;
        public static final int ShareView_sv_popupSelector = 6;
        public static final int ShareView_sv_popupTextColor = 8;
        public static final int ShareView_sv_shareViewHeight = 0;
        /**
         * Ten ids, indices 0 to 9. shareViewHeight is 0 and favoriteDisplayed is 9, out of declaration
         * order.
         */
        public static final int[] ShareView = { 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147 };
        public static final int Spinner_android_textColor = 0;
        public static final int[] Spinner = { 16842904 };
        public static final int TextView_textAllCaps = 0;
        public static final int TextView_textStyle = 1;
        /**
         * Same ids as AutoResizeTextViewFT, so values read through either group's constants match.
         */
        public static final int[] TextView = { 2130771983, 2130771984 };
        public static final int TiltedView_rotation = 0;
        public static final int[] TiltedView = { 2130772148 };
        public static final int ToggleView_android_background = 0;
        public static final int ToggleView_android_button = 1;
        public static final int ToggleView_foreground = 2;
        public static final int ToggleView_mask = 3;
        /**
         * background and button use the lower android_ ids and come before foreground and mask. The
         * button id is the same as CompoundButton's button, and it is index 1 in both groups.
         */
        public static final int[] ToggleView = { 16842964, 16843015, 2130772149, 2130772150 };
        public static final int ViewGroup_MarginLayout_android_layout_margin = 0;
        public static final int ViewGroup_MarginLayout_android_layout_marginBottom = 4;
        public static final int ViewGroup_MarginLayout_android_layout_marginLeft = 1;
        public static final int ViewGroup_MarginLayout_android_layout_marginRight = 3;
        public static final int ViewGroup_MarginLayout_android_layout_marginTop = 2;
        /**
         * layout_margin at 0 is a separate attribute from the four side margins. Left is 1, Top 2,
         * Right 3 and Bottom 4, following ascending ids rather than declaration order.
         */
        public static final int[] ViewGroup_MarginLayout = { 16842998, 16842999, 16843000, 16843001, 16843002 };
        public static final int WidthAdjustingViewPager_maxPageWidth = 0;
        public static final int WidthAdjustingViewPager_minPeekMargin = 1;
        public static final int[] WidthAdjustingViewPager = { 2130772151, 2130772152 };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /**
         * Single-element array: multi_select at index 0 is its only valid index.
         */
        public static final int[] com_facebook_friend_picker_fragment = { 2130772153 };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_login_view = { 2130772154, 2130772155, 2130772156, 2130772157 };
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_picker_fragment = { 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164 };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_place_picker_fragment = { 2130772165, 2130772166, 2130772167, 2130772168 };
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
         * preset_size is 0 and is_cropped is 1, the reverse of their declaration order.
         */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        public static final int[] com_facebook_profile_picture_view = { 2130772169, 2130772170 };
    }
    public static final class xml {
        /**
         * Resource ids for XML files, one per name; values are distinct and consecutive.
         */
        public static final int authenticator = 2131034112;
        public static final int ft_appwidget_info = 2131034113;
        public static final int preferences = 2131034114;
        public static final int preferences_dashclock = 2131034115;
        public static final int syncadapter = 2131034116;
        public static final int wallpaper = 2131034117;
        public static final int wallpaper_preferences = 2131034118;
    }
}
