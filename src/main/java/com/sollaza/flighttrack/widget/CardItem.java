/*
 * Base for pager card items; each subclass sets the card type in its constructor.
 */
package com.sollaza.flighttrack.widget;

class CardItem {

    FlightCardsPagerAdapter.CardType cardType;
    protected CardItem() { }
}
