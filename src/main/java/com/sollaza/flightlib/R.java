package com.sollaza.flightlib;

public final class R {
    public static final class anim {
        public static final int push_up_in = 0x7f040009;
        public static final int push_up_out = 0x7f04000a;
    }
    public static final class array {
        public static final int searchable_domestic = 0x7f090000;
        public static final int searchable_international = 0x7f090001;
        public static final int status_arrived = 0x7f090002;
        public static final int status_cancelled = 0x7f090003;
        public static final int status_delayed = 0x7f090004;
        public static final int status_departed = 0x7f090005;
        public static final int status_diverted = 0x7f090006;
        public static final int status_early = 0x7f090007;
        public static final int status_on_time = 0x7f090008;
        public static final int status_redirected = 0x7f090009;
        public static final int status_scheduled = 0x7f09000a;
        public static final int status_unknown = 0x7f09000b;
        public static final int searchable_empty = 0x7f090019;
        public static final int ImportantFlightNotes = 0x7f09000f;
        public static final int MessageType = 0x7f090010;
    }
    public static final class attr {
        public static final int circleCrop = 0x7f010086;
        public static final int mapType = 0x7f010087;
        public static final int cameraTargetLat = 0x7f010089;
        public static final int cameraTargetLng = 0x7f01008a;
        public static final int cameraZoom = 0x7f01008c;
        public static final int cameraBearing = 0x7f010088;
        public static final int cameraTilt = 0x7f01008b;
        public static final int liteMode = 0x7f01008d;
        public static final int uiCompass = 0x7f01008e;
        public static final int uiRotateGestures = 0x7f01008f;
        public static final int uiScrollGestures = 0x7f010090;
        public static final int uiTiltGestures = 0x7f010091;
        public static final int uiZoomControls = 0x7f010092;
        public static final int uiZoomGestures = 0x7f010093;
        public static final int useViewLifecycle = 0x7f010094;
        public static final int zOrderOnTop = 0x7f010095;
        public static final int uiMapToolbar = 0x7f010096;
        public static final int centerButton = 0x7f0100a7;
        public static final int maxTextSize = 0x7f010019;
        public static final int minTextSize = 0x7f01001a;
        public static final int adSize = 0x7f010016;
        public static final int adSizes = 0x7f010017;
        public static final int adUnitId = 0x7f010018;
        public static final int airPickerBackground = 0x7f010001;
        public static final int airPickerHeaderBackground = 0x7f010002;
        public static final int airPickerMessageTextColor = 0x7f010003;
        public static final int airPickerTextColor = 0x7f010004;
        public static final int airPickerActionTextColor = 0x7f010000;
        public static final int alignmentMode = 0x7f010005;
        public static final int listStyle = 0x7f010008;
        public static final int orientation = 0x7f010009;
        public static final int rowBackground = 0x7f01000b;
        public static final int rowDividerBackground = 0x7f01000c;
        public static final int rowHeaderBackground = 0x7f01000d;
        public static final int calendarHeaderBackground = 0x7f01001e;
        public static final int gridBackground = 0x7f01001c;
        public static final int headerHeight = 0x7f01001d;
        public static final int nextMonthBackground = 0x7f010020;
        public static final int previousMonthBackground = 0x7f01001f;
        public static final int popupBackground = 0x7f010021;
        public static final int rangeEndCellBackground = 0x7f010026;
        public static final int rangeStartCellBackground = 0x7f010025;
        public static final int todayCellBackground = 0x7f010023;
        public static final int cellBackground = 0x7f010022;
        public static final int otherMonthCellBackground = 0x7f010024;
        public static final int popupCellTextColor = 0x7f010027;
        public static final int popupCellTextStyle = 0x7f010028;
        public static final int todayCellTextSize = 0x7f010029;
        public static final int todayCellTextColor = 0x7f01002a;
        public static final int todayCellTextStyle = 0x7f01002b;
        public static final int cellTextSize = 0x7f01002c;
        public static final int cellTextColor = 0x7f01002d;
        public static final int cellTextStyle = 0x7f01002e;
        public static final int otherMonthCellTextSize = 0x7f01002f;
        public static final int otherMonthCellTextStyle = 0x7f010031;
        public static final int otherMonthCellTextColor = 0x7f010030;
        public static final int headerTextSize = 0x7f010032;
        public static final int headerTextColor = 0x7f010033;
        public static final int headerTextStyle = 0x7f010034;
        public static final int headerInstructionText = 0x7f010035;
        public static final int headerInstructionTextSpaceReserved = 0x7f010036;
        public static final int headerInstructionsTextSize = 0x7f010037;
        public static final int headerInstructionsTextColor = 0x7f010038;
        public static final int headerInstructionsTextStyle = 0x7f010039;
        public static final int dayNameTextSize = 0x7f01003a;
        public static final int dayNameTextColor = 0x7f01003b;
        public static final int dayNameTextStyle = 0x7f01003c;
        public static final int stateCellDrawable = 0x7f01003f;
        public static final int toolTipEnabled = 0x7f010040;
        public static final int toolTipTailMarginMin = 0x7f010041;
        public static final int toolTipBackground = 0x7f010042;
        public static final int toolTipTailDrawable = 0x7f010043;
        public static final int toolTipDurationPlural = 0x7f010044;
        public static final int toolTipStartTopTextTemplate = 0x7f010045;
        public static final int toolTipEndTopTextTemplate = 0x7f010046;
        public static final int toolTipStartBottomText = 0x7f010047;
        public static final int toolTipEndBottomText = 0x7f010048;
        public static final int toolTipDateFormat = 0x7f010049;
        public static final int toolTipTextColor = 0x7f01004a;
        public static final int state_cell_outside_of_valid_date_range = 0x7f01004b;
        public static final int state_cell_current_display_month = 0x7f01004c;
        public static final int state_cell_selected = 0x7f01004d;
        public static final int state_cell_selection_first = 0x7f01004e;
        public static final int state_cell_selection_last = 0x7f01004f;
        public static final int state_cell_today = 0x7f010050;
        public static final int state_cell_in_range = 0x7f010051;
        public static final int state_mode_single = 0x7f010052;
        public static final int state_mode_range = 0x7f010053;
        public static final int state_mode_hybrid = 0x7f010054;
        public static final int columnCount = 0x7f01007d;
        public static final int rowCount = 0x7f01007c;
        public static final int useDefaultMargins = 0x7f01007e;
        public static final int columnOrderPreserved = 0x7f010080;
        public static final int rowOrderPreserved = 0x7f01007f;
        public static final int layout_row = 0x7f010081;
        public static final int layout_rowSpan = 0x7f010082;
        public static final int layout_columnSpan = 0x7f010083;
        public static final int imageAspectRatioAdjust = 0x7f010084;
        public static final int imageAspectRatio = 0x7f010085;
        public static final int mask = 0x7f0100b6;
        public static final int rotation = 0x7f0100b4;
        public static final int foreground = 0x7f0100b5;
        public static final int rightButton = 0x7f0100a6;
        public static final int leftButton = 0x7f0100a5;
        public static final int allowHybridDragging = 0x7f01003d;
        public static final int drawGridLines = 0x7f01003e;
        public static final int textColor = 0x7f0100a8;
        public static final int openedHandle = 0x7f0100a0;
        public static final int closedHandle = 0x7f0100a1;
        public static final int linearFlying = 0x7f01009e;
        public static final int weight = 0x7f01009f;
        public static final int position = 0x7f01009b;
        public static final int handle = 0x7f01009c;
        public static final int content = 0x7f01009d;
        public static final int animationDuration = 0x7f01009a;
    }
    public static final class bool {
        public static final int okay_to_show_EH_in_other_apps_list = 0x7f0b0000;
        public static final int is_7inch_tablet = 0x7f0b0001;
        public static final int tablet = 0x7f0b0003;
    }
    public static final class color {
        public static final int AboutSectionAppsTextColor = 0x7f0f0006;
        public static final int AboutSectionBackground = 0x7f0f0007;
        public static final int AboutSectionTextColor = 0x7f0f0008;
        public static final int AboutSectionTextSelectedStateColor = 0x7f0f0009;
        public static final int AboutSectionTitleTextColor = 0x7f0f000a;
        public static final int about_row_bg_normal = 0x7f0f000d;
        public static final int about_row_bg_pressed = 0x7f0f000e;
        public static final int common_action_bar_splitter = 0x7f0f0031;
        public static final int common_signin_btn_dark_text_default = 0x7f0f0032;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0f0033;
        public static final int common_signin_btn_dark_text_focused = 0x7f0f0034;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0f0035;
        public static final int common_signin_btn_default_background = 0x7f0f0036;
        public static final int common_signin_btn_light_text_default = 0x7f0f0037;
        public static final int common_signin_btn_light_text_disabled = 0x7f0f0038;
        public static final int common_signin_btn_light_text_focused = 0x7f0f0039;
        public static final int common_signin_btn_light_text_pressed = 0x7f0f003a;
        public static final int common_signin_btn_text_dark = 0x7f0f00b0;
        public static final int common_signin_btn_text_light = 0x7f0f00b1;
    }
    public static final class dimen {
        public static final int about_app_row_margin = 0x7f0a0041;
        public static final int about_app_row_padding = 0x7f0a0042;
        public static final int default_gap = 0x7f0a0066;
    }
    public static final class drawable {
        public static final int icon_flighttrack = 0x7f0201fc;
        public static final int autocomplete_bg = 0x7f020002;
        public static final int bg_about_row = 0x7f020006;
        public static final int bg_about_row_normal = 0x7f020007;
        public static final int bg_about_row_pressed = 0x7f020008;
        public static final int bg_calendar_next = 0x7f020011;
        public static final int bg_calendar_previous = 0x7f020012;
        public static final int bg_flight_list_undo_pressable = 0x7f020051;
        public static final int bg_flight_list_undo_pressable_pressed = 0x7f020052;
        public static final int bg_pressable_normal = 0x7f020063;
        public static final int bg_undobar = 0x7f020099;
        public static final int bg_undobar_button = 0x7f02009a;
        public static final int bg_undobar_button_focused = 0x7f02009b;
        public static final int bg_undobar_button_pressed = 0x7f02009c;
        public static final int calendar_month_arrow_next = 0x7f02010d;
        public static final int calendar_month_arrow_next_disabled = 0x7f02010e;
        public static final int calendar_month_arrow_next_pressed = 0x7f02010f;
        public static final int calendar_month_arrow_previous = 0x7f020110;
        public static final int calendar_month_arrow_previous_disabled = 0x7f020111;
        public static final int calendar_month_arrow_previous_pressed = 0x7f020112;
        public static final int common_full_open_on_phone = 0x7f020138;
        public static final int common_ic_googleplayservices = 0x7f020139;
        public static final int common_signin_btn_icon_dark = 0x7f02013a;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02013b;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02013c;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02013d;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02013e;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02013f;
        public static final int common_signin_btn_icon_focus_light = 0x7f020140;
        public static final int common_signin_btn_icon_light = 0x7f020141;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020142;
        public static final int common_signin_btn_icon_normal_light = 0x7f020143;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020144;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020145;
        public static final int common_signin_btn_text_dark = 0x7f020146;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020147;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020148;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020149;
        public static final int common_signin_btn_text_disabled_light = 0x7f02014a;
        public static final int common_signin_btn_text_focus_dark = 0x7f02014b;
        public static final int common_signin_btn_text_focus_light = 0x7f02014c;
        public static final int common_signin_btn_text_light = 0x7f02014d;
        public static final int common_signin_btn_text_normal_dark = 0x7f02014e;
        public static final int common_signin_btn_text_normal_light = 0x7f02014f;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020150;
        public static final int common_signin_btn_text_pressed_light = 0x7f020151;
        public static final int date_picker_view_disabled = 0x7f020152;
        public static final int date_picker_view_longpress = 0x7f020153;
        public static final int date_picker_view_pressed = 0x7f020154;
        public static final int date_picker_view_selected = 0x7f020155;
        public static final int date_picker_view_today_background = 0x7f020156;
        public static final int div_undobar = 0x7f02015a;
        public static final int ic_btn_month_last = 0x7f020177;
        public static final int ic_btn_month_last_pressed = 0x7f020178;
        public static final int ic_btn_month_next = 0x7f020179;
        public static final int ic_btn_month_next_pressed = 0x7f02017a;
        public static final int ic_plusone_medium_off_client = 0x7f0201be;
        public static final int ic_plusone_small_off_client = 0x7f0201bf;
        public static final int ic_plusone_standard_off_client = 0x7f0201c0;
        public static final int ic_plusone_tall_off_client = 0x7f0201c1;
        public static final int ic_undobar_undo = 0x7f0201ea;
        public static final int icon_expedia_hotels = 0x7f0201fa;
        public static final int icon_flightboard = 0x7f0201fb;
        public static final int info_container = 0x7f0201fe;
        public static final int info_separator = 0x7f0201ff;
        public static final int sollaza = 0x7f02020d;
        public static final int segmented_center = 0x7f020215;
        public static final int segmented_center_focused = 0x7f020216;
        public static final int segmented_center_off = 0x7f020217;
        public static final int segmented_center_on = 0x7f020218;
        public static final int segmented_left = 0x7f020219;
        public static final int segmented_left_focused = 0x7f02021a;
        public static final int segmented_left_off = 0x7f02021b;
        public static final int segmented_left_on = 0x7f02021c;
        public static final int segmented_right = 0x7f02021d;
        public static final int segmented_right_focused = 0x7f02021e;
        public static final int segmented_right_off = 0x7f02021f;
        public static final int segmented_right_on = 0x7f020220;
    }
    public static final class id {
        public static final int adjust_width = 0x7f0c0016;
        public static final int adjust_height = 0x7f0c0015;
        public static final int airline_code = 0x7f0c0001;
        public static final int airport_code = 0x7f0c0002;
        public static final int alignBounds = 0x7f0c0005;
        public static final int alignMargins = 0x7f0c0006;
        public static final int bold = 0x7f0c000a;
        public static final int bottom = 0x7f0c0012;
        public static final int build_info = 0x7f0c0091;
        public static final int copyright_info = 0x7f0c0092;
        public static final int Email_info = 0x7f0c016b;
        public static final int Email = 0x7f0c016c;
        public static final int horizontal = 0x7f0c0007;
        public static final int italic = 0x7f0c000c;
        public static final int left = 0x7f0c001b;
        public static final int logo = 0x7f0c0090;
        public static final int normal = 0x7f0c000f;
        public static final int none = 0x7f0c0017;
        public static final int hybrid = 0x7f0c0018;
        public static final int satellite = 0x7f0c0019;
        public static final int right = 0x7f0c001c;
        public static final int terrain = 0x7f0c001a;
        public static final int top = 0x7f0c0014;
        public static final int vertical = 0x7f0c0008;
        public static final int tooltip_text_container = 0x7f0c016e;
        public static final int Message = 0x7f0c016d;
        public static final int tooltip_line_two = 0x7f0c0170;
        public static final int tooltip_tail = 0x7f0c0171;
        public static final int header = 0x7f0c0067;
        public static final int image = 0x7f0c01b8;
        public static final int row_title = 0x7f0c01b9;
        public static final int section_title = 0x7f0c006b;
        public static final int AirportFilterField = 0x7f0c004f;
        public static final int Airport = 0x7f0c0051;
        public static final int AirlineFilterField = 0x7f0c004c;
        public static final int Airline = 0x7f0c004d;
        public static final int airline_picker_container = 0x7f0c004b;
        public static final int airport_picker_container = 0x7f0c004e;
        public static final int Location = 0x7f0c0050;
        public static final int row_description = 0x7f0c01ba;
        public static final int undobar_message = 0x7f0c01d0;
        public static final int tooltip_line_one = 0x7f0c016f;
        public static final int section_layout = 0x7f0c006c;
        public static final int undobar_button = 0x7f0c01d1;
        public static final int mock_id = 0x7f0c01a2;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0d000a;
        public static final int undobar_hide_delay = 0x7f0d000e;
    }
    public static final class layout {
        public static final int fragment_about_section = 0x7f030022;
        public static final int fragment_copyright = 0x7f030027;
        public static final int message_row = 0x7f030057;
        public static final int airline_picker = 0x7f03000e;
        public static final int airport_picker = 0x7f030010;
        public static final int airline_picker_row = 0x7f03000f;
        public static final int airport_picker_row = 0x7f030011;
        public static final int flight_row_header = 0x7f030020;
        public static final int snippet_about_divider = 0x7f03007f;
        public static final int snippet_about_row_complex = 0x7f030080;
        public static final int snippet_about_row_simple = 0x7f030081;
        public static final int view_undobar = 0x7f03008d;
        public static final int row_mock = 0x7f03006e;
        public static final int popup_calendar_tooltip = 0x7f030058;
        public static final int mailchimp_email = 0x7f030056;
    }
    public static final class plurals {
        public static final int Day_TEMPLATE = 0x7f080013;
        public static final int Week_TEMPLATE = 0x7f080014;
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
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f0e004d;
    }
    /**
     * Each constant is a 32-bit Android resource id laid out as 0xPPTTEEEE. PP is the package byte
     * 0x7f, TT is the resource type byte, and EEEE is the entry index. Every id here shares type 0x06,
     * the raw type in this table. Example: 0x7f0601db splits into package 0x7f, type 0x06 and entry
     * 0x01db, which is 475. That makes it the last of 476 entries, numbered 0 to 475. The fields are
     * static final ints, so javac copies their values into every class that reads them. A class
     * compiled against an older table keeps its old numbers until it is rebuilt. Always refer to these
     * fields by name and never copy a hex literal into other code.
     */
    public static final class raw {
        /**
         * Entry indices are consecutive and follow ascending order of the field names, which is why
         * this name sorts to index 0. Adding or removing any raw resource whose name sorts before an
         * existing one shifts every later id by one. Stored or serialized ids therefore do not survive
         * a resource change.
         */
        public static final int gtm_analytics = 0x7f060000;
        /**
         * The zone entries start at index 1 and share the joda_time_android_tzdata_ prefix followed by
         * a lowercased, underscore-joined path. Underscores both separate path levels and replace
         * spaces inside a level. So america_argentina_la_rioja cannot be split back into its levels by
         * splitting on underscores. Going from a zone name to one of these fields needs an exact match
         * on the whole name.
         */
        public static final int joda_time_android_tzdata_africa_abidjan = 0x7f060001;
        public static final int joda_time_android_tzdata_africa_accra = 0x7f060002;
        public static final int joda_time_android_tzdata_africa_addis_ababa = 0x7f060003;
        public static final int joda_time_android_tzdata_africa_algiers = 0x7f060004;
        public static final int joda_time_android_tzdata_africa_asmara = 0x7f060005;
        /**
         * Both spellings, asmara and asmera, have their own ids. The table keeps one entry per
         * resource name and does no de-duplication. Code picking a zone by name must use the exact
         * spelling it was given.
         */
        public static final int joda_time_android_tzdata_africa_asmera = 0x7f060006;
        public static final int joda_time_android_tzdata_africa_bamako = 0x7f060007;
        public static final int joda_time_android_tzdata_africa_bangui = 0x7f060008;
        public static final int joda_time_android_tzdata_africa_banjul = 0x7f060009;
        public static final int joda_time_android_tzdata_africa_bissau = 0x7f06000a;
        public static final int joda_time_android_tzdata_africa_blantyre = 0x7f06000b;
        public static final int joda_time_android_tzdata_africa_brazzaville = 0x7f06000c;
        public static final int joda_time_android_tzdata_africa_bujumbura = 0x7f06000d;
        public static final int joda_time_android_tzdata_africa_cairo = 0x7f06000e;
        public static final int joda_time_android_tzdata_africa_casablanca = 0x7f06000f;
        public static final int joda_time_android_tzdata_africa_ceuta = 0x7f060010;
        public static final int joda_time_android_tzdata_africa_conakry = 0x7f060011;
        public static final int joda_time_android_tzdata_africa_dakar = 0x7f060012;
        public static final int joda_time_android_tzdata_africa_dar_es_salaam = 0x7f060013;
        public static final int joda_time_android_tzdata_africa_djibouti = 0x7f060014;
        public static final int joda_time_android_tzdata_africa_douala = 0x7f060015;
        public static final int joda_time_android_tzdata_africa_el_aaiun = 0x7f060016;
        public static final int joda_time_android_tzdata_africa_freetown = 0x7f060017;
        public static final int joda_time_android_tzdata_africa_gaborone = 0x7f060018;
        public static final int joda_time_android_tzdata_africa_harare = 0x7f060019;
        public static final int joda_time_android_tzdata_africa_johannesburg = 0x7f06001a;
        public static final int joda_time_android_tzdata_africa_juba = 0x7f06001b;
        public static final int joda_time_android_tzdata_africa_kampala = 0x7f06001c;
        public static final int joda_time_android_tzdata_africa_khartoum = 0x7f06001d;
        public static final int joda_time_android_tzdata_africa_kigali = 0x7f06001e;
        public static final int joda_time_android_tzdata_africa_kinshasa = 0x7f06001f;
        public static final int joda_time_android_tzdata_africa_lagos = 0x7f060020;
        public static final int joda_time_android_tzdata_africa_libreville = 0x7f060021;
        public static final int joda_time_android_tzdata_africa_lome = 0x7f060022;
        public static final int joda_time_android_tzdata_africa_luanda = 0x7f060023;
        public static final int joda_time_android_tzdata_africa_lubumbashi = 0x7f060024;
        public static final int joda_time_android_tzdata_africa_lusaka = 0x7f060025;
        public static final int joda_time_android_tzdata_africa_malabo = 0x7f060026;
        public static final int joda_time_android_tzdata_africa_maputo = 0x7f060027;
        public static final int joda_time_android_tzdata_africa_maseru = 0x7f060028;
        public static final int joda_time_android_tzdata_africa_mbabane = 0x7f060029;
        public static final int joda_time_android_tzdata_africa_mogadishu = 0x7f06002a;
        public static final int joda_time_android_tzdata_africa_monrovia = 0x7f06002b;
        public static final int joda_time_android_tzdata_africa_nairobi = 0x7f06002c;
        public static final int joda_time_android_tzdata_africa_ndjamena = 0x7f06002d;
        public static final int joda_time_android_tzdata_africa_niamey = 0x7f06002e;
        public static final int joda_time_android_tzdata_africa_nouakchott = 0x7f06002f;
        public static final int joda_time_android_tzdata_africa_ouagadougou = 0x7f060030;
        public static final int joda_time_android_tzdata_africa_porto_novo = 0x7f060031;
        public static final int joda_time_android_tzdata_africa_sao_tome = 0x7f060032;
        public static final int joda_time_android_tzdata_africa_timbuktu = 0x7f060033;
        public static final int joda_time_android_tzdata_africa_tripoli = 0x7f060034;
        public static final int joda_time_android_tzdata_africa_tunis = 0x7f060035;
        public static final int joda_time_android_tzdata_africa_windhoek = 0x7f060036;
        /**
         * The africa group fills indices 0x01 through 0x36, which is 54 entries. The america group
         * begins at 0x37 = 55. Group boundaries are a side effect of alphabetical order, not fixed
         * ranges. Inserting one africa name moves the start of every later group.
         */
        public static final int joda_time_android_tzdata_america_adak = 0x7f060037;
        public static final int joda_time_android_tzdata_america_anchorage = 0x7f060038;
        public static final int joda_time_android_tzdata_america_anguilla = 0x7f060039;
        public static final int joda_time_android_tzdata_america_antigua = 0x7f06003a;
        public static final int joda_time_android_tzdata_america_araguaina = 0x7f06003b;
        /**
         * Three-level names such as america_argentina_* sort among the two-level america names purely
         * by string. america_argentina_ushuaia (0x7f060048) is followed directly by america_aruba
         * (0x7f060049).
         */
        public static final int joda_time_android_tzdata_america_argentina_buenos_aires = 0x7f06003c;
        public static final int joda_time_android_tzdata_america_argentina_catamarca = 0x7f06003d;
        public static final int joda_time_android_tzdata_america_argentina_comodrivadavia = 0x7f06003e;
        public static final int joda_time_android_tzdata_america_argentina_cordoba = 0x7f06003f;
        public static final int joda_time_android_tzdata_america_argentina_jujuy = 0x7f060040;
        public static final int joda_time_android_tzdata_america_argentina_la_rioja = 0x7f060041;
        public static final int joda_time_android_tzdata_america_argentina_mendoza = 0x7f060042;
        public static final int joda_time_android_tzdata_america_argentina_rio_gallegos = 0x7f060043;
        public static final int joda_time_android_tzdata_america_argentina_salta = 0x7f060044;
        public static final int joda_time_android_tzdata_america_argentina_san_juan = 0x7f060045;
        public static final int joda_time_android_tzdata_america_argentina_san_luis = 0x7f060046;
        public static final int joda_time_android_tzdata_america_argentina_tucuman = 0x7f060047;
        public static final int joda_time_android_tzdata_america_argentina_ushuaia = 0x7f060048;
        public static final int joda_time_android_tzdata_america_aruba = 0x7f060049;
        public static final int joda_time_android_tzdata_america_asuncion = 0x7f06004a;
        public static final int joda_time_android_tzdata_america_atikokan = 0x7f06004b;
        public static final int joda_time_android_tzdata_america_bahia = 0x7f06004c;
        public static final int joda_time_android_tzdata_america_bahia_banderas = 0x7f06004d;
        public static final int joda_time_android_tzdata_america_barbados = 0x7f06004e;
        public static final int joda_time_android_tzdata_america_belem = 0x7f06004f;
        public static final int joda_time_android_tzdata_america_belize = 0x7f060050;
        public static final int joda_time_android_tzdata_america_blanc_sablon = 0x7f060051;
        public static final int joda_time_android_tzdata_america_boa_vista = 0x7f060052;
        public static final int joda_time_android_tzdata_america_bogota = 0x7f060053;
        public static final int joda_time_android_tzdata_america_boise = 0x7f060054;
        public static final int joda_time_android_tzdata_america_cambridge_bay = 0x7f060055;
        public static final int joda_time_android_tzdata_america_campo_grande = 0x7f060056;
        public static final int joda_time_android_tzdata_america_cancun = 0x7f060057;
        public static final int joda_time_android_tzdata_america_caracas = 0x7f060058;
        public static final int joda_time_android_tzdata_america_cayenne = 0x7f060059;
        public static final int joda_time_android_tzdata_america_cayman = 0x7f06005a;
        public static final int joda_time_android_tzdata_america_chicago = 0x7f06005b;
        public static final int joda_time_android_tzdata_america_chihuahua = 0x7f06005c;
        public static final int joda_time_android_tzdata_america_coral_harbour = 0x7f06005d;
        public static final int joda_time_android_tzdata_america_costa_rica = 0x7f06005e;
        public static final int joda_time_android_tzdata_america_creston = 0x7f06005f;
        public static final int joda_time_android_tzdata_america_cuiaba = 0x7f060060;
        public static final int joda_time_android_tzdata_america_curacao = 0x7f060061;
        public static final int joda_time_android_tzdata_america_danmarkshavn = 0x7f060062;
        public static final int joda_time_android_tzdata_america_dawson = 0x7f060063;
        public static final int joda_time_android_tzdata_america_dawson_creek = 0x7f060064;
        public static final int joda_time_android_tzdata_america_denver = 0x7f060065;
        public static final int joda_time_android_tzdata_america_detroit = 0x7f060066;
        public static final int joda_time_android_tzdata_america_dominica = 0x7f060067;
        public static final int joda_time_android_tzdata_america_edmonton = 0x7f060068;
        public static final int joda_time_android_tzdata_america_eirunepe = 0x7f060069;
        public static final int joda_time_android_tzdata_america_el_salvador = 0x7f06006a;
        public static final int joda_time_android_tzdata_america_ensenada = 0x7f06006b;
        public static final int joda_time_android_tzdata_america_fortaleza = 0x7f06006c;
        public static final int joda_time_android_tzdata_america_glace_bay = 0x7f06006d;
        public static final int joda_time_android_tzdata_america_godthab = 0x7f06006e;
        public static final int joda_time_android_tzdata_america_goose_bay = 0x7f06006f;
        public static final int joda_time_android_tzdata_america_grand_turk = 0x7f060070;
        public static final int joda_time_android_tzdata_america_grenada = 0x7f060071;
        public static final int joda_time_android_tzdata_america_guadeloupe = 0x7f060072;
        public static final int joda_time_android_tzdata_america_guatemala = 0x7f060073;
        public static final int joda_time_android_tzdata_america_guayaquil = 0x7f060074;
        public static final int joda_time_android_tzdata_america_guyana = 0x7f060075;
        public static final int joda_time_android_tzdata_america_halifax = 0x7f060076;
        public static final int joda_time_android_tzdata_america_havana = 0x7f060077;
        public static final int joda_time_android_tzdata_america_hermosillo = 0x7f060078;
        /**
         * The indiana, kentucky and north_dakota names are nested the same way. They stay contiguous
         * only because their common prefix keeps them together in sort order.
         */
        public static final int joda_time_android_tzdata_america_indiana_indianapolis = 0x7f060079;
        public static final int joda_time_android_tzdata_america_indiana_knox = 0x7f06007a;
        public static final int joda_time_android_tzdata_america_indiana_marengo = 0x7f06007b;
        public static final int joda_time_android_tzdata_america_indiana_petersburg = 0x7f06007c;
        public static final int joda_time_android_tzdata_america_indiana_tell_city = 0x7f06007d;
        public static final int joda_time_android_tzdata_america_indiana_vevay = 0x7f06007e;
        public static final int joda_time_android_tzdata_america_indiana_vincennes = 0x7f06007f;
        public static final int joda_time_android_tzdata_america_indiana_winamac = 0x7f060080;
        public static final int joda_time_android_tzdata_america_inuvik = 0x7f060081;
        public static final int joda_time_android_tzdata_america_iqaluit = 0x7f060082;
        public static final int joda_time_android_tzdata_america_jamaica = 0x7f060083;
        public static final int joda_time_android_tzdata_america_juneau = 0x7f060084;
        public static final int joda_time_android_tzdata_america_kentucky_louisville = 0x7f060085;
        public static final int joda_time_android_tzdata_america_kentucky_monticello = 0x7f060086;
        public static final int joda_time_android_tzdata_america_kralendijk = 0x7f060087;
        public static final int joda_time_android_tzdata_america_la_paz = 0x7f060088;
        public static final int joda_time_android_tzdata_america_lima = 0x7f060089;
        public static final int joda_time_android_tzdata_america_los_angeles = 0x7f06008a;
        public static final int joda_time_android_tzdata_america_lower_princes = 0x7f06008b;
        public static final int joda_time_android_tzdata_america_maceio = 0x7f06008c;
        public static final int joda_time_android_tzdata_america_managua = 0x7f06008d;
        public static final int joda_time_android_tzdata_america_manaus = 0x7f06008e;
        public static final int joda_time_android_tzdata_america_marigot = 0x7f06008f;
        public static final int joda_time_android_tzdata_america_martinique = 0x7f060090;
        public static final int joda_time_android_tzdata_america_matamoros = 0x7f060091;
        public static final int joda_time_android_tzdata_america_mazatlan = 0x7f060092;
        public static final int joda_time_android_tzdata_america_menominee = 0x7f060093;
        public static final int joda_time_android_tzdata_america_merida = 0x7f060094;
        public static final int joda_time_android_tzdata_america_metlakatla = 0x7f060095;
        public static final int joda_time_android_tzdata_america_mexico_city = 0x7f060096;
        public static final int joda_time_android_tzdata_america_miquelon = 0x7f060097;
        public static final int joda_time_android_tzdata_america_moncton = 0x7f060098;
        public static final int joda_time_android_tzdata_america_monterrey = 0x7f060099;
        public static final int joda_time_android_tzdata_america_montevideo = 0x7f06009a;
        public static final int joda_time_android_tzdata_america_montreal = 0x7f06009b;
        public static final int joda_time_android_tzdata_america_montserrat = 0x7f06009c;
        public static final int joda_time_android_tzdata_america_nassau = 0x7f06009d;
        public static final int joda_time_android_tzdata_america_new_york = 0x7f06009e;
        public static final int joda_time_android_tzdata_america_nipigon = 0x7f06009f;
        public static final int joda_time_android_tzdata_america_nome = 0x7f0600a0;
        public static final int joda_time_android_tzdata_america_noronha = 0x7f0600a1;
        public static final int joda_time_android_tzdata_america_north_dakota_beulah = 0x7f0600a2;
        public static final int joda_time_android_tzdata_america_north_dakota_center = 0x7f0600a3;
        public static final int joda_time_android_tzdata_america_north_dakota_new_salem = 0x7f0600a4;
        public static final int joda_time_android_tzdata_america_ojinaga = 0x7f0600a5;
        public static final int joda_time_android_tzdata_america_panama = 0x7f0600a6;
        public static final int joda_time_android_tzdata_america_pangnirtung = 0x7f0600a7;
        public static final int joda_time_android_tzdata_america_paramaribo = 0x7f0600a8;
        public static final int joda_time_android_tzdata_america_phoenix = 0x7f0600a9;
        public static final int joda_time_android_tzdata_america_port_au_prince = 0x7f0600aa;
        public static final int joda_time_android_tzdata_america_port_of_spain = 0x7f0600ab;
        public static final int joda_time_android_tzdata_america_porto_velho = 0x7f0600ac;
        public static final int joda_time_android_tzdata_america_puerto_rico = 0x7f0600ad;
        public static final int joda_time_android_tzdata_america_rainy_river = 0x7f0600ae;
        public static final int joda_time_android_tzdata_america_rankin_inlet = 0x7f0600af;
        public static final int joda_time_android_tzdata_america_recife = 0x7f0600b0;
        public static final int joda_time_android_tzdata_america_regina = 0x7f0600b1;
        public static final int joda_time_android_tzdata_america_resolute = 0x7f0600b2;
        public static final int joda_time_android_tzdata_america_rio_branco = 0x7f0600b3;
        public static final int joda_time_android_tzdata_america_rosario = 0x7f0600b4;
        public static final int joda_time_android_tzdata_america_santa_isabel = 0x7f0600b5;
        public static final int joda_time_android_tzdata_america_santarem = 0x7f0600b6;
        public static final int joda_time_android_tzdata_america_santiago = 0x7f0600b7;
        public static final int joda_time_android_tzdata_america_santo_domingo = 0x7f0600b8;
        public static final int joda_time_android_tzdata_america_sao_paulo = 0x7f0600b9;
        public static final int joda_time_android_tzdata_america_scoresbysund = 0x7f0600ba;
        public static final int joda_time_android_tzdata_america_sitka = 0x7f0600bb;
        public static final int joda_time_android_tzdata_america_st_barthelemy = 0x7f0600bc;
        public static final int joda_time_android_tzdata_america_st_johns = 0x7f0600bd;
        public static final int joda_time_android_tzdata_america_st_kitts = 0x7f0600be;
        public static final int joda_time_android_tzdata_america_st_lucia = 0x7f0600bf;
        public static final int joda_time_android_tzdata_america_st_thomas = 0x7f0600c0;
        public static final int joda_time_android_tzdata_america_st_vincent = 0x7f0600c1;
        public static final int joda_time_android_tzdata_america_swift_current = 0x7f0600c2;
        public static final int joda_time_android_tzdata_america_tegucigalpa = 0x7f0600c3;
        public static final int joda_time_android_tzdata_america_thule = 0x7f0600c4;
        public static final int joda_time_android_tzdata_america_thunder_bay = 0x7f0600c5;
        public static final int joda_time_android_tzdata_america_tijuana = 0x7f0600c6;
        public static final int joda_time_android_tzdata_america_toronto = 0x7f0600c7;
        public static final int joda_time_android_tzdata_america_tortola = 0x7f0600c8;
        public static final int joda_time_android_tzdata_america_vancouver = 0x7f0600c9;
        public static final int joda_time_android_tzdata_america_whitehorse = 0x7f0600ca;
        public static final int joda_time_android_tzdata_america_winnipeg = 0x7f0600cb;
        public static final int joda_time_android_tzdata_america_yakutat = 0x7f0600cc;
        public static final int joda_time_android_tzdata_america_yellowknife = 0x7f0600cd;
        public static final int joda_time_android_tzdata_antarctica_casey = 0x7f0600ce;
        public static final int joda_time_android_tzdata_antarctica_davis = 0x7f0600cf;
        public static final int joda_time_android_tzdata_antarctica_dumontdurville = 0x7f0600d0;
        public static final int joda_time_android_tzdata_antarctica_macquarie = 0x7f0600d1;
        public static final int joda_time_android_tzdata_antarctica_mawson = 0x7f0600d2;
        public static final int joda_time_android_tzdata_antarctica_mcmurdo = 0x7f0600d3;
        public static final int joda_time_android_tzdata_antarctica_palmer = 0x7f0600d4;
        public static final int joda_time_android_tzdata_antarctica_rothera = 0x7f0600d5;
        /**
         * antarctica_south_pole and antarctica_mcmurdo are separate entries with consecutive-region
         * ids but different entry indices.
         */
        public static final int joda_time_android_tzdata_antarctica_south_pole = 0x7f0600d6;
        public static final int joda_time_android_tzdata_antarctica_syowa = 0x7f0600d7;
        public static final int joda_time_android_tzdata_antarctica_troll = 0x7f0600d8;
        public static final int joda_time_android_tzdata_antarctica_vostok = 0x7f0600d9;
        public static final int joda_time_android_tzdata_asia_aden = 0x7f0600da;
        public static final int joda_time_android_tzdata_asia_almaty = 0x7f0600db;
        public static final int joda_time_android_tzdata_asia_amman = 0x7f0600dc;
        public static final int joda_time_android_tzdata_asia_anadyr = 0x7f0600dd;
        public static final int joda_time_android_tzdata_asia_aqtau = 0x7f0600de;
        public static final int joda_time_android_tzdata_asia_aqtobe = 0x7f0600df;
        public static final int joda_time_android_tzdata_asia_ashgabat = 0x7f0600e0;
        public static final int joda_time_android_tzdata_asia_baghdad = 0x7f0600e1;
        public static final int joda_time_android_tzdata_asia_bahrain = 0x7f0600e2;
        public static final int joda_time_android_tzdata_asia_baku = 0x7f0600e3;
        public static final int joda_time_android_tzdata_asia_bangkok = 0x7f0600e4;
        public static final int joda_time_android_tzdata_asia_beirut = 0x7f0600e5;
        public static final int joda_time_android_tzdata_asia_bishkek = 0x7f0600e6;
        public static final int joda_time_android_tzdata_asia_brunei = 0x7f0600e7;
        public static final int joda_time_android_tzdata_asia_chita = 0x7f0600e8;
        public static final int joda_time_android_tzdata_asia_choibalsan = 0x7f0600e9;
        public static final int joda_time_android_tzdata_asia_chongqing = 0x7f0600ea;
        /**
         * chongqing and chungking are separate entries with separate ids. The same applies to other
         * near-duplicate names in this table, such as asmara and asmera.
         */
        public static final int joda_time_android_tzdata_asia_chungking = 0x7f0600eb;
        public static final int joda_time_android_tzdata_asia_colombo = 0x7f0600ec;
        public static final int joda_time_android_tzdata_asia_damascus = 0x7f0600ed;
        public static final int joda_time_android_tzdata_asia_dhaka = 0x7f0600ee;
        public static final int joda_time_android_tzdata_asia_dili = 0x7f0600ef;
        public static final int joda_time_android_tzdata_asia_dubai = 0x7f0600f0;
        public static final int joda_time_android_tzdata_asia_dushanbe = 0x7f0600f1;
        public static final int joda_time_android_tzdata_asia_gaza = 0x7f0600f2;
        public static final int joda_time_android_tzdata_asia_hanoi = 0x7f0600f3;
        public static final int joda_time_android_tzdata_asia_harbin = 0x7f0600f4;
        public static final int joda_time_android_tzdata_asia_hebron = 0x7f0600f5;
        public static final int joda_time_android_tzdata_asia_ho_chi_minh = 0x7f0600f6;
        public static final int joda_time_android_tzdata_asia_hong_kong = 0x7f0600f7;
        public static final int joda_time_android_tzdata_asia_hovd = 0x7f0600f8;
        public static final int joda_time_android_tzdata_asia_irkutsk = 0x7f0600f9;
        /**
         * asia_istanbul here and europe_istanbul further down are distinct entries with distinct ids.
         * A city name alone does not identify a single resource, so lookups must include the region.
         */
        public static final int joda_time_android_tzdata_asia_istanbul = 0x7f0600fa;
        public static final int joda_time_android_tzdata_asia_jakarta = 0x7f0600fb;
        public static final int joda_time_android_tzdata_asia_jayapura = 0x7f0600fc;
        public static final int joda_time_android_tzdata_asia_jerusalem = 0x7f0600fd;
        public static final int joda_time_android_tzdata_asia_kabul = 0x7f0600fe;
        public static final int joda_time_android_tzdata_asia_kamchatka = 0x7f0600ff;
        public static final int joda_time_android_tzdata_asia_karachi = 0x7f060100;
        public static final int joda_time_android_tzdata_asia_kashgar = 0x7f060101;
        public static final int joda_time_android_tzdata_asia_kathmandu = 0x7f060102;
        public static final int joda_time_android_tzdata_asia_khandyga = 0x7f060103;
        public static final int joda_time_android_tzdata_asia_kolkata = 0x7f060104;
        public static final int joda_time_android_tzdata_asia_krasnoyarsk = 0x7f060105;
        public static final int joda_time_android_tzdata_asia_kuala_lumpur = 0x7f060106;
        public static final int joda_time_android_tzdata_asia_kuching = 0x7f060107;
        public static final int joda_time_android_tzdata_asia_kuwait = 0x7f060108;
        public static final int joda_time_android_tzdata_asia_macau = 0x7f060109;
        public static final int joda_time_android_tzdata_asia_magadan = 0x7f06010a;
        public static final int joda_time_android_tzdata_asia_makassar = 0x7f06010b;
        public static final int joda_time_android_tzdata_asia_manila = 0x7f06010c;
        public static final int joda_time_android_tzdata_asia_muscat = 0x7f06010d;
        /**
         * asia_nicosia and europe_nicosia are likewise two separate entries.
         */
        public static final int joda_time_android_tzdata_asia_nicosia = 0x7f06010e;
        public static final int joda_time_android_tzdata_asia_novokuznetsk = 0x7f06010f;
        public static final int joda_time_android_tzdata_asia_novosibirsk = 0x7f060110;
        public static final int joda_time_android_tzdata_asia_omsk = 0x7f060111;
        public static final int joda_time_android_tzdata_asia_oral = 0x7f060112;
        public static final int joda_time_android_tzdata_asia_phnom_penh = 0x7f060113;
        public static final int joda_time_android_tzdata_asia_pontianak = 0x7f060114;
        public static final int joda_time_android_tzdata_asia_pyongyang = 0x7f060115;
        public static final int joda_time_android_tzdata_asia_qatar = 0x7f060116;
        public static final int joda_time_android_tzdata_asia_qyzylorda = 0x7f060117;
        public static final int joda_time_android_tzdata_asia_rangoon = 0x7f060118;
        public static final int joda_time_android_tzdata_asia_riyadh = 0x7f060119;
        public static final int joda_time_android_tzdata_asia_sakhalin = 0x7f06011a;
        public static final int joda_time_android_tzdata_asia_samarkand = 0x7f06011b;
        public static final int joda_time_android_tzdata_asia_seoul = 0x7f06011c;
        public static final int joda_time_android_tzdata_asia_shanghai = 0x7f06011d;
        public static final int joda_time_android_tzdata_asia_singapore = 0x7f06011e;
        public static final int joda_time_android_tzdata_asia_srednekolymsk = 0x7f06011f;
        public static final int joda_time_android_tzdata_asia_taipei = 0x7f060120;
        public static final int joda_time_android_tzdata_asia_tashkent = 0x7f060121;
        public static final int joda_time_android_tzdata_asia_tbilisi = 0x7f060122;
        public static final int joda_time_android_tzdata_asia_tehran = 0x7f060123;
        /**
         * asia_tel_aviv and asia_jerusalem are separate entries. Each has its own id.
         */
        public static final int joda_time_android_tzdata_asia_tel_aviv = 0x7f060124;
        public static final int joda_time_android_tzdata_asia_thimphu = 0x7f060125;
        public static final int joda_time_android_tzdata_asia_tokyo = 0x7f060126;
        public static final int joda_time_android_tzdata_asia_ulaanbaatar = 0x7f060127;
        public static final int joda_time_android_tzdata_asia_urumqi = 0x7f060128;
        public static final int joda_time_android_tzdata_asia_ust_nera = 0x7f060129;
        public static final int joda_time_android_tzdata_asia_vientiane = 0x7f06012a;
        public static final int joda_time_android_tzdata_asia_vladivostok = 0x7f06012b;
        public static final int joda_time_android_tzdata_asia_yakutsk = 0x7f06012c;
        public static final int joda_time_android_tzdata_asia_yekaterinburg = 0x7f06012d;
        public static final int joda_time_android_tzdata_asia_yerevan = 0x7f06012e;
        public static final int joda_time_android_tzdata_atlantic_azores = 0x7f06012f;
        public static final int joda_time_android_tzdata_atlantic_bermuda = 0x7f060130;
        public static final int joda_time_android_tzdata_atlantic_canary = 0x7f060131;
        public static final int joda_time_android_tzdata_atlantic_cape_verde = 0x7f060132;
        public static final int joda_time_android_tzdata_atlantic_faroe = 0x7f060133;
        /**
         * atlantic_jan_mayen keeps its own id even though its name resembles a multi-word level. The
         * underscore inside jan_mayen is indistinguishable from a path separator in the field name.
         */
        public static final int joda_time_android_tzdata_atlantic_jan_mayen = 0x7f060134;
        public static final int joda_time_android_tzdata_atlantic_madeira = 0x7f060135;
        public static final int joda_time_android_tzdata_atlantic_reykjavik = 0x7f060136;
        public static final int joda_time_android_tzdata_atlantic_south_georgia = 0x7f060137;
        public static final int joda_time_android_tzdata_atlantic_st_helena = 0x7f060138;
        public static final int joda_time_android_tzdata_atlantic_stanley = 0x7f060139;
        public static final int joda_time_android_tzdata_australia_adelaide = 0x7f06013a;
        public static final int joda_time_android_tzdata_australia_brisbane = 0x7f06013b;
        public static final int joda_time_android_tzdata_australia_broken_hill = 0x7f06013c;
        public static final int joda_time_android_tzdata_australia_currie = 0x7f06013d;
        public static final int joda_time_android_tzdata_australia_darwin = 0x7f06013e;
        public static final int joda_time_android_tzdata_australia_eucla = 0x7f06013f;
        public static final int joda_time_android_tzdata_australia_hobart = 0x7f060140;
        public static final int joda_time_android_tzdata_australia_lindeman = 0x7f060141;
        public static final int joda_time_android_tzdata_australia_lord_howe = 0x7f060142;
        public static final int joda_time_android_tzdata_australia_melbourne = 0x7f060143;
        public static final int joda_time_android_tzdata_australia_perth = 0x7f060144;
        public static final int joda_time_android_tzdata_australia_sydney = 0x7f060145;
        /**
         * Names without a region prefix, such as cet, cst6cdt, eet, est and est5edt, are not grouped
         * apart. They are sorted in with everything else by full name. That places cet right after
         * australia_sydney (0x7f060145) at 0x7f060146.
         */
        public static final int joda_time_android_tzdata_cet = 0x7f060146;
        public static final int joda_time_android_tzdata_cst6cdt = 0x7f060147;
        public static final int joda_time_android_tzdata_eet = 0x7f060148;
        public static final int joda_time_android_tzdata_est = 0x7f060149;
        public static final int joda_time_android_tzdata_est5edt = 0x7f06014a;
        public static final int joda_time_android_tzdata_etc_gmt = 0x7f06014b;
        /**
         * Order here is by string, not by number. etc_gmt_1 is 0x7f06014c and etc_gmt_10 follows at
         * 0x7f06014d, through etc_gmt_14 at 0x7f060151. Only then comes etc_gmt_2 at 0x7f060152. Code
         * that walks this range expecting numeric order will visit the offsets out of sequence.
         */
        public static final int joda_time_android_tzdata_etc_gmt_1 = 0x7f06014c;
        public static final int joda_time_android_tzdata_etc_gmt_10 = 0x7f06014d;
        public static final int joda_time_android_tzdata_etc_gmt_11 = 0x7f06014e;
        public static final int joda_time_android_tzdata_etc_gmt_12 = 0x7f06014f;
        public static final int joda_time_android_tzdata_etc_gmt_13 = 0x7f060150;
        public static final int joda_time_android_tzdata_etc_gmt_14 = 0x7f060151;
        public static final int joda_time_android_tzdata_etc_gmt_2 = 0x7f060152;
        public static final int joda_time_android_tzdata_etc_gmt_3 = 0x7f060153;
        public static final int joda_time_android_tzdata_etc_gmt_4 = 0x7f060154;
        public static final int joda_time_android_tzdata_etc_gmt_5 = 0x7f060155;
        public static final int joda_time_android_tzdata_etc_gmt_6 = 0x7f060156;
        public static final int joda_time_android_tzdata_etc_gmt_7 = 0x7f060157;
        public static final int joda_time_android_tzdata_etc_gmt_8 = 0x7f060158;
        public static final int joda_time_android_tzdata_etc_gmt_9 = 0x7f060159;
        /**
         * The etc_gmtplus names are a separate family from the etc_gmt_ names above. etc_gmtplus1 and
         * etc_gmt_1 are different resources with different ids, so they must not be treated as
         * interchangeable. This family has 12 entries (1 to 12), while the etc_gmt_ family has 14 (1
         * to 14). A loop over one range cannot be reused for the other.
         */
        public static final int joda_time_android_tzdata_etc_gmtplus1 = 0x7f06015a;
        public static final int joda_time_android_tzdata_etc_gmtplus10 = 0x7f06015b;
        public static final int joda_time_android_tzdata_etc_gmtplus11 = 0x7f06015c;
        public static final int joda_time_android_tzdata_etc_gmtplus12 = 0x7f06015d;
        public static final int joda_time_android_tzdata_etc_gmtplus2 = 0x7f06015e;
        public static final int joda_time_android_tzdata_etc_gmtplus3 = 0x7f06015f;
        public static final int joda_time_android_tzdata_etc_gmtplus4 = 0x7f060160;
        public static final int joda_time_android_tzdata_etc_gmtplus5 = 0x7f060161;
        public static final int joda_time_android_tzdata_etc_gmtplus6 = 0x7f060162;
        public static final int joda_time_android_tzdata_etc_gmtplus7 = 0x7f060163;
        public static final int joda_time_android_tzdata_etc_gmtplus8 = 0x7f060164;
        public static final int joda_time_android_tzdata_etc_gmtplus9 = 0x7f060165;
        /**
         * etc_uct and etc_utc are two different resources, 0x7f060166 and 0x7f060167. Their names
         * differ only in letter order.
         */
        public static final int joda_time_android_tzdata_etc_uct = 0x7f060166;
        public static final int joda_time_android_tzdata_etc_utc = 0x7f060167;
        public static final int joda_time_android_tzdata_europe_amsterdam = 0x7f060168;
        public static final int joda_time_android_tzdata_europe_andorra = 0x7f060169;
        public static final int joda_time_android_tzdata_europe_athens = 0x7f06016a;
        /**
         * europe_belfast, europe_guernsey, europe_isle_of_man and europe_jersey are each separate
         * entries with their own ids. The table holds no grouping or aliasing between them.
         */
        public static final int joda_time_android_tzdata_europe_belfast = 0x7f06016b;
        public static final int joda_time_android_tzdata_europe_belgrade = 0x7f06016c;
        public static final int joda_time_android_tzdata_europe_berlin = 0x7f06016d;
        public static final int joda_time_android_tzdata_europe_bratislava = 0x7f06016e;
        public static final int joda_time_android_tzdata_europe_brussels = 0x7f06016f;
        public static final int joda_time_android_tzdata_europe_bucharest = 0x7f060170;
        public static final int joda_time_android_tzdata_europe_budapest = 0x7f060171;
        public static final int joda_time_android_tzdata_europe_busingen = 0x7f060172;
        public static final int joda_time_android_tzdata_europe_chisinau = 0x7f060173;
        public static final int joda_time_android_tzdata_europe_copenhagen = 0x7f060174;
        public static final int joda_time_android_tzdata_europe_dublin = 0x7f060175;
        public static final int joda_time_android_tzdata_europe_gibraltar = 0x7f060176;
        public static final int joda_time_android_tzdata_europe_guernsey = 0x7f060177;
        public static final int joda_time_android_tzdata_europe_helsinki = 0x7f060178;
        public static final int joda_time_android_tzdata_europe_isle_of_man = 0x7f060179;
        public static final int joda_time_android_tzdata_europe_istanbul = 0x7f06017a;
        public static final int joda_time_android_tzdata_europe_jersey = 0x7f06017b;
        public static final int joda_time_android_tzdata_europe_kaliningrad = 0x7f06017c;
        public static final int joda_time_android_tzdata_europe_kiev = 0x7f06017d;
        public static final int joda_time_android_tzdata_europe_lisbon = 0x7f06017e;
        public static final int joda_time_android_tzdata_europe_ljubljana = 0x7f06017f;
        public static final int joda_time_android_tzdata_europe_london = 0x7f060180;
        public static final int joda_time_android_tzdata_europe_luxembourg = 0x7f060181;
        public static final int joda_time_android_tzdata_europe_madrid = 0x7f060182;
        public static final int joda_time_android_tzdata_europe_malta = 0x7f060183;
        public static final int joda_time_android_tzdata_europe_mariehamn = 0x7f060184;
        public static final int joda_time_android_tzdata_europe_minsk = 0x7f060185;
        public static final int joda_time_android_tzdata_europe_monaco = 0x7f060186;
        public static final int joda_time_android_tzdata_europe_moscow = 0x7f060187;
        public static final int joda_time_android_tzdata_europe_nicosia = 0x7f060188;
        public static final int joda_time_android_tzdata_europe_oslo = 0x7f060189;
        public static final int joda_time_android_tzdata_europe_paris = 0x7f06018a;
        public static final int joda_time_android_tzdata_europe_podgorica = 0x7f06018b;
        public static final int joda_time_android_tzdata_europe_prague = 0x7f06018c;
        public static final int joda_time_android_tzdata_europe_riga = 0x7f06018d;
        public static final int joda_time_android_tzdata_europe_rome = 0x7f06018e;
        public static final int joda_time_android_tzdata_europe_samara = 0x7f06018f;
        public static final int joda_time_android_tzdata_europe_san_marino = 0x7f060190;
        public static final int joda_time_android_tzdata_europe_sarajevo = 0x7f060191;
        public static final int joda_time_android_tzdata_europe_simferopol = 0x7f060192;
        public static final int joda_time_android_tzdata_europe_skopje = 0x7f060193;
        public static final int joda_time_android_tzdata_europe_sofia = 0x7f060194;
        public static final int joda_time_android_tzdata_europe_stockholm = 0x7f060195;
        public static final int joda_time_android_tzdata_europe_tallinn = 0x7f060196;
        public static final int joda_time_android_tzdata_europe_tirane = 0x7f060197;
        /**
         * europe_tiraspol and europe_chisinau are separate entries. As elsewhere, the table records
         * one id per name and says nothing about how their contents relate.
         */
        public static final int joda_time_android_tzdata_europe_tiraspol = 0x7f060198;
        public static final int joda_time_android_tzdata_europe_uzhgorod = 0x7f060199;
        public static final int joda_time_android_tzdata_europe_vaduz = 0x7f06019a;
        public static final int joda_time_android_tzdata_europe_vatican = 0x7f06019b;
        public static final int joda_time_android_tzdata_europe_vienna = 0x7f06019c;
        public static final int joda_time_android_tzdata_europe_vilnius = 0x7f06019d;
        public static final int joda_time_android_tzdata_europe_volgograd = 0x7f06019e;
        public static final int joda_time_android_tzdata_europe_warsaw = 0x7f06019f;
        public static final int joda_time_android_tzdata_europe_zagreb = 0x7f0601a0;
        public static final int joda_time_android_tzdata_europe_zaporozhye = 0x7f0601a1;
        public static final int joda_time_android_tzdata_europe_zurich = 0x7f0601a2;
        /**
         * hst falls between europe_zurich and indian_antananarivo only because of alphabetical order.
         */
        public static final int joda_time_android_tzdata_hst = 0x7f0601a3;
        public static final int joda_time_android_tzdata_indian_antananarivo = 0x7f0601a4;
        public static final int joda_time_android_tzdata_indian_chagos = 0x7f0601a5;
        public static final int joda_time_android_tzdata_indian_christmas = 0x7f0601a6;
        public static final int joda_time_android_tzdata_indian_cocos = 0x7f0601a7;
        public static final int joda_time_android_tzdata_indian_comoro = 0x7f0601a8;
        public static final int joda_time_android_tzdata_indian_kerguelen = 0x7f0601a9;
        public static final int joda_time_android_tzdata_indian_mahe = 0x7f0601aa;
        public static final int joda_time_android_tzdata_indian_maldives = 0x7f0601ab;
        public static final int joda_time_android_tzdata_indian_mauritius = 0x7f0601ac;
        public static final int joda_time_android_tzdata_indian_mayotte = 0x7f0601ad;
        public static final int joda_time_android_tzdata_indian_reunion = 0x7f0601ae;
        /**
         * met, mst and mst7mdt sit between the indian and pacific groups for the same reason. Any new
         * unprefixed name will likewise land wherever it sorts and shift the ids after it.
         */
        public static final int joda_time_android_tzdata_met = 0x7f0601af;
        public static final int joda_time_android_tzdata_mst = 0x7f0601b0;
        public static final int joda_time_android_tzdata_mst7mdt = 0x7f0601b1;
        public static final int joda_time_android_tzdata_pacific_apia = 0x7f0601b2;
        public static final int joda_time_android_tzdata_pacific_auckland = 0x7f0601b3;
        public static final int joda_time_android_tzdata_pacific_bougainville = 0x7f0601b4;
        public static final int joda_time_android_tzdata_pacific_chatham = 0x7f0601b5;
        public static final int joda_time_android_tzdata_pacific_chuuk = 0x7f0601b6;
        public static final int joda_time_android_tzdata_pacific_easter = 0x7f0601b7;
        public static final int joda_time_android_tzdata_pacific_efate = 0x7f0601b8;
        public static final int joda_time_android_tzdata_pacific_enderbury = 0x7f0601b9;
        public static final int joda_time_android_tzdata_pacific_fakaofo = 0x7f0601ba;
        public static final int joda_time_android_tzdata_pacific_fiji = 0x7f0601bb;
        public static final int joda_time_android_tzdata_pacific_funafuti = 0x7f0601bc;
        public static final int joda_time_android_tzdata_pacific_galapagos = 0x7f0601bd;
        public static final int joda_time_android_tzdata_pacific_gambier = 0x7f0601be;
        public static final int joda_time_android_tzdata_pacific_guadalcanal = 0x7f0601bf;
        public static final int joda_time_android_tzdata_pacific_guam = 0x7f0601c0;
        public static final int joda_time_android_tzdata_pacific_honolulu = 0x7f0601c1;
        public static final int joda_time_android_tzdata_pacific_johnston = 0x7f0601c2;
        public static final int joda_time_android_tzdata_pacific_kiritimati = 0x7f0601c3;
        public static final int joda_time_android_tzdata_pacific_kosrae = 0x7f0601c4;
        public static final int joda_time_android_tzdata_pacific_kwajalein = 0x7f0601c5;
        public static final int joda_time_android_tzdata_pacific_majuro = 0x7f0601c6;
        public static final int joda_time_android_tzdata_pacific_marquesas = 0x7f0601c7;
        public static final int joda_time_android_tzdata_pacific_midway = 0x7f0601c8;
        public static final int joda_time_android_tzdata_pacific_nauru = 0x7f0601c9;
        public static final int joda_time_android_tzdata_pacific_niue = 0x7f0601ca;
        public static final int joda_time_android_tzdata_pacific_norfolk = 0x7f0601cb;
        public static final int joda_time_android_tzdata_pacific_noumea = 0x7f0601cc;
        public static final int joda_time_android_tzdata_pacific_pago_pago = 0x7f0601cd;
        public static final int joda_time_android_tzdata_pacific_palau = 0x7f0601ce;
        public static final int joda_time_android_tzdata_pacific_pitcairn = 0x7f0601cf;
        public static final int joda_time_android_tzdata_pacific_pohnpei = 0x7f0601d0;
        public static final int joda_time_android_tzdata_pacific_port_moresby = 0x7f0601d1;
        public static final int joda_time_android_tzdata_pacific_rarotonga = 0x7f0601d2;
        public static final int joda_time_android_tzdata_pacific_saipan = 0x7f0601d3;
        public static final int joda_time_android_tzdata_pacific_tahiti = 0x7f0601d4;
        public static final int joda_time_android_tzdata_pacific_tarawa = 0x7f0601d5;
        public static final int joda_time_android_tzdata_pacific_tongatapu = 0x7f0601d6;
        public static final int joda_time_android_tzdata_pacific_wake = 0x7f0601d7;
        public static final int joda_time_android_tzdata_pacific_wallis = 0x7f0601d8;
        /**
         * pst8pdt and wet sort after every pacific name. They are the last zone entries before
         * zoneinfomap.
         */
        public static final int joda_time_android_tzdata_pst8pdt = 0x7f0601d9;
        public static final int joda_time_android_tzdata_wet = 0x7f0601da;
        /**
         * This entry is last, at index 0x1db = 475, only because its name sorts after wet. Nothing
         * else holds it there. Its name does not follow the region_city pattern of the zone entries,
         * so it should not be selected by that pattern. Code that finds it by assuming it is the final
         * id breaks as soon as a raw resource with a later-sorting name is added.
         */
        public static final int joda_time_android_tzdata_zoneinfomap = 0x7f0601db;
      }
    public static final class string {

