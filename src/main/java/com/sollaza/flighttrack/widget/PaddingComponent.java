/*
 * A line component of type PADDING that carries a single float padding amount.
 */
package com.sollaza.flighttrack.widget;

final class PaddingComponent extends LineComponent {

    float padding;

    PaddingComponent(float padding) {
        super(FlightLineView.ComponentType.PADDING);
        this.padding = padding;
    }
}
