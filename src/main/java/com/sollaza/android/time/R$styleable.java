package com.sollaza.android.time;

/**
 * Holds index constants for the typed array returned by obtainStyledAttributes when one of the
 * int[] arrays below is passed in. Each X_y constant is the position of attribute y within array
 * X, so every index must stay below the length of its array.
 */
public final class R$styleable {
	public static final int AdsAttrs_adSize = 0;
	public static final int AdsAttrs_adSizes = 1;
	public static final int AdsAttrs_adUnitId = 2;
	public static final int AutoResizeTextView_maxTextSize = 0;
	public static final int AutoResizeTextView_minTextSize = 1;
	public static final int CalendarDatePickerCell_state_cell_outside_of_valid_date_range = 0;
	public static final int CalendarDatePickerCell_state_cell_current_display_month = 1;
	public static final int CalendarDatePickerCell_state_cell_selected = 2;
	public static final int CalendarDatePickerCell_state_cell_selection_first = 3;
	public static final int CalendarDatePickerCell_state_cell_selection_last = 4;
	public static final int CalendarDatePickerCell_state_cell_today = 5;
	public static final int CalendarDatePickerCell_state_cell_in_range = 6;
	public static final int CalendarDatePickerCell_state_mode_single = 7;
	public static final int CalendarDatePickerCell_state_mode_range = 8;
	public static final int CalendarDatePickerCell_state_mode_hybrid = 9;
	/**
	 * The CalendarDatePicker indexes are declared out of order. Only the values matter: they cover
	 * 0 to 46 exactly once, matching the 47 entries of the CalendarDatePicker array.
	 */
	public static final int CalendarDatePicker_calendarHeaderBackground = 2;
	public static final int CalendarDatePicker_headerHeight = 1;
	public static final int CalendarDatePicker_gridBackground = 0;
	public static final int CalendarDatePicker_rangeStartCellBackground = 9;
	public static final int CalendarDatePicker_popupCellTextStyle = 12;
	public static final int CalendarDatePicker_cellTextStyle = 18;
	public static final int CalendarDatePicker_todayCellTextSize = 13;
	public static final int CalendarDatePicker_rangeEndCellBackground = 10;
	public static final int CalendarDatePicker_popupBackground = 5;
	public static final int CalendarDatePicker_popupCellTextColor = 11;
	public static final int CalendarDatePicker_previousMonthBackground = 3;
	public static final int CalendarDatePicker_cellTextColor = 17;
	public static final int CalendarDatePicker_otherMonthCellTextStyle = 21;
	public static final int CalendarDatePicker_headerTextSize = 22;
	public static final int CalendarDatePicker_nextMonthBackground = 4;
	public static final int CalendarDatePicker_headerInstructionsTextStyle = 29;
	public static final int CalendarDatePicker_headerTextColor = 23;
	public static final int CalendarDatePicker_allowHybridDragging = 33;
	public static final int CalendarDatePicker_headerInstructionTextSpaceReserved = 26;
	public static final int CalendarDatePicker_otherMonthCellTextSize = 19;
	public static final int CalendarDatePicker_toolTipDateFormat = 45;
	public static final int CalendarDatePicker_todayCellBackground = 7;
	public static final int CalendarDatePicker_headerInstructionText = 25;
	public static final int CalendarDatePicker_toolTipStartTopTextTemplate = 41;
	public static final int CalendarDatePicker_toolTipBackground = 38;
	public static final int CalendarDatePicker_headerTextStyle = 24;
	public static final int CalendarDatePicker_otherMonthCellBackground = 8;
	public static final int CalendarDatePicker_todayCellTextColor = 14;
	public static final int CalendarDatePicker_dayNameTextColor = 31;
	public static final int CalendarDatePicker_toolTipTailDrawable = 39;
	public static final int CalendarDatePicker_dayNameTextSize = 30;
	public static final int CalendarDatePicker_cellBackground = 6;
	public static final int CalendarDatePicker_toolTipDurationPlural = 40;
	public static final int CalendarDatePicker_stateCellDrawable = 35;
	public static final int CalendarDatePicker_headerInstructionsTextColor = 28;
	public static final int CalendarDatePicker_toolTipTailMarginMin = 37;
	public static final int CalendarDatePicker_drawGridLines = 34;
	public static final int CalendarDatePicker_todayCellTextStyle = 15;
	public static final int CalendarDatePicker_dayNameTextStyle = 32;
	public static final int CalendarDatePicker_toolTipEnabled = 36;
	public static final int CalendarDatePicker_otherMonthCellTextColor = 20;
	public static final int CalendarDatePicker_toolTipEndBottomText = 44;
	public static final int CalendarDatePicker_toolTipStartBottomText = 43;
	public static final int CalendarDatePicker_cellTextSize = 16;
	public static final int CalendarDatePicker_headerInstructionsTextSize = 27;
	public static final int CalendarDatePicker_toolTipTextColor = 46;
	public static final int CalendarDatePicker_toolTipEndTopTextTemplate = 42;
	/**
	 * These are blank finals set in the static block below, so other classes read them at run time
	 * rather than inlining them. They cannot be used as switch case labels, and reading one
	 * triggers this class's initialization.
	 */
	public static final int CalendarPicker_calendarBaseColor;
	public static final int CalendarPicker_calendarChangeMonthCaretColor;
	public static final int CalendarPicker_calendarDaySelectionFillColor;
	public static final int CalendarPicker_calendarDaysOfWeekColor;
	public static final int CalendarPicker_calendarHeaderTextColor;
	public static final int CalendarPicker_calendarHeaderTextSize;
	public static final int CalendarPicker_calendarHighlightColor;
	public static final int CalendarPicker_calendarHighlightInverseColor;
	public static final int CalendarPicker_calendarInvalidDaysColor;
	public static final int CalendarPicker_calendarLayout;
	public static final int CalendarPicker_calendarSecondaryColor;
	public static final int CalendarPicker_calendarTodayColor;
	public static final int CalendarPicker_calendarToolTipBackground;
	public static final int CalendarPicker_calendarToolTipEnabled;
	public static final int CalendarPicker_calendarToolTipTailDrawable;
	public static final int CalendarPicker_calendarWeekSelectionColor;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		CalendarPicker_calendarBaseColor = 0;
		CalendarPicker_calendarChangeMonthCaretColor = 9;
		CalendarPicker_calendarDaySelectionFillColor = 3;
		CalendarPicker_calendarDaysOfWeekColor = 8;
		CalendarPicker_calendarHeaderTextColor = 10;
		CalendarPicker_calendarHeaderTextSize = 11;
		CalendarPicker_calendarHighlightColor = 2;
		CalendarPicker_calendarHighlightInverseColor = 5;
		CalendarPicker_calendarInvalidDaysColor = 7;
		CalendarPicker_calendarLayout = 12;
		CalendarPicker_calendarSecondaryColor = 1;
		CalendarPicker_calendarTodayColor = 6;
		CalendarPicker_calendarToolTipBackground = 14;
		CalendarPicker_calendarToolTipEnabled = 13;
		CalendarPicker_calendarToolTipTailDrawable = 15;
		CalendarPicker_calendarWeekSelectionColor = 4;
	}

	/**
	 * This array has 3 entries, matching the AdsAttrs indexes 0 to 2. The array elements stay
	 * writable even though the field is final, and any change here affects every later lookup.
	 */
	public static final int[] AdsAttrs = { 2130771990, 2130771991, 2130771992 };
	public static final int[] AutoResizeTextView = { 2130771993, 2130771994 };
	/**
	 * This array has 47 entries, and entry i is the attribute that a CalendarDatePicker_ constant
	 * with value i reads. Inserting or removing an entry shifts every later index.
	 */
	public static final int[] CalendarDatePicker = { 2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
			2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009,
			2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018,
			2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027,
			2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
			2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042 };
	/**
	 * This array has 10 entries, one for each CalendarDatePickerCell_state_ constant from 0 to 9.
	 */
	public static final int[] CalendarDatePickerCell = { 2130772043, 2130772044, 2130772045, 2130772046, 2130772047,
			2130772048, 2130772049, 2130772050, 2130772051, 2130772052 };
	/**
	 * This array has 16 entries, covering the CalendarPicker_ indexes from 0 to 15 that are
	 * assigned in the static block.
	 */
	public static final int[] CalendarPicker = { 2130772053, 2130772054, 2130772055, 2130772056, 2130772057,
			2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066,
			2130772067, 2130772068 };
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#button}
	 * attribute's value can be found.
	 */
	public static final int CompoundButton_android_button = 1;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#gravity}
	 * attribute's value can be found.
	 */
	public static final int CompoundButton_android_gravity = 0;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#layout_gravity}
	 * attribute's value can be found.
	 */
	public static final int GridLayout_Layout_android_layout_gravity = 0;
	/**
	 * The GridLayout_Layout indexes 0 to 4 address the 5-entry array.
	 */
	public static final int GridLayout_Layout_android_layout_column = 1;
	public static final int GridLayout_Layout_layout_row = 2;
	public static final int GridLayout_Layout_layout_rowSpan = 3;
	public static final int GridLayout_Layout_layout_columnSpan = 4;
	/**
	 * The GridLayout indexes run from 0 to 6 across the 7-entry array. Position 0 is shared with
	 * GridLayout_Layout's first index, but each index refers only to its own array.
	 */
	public static final int GridLayout_android_orientation = 0;
	public static final int GridLayout_alignmentMode = 1;
	public static final int GridLayout_columnCount = 3;
	public static final int GridLayout_rowCount = 2;
	public static final int GridLayout_rowOrderPreserved = 5;
	public static final int GridLayout_useDefaultMargins = 4;
	public static final int GridLayout_columnOrderPreserved = 6;
	/**
	 * The entries are in ascending order, and the index constants follow that order. Reordering
	 * the array would change which attribute each index reads.
	 */
	public static final int[] GridLayout = { 16842948, 2130771973, 2130772092, 2130772093, 2130772094, 2130772095,
			2130772096 };
	public static final int[] GridLayout_Layout = { 16842931, 16843084, 2130772097, 2130772098, 2130772099 };
	/**
	 * The LoadingImageView indexes 0 to 2 address the 3-entry array.
	 */
	public static final int LoadingImageView_imageAspectRatioAdjust = 0;
	public static final int LoadingImageView_imageAspectRatio = 1;
	public static final int LoadingImageView_circleCrop = 2;
	public static final int[] LoadingImageView = { 2130772100, 2130772101, 2130772102 };
	public static final int MapAttrs_mapType = 0;
	public static final int MapAttrs_cameraBearing = 1;
	public static final int MapAttrs_cameraTargetLat = 2;
	public static final int MapAttrs_cameraTargetLng = 3;
	public static final int MapAttrs_cameraTilt = 4;
	public static final int MapAttrs_cameraZoom = 5;
	public static final int MapAttrs_liteMode = 6;
	public static final int MapAttrs_uiCompass = 7;
	/**
	 * Index 15 is the last slot of the 16-entry MapAttrs array, even though it is declared among
	 * the lower indexes.
	 */
	public static final int MapAttrs_uiMapToolbar = 15;
	public static final int MapAttrs_uiRotateGestures = 8;
	public static final int MapAttrs_uiScrollGestures = 9;
	public static final int MapAttrs_uiTiltGestures = 10;
	public static final int MapAttrs_uiZoomControls = 11;
	public static final int MapAttrs_uiZoomGestures = 12;
	public static final int MapAttrs_useViewLifecycle = 13;
	public static final int MapAttrs_zOrderOnTop = 14;
	public static final int[] MapAttrs = { 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108,
			2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117,
			2130772118 };
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#textSize}
	 * attribute's value can be found.
	 */
	public static final int NumberPicker_android_textSize = 0;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#textStyle}
	 * attribute's value can be found.
	 */
	public static final int NumberPicker_android_textStyle = 1;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#textColor}
	 * attribute's value can be found.
	 */
	public static final int NumberPicker_android_textColor = 2;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#orientation}
	 * attribute's value can be found.
	 */
	public static final int NumberPicker_android_orientation = 3;
	/**
	 * Per the comments above, all four entries are android.R.attr ids, in the order textSize,
	 * textStyle, textColor, orientation, matching indexes 0 to 3.
	 */
	public static final int[] NumberPicker = { 16842901, 16842903, 16842904, 16842948 };
	/**
	 * The Panel indexes cover 0 to 7 across the 8-entry array, declared out of order.
	 */
	public static final int Panel_openedHandle = 6;
	public static final int Panel_weight = 5;
	public static final int Panel_position = 1;
	public static final int Panel_animationDuration = 0;
	public static final int Panel_content = 3;
	public static final int Panel_handle = 2;
	public static final int Panel_linearFlying = 4;
	public static final int Panel_closedHandle = 7;
	public static final int[] Panel = { 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127,
			2130772128, 2130772129 };
	/**
	 * The four SegmentedControlGroup indexes run from 0 to 3, with the left button first.
	 */
	public static final int SegmentedControlGroup_rightButton = 1;
	public static final int SegmentedControlGroup_textColor = 3;
	public static final int SegmentedControlGroup_centerButton = 2;
	public static final int SegmentedControlGroup_leftButton = 0;
	public static final int[] SegmentedControlGroup = { 2130772133, 2130772134, 2130772135, 2130772136 };
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#textColor}
	 * attribute's value can be found.
	 */
	public static final int Spinner_android_textColor = 0;
	/**
	 * This is a one-entry array, so Spinner_android_textColor can only be 0.
	 */
	public static final int[] Spinner = { 16842904 };
	public static final int TiltedView_rotation = 0;
	public static final int[] TiltedView = { 2130772148 };
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#background}
	 * attribute's value can be found.
	 */
	public static final int ToggleView_android_background = 0;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#button}
	 * attribute's value can be found.
	 */
	public static final int ToggleView_android_button = 1;
	public static final int ToggleView_foreground = 2;
	public static final int ToggleView_mask = 3;
	/**
	 * Positions 0 and 1 hold the android.R.attr background and button ids. Positions 2 and 3 hold
	 * the ids read through ToggleView_foreground and ToggleView_mask.
	 */
	public static final int[] ToggleView = { 16842964, 16843015, 2130772149, 2130772150 };
	/**
	 * The ViewGroup_MarginLayout indexes 0 to 4 match the 5-entry array in the order margin, left,
	 * top, right, bottom.
	 */
	public static final int ViewGroup_MarginLayout_android_layout_margin = 0;
	public static final int ViewGroup_MarginLayout_android_layout_marginLeft = 1;
	public static final int ViewGroup_MarginLayout_android_layout_marginTop = 2;
	public static final int ViewGroup_MarginLayout_android_layout_marginRight = 3;
	public static final int ViewGroup_MarginLayout_android_layout_marginBottom = 4;
	public static final int[] ViewGroup_MarginLayout = { 16842998, 16842999, 16843000, 16843001, 16843002 };
}