        public static final int ARRIVED_TEMPLATE = 0x7f070024;

        public static final int ARRIVES_TEMPLATE = 0x7f070025;

        /**
         * This ID is in the 0x04xx range, as are accept, the app_push_ and share_server_ strings and
         * the time_zone_ and unit_system_ keys. From 0x0024 to 0x0220, entry numbers follow the ASCII
         * order of the names, but the 0x04xx entries interleave by name and not by number. This one
         * sorts first yet is 0x0417. Nothing should sort, range-check or bucket strings by ID. It also
         * has a lowercase-style twin, about_title_template at 0x0176, which is a separate resource.
         */
        public static final int AboutTitleTemplate = 0x7f070417;

        /**
         * The lowercase actual at 0x0177 is a different resource from this one at 0x0026. Estimated
         * with estimated and Scheduled with scheduled follow the same pattern. Picking a spelling
         * picks a string.
         */
        public static final int Actual = 0x7f070026;

        public static final int AlsoBySollaza = 0x7f070027;

        /**
         * This differs from ARRIVED_TEMPLATE only in letter case, yet it is a separate resource, entry
         * 0x0028 against 0x0024. Java names are case sensitive, so swapping the two compiles silently
         * and reads different text. ARRIVES_TEMPLATE and Arrives_TEMPLATE pair up the same way.
         */
        public static final int Arrived_TEMPLATE = 0x7f070028;

