/*
 * Card item holding one flight, tagged with the FLIGHT card type when it is constructed.
 */
package com.sollaza.flighttrack.widget;

import com.sollaza.flightlib.data.Flight;

final class FlightCardItem extends CardItem {

    Flight flight;

    FlightCardItem(Flight flight) {
        cardType = FlightCardsPagerAdapter.CardType.FLIGHT;
        this.flight = flight;
    }
}
