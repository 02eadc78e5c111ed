/*
 * Maps each known point of sale to its numeric id; UNITED_STATES is 1.
 */
package com.ixrezo.android.data.pos;

public enum PointOfSaleId {
    UNITED_STATES(1);

    private final int id;

    PointOfSaleId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
