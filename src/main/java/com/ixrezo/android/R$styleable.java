package com.ixrezo.android;

/**
 * Each int[] lists the attribute resource IDs of one styleable, and each Name_attr int is that
 * attribute's position inside the array of the same prefix, for reading a TypedArray. The
 * constants are declared in name order, not index order, so their order says nothing about array
 * positions.
 */
public final class R$styleable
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
