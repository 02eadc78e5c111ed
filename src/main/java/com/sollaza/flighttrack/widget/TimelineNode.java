package com.sollaza.flighttrack.widget;

import org.joda.time.DateTime;

final class TimelineNode {
    public DateTime time;
    public String label;
    public int alpha;
    public float positionX;
    public float positionY;

    public TimelineNode(DateTime time, int alpha) {
        this.time = time;
        this.alpha = alpha;
    }

    /**
     * Copies every field. The DateTime is shared, which is harmless because Joda DateTime is
     * immutable.
     */
    public TimelineNode(TimelineNode other) {
        this.time = other.time;
        this.label = other.label;
        this.alpha = other.alpha;
        this.positionX = other.positionX;
        this.positionY = other.positionY;
    }
}