        public static final int Arrives_TEMPLATE = 0x7f070029;

        public static final int ConnectWithUs = 0x7f07002a;

        public static final int ConnectWithUsDescription = 0x7f07002b;

        public static final int DEPARTED_TEMPLATE = 0x7f07002c;

        public static final int DEPARTS_TEMPLATE = 0x7f07002d;

        public static final int DefaultTitle = 0x7f07002e;

        public static final int EmailPrompt = 0x7f07002f;

        public static final int Estimated = 0x7f070030;

        public static final int ExpediaHotelsDescription = 0x7f070031;

        public static final int ExpediaHotelsTitle = 0x7f070032;

        public static final int FlightBoardDescription = 0x7f070033;

        public static final int FlightBoardTitle = 0x7f070034;

        public static final int FlightTrackDescription = 0x7f070035;

        public static final int FlightTrackTitle = 0x7f070036;

        public static final int FollowSollaza = 0x7f070037;

        /**
         * This has a lowercase twin, hours_minutes_template at 0x7f0701bc. The two numbers are
         * unrelated and point at separate strings. HOURS_TEMPLATE with hours_template and
         * MINUTES_TEMPLATE with minutes_template pair up the same way.
         */
        public static final int HOURS_MINUTES_TEMPLATE = 0x7f070038;

