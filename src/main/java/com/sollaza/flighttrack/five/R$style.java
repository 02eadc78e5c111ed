package com.sollaza.flighttrack.five;

/**
 * Holds one int ID per style resource. Code passes these to theme and style lookups, which resolve
 * them only against the resource table built with the same IDs.
 */
public final class R$style {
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
