package com.sollaza.flightlib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sollaza.android.Log;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Short links from the share server: POST /share with the FlightShareJson string of the flights
 * answers the link; a GET of the link asking for JSON answers that string back. The system
 * property flightlib.share.url replaces the server address from the resources.
 */
public final class ShareUtils {

	public static String getShareUrl(Flight flight, Context context) {
		return getShareUrl(Collections.singletonList(flight), context);
	}

	public static String getShareUrl(Trip trip, Context context) {
		return getShareUrl(trip.getFlights(), context);
	}

	private static String getShareUrl(List<Flight> flights, Context context) {
		String shareString = FlightShareJson.toShareString(flights);
		String server = System.getProperty("flightlib.share.url", context.getString(R.string.share_server_scheme)
				+ "://" + context.getString(R.string.share_server_host));
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(server + "/share").openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream out = connection.getOutputStream();
			try {
				out.write(shareString.getBytes("UTF-8"));
			}
			finally {
				out.close();
			}
			return read(connection).trim();
		}
		catch (IOException | RuntimeException e) {
			Log.e("Could not get a share link", e);
			return null;
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * The intent that adds the flights behind a share link, or null when the link gives none.
	 */
	public static Intent getSharedFlightIntent(Uri uri, Context context) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
			connection.setRequestProperty("Accept", "application/json");
			String shareString = read(connection);
			if (FlightShareJson.fromShareString(shareString) == null) {
				return null;
			}
			Uri flightUri = new Uri.Builder().scheme("flight").authority("add").path("fromjson")
					.appendQueryParameter("json", shareString).build();
			return new Intent(Intent.ACTION_VIEW, flightUri);
		}
		catch (IOException | RuntimeException e) {
			Log.e("Could not read the shared flights of " + uri, e);
			return null;
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String read(HttpURLConnection connection) throws IOException {
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
		return CompressedFileUtils.readStream(connection.getInputStream());
	}
}
