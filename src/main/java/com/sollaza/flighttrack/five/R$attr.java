package com.sollaza.flighttrack.five;

/**
 * Attribute IDs for this package's custom XML attributes, all under type byte 0x01 of package
 * 0x7f. Platform attributes live under package 0x01, so these cannot collide with them even where
 * names match, such as orientation, textColor or src. The entries run densely from 0x00 to 0xca:
 * 203 attributes, one field each, with no gaps.
 */
public final class R$attr {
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