        public static final int HOURS_TEMPLATE = 0x7f070039;

        public static final int Invalid_Email_Error = 0x7f07003a;

        public static final int Landed_TEMPLATE = 0x7f07003b;

        public static final int Lands_TEMPLATE = 0x7f07003c;

        public static final int Leaves_gate_TEMPLATE = 0x7f07003d;

        public static final int Left_gate_TEMPLATE = 0x7f07003e;

        public static final int MINUTES_TEMPLATE = 0x7f07003f;

        /** MailChimp dialog */
        public static final int MailChimpDialogTitle = 0x7f070040;

        /** MailChimp dialog */
        public static final int MailChimpEmailHint = 0x7f070041;

        /** MailChimp dialog */
        public static final int MailChimpFailure = 0x7f070042;

        /** MailChimp dialog */
        public static final int MailChimpNoEmailToast = 0x7f070043;

        /** MailChimp dialog */
        public static final int MailChimpSuccess = 0x7f070044;

        public static final int Mailing_List_Already_Subscribed_Error = 0x7f070045;

        public static final int MoreAppsFromSollaza = 0x7f070046;

        public static final int QuestionsComments = 0x7f070047;

        public static final int QuestionsCommentsDescription = 0x7f070048;

        /**
         * Eight arrives_in variants, entries 0x0049 to 0x0050, differ only in their tail: H, HS, M and
         * MS alone, plus H_M, H_MS, HS_M and HS_MS. Their numeric order is ASCII order of the names,
         * where 'S' (0x53) sorts before '_' (0x5f). So HS and HS_M come before H_M, giving H at
         * 0x0049, HS at 0x004a and H_M at 0x004d.
         */
        public static final int S_Push_C_D_A_arrives_in_H = 0x7f070049;

