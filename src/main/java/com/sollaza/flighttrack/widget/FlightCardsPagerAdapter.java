/*
 * Turns an ordered list of flights into a flat list of pager cards, alternating airport and flight
 * cards, and builds a fragment for each position on demand. setFlights fills the card list that
 * getCount, getItem and the type, flight and airport lookups all index by position. Because
 * getItemPosition returns POSITION_NONE, the pager drops its existing pages when told the data
 * changed. setPagePadding also pushes the new padding to pages already created.
 */
package com.sollaza.flighttrack.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.app.AirportCardFragment;
import com.sollaza.flighttrack.data.DetailCard;
import com.sollaza.flighttrack.fragment.FlightSummaryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a trip: each flight between the airport it leaves and the one it reaches. A flight
 * that leaves from where the previous one landed shares that airport's card.
 */
public final class FlightCardsPagerAdapter extends WidthAdjustingPagerAdapter {

	public enum CardType {
		FLIGHT, AIRPORT
	}

	private final List<CardItem> cards = new ArrayList<CardItem>();

	public FlightCardsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public void setFlights(List<Flight> flights) {
		cards.clear();
		// arrivalCode starts null, so the first flight always gets a departure airport card. For
		// A→B, B→C, D→E the cards are A, flight, B, flight, C, D, flight, E, with B shared.
		String arrivalCode = null;
		for (Flight flight : flights) {
			String departureCode = flight.getOrigin().airportCode;
			if (!departureCode.equals(arrivalCode)) {
				cards.add(new AirportCardItem(AirportDatabase.getAirport(departureCode)));
			}
			cards.add(new FlightCardItem(flight));
			arrivalCode = flight.getDestination().airportCode;
			cards.add(new AirportCardItem(AirportDatabase.getAirport(arrivalCode)));
		}
	}

	public CardType getCardType(int position) {
		return cards.get(position).cardType;
	}

	/**
	 * Null for an airport card.
	 */
	public Flight getFlight(int position) {
		CardItem card = cards.get(position);
		return card instanceof FlightCardItem ? ((FlightCardItem) card).flight : null;
	}

	/**
	 * Null for a flight card.
	 */
	public Airport getAirport(int position) {
		CardItem card = cards.get(position);
		return card instanceof AirportCardItem ? ((AirportCardItem) card).airport : null;
	}

	@Override
	public Fragment getItem(int position) {
		CardItem card = cards.get(position);
		if (card instanceof FlightCardItem) {
			return FlightSummaryFragment.newInstance(new DetailCard(((FlightCardItem) card).flight), pagePadding);
		}
		// Any card that is not a flight card is taken as an airport card.
		return AirportCardFragment.newInstance(((AirportCardItem) card).airport.code, pagePadding);
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	/**
	 * New flights rebuild every card.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void setPagePadding(int padding) {
		super.setPagePadding(padding);
		// Pages that are null or have no view yet are skipped. Flight pages set their content
		// padding, and other pages get left and right padding on their root view.
		for (int i = 0; i < getCount(); i++) {
			Fragment page = getFragment(i);
			if (page instanceof FlightSummaryFragment) {
				((FlightSummaryFragment) page).setContentPadding(padding);
			}
			else if (page != null && page.getView() != null) {
				page.getView().setPadding(padding, 0, padding, 0);
			}
		}
	}
}
