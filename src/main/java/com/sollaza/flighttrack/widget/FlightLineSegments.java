/*
 * Holds the four timeline nodes of a flight line and fills the gaps between them. shiftNodes turns
 * each node's time into a label in the user's time zone. When a node has no time, or its time is
 * earlier than the node before it, the node copies its time and position from a neighbour. All
 * four nodes must be non-null before shiftNodes or hasEndpoints is called.
 */
package com.sollaza.flighttrack.widget;

import android.graphics.Path;

import com.sollaza.flightlib.utils.DateTimeUtils;

final class FlightLineSegments {

    public TimelineNode[] nodes;
    public Path path;

    final FlightDetailFlightLineView view;

    FlightLineSegments(FlightDetailFlightLineView view) {
        this.view = view;
        path = new Path();
        nodes = new TimelineNode[4];
    }

    public final void shiftNodes() {
        view.getContext();
        // If node 0 has no time, it borrows node 1's time without a label. If node 1 has no time
        // either, nothing can be filled, so the method returns.
        if (computeLabel(0)) {
            // real data, keep the node as it is
        } else if (nodes[1].time != null) {
            this.nodes[0] = new TimelineNode(nodes[1]);
            this.nodes[0].label = null;
        } else {
            return;

        }

        // Node 1 takes node 0's time and position but keeps its own label and time style when it has
        // no time or when its time is before node 0's.
        if (!computeLabel(1) || nodes[1].time.isBefore(nodes[0].time)) {
            String tempLabel = nodes[1].label;
            int tempStyle = nodes[1].timeStyle;
            nodes[1] = new TimelineNode(nodes[0]);
            nodes[1].label = tempLabel;
            nodes[1].timeStyle = tempStyle;
        }

        // Node 2 without a time borrows node 3's time and position, with no label.
        if (!computeLabel(2)) {
            nodes[2] = new TimelineNode(nodes[3]);
            nodes[2].label = null;
        }

        if (!computeLabel(3) || nodes[3].time.isBefore(nodes[2].time)) {
            String tempLabel = nodes[3].label;
            int tempStyle = nodes[3].timeStyle;
            nodes[3] = new TimelineNode(nodes[2]);
            nodes[3].label = tempLabel;
            nodes[3].timeStyle = tempStyle;
        }

        // With no end time, node 0's time is cleared as well, so hasEndpoints reports false.
        if (nodes[3].time == null) {
            nodes[0].time = null;
        }
    }

    public final boolean hasEndpoints() {
        return nodes[0].time != null && nodes[3].time != null;
    }

    private boolean computeLabel(int nodeIndex) {
        if (nodes[nodeIndex].time != null) {
            nodes[nodeIndex].label = DateTimeUtils.
                    toUserTimeZone(view.getContext(), nodes[nodeIndex].time).
                    toString(view.dateFormat);
            return true;
        }
        return false;
    }
}
