package com.sollaza.flighttrack.five;

/**
 * Each int[] lists the attribute ids of one styleable group. Each int constant named Group_attr is
 * an index into that group's array, and so the position of that attribute's value in the
 * TypedArray returned when the array is passed to obtainStyledAttributes. Ids in every array are
 * in ascending order, and the index constants follow that order, not the order in which they are
 * declared here. Reordering an array without renumbering its indices makes a read return another
 * attribute's value.
 */
public final class R$styleable {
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
