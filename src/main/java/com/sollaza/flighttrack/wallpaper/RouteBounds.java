/*
 * Map area queued for the engine, which reads the x values as latitudes and the y values as
 * longitudes; all four at zero means the whole map.
 */
package com.sollaza.flighttrack.wallpaper;

final class RouteBounds {
	final FlightWallpaper wallpaper;

    public double x1;
    public double y1;
    public double x2;
    public double y2;

    public RouteBounds(FlightWallpaper wallpaper, double x1, double y1, double x2, double y2) {
    	this.wallpaper = wallpaper;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
