package com.sollaza.flighttrack.five;

public final class R$xml {
    /**
     * Resource ids for XML files, one per name; values are distinct and consecutive.
     */
    public static final int authenticator = 2131034112;
    public static final int ft_appwidget_info = 2131034113;
    public static final int preferences = 2131034114;
    public static final int preferences_dashclock = 2131034115;
    public static final int syncadapter = 2131034116;
    public static final int wallpaper = 2131034117;
    public static final int wallpaper_preferences = 2131034118;
}
