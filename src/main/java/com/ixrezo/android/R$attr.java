package com.ixrezo.android;

/**
 * Attribute resource IDs. Each packs package, type and entry into one int: adSize 2130771990 =
 * 0x7F010016, which is package 0x7F, type 0x01 and entry 22. Package byte 0x7F keeps the sign bit
 * clear, so every ID here is a positive int, the largest being 2130772170. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it. Editing a value
 * here has no effect on classes compiled earlier until they are rebuilt. Values must match the
 * resource table packaged with the app, or a lookup resolves to a different attribute or fails.
 */
public final class R$attr {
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