        public static final int S_Push_C_D_A_arrives_in_HS = 0x7f07004a;

        public static final int S_Push_C_D_A_arrives_in_HS_M = 0x7f07004b;

        public static final int S_Push_C_D_A_arrives_in_HS_MS = 0x7f07004c;

        public static final int S_Push_C_D_A_arrives_in_H_M = 0x7f07004d;

        public static final int S_Push_C_D_A_arrives_in_H_MS = 0x7f07004e;

        public static final int S_Push_C_D_A_arrives_in_M = 0x7f07004f;

        public static final int S_Push_C_D_A_arrives_in_MS = 0x7f070050;

        /**
         * The left_gate_..._arrival_... names form a complete grid. The departure half is early or
         * late with one of the suffixes HS, HS_MS or MS, or else on_time with no suffix, which gives 7
         * forms. The arrival half has the same 7 forms, each with and without _G, which gives 14.
         * Under the left_gate_G prefix that is 7 × 14 = 98 fields, entries 0x0051 through 0x00b2 (0xb2
         * − 0x51 + 1 = 98). No field pairs on_time with an HS or MS suffix, and no early or late form
         * lacks one. Code that picks a field from conditions must land on one of these exact
         * combinations.
         */
        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS = 0x7f070051;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS = 0x7f070052;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_MS = 0x7f070053;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS = 0x7f070054;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS = 0x7f070055;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_MS = 0x7f070056;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_on_time_at_T = 0x7f070057;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS = 0x7f070058;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS_MS = 0x7f070059;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_MS = 0x7f07005a;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS = 0x7f07005b;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS_MS = 0x7f07005c;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_MS = 0x7f07005d;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_on_time_at_T = 0x7f07005e;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS = 0x7f07005f;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS_MS = 0x7f070060;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_MS = 0x7f070061;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS = 0x7f070062;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS_MS = 0x7f070063;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_MS = 0x7f070064;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_on_time_at_T = 0x7f070065;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS = 0x7f070066;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS_MS = 0x7f070067;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_MS = 0x7f070068;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS = 0x7f070069;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS_MS = 0x7f07006a;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_MS = 0x7f07006b;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_on_time_at_T = 0x7f07006c;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS = 0x7f07006d;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS_MS = 0x7f07006e;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_MS = 0x7f07006f;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS = 0x7f070070;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS_MS = 0x7f070071;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_MS = 0x7f070072;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_on_time_at_T = 0x7f070073;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS = 0x7f070074;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS_MS = 0x7f070075;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_MS = 0x7f070076;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS = 0x7f070077;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS_MS = 0x7f070078;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_MS = 0x7f070079;

