/*
 * Flight entry on the flight line holding the flight, its top and bottom label arrays, a
 * time-change flag and its drawing state. Every path, point and buffer is created in the
 * constructor, so none of these fields starts out null, and highlighting starts off.
 */
package com.sollaza.flighttrack.widget;

import android.graphics.Path;
import android.graphics.PointF;

import com.sollaza.flightlib.data.Flight;

final class FlightLineComponent extends LineComponent {

    Flight flight;
    Path linePath;
    Path fillPath;

    float[] coordinates;
    PointF centerPoint;
    PointF[] pointBuffer;
    float width;

    boolean highlighted;
    PointF labelPoint;

    String[] topLabels;
    String[] bottomLabels;
    boolean hasTimeChange;

    FlightLineComponent(float width, Flight flight, String[] topLabels, String[] bottomLabels, boolean hasTimeChange) {
        super(FlightLineView.ComponentType.FLIGHT);
        this.width = width;
        this.flight = flight;
        this.topLabels = topLabels;
        this.bottomLabels = bottomLabels;
        linePath = new Path();
        fillPath = new Path();
        coordinates = new float[16];
        centerPoint = new PointF();
        // Four reusable points, each one created in the loop below so that no slot is left null.
        pointBuffer = new PointF[4];
        for (int i = 0; i < 4; ++i) {
            pointBuffer[i] = new PointF();
        }
        highlighted = false;
        labelPoint = new PointF();
        this.hasTimeChange = hasTimeChange;
    }
}
