/*
 * Response wrapper whose data field holds one trip detail, read and set through getTripDetail and
 * setTripDetail.
 */
package com.sollaza.flighttrack.data.tripdeck;

public class TripDeckTripDetailResponse extends TripDeckResponse {
	private TripDeckTripDetail data;

	public TripDeckTripDetail getTripDetail() {
		return data;
	}

	public void setTripDetail(TripDeckTripDetail item) {
		data = item;
	}
}
