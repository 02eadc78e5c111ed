package com.sollaza.flightlib;

/**
 * Each int[] lists attribute ids in ascending order. Each Name_attr constant is a position in the
 * matching array, used to read values from the attributes obtained with that array.
 */
public final class R$styleable {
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