        public static final int S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_on_time_at_T = 0x7f07007a;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS = 0x7f07007b;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS = 0x7f07007c;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_MS = 0x7f07007d;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS = 0x7f07007e;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS = 0x7f07007f;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_MS = 0x7f070080;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_on_time_at_T = 0x7f070081;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS = 0x7f070082;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS_MS = 0x7f070083;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_MS = 0x7f070084;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS = 0x7f070085;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS_MS = 0x7f070086;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_MS = 0x7f070087;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_on_time_at_T = 0x7f070088;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS = 0x7f070089;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS_MS = 0x7f07008a;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_MS = 0x7f07008b;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS = 0x7f07008c;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS_MS = 0x7f07008d;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_MS = 0x7f07008e;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_on_time_at_T = 0x7f07008f;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS = 0x7f070090;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS_MS = 0x7f070091;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_MS = 0x7f070092;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS = 0x7f070093;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS_MS = 0x7f070094;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_MS = 0x7f070095;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_on_time_at_T = 0x7f070096;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS = 0x7f070097;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS_MS = 0x7f070098;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_MS = 0x7f070099;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS = 0x7f07009a;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS_MS = 0x7f07009b;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_MS = 0x7f07009c;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_on_time_at_T = 0x7f07009d;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS = 0x7f07009e;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS_MS = 0x7f07009f;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_MS = 0x7f0700a0;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS = 0x7f0700a1;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS_MS = 0x7f0700a2;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_MS = 0x7f0700a3;

        public static final int S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_on_time_at_T = 0x7f0700a4;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS = 0x7f0700a5;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS_MS = 0x7f0700a6;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_MS = 0x7f0700a7;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS = 0x7f0700a8;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS_MS = 0x7f0700a9;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_MS = 0x7f0700aa;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_on_time_at_T = 0x7f0700ab;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS = 0x7f0700ac;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS_MS = 0x7f0700ad;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_MS = 0x7f0700ae;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS = 0x7f0700af;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS_MS = 0x7f0700b0;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_MS = 0x7f0700b1;

        public static final int S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_on_time_at_T = 0x7f0700b2;

        /**
         * This starts the second half of the grid: the same 98 combinations, with no _G after
         * left_gate, for 196 in all. Both halves are numbered in the same order, so each entry here
         * sits 0x62 (98) above its _G partner. For example, ..._arrival_G_early_at_T_HS is 0x7f070051
         * with _G and 0x7f0700b3 without, and the last pair is 0x7f0700b2 and 0x7f070114. That offset
         * only holds for the current numbering. Adding or subtracting IDs must never be used to step
         * from one variant to another.
         */
        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS = 0x7f0700b3;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS = 0x7f0700b4;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_MS = 0x7f0700b5;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS = 0x7f0700b6;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS = 0x7f0700b7;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_MS = 0x7f0700b8;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_on_time_at_T = 0x7f0700b9;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS = 0x7f0700ba;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS_MS = 0x7f0700bb;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_MS = 0x7f0700bc;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS = 0x7f0700bd;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS_MS = 0x7f0700be;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_MS = 0x7f0700bf;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_on_time_at_T = 0x7f0700c0;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS = 0x7f0700c1;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS_MS = 0x7f0700c2;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_MS = 0x7f0700c3;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS = 0x7f0700c4;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS_MS = 0x7f0700c5;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_MS = 0x7f0700c6;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_on_time_at_T = 0x7f0700c7;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS = 0x7f0700c8;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS_MS = 0x7f0700c9;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_MS = 0x7f0700ca;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS = 0x7f0700cb;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS_MS = 0x7f0700cc;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_MS = 0x7f0700cd;

        public static final int S_Push_C_D_A_left_gate_early_at_T_HS_arrival_on_time_at_T = 0x7f0700ce;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS = 0x7f0700cf;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS_MS = 0x7f0700d0;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_MS = 0x7f0700d1;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS = 0x7f0700d2;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS_MS = 0x7f0700d3;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_MS = 0x7f0700d4;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_on_time_at_T = 0x7f0700d5;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS = 0x7f0700d6;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS_MS = 0x7f0700d7;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_MS = 0x7f0700d8;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS = 0x7f0700d9;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS_MS = 0x7f0700da;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_MS = 0x7f0700db;

        public static final int S_Push_C_D_A_left_gate_early_at_T_MS_arrival_on_time_at_T = 0x7f0700dc;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS = 0x7f0700dd;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS = 0x7f0700de;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_MS = 0x7f0700df;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS = 0x7f0700e0;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS = 0x7f0700e1;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_MS = 0x7f0700e2;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_on_time_at_T = 0x7f0700e3;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS = 0x7f0700e4;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS_MS = 0x7f0700e5;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_MS = 0x7f0700e6;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS = 0x7f0700e7;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS_MS = 0x7f0700e8;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_MS = 0x7f0700e9;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_on_time_at_T = 0x7f0700ea;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS = 0x7f0700eb;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS_MS = 0x7f0700ec;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_MS = 0x7f0700ed;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS = 0x7f0700ee;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS_MS = 0x7f0700ef;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_MS = 0x7f0700f0;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_on_time_at_T = 0x7f0700f1;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS = 0x7f0700f2;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS_MS = 0x7f0700f3;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_MS = 0x7f0700f4;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS = 0x7f0700f5;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS_MS = 0x7f0700f6;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_MS = 0x7f0700f7;

        public static final int S_Push_C_D_A_left_gate_late_at_T_HS_arrival_on_time_at_T = 0x7f0700f8;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS = 0x7f0700f9;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS_MS = 0x7f0700fa;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_MS = 0x7f0700fb;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS = 0x7f0700fc;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS_MS = 0x7f0700fd;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_MS = 0x7f0700fe;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_on_time_at_T = 0x7f0700ff;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS = 0x7f070100;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS_MS = 0x7f070101;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_MS = 0x7f070102;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS = 0x7f070103;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS_MS = 0x7f070104;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_MS = 0x7f070105;

        public static final int S_Push_C_D_A_left_gate_late_at_T_MS_arrival_on_time_at_T = 0x7f070106;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS = 0x7f070107;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS_MS = 0x7f070108;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_MS = 0x7f070109;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS = 0x7f07010a;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS_MS = 0x7f07010b;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_MS = 0x7f07010c;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_on_time_at_T = 0x7f07010d;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS = 0x7f07010e;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS_MS = 0x7f07010f;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_MS = 0x7f070110;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS = 0x7f070111;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS_MS = 0x7f070112;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_MS = 0x7f070113;

        public static final int S_Push_C_D_A_left_gate_on_time_at_T_arrival_on_time_at_T = 0x7f070114;

        /**
         * There are seven will_arrive forms: early and late with HS, HS_MS or MS, plus on_time. All
         * seven carry at_G, while the will_land group below has the same seven forms and none with G.
         * A caller switching between the two groups needs a G value only for this one.
         */
        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_HS = 0x7f070115;

        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_HS_MS = 0x7f070116;

        public static final int S_Push_C_D_A_will_arrive_at_G_early_at_T_MS = 0x7f070117;

        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_HS = 0x7f070118;

        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_HS_MS = 0x7f070119;

        public static final int S_Push_C_D_A_will_arrive_at_G_late_at_T_MS = 0x7f07011a;

        public static final int S_Push_C_D_A_will_arrive_at_G_on_time_at_T = 0x7f07011b;

        public static final int S_Push_C_D_A_will_land_early_at_T_HS = 0x7f07011c;

        public static final int S_Push_C_D_A_will_land_early_at_T_HS_MS = 0x7f07011d;

        public static final int S_Push_C_D_A_will_land_early_at_T_MS = 0x7f07011e;

        public static final int S_Push_C_D_A_will_land_late_at_T_HS = 0x7f07011f;

        public static final int S_Push_C_D_A_will_land_late_at_T_HS_MS = 0x7f070120;

        public static final int S_Push_C_D_A_will_land_late_at_T_MS = 0x7f070121;

        public static final int S_Push_C_D_A_will_land_on_time_at_T = 0x7f070122;

        /**
         * There are 14 depart fields, entries 0x0123 to 0x0130. Early and late each take HS, HS_MS or
         * MS, and on_time takes none. Each of these 7 comes with and without _from_G: 3 × 2 × 2 + 2 =
         * 14.
         */
        public static final int S_Push_C_D_to_A_depart_T_HS_MS_early = 0x7f070123;

        public static final int S_Push_C_D_to_A_depart_T_HS_MS_early_from_G = 0x7f070124;

        public static final int S_Push_C_D_to_A_depart_T_HS_MS_late = 0x7f070125;

        public static final int S_Push_C_D_to_A_depart_T_HS_MS_late_from_G = 0x7f070126;

        public static final int S_Push_C_D_to_A_depart_T_HS_early = 0x7f070127;

        public static final int S_Push_C_D_to_A_depart_T_HS_early_from_G = 0x7f070128;

        public static final int S_Push_C_D_to_A_depart_T_HS_late = 0x7f070129;

        public static final int S_Push_C_D_to_A_depart_T_HS_late_from_G = 0x7f07012a;

        public static final int S_Push_C_D_to_A_depart_T_MS_early = 0x7f07012b;

        public static final int S_Push_C_D_to_A_depart_T_MS_early_from_G = 0x7f07012c;

        public static final int S_Push_C_D_to_A_depart_T_MS_late = 0x7f07012d;

        public static final int S_Push_C_D_to_A_depart_T_MS_late_from_G = 0x7f07012e;

        public static final int S_Push_C_D_to_A_depart_T_on_time = 0x7f07012f;

        public static final int S_Push_C_D_to_A_depart_T_on_time_from_G = 0x7f070130;

        /**
         * The capitalised Early_departure and Late_departure groups have six fields each: HS, HS_MS
         * and MS, each with and without from_G. On_time_departure has only two, and those carry no
         * suffix. Because capitals sort before lowercase, these groups take lower entries than the
         * lowercase S_Push_cancelled and later names.
         */
        public static final int S_Push_Early_departure_C_D_A_at_T_HS = 0x7f070131;

        public static final int S_Push_Early_departure_C_D_A_at_T_HS_MS = 0x7f070132;

        public static final int S_Push_Early_departure_C_D_A_at_T_MS = 0x7f070133;

        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_HS = 0x7f070134;

        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_HS_MS = 0x7f070135;

        public static final int S_Push_Early_departure_C_D_A_from_G_at_T_MS = 0x7f070136;

        public static final int S_Push_Gate_change_C_D_A_at_G = 0x7f070137;

        public static final int S_Push_Gate_change_C_D_A_at_G_instead_of_G = 0x7f070138;

        public static final int S_Push_Gate_change_C_D_A_from_G = 0x7f070139;

        public static final int S_Push_Gate_change_C_D_A_from_G_instead_of_G = 0x7f07013a;

        public static final int S_Push_Late_departure_C_D_A_at_T_HS = 0x7f07013b;

