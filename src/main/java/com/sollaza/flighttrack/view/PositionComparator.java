/*
 * Orders item records by ascending position, computed as a plain difference of positions.
 */
package com.sollaza.flighttrack.view;

import java.util.Comparator;

final class PositionComparator implements Comparator<ItemInfo> {

    @Override
    public final int compare(ItemInfo lhs, ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
