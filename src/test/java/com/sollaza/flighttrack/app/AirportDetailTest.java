/*
 * Checks the London arrival card of a stored AA100 trip on the phone layout, and the airport
 * detail it opens, against data from the servers the base class starts. londonCard opens the trip,
 * moves the pager to page 2 and keeps stepping its scroll until the detail fragment is the airport
 * weather one. detail then taps that card open. The tests cover current weather and a five-day
 * forecast, the delay index, a photo sized to its view and the arrivals board intent, and terminal
 * maps that survive a stop-restart and a recreate. Native graphics mode draws real bitmaps, so the
 * photo has real sizes.
 */
package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.storeTrip;
import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.larvalabs.svgandroid.widget.SVGView;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.AirportWeatherFragment;
import com.sollaza.flighttrack.widget.WidthAdjustingPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The arrival airport of a trip on the phone: its card, and its detail with weather, delay index, photo and maps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirportDetailTest extends StandInServersTestBase {
	/**
	 * Set by londonCard, so detail can only be called after it.
	 */
	private TripDetailActivity activity;

	/** Swipes from the flight to London's card, drawing frames as the screen would, until the pager settles there; returns the card. */
	private View londonCard() throws Exception {
		activity = TripDetailActivityTest.open(storeTrip("airline=AA&flightnum=100"));
		activity.cardsFragment.viewPager.setCurrentItem(2);
		waitFor(() -> {
			// Each poll advances the pager's scroll animation by one step, as a drawn frame would.
			// Without this the pager never settles and the detail fragment never changes.
			activity.cardsFragment.viewPager.computeScroll();
			return activity.detailFragment instanceof AirportWeatherFragment;
		});
		return ((WidthAdjustingPagerAdapter) activity.cardsFragment.viewPager.getAdapter()).getFragment(2).getView();
	}

	/** Taps the card open: the detail of the airport. */
	private View detail(View card) throws Exception {
		return TripDetailActivityTest.openDetail(activity, card.findViewById(R.id.meByTapCard));
	}

	@Test
	public void airportShowsTheWeatherAndTheForecast() throws Exception {
		View card = londonCard();
		waitFor(() -> card.findViewById(R.id.weather_text_view).getVisibility() == View.VISIBLE);
		assertEquals("London Heathrow Airport", text(card, R.id.name_text_view));
		// The text must begin with an integer temperature, which may be negative, followed by more
		// text; for example, "-3° Snow" matches.
		assertTrue(text(card, R.id.weather_text_view).matches("-?\\d+.+"));

		View detail = detail(card);
		waitFor(() -> detail.findViewById(R.id.weather_summary).getVisibility() == View.VISIBLE);
		assertTrue(text(detail, R.id.weather_summary).matches("-?\\d+.+"));
		for (int day : new int[] { R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5 }) {
			View row = detail.findViewById(day);
			assertEquals(View.VISIBLE, row.findViewById(R.id.day_icon).getVisibility());
			// Trailing non-digits such as a degree sign are stripped before parsing, so "8°" gives
			// 8. Each day's first value must then be below its second.
			int low = Integer.parseInt(text(row, R.id.day_description).replaceAll("\\D+$", ""));
			int high = Integer.parseInt(text(row, R.id.day_temp).replaceAll("\\D+$", ""));
			assertTrue(low < high);
		}
	}

	@Test
	public void airportShowsItsDelayIndex() throws Exception {
		View card = londonCard();
		waitFor(() -> card.findViewById(R.id.delay_icon).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, card.findViewById(R.id.delay_loading_container).getVisibility());

		View detail = detail(card);
		waitFor(() -> detail.findViewById(R.id.delay_text).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, detail.findViewById(R.id.delay_progress).getVisibility());
		assertFalse(text(detail, R.id.delay_text).isEmpty());
	}

	@Test
	public void airportDetailShowsItsPhotoAndOpensItsBoard() throws Exception {
		View detail = detail(londonCard());
		ImageView photo = (ImageView) detail.findViewById(R.id.airport_image);
		waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
		Bitmap bitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
		// Width and height must both equal the view's, so the loaded photo is scaled to exactly
		// fit its view.
		assertEquals(photo.getWidth(), bitmap.getWidth());
		assertEquals(photo.getHeight(), bitmap.getHeight());

		detail.findViewById(R.id.open_flight_board_button).performClick();
		Intent board = shadowOf(activity).getNextStartedActivity();
		assertEquals(FlightBoardActivity.class.getName(), board.getComponent().getClassName());
		assertEquals("LHR", board.getStringExtra("EXTRA_AIRPORT"));
		// The default is true, so this passes only when the extra is present and false, which
		// means the board opens on arrivals.
		assertFalse(board.getBooleanExtra("EXTRA_SHOW_DEPARTURES", true));
	}

	@Test
	public void terminalMapsOpenFromTheAirportDetail() throws Exception {
		// Tapping the weather area starts the terminal map activity, which is built from the
		// intent the trip screen started.
		detail(londonCard()).findViewById(R.id.weather_container).performClick();
		ActivityController<TerminalMapActivity> controller = Robolectric.buildActivity(TerminalMapActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		// Left before its map arrives and come back to, the screen still shows the map.
		controller.pause().stop().restart().start().resume();
		TerminalMapActivity maps = controller.get();
		// The action bar lists one navigation item per terminal map; four are expected.
		assertEquals(4, maps.getActionBar().getNavigationItemCount());
		SVGView svg = (SVGView) maps.findViewById(R.id.svg_view);
		waitFor(() -> svg.getDrawable() != null);
		assertEquals(View.VISIBLE, svg.getVisibility());

		// The terminal picked stays picked when the screen is made anew, as on rotation.
		maps.getActionBar().setSelectedNavigationItem(2);
		// recreate goes through the save and restore path, so the selected index must be restored
		// from saved state.
		controller.recreate();
		assertEquals(2, controller.get().getActionBar().getSelectedNavigationIndex());
	}
}
