/*
 * Airport entry on the flight line holding its code, a highlight flag, and an alpha that starts at
 * 255, fully opaque.
 */
package com.sollaza.flighttrack.widget;

final class AirportLineComponent extends LineComponent {
    String code;
    boolean highlighted;
    int alpha;

    AirportLineComponent(String code, boolean highlighted) {
        super(FlightLineView.ComponentType.AIRPORT);
        this.code = code;
        this.highlighted = highlighted;
        this.alpha = 255;
    }
}