        public static final int S_Push_Late_departure_C_D_A_at_T_HS_MS = 0x7f07013c;

        public static final int S_Push_Late_departure_C_D_A_at_T_MS = 0x7f07013d;

        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_HS = 0x7f07013e;

        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_HS_MS = 0x7f07013f;

        public static final int S_Push_Late_departure_C_D_A_from_G_at_T_MS = 0x7f070140;

        public static final int S_Push_On_time_departure_C_D_A_at_T = 0x7f070141;

        public static final int S_Push_On_time_departure_C_D_A_from_G_at_T = 0x7f070142;

        public static final int S_Push_cancelled_C_D_A = 0x7f070143;

        public static final int S_Push_check_in_C_from_D_to_A_HS = 0x7f070144;

        public static final int S_Push_diverted_C_D_A = 0x7f070145;

        public static final int S_Push_diverted_C_D_A_AIRPORT = 0x7f070146;

        /**
         * The early_arrival and late_arrival groups each come in six forms: HS, HS_MS and MS, each
         * with and without at_G. The landed and takeoff groups have only the three forms without at_G.
         * The on_time and unknown groups carry no HS or MS suffix, and only their arrival and
         * departure fields have a G variant.
         */
        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_HS = 0x7f070147;

        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_HS_MS = 0x7f070148;

        public static final int S_Push_early_arrival_C_D_A_at_G_at_T_MS = 0x7f070149;

        public static final int S_Push_early_arrival_C_D_A_at_T_HS = 0x7f07014a;

        public static final int S_Push_early_arrival_C_D_A_at_T_HS_MS = 0x7f07014b;

        public static final int S_Push_early_arrival_C_D_A_at_T_MS = 0x7f07014c;

        public static final int S_Push_early_landed_C_D_A_at_T_HS = 0x7f07014d;

        public static final int S_Push_early_landed_C_D_A_at_T_HS_MS = 0x7f07014e;

        public static final int S_Push_early_landed_C_D_A_at_T_MS = 0x7f07014f;

        public static final int S_Push_early_takeoff_C_D_A_at_T_HS = 0x7f070150;

        public static final int S_Push_early_takeoff_C_D_A_at_T_HS_MS = 0x7f070151;

        public static final int S_Push_early_takeoff_C_D_A_at_T_MS = 0x7f070152;

        public static final int S_Push_itin_parse_success = 0x7f070153;

        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_HS = 0x7f070154;

        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_HS_MS = 0x7f070155;

        public static final int S_Push_late_arrival_C_D_A_at_G_at_T_MS = 0x7f070156;

        public static final int S_Push_late_arrival_C_D_A_at_T_HS = 0x7f070157;

        public static final int S_Push_late_arrival_C_D_A_at_T_HS_MS = 0x7f070158;

        public static final int S_Push_late_arrival_C_D_A_at_T_MS = 0x7f070159;

        public static final int S_Push_late_landed_C_D_A_at_T_HS = 0x7f07015a;

        public static final int S_Push_late_landed_C_D_A_at_T_HS_MS = 0x7f07015b;

        public static final int S_Push_late_landed_C_D_A_at_T_MS = 0x7f07015c;

        public static final int S_Push_late_takeoff_C_D_A_at_T_HS = 0x7f07015d;

        public static final int S_Push_late_takeoff_C_D_A_at_T_HS_MS = 0x7f07015e;

        public static final int S_Push_late_takeoff_C_D_A_at_T_MS = 0x7f07015f;

        public static final int S_Push_on_time_arrival_C_D_A_at_G_at_T = 0x7f070160;

        public static final int S_Push_on_time_arrival_C_D_A_at_T = 0x7f070161;

        public static final int S_Push_on_time_landed_C_D_A_at_T = 0x7f070162;

        public static final int S_Push_on_time_takeoff_C_D_A_at_T = 0x7f070163;

        public static final int S_Push_one_hour_C_D_to_A = 0x7f070164;

        public static final int S_Push_one_hour_C_D_to_A_from_G = 0x7f070165;

        public static final int S_Push_redirected_C_D_A = 0x7f070166;

        public static final int S_Push_two_hour_C_D_to_A = 0x7f070167;

        public static final int S_Push_two_hour_C_D_to_A_from_G = 0x7f070168;

        public static final int S_Push_unknown_arrival_C_D_A_at_G_at_T = 0x7f070169;

        public static final int S_Push_unknown_arrival_C_D_A_at_T = 0x7f07016a;

        public static final int S_Push_unknown_departure_C_D_A_at_T = 0x7f07016b;

        public static final int S_Push_unknown_departure_C_D_A_from_G_at_T = 0x7f07016c;

        public static final int S_Push_unknown_landed_C_D_A_at_T = 0x7f07016d;

        public static final int S_Push_unknown_takeoff_C_D_A_at_T = 0x7f07016e;

        public static final int Scheduled = 0x7f07016f;

        public static final int Scheduled_TEMPLATE = 0x7f070170;

        public static final int Takes_off_TEMPLATE = 0x7f070171;

        /**
         * This is separate from tell_a_friend at 0x0212, though the names differ only in case and
         * underscores.
         */
        public static final int TellAFriend = 0x7f070172;

        public static final int TellAFriendDescription = 0x7f070173;

        public static final int Took_off_TEMPLATE = 0x7f070174;

        public static final int WereHiring = 0x7f070175;

        public static final int about_title_template = 0x7f070176;

        public static final int accept = 0x7f07041c;

        public static final int actual = 0x7f070177;

        public static final int airline_hint = 0x7f070178;

        public static final int airline_template = 0x7f07041f;

        public static final int airport_hint = 0x7f070179;

        public static final int airport_template = 0x7f070421;

        public static final int altitude_imperial_template = 0x7f07017a;

        public static final int altitude_metric_template = 0x7f07017b;

        public static final int and = 0x7f07017c;

        public static final int app_sollaza_info_url = 0x7f070422;

        /**
         * This sits at entry 0x02ed, well away from its alphabetical neighbours near 0x0178. Its
         * number can't be inferred from where the name falls.
         */
        public static final int app_name = 0x7f0702ed;

        public static final int app_push_registration_name = 0x7f070424;

        public static final int app_push_registration_name_alpha = 0x7f070425;

        /**
         * The v1, v2 and matching _test strings are four separate entries, 0x0426 to 0x0429. Nothing
         * in this class ties a version to its _test partner, so the calling code alone decides which
         * one is read.
         */
        public static final int app_push_registration_url_v1 = 0x7f070426;

        public static final int app_push_registration_url_v1_test = 0x7f070427;

        public static final int app_push_registration_url_v2 = 0x7f070428;

        public static final int app_push_registration_url_v2_test = 0x7f070429;

        public static final int arrived_early = 0x7f07017d;

        public static final int arrived_late = 0x7f07017e;

        public static final int arrived_on_time = 0x7f07017f;

        public static final int arrives_early = 0x7f070180;

        public static final int arrives_late = 0x7f070181;

        public static final int arrives_lower_on_time = 0x7f070182;

        public static final int baggage_changed_template = 0x7f070183;

        public static final int baggage_claim = 0x7f070184;

        /**
         * Entry numbers are not contiguous here. baggage_claim is 0x0184, calendar_header_format is
         * 0x0186, and after cancel at 0x0187 the next shown entry is 0x0190. Neither a field's
         * position nor its neighbour's ID tells what number a string has.
         */
        public static final int calendar_header_format = 0x7f070186;

        public static final int cancel = 0x7f070187;

        public static final int changed_template_template = 0x7f070190;

        public static final int clear_recents = 0x7f070191;

        /**
         * The common_ names, together with commono_ and joda_time_android_, hold the lowest entries,
         * 0x0001 to 0x0023. They come ahead of every capitalised name, so the name-order rule of the
         * main run begins only at 0x0024.
         */
        public static final int common_android_wear_notification_needs_update_text = 0x7f070001;

        public static final int common_android_wear_update_text = 0x7f070002;

        public static final int common_android_wear_update_title = 0x7f070003;

        public static final int common_google_play_services_enable_button = 0x7f070004;

        public static final int common_google_play_services_enable_text = 0x7f070005;

        public static final int common_google_play_services_enable_title = 0x7f070006;

        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f070007;

        public static final int common_google_play_services_install_button = 0x7f070008;

        public static final int common_google_play_services_install_text_phone = 0x7f070009;

        public static final int common_google_play_services_install_text_tablet = 0x7f07000a;

        public static final int common_google_play_services_install_title = 0x7f07000b;

        public static final int common_google_play_services_invalid_account_text = 0x7f07000c;

        public static final int common_google_play_services_invalid_account_title = 0x7f07000d;

        public static final int common_google_play_services_needs_enabling_title = 0x7f07000e;

        public static final int common_google_play_services_network_error_text = 0x7f07000f;

        public static final int common_google_play_services_network_error_title = 0x7f070010;

        public static final int common_google_play_services_notification_needs_installation_title = 0x7f070011;

        public static final int common_google_play_services_notification_needs_update_title = 0x7f070012;

        public static final int common_google_play_services_notification_ticker = 0x7f070013;

        public static final int common_google_play_services_sign_in_failed_text = 0x7f070014;

        public static final int common_google_play_services_sign_in_failed_title = 0x7f070015;

        public static final int common_google_play_services_unknown_issue = 0x7f070016;

        public static final int common_google_play_services_unsupported_text = 0x7f070017;

        public static final int common_google_play_services_unsupported_title = 0x7f070018;

        public static final int common_google_play_services_update_button = 0x7f070019;

        public static final int common_google_play_services_update_text = 0x7f07001a;

        public static final int common_google_play_services_update_title = 0x7f07001b;

        public static final int common_open_on_phone = 0x7f07001c;

        public static final int common_signin_button_text = 0x7f07001d;

        public static final int common_signin_button_text_long = 0x7f07001e;

        /**
         * This field is referenced by this exact spelling. Because 'o' sorts after '_', it follows
         * every common_ name and takes entry 0x001f.
         */
        public static final int commono_google_play_services_api_unavailable_text = 0x7f07001f;

        public static final int create_calendar_message = 0x7f070430;

        public static final int create_calendar_title = 0x7f070431;

        public static final int custom_code = 0x7f070192;

        public static final int data_delay_notice = 0x7f070193;

        public static final int decline = 0x7f070439;

        public static final int distance_imperial_full_template = 0x7f070194;

        public static final int distance_imperial_template = 0x7f070195;

        public static final int distance_metric_full_template = 0x7f070196;

        public static final int distance_metric_template = 0x7f070197;

        public static final int early = 0x7f070198;

        public static final int early_PARENS_TEMPLATE = 0x7f070199;

        /** Error message used when no internet connection is available. */
        public static final int error_no_internet = 0x7f07019a;

        public static final int estimated = 0x7f07019b;

        public static final int flight_landing_changed_template = 0x7f07019c;

        public static final int flight_takeoff_changed_template = 0x7f07019d;

        public static final int flights_changed = 0x7f07019e;

        public static final int flights_changed_template_template = 0x7f07019f;

        public static final int fn_arrival_delay_based_on_actual_gates = 0x7f0701a0;

        public static final int fn_arrival_delay_based_on_actual_runway_gate = 0x7f0701a1;

        public static final int fn_arrival_delay_based_on_actual_runways = 0x7f0701a2;

        public static final int fn_arrival_delay_based_on_estimate_gates = 0x7f0701a3;

        public static final int fn_arrival_delay_based_on_estimate_runway_gate = 0x7f0701a4;

        public static final int fn_arrival_delay_based_on_estimate_runways = 0x7f0701a5;

        public static final int fn_departure_delay_based_on_actual_gates = 0x7f0701a6;

        public static final int fn_departure_delay_based_on_actual_runways = 0x7f0701a7;

        public static final int fn_departure_delay_based_on_estimate_gates = 0x7f0701a8;

        public static final int fn_departure_delay_based_on_estimate_runways = 0x7f0701a9;

        public static final int fn_flight_diverted = 0x7f0701aa;

        public static final int fn_flight_diverted_template = 0x7f0701ab;

        public static final int fn_flight_has_not_departed = 0x7f0701ac;

        public static final int fn_flight_has_not_landed = 0x7f0701ad;

        public static final int fn_flight_not_operational = 0x7f0701ae;

        public static final int fn_flight_redirected = 0x7f0701af;

        public static final int fn_limited_data_for_unscheduled_or_charter_flights = 0x7f0701b0;

        public static final int fn_no_arrival_gate = 0x7f0701b1;

        public static final int fn_no_arrival_support = 0x7f0701b2;

        public static final int fn_no_arrival_support_only = 0x7f0701b3;

        public static final int fn_no_data_support = 0x7f0701b4;

        public static final int fn_no_departure_gate = 0x7f0701b5;

        public static final int fn_no_departure_support_only = 0x7f0701b6;

        public static final int fn_technical_problem = 0x7f0701b7;

        public static final int fn_unknown = 0x7f0701b8;

        public static final int full_location_template = 0x7f070445;

        public static final int gate = 0x7f0701b9;

        public static final int gate_changed_destination_template = 0x7f0701ba;

        public static final int gate_changed_origin_template = 0x7f0701bb;

        public static final int hours_minutes_template = 0x7f0701bc;

        public static final int hours_template = 0x7f0701bd;

        public static final int joda_time_android_date_time = 0x7f070020;

        public static final int joda_time_android_preposition_for_date = 0x7f070021;

        public static final int joda_time_android_preposition_for_time = 0x7f070022;

