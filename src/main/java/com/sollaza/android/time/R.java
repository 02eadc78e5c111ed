package com.sollaza.android.time;

public final class R {
    /**
     * Android resource IDs for the raw resources packaged with the app. Each value has the form
     * 0xPPTTEEEE: 0x7f in the top byte is the app package, 0x06 is the type assigned to raw here, and
     * the low 16 bits are the entry index. The top byte 0x7f keeps every ID positive in a signed int,
     * and no ID is 0, so 0 stays free to mean "no resource" in Android lookups. Entries are numbered
     * from 0 in ascending order of resource name. Adding, removing or renaming any raw resource
     * therefore shifts the ID of every entry that sorts after it. The values must match the packaged
     * resource table, so they come from the build and should not be edited by hand.
     */
    public static final class raw {
        /**
         * This entry has index 0 because "gtm" sorts before "joda". It shares the raw numbering space
         * with every tzdata entry, so adding or removing it moves each tzdata ID by one.
         */
        public static final int gtm_analytics=0x7f060000;
        public static final int joda_time_android_tzdata_africa_abidjan=0x7f060001;
        public static final int joda_time_android_tzdata_africa_accra=0x7f060002;
        public static final int joda_time_android_tzdata_africa_addis_ababa=0x7f060003;
        public static final int joda_time_android_tzdata_africa_algiers=0x7f060004;
        public static final int joda_time_android_tzdata_africa_asmara=0x7f060005;
        /**
         * This spelling and africa_asmara are two separate entries with adjacent IDs (0x06 and 0x05).
         * A lookup by one name never resolves to the other.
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
        /**
         * The america_ group starts at 0x37 = 55, which is the number of names that sort before it
         * (gtm_analytics plus 54 africa_ entries). In general, an entry's index equals the count of
         * names that sort before it.
         */
        public static final int joda_time_android_tzdata_america_adak=0x7f060037;
        public static final int joda_time_android_tzdata_america_anchorage=0x7f060038;
        public static final int joda_time_android_tzdata_america_anguilla=0x7f060039;
        public static final int joda_time_android_tzdata_america_antigua=0x7f06003a;
        public static final int joda_time_android_tzdata_america_araguaina=0x7f06003b;
        /**
         * Multi-level zone names are flattened into one identifier with underscores and sorted as
         * plain strings. That is why america_argentina_ entries fall between america_araguaina ("ara")
         * and america_aruba ("aru").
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
        /**
         * A worked decode: 0x7f06009e splits into package 0x7f, type 0x06 and entry 0x9e, which is
         * 158.
         */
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
        /**
         * The antarctica_ group starts right after america_yellowknife at 0xce = 206. Every later
         * group starts where the previous one ends, with no gaps.
         */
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
        /**
         * Like asia_chongqing just above, this name is its own entry with its own ID. Nothing in this
         * table merges two spellings into one resource.
         */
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
        /**
         * Like the neighbouring asia_jerusalem, this has its own ID (0x124 versus 0xfd), so both names
         * must stay in sync with the packaged files they refer to.
         */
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
         * File-based resource names may only use lowercase letters, digits and underscores, so these
         * zone names appear in lowercase. They sort among the region prefixes: cet and cst6cdt follow
         * australia_, and est, est5edt and etc_ follow in that order because "est" is a prefix of
         * "est5edt" and "s" comes before "t".
         */
        public static final int joda_time_android_tzdata_cet=0x7f060146;
        public static final int joda_time_android_tzdata_cst6cdt=0x7f060147;
        public static final int joda_time_android_tzdata_eet=0x7f060148;
        public static final int joda_time_android_tzdata_est=0x7f060149;
        public static final int joda_time_android_tzdata_est5edt=0x7f06014a;
        public static final int joda_time_android_tzdata_etc_gmt=0x7f06014b;
        /**
         * Names sort character by character, not by the number they contain. So etc_gmt_1 (0x14c) is
         * followed by etc_gmt_10 through etc_gmt_14 (0x14d to 0x151), and only then by etc_gmt_2
         * (0x152). Never compute an ID by adding the digit in a name to a base value.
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
         * The etc_gmtplus names are different resources from the etc_gmt_ names with the same digit.
         * For example, etc_gmt_1 is 0x7f06014c and etc_gmtplus1 is 0x7f06015a, and picking the wrong
         * one loads the other file without any error. The same character sort applies here: gmtplus1,
         * gmtplus10, gmtplus11, gmtplus12, then gmtplus2.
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
         * The names etc_uct and etc_utc differ by one letter and have adjacent IDs (0x166 and 0x167).
         * A typo here still compiles and loads a different resource.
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
        /**
         * The same place name can appear under two prefixes as separate entries. Here asia_istanbul is
         * 0x7f0600fa and europe_istanbul is 0x7f06017a, and the same applies to asia_nicosia and
         * europe_nicosia. Choosing the prefix chooses the resource.
         */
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
        /**
         * The hst entry sits between the europe_ and indian_ groups purely because of sort order ("h"
         * comes between "e" and "i"), not because of any grouping by region.
         */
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
        /**
         * The same applies to met, mst and mst7mdt: they fall between indian_ and pacific_ because "m"
         * sorts there.
         */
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
        /**
         * The entries pst8pdt and wet come after pacific_ only by character order, and zoneinfomap
         * comes after all of them.
         */
        public static final int joda_time_android_tzdata_pst8pdt=0x7f0601d9;
        public static final int joda_time_android_tzdata_wet=0x7f0601da;
        /**
         * This is the last entry, at index 0x1db = 475, so the table holds 476 raw resources numbered
         * 0 to 475. It sorts after every zone name because "z" follows "w" in "wet".
         */
        public static final int joda_time_android_tzdata_zoneinfomap=0x7f0601db;
    }
    /**
     * Holds index constants for the typed array returned by obtainStyledAttributes when one of the
     * int[] arrays below is passed in. Each X_y constant is the position of attribute y within array
     * X, so every index must stay below the length of its array.
     */
    public static final class styleable {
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
}
