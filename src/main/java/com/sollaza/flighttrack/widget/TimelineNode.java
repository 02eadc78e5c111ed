/*
 * One point on the timeline: a time, its display label, a time style, and an x/y position. The
 * copy constructor copies every field and shares the same immutable Joda DateTime.
 */
package com.sollaza.flighttrack.widget;

import org.joda.time.DateTime;

final class TimelineNode {
    public DateTime time;
    public String label;
    public int timeStyle;
    public float positionX;
    public float positionY;

    public TimelineNode(DateTime time, int timeStyle) {
        this.time = time;
        this.timeStyle = timeStyle;
    }

    public TimelineNode(TimelineNode other) {
        this.time = other.time;
        this.label = other.label;
        this.timeStyle = other.timeStyle;
        this.positionX = other.positionX;
        this.positionY = other.positionY;
    }
}
