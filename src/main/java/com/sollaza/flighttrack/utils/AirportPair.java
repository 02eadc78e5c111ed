package com.sollaza.flighttrack.utils;

import com.sollaza.flightlib.data.Airport;

final class AirportPair {
	private Airport first;
	private Airport second;

	/**
	 * Ordering by code makes a pair equal to its reverse: (SFO, JFK) and (JFK, SFO) both store JFK
	 * first.
	 */
	public AirportPair(Airport air, Airport dep) {
		if (air == null || dep == null) {
			throw new NullPointerException();
		}

		//We want to make sure the pairs are always ordered the same way, or with indistinguishable hashcodes
		//sorted alphabetically, because we don't care about direction
		if (air.code.compareTo(dep.code) < 0)
		{
			first = air;
			second = dep;
		}
		else
		{
			first = dep;
			second = air;
		}
	}

	/**
	 * Returns the alphabetically first of the two airports.
	 */
	public final Airport first() {
		return first;
	}

	/**
	 * Returns the second alphabetically of the two airports.
	 */
	public final Airport second() {
		return second;
	}

	@Override
	public final boolean equals(Object o) {
		boolean eq = false;
		if (o instanceof AirportPair) {
			AirportPair other = (AirportPair) o;
			eq = first.code.equals(other.first.code) && second.code.equals(other.second.code);
		}
		return eq;
	}

	@Override
	public final int hashCode() {
		// Built from the codes in stored order, matching equals, which also compares only codes.
		return (first.code + second.code).hashCode();
	}
}
