/*
 * Base for flight line entries, recording the component type of each one.
 */
package com.sollaza.flighttrack.widget;

class LineComponent {
    FlightLineView.ComponentType componentType;

    LineComponent(FlightLineView.ComponentType componentType) {
        this.componentType = componentType;
    }
}
