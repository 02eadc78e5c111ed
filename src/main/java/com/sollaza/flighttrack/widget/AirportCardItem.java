/*
 * Card item holding one airport, tagged with the AIRPORT card type when it is constructed.
 */
package com.sollaza.flighttrack.widget;

import com.sollaza.flightlib.data.Airport;

final class AirportCardItem extends CardItem {

    Airport airport;

    AirportCardItem(Airport airport) {
        cardType = FlightCardsPagerAdapter.CardType.AIRPORT;
        this.airport = airport;
    }
}
