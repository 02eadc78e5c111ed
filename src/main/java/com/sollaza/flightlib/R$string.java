package com.sollaza.flightlib;

public final class R$string {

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