        public static final int joda_time_android_relative_time = 0x7f070023;

        public static final int landed_early = 0x7f0701be;

        public static final int landed_late = 0x7f0701bf;

        public static final int landed_on_time = 0x7f0701c0;

        public static final int lands_early = 0x7f0701c1;

        public static final int lands_late = 0x7f0701c2;

        public static final int lands_on_time = 0x7f0701c3;

        public static final int late = 0x7f0701c4;

        public static final int late_PARENS_TEMPLATE = 0x7f0701c5;

        public static final int leaves_gate_early = 0x7f0701c6;

        public static final int leaves_gate_late = 0x7f0701c7;

        public static final int leaves_gate_on_time = 0x7f0701c8;

        public static final int left_gate_early = 0x7f0701c9;

        public static final int left_gate_late = 0x7f0701ca;

        public static final int left_gate_on_time = 0x7f0701cb;

        public static final int less_than_a_minute_future = 0x7f0701cc;

        public static final int less_than_a_minute_past = 0x7f0701cd;

        public static final int location_template = 0x7f070448;

        public static final int long_airline_hint = 0x7f0701ce;

        public static final int long_airport_hint = 0x7f0701cf;

        public static final int long_msg = 0x7f0701d0;

        public static final int mail_flight_arrival = 0x7f0701d1;

        public static final int mail_flight_departure = 0x7f0701d2;

        public static final int mail_flight_diverted = 0x7f0701d3;

        public static final int mail_flight_footer = 0x7f0701d4;

        public static final int mail_flight_footer_with_share_url = 0x7f0701d5;

        public static final int mail_flight_start = 0x7f0701d6;

        public static final int mail_flight_status = 0x7f0701d7;

        public static final int mail_flight_status_update_template = 0x7f0701d8;

        public static final int mail_flight_status_update_template_with_share_url = 0x7f0701d9;

        public static final int mail_flight_subject_template = 0x7f070449;

        public static final int mail_multiple_flights_subject = 0x7f0701da;

        public static final int mail_trip_actual_TEMPLATE = 0x7f0701db;

        public static final int mail_trip_arrival_TEMPLATE = 0x7f0701dc;

        public static final int mail_trip_body_start_TEMPLATE = 0x7f0701dd;

        public static final int mail_trip_body_start_with_share_url_TEMPLATE = 0x7f0701de;

        public static final int mail_trip_departure_TEMPLATE = 0x7f0701df;

        public static final int mail_trip_scheduled_TEMPLATE = 0x7f0701e0;

        public static final int mail_trip_subject_TEMPLATE = 0x7f0701e1;

        public static final int mail_trip_terminal_TEMPLATE = 0x7f0701e2;

        public static final int market_prefix = 0x7f07044c;

        public static final int minutes_template = 0x7f0701e3;

        public static final int more = 0x7f0701e4;

        public static final int msg_title = 0x7f0701e5;

        public static final int multiple_reasons = 0x7f0701e6;

        public static final int num_airlines_template = 0x7f0701e7;

        public static final int num_airports_airlines_TEMPLATE = 0x7f0701e8;

        public static final int num_airports_template = 0x7f0701e9;

        public static final int ok = 0x7f0701ea;

        public static final int on_time = 0x7f0701eb;

        public static final int on_time_PARENS = 0x7f0701ec;

        public static final int or = 0x7f0701ed;

        public static final int original_destination = 0x7f0701ee;

        public static final int path_template = 0x7f0701ef;

        public static final int powered_by = 0x7f0701f0;

        public static final int powered_by_flightstats_only = 0x7f0701f1;

        public static final int reason_title_conjunction = 0x7f0701f2;

        public static final int recently_used = 0x7f0701f3;

        public static final int scheduled = 0x7f0701f4;

        /**
         * share_server_host has its own ID, distinct from both share_server_host_production and
         * share_server_host_test. Reading one of the three never reads another.
         */
        public static final int share_server_host = 0x7f07045a;

        public static final int share_server_host_production = 0x7f07045b;

        public static final int share_server_host_test = 0x7f07045c;

        public static final int share_server_scheme = 0x7f07045d;

        public static final int short_flight_info_TEMPLATE = 0x7f0701f5;

        public static final int short_message_template = 0x7f0701f6;

        public static final int short_message_template_with_share_url = 0x7f0701f7;

        public static final int short_msg = 0x7f0701f8;

        public static final int short_trip_message_TEMPLATE = 0x7f0701f9;

        public static final int short_trip_message_with_share_url_TEMPLATE = 0x7f0701fa;

        public static final int speed_imperial_template = 0x7f0701fb;

        public static final int speed_knots_template = 0x7f0701fc;

        public static final int speed_metric_template = 0x7f0701fd;

        public static final int status_cancelled = 0x7f0701fe;

        public static final int status_changed_active = 0x7f0701ff;

        public static final int status_changed_cancelled = 0x7f070200;

        public static final int status_changed_diverted = 0x7f070201;

        public static final int status_changed_landed = 0x7f070202;

        public static final int status_changed_redirected = 0x7f070203;

        public static final int status_changed_scheduled = 0x7f070204;

        public static final int status_delayed = 0x7f070205;

        public static final int status_diverted = 0x7f070206;

        public static final int status_early = 0x7f070207;

        public static final int status_en_route = 0x7f070208;

        public static final int status_landed = 0x7f070209;

        public static final int status_late = 0x7f07020a;

        public static final int status_on_time = 0x7f07020b;

        public static final int status_redirected = 0x7f07020c;

        public static final int status_scheduled = 0x7f07020d;

        public static final int status_unknown = 0x7f07020e;

        public static final int store_picture_message = 0x7f07045f;

        public static final int store_picture_title = 0x7f070460;

        public static final int takes_off_early = 0x7f07020f;

        public static final int takes_off_late = 0x7f070210;

        public static final int takes_off_on_time = 0x7f070211;

        public static final int tell_a_friend = 0x7f070212;

        public static final int tell_a_friend_body = 0x7f070213;

        public static final int tell_a_friend_subject = 0x7f070214;

        public static final int terminal = 0x7f070215;

        public static final int terminal_changed_destination_template = 0x7f070216;

        public static final int terminal_changed_origin_template = 0x7f070217;

        public static final int time_updated_template = 0x7f070218;

        public static final int time_updated_template_offline = 0x7f070219;

        /**
         * The time_zone_, unit_system_ and use_knots_key strings sit together in the 0x046x range.
         * Only their IDs live here, and the text they resolve to is read at run time. Editing that
         * text leaves these constants unchanged and needs no recompile of callers, but renaming a
         * field does.
         */
        public static final int time_zone_airport_key = 0x7f070462;

        public static final int time_zone_gmt_key = 0x7f070463;

        public static final int time_zone_key = 0x7f070464;

        public static final int time_zone_user_key = 0x7f070465;

        public static final int took_off_early = 0x7f07021a;

        public static final int took_off_late = 0x7f07021b;

        public static final int took_off_on_time = 0x7f07021c;

        public static final int trip_name_Multiple_Destinations = 0x7f07021d;

        public static final int trip_name_two_cities_TEMPLATE = 0x7f07021e;

        public static final int undo = 0x7f07021f;

        public static final int unit_system_imperial_key = 0x7f070468;

        public static final int unit_system_key = 0x7f070469;

        public static final int unit_system_metric_key = 0x7f07046a;

        public static final int unknown = 0x7f070220;

        public static final int use_knots_key = 0x7f07046b;

    }
    /**
     * Each int[] lists attribute ids in ascending order. Each Name_attr constant is a position in the
     * matching array, used to read values from the attributes obtained with that array.
     */
    public static final class styleable {
       public static final int AdsAttrs_adSize = 0;
       public static final int AdsAttrs_adSizes = 1;
       public static final int AdsAttrs_adUnitId = 2;
       /**
        * Indices 0, 1 and 2 above point to the three entries in the order listed here.
        */
       public static final int[] AdsAttrs = new int[]{2130771990, 2130771991, 2130771992};
       public static final int AutoResizeTextView_maxTextSize = 0;
       public static final int AutoResizeTextView_minTextSize = 1;
       /**
        * maxTextSize is 0 and minTextSize is 1, matching the two entries in order.
        */
       public static final int[] AutoResizeTextView = new int[]{2130771993, 2130771994};
       /**
        * The constants are listed by name, but their values follow array order: gridBackground is 0,
        * headerHeight is 1, allowHybridDragging is 33.
        */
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
        * 47 entries, so valid CalendarDatePicker indices run from 0 to 46, and toolTipTextColor takes
        * the last one. Inserting an attribute shifts every index after its position.
        */
       public static final int[] CalendarDatePicker = new int[]{2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
          2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009,
          2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018,
          2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027,
          2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
          2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042};
       /**
        * Values follow array order, not name order: outside_of_valid_date_range is 0 and
        * state_mode_hybrid is 9.
        */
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
        * Ten entries, so indices run from 0 to 9. The three mode states take 7, 8 and 9.
        */
       public static final int[] CalendarDatePickerCell = new int[]{2130772043, 2130772044, 2130772045, 2130772046,
          2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052};
       public static final int CompoundButton_android_button = 1;
       public static final int CompoundButton_android_gravity = 0;
       /**
        * Both entries are framework ids. gravity is index 0 and button is index 1 because the ids
        * ascend.
        */
       public static final int[] CompoundButton = new int[]{16842927, 16843015};
       /**
        * GridLayout_Layout_* indices point into GridLayout_Layout, not GridLayout. Both arrays list
        * framework ids before app ids.
        */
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
        * Five entries, indices 0 to 4: layout_gravity, layout_column, layout_row, layout_rowSpan, then
        * layout_columnSpan.
        */
       public static final int[] GridLayout_Layout = new int[]{16842931, 16843084, 2130772097, 2130772098, 2130772099};
       /**
        * Seven entries, indices 0 to 6. android_orientation is 0 because its id is the smallest.
        */
       public static final int[] GridLayout = new int[]{16842948, 2130771973, 2130772092, 2130772093, 2130772094,
          2130772095, 2130772096};
       public static final int LoadingImageView_circleCrop = 2;
       public static final int LoadingImageView_imageAspectRatio = 1;
       public static final int LoadingImageView_imageAspectRatioAdjust = 0;
       /**
        * imageAspectRatioAdjust is 0 and circleCrop is 2, following array order.
        */
       public static final int[] LoadingImageView = new int[]{2130772100, 2130772101, 2130772102};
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
        * 16 entries, indices 0 to 15. mapType is first and uiMapToolbar is last.
        */
       public static final int[] MapAttrs = new int[]{2130772103, 2130772104, 2130772105, 2130772106, 2130772107,
          2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116,
          2130772117, 2130772118};
       public static final int NumberPicker_android_orientation = 3;
       public static final int NumberPicker_android_textColor = 2;
       public static final int NumberPicker_android_textSize = 0;
       public static final int NumberPicker_android_textStyle = 1;
       /**
        * Only framework attributes here. textSize is 0 and orientation is 3, matching the ascending
        * ids.
        */
       public static final int[] NumberPicker = new int[]{16842901, 16842903, 16842904, 16842948};
       public static final int Panel_animationDuration = 0;
       public static final int Panel_closedHandle = 7;
       public static final int Panel_content = 3;
       public static final int Panel_handle = 2;
       public static final int Panel_linearFlying = 4;
       public static final int Panel_openedHandle = 6;
       public static final int Panel_position = 1;
       public static final int Panel_weight = 5;
       /**
        * Eight entries, indices 0 to 7. animationDuration is first and closedHandle is last.
        */
       public static final int[] Panel = new int[]{2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127,
          2130772128, 2130772129};
       public static final int SegmentedControlGroup_centerButton = 2;
       public static final int SegmentedControlGroup_leftButton = 0;
       public static final int SegmentedControlGroup_rightButton = 1;
       public static final int SegmentedControlGroup_textColor = 3;
       /**
        * Four entries: leftButton, rightButton, centerButton, then textColor as 0 to 3.
        */
       public static final int[] SegmentedControlGroup = new int[]{2130772133, 2130772134, 2130772135, 2130772136};
       public static final int Spinner_android_textColor = 0;
       /**
        * Single-entry array, so Spinner_android_textColor must stay 0.
        */
       public static final int[] Spinner = new int[]{16842904};
       public static final int TiltedView_rotation = 0;
       /**
        * Single-entry array, so TiltedView_rotation must stay 0.
        */
       public static final int[] TiltedView = new int[]{2130772148};
       public static final int ToggleView_android_background = 0;
       public static final int ToggleView_android_button = 1;
       public static final int ToggleView_foreground = 2;
       public static final int ToggleView_mask = 3;
       /**
        * Two framework ids come before two app ids, so foreground and mask are 2 and 3.
        */
       public static final int[] ToggleView = new int[]{16842964, 16843015, 2130772149, 2130772150};
       public static final int ViewGroup_MarginLayout_android_layout_margin = 0;
       public static final int ViewGroup_MarginLayout_android_layout_marginBottom = 4;
       public static final int ViewGroup_MarginLayout_android_layout_marginLeft = 1;
       public static final int ViewGroup_MarginLayout_android_layout_marginRight = 3;
       public static final int ViewGroup_MarginLayout_android_layout_marginTop = 2;
       /**
        * margin is 0, then left, top, right and bottom take 1 to 4.
        */
       public static final int[] ViewGroup_MarginLayout = new int[]{16842998, 16842999, 16843000, 16843001, 16843002};
    }
}
