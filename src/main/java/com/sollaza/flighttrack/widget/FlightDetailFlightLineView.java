/*
 * Draws a flight as two parallel timelines, one scheduled and one actual, and lets an animated
 * position between 0 and 1 morph a solid overlay line, its time labels and its airport codes from
 * one timeline to the other. setFlight stores the flight and requests a layout. onLayout picks
 * four times per track, maps both tracks onto one shared minute axis in layoutTrack, and then
 * calls updatePaths to build the interpolated overlay and progress paths. onDraw reads the node
 * positions and paths that layout left behind, so layout must run after a flight is set and before
 * drawing. setHighlightedPosition rebuilds the overlay each time the position changes.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.FontCache.Font;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * Widget displaying the visual representation of a Flight on a timeline.
 */
public class FlightDetailFlightLineView extends FrameLayout {

	/**
	 * Custom property for animating between showing scheduled and predicted times.
	 */
	static final Property<FlightDetailFlightLineView, Float> HIGHLIGHTED_POSITION = new HighlightedPositionProperty(
			Float.class, "highlightedPosition");

	// Main three-part widget (scheduled timeline, actual timeline, and the interpolated overlay)
	private FlightLineSegments scheduledTrack;
	private FlightLineSegments actualTrack;
	/**
	 * Only this track's path is used. updatePaths rebuilds it from positions interpolated between
	 * the scheduled and actual tracks, so it never gets node times of its own.
	 */
	private FlightLineSegments overlayTrack;

	// Progress track highlighting the actual status relative to the timeline
	private Path dashedPath;
	/**
	 * The dashed path runs from the start circle's right edge to the end circle and is drawn
	 * solid, with a dash effect that reveals the completed fraction; the highlight path holds only
	 * the start and end circles that progress has reached.
	 */
	private Path highlightPath;

	// Painting attributes
	private Paint strokePaint;
	private Paint highlightStrokePaint;
	private Paint highlightStrokeAltPaint;
	private Paint dashedLinePaint;
	private Paint linePaint;
	private Paint textPaint;
	private Paint titlePaint;
	private Paint centerPaint;
	private Paint boldPaint;
	private Paint boldLabelPaint;
	private Paint footnotePaint;
	/**
	 * Set to 8 dp in init; it is the end-circle radius and the unit for most label gaps and
	 * connector lengths.
	 */
	private float spacing;
	/**
	 * 21 dp; the flight segment is raised by twice this value above the ground line.
	 */
	private float verticalUnit;
	private float strokeHalfWidth;
	/**
	 * A scratch rectangle shared by layoutTrack and updatePaths. Both overwrite it, and each
	 * reuses the top and bottom it set for the start circle when it adds the end circle.
	 */
	private RectF ovalRect;
	/**
	 * Recomputed in every layout as the larger of 12.9% of the width and 100 dp; each rising or
	 * falling curve spans exactly this width horizontally.
	 */
	private float segmentWidth;

	// When airport labels are displayed above the timelines rather than just in
	// the circles below, we track the vertical offsets from their normal positions.
	private float upperLabelOffset;
	/**
	 * Vertical distances above a node's line to the baseline of its time label. The upper offset
	 * serves nodes 1 and 2 and the lower one serves nodes 0 and 3. They default to 32 dp and 64 dp
	 * when spacing is 8 dp.
	 */
	private float lowerLabelOffset;

	// When showing blocks of time (like 2H 20M turn-around) between flight segments
	private boolean showsSubLabels;

	/**
	 * Cleared at the start of each onDraw and set by drawTrackLabels when it appends an asterisk,
	 * so the footnote is drawn only for frames that show one.
	 */
	private boolean showsFootnote;
	private String footnote;

	/**
	 * Inner spans cover node 1 to node 2 and are captioned with connectionLabel; outer spans cover
	 * node 0 to node 3 and are captioned with layoverLabel. A null span makes its label fade
	 * instead of crossfading.
	 */
	private String scheduledInnerSpan;
	private String actualInnerSpan;
	private String scheduledOuterSpan;
	private String actualOuterSpan;

	/**
	 * Indexed as [variant][node]: row 0 is the default caption and row 1 is used for an
	 * actual-track node whose timeStyle is 4.
	 */
	private String[][] labels;
	private String layoverLabel;
	private String connectionLabel;

	/**
	 * Locale time pattern from DateTimeUtils, fetched once during init.
	 */
	String dateFormat;

	// Method of displaying flight time (scheduled vs estimated vs actual)
	private RadioGroup radioGroup;

	private Flight flight;

	// Progress of the flight (0 to 1)
	private double fraction = 0;

	// Animates between track views (i.e. scheduled vs actual)
	private float highlightedPosition = 1;

	/**
	 * All three constructors defer to init, so inflating from code or from XML gives the same
	 * children, paints and strings.
	 */
	public FlightDetailFlightLineView(Context context) {
		super(context);
		init();
	}

	public FlightDetailFlightLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FlightDetailFlightLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Inflates the child layout into this frame; the findViewById below depends on it having
		// run first.
		inflate(getContext(), R.layout.widget_flight_detail_flight_line, this);

		// Initialize radioGroup
		radioGroup = (RadioGroup) findViewById(R.id.flight_line_date_selection_radiogroup);
		// The listener is handed this view so a change in the radio selection can act on the
		// timeline.
		radioGroup.setOnCheckedChangeListener(new ViewModeCheckListener(this));

		// Compute pixel density to use normalized pixel sizes throughout this
		// widget.
		float density = getResources().getDisplayMetrics().density;

		// Our line's stroke style
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(density * 2.0f);
		strokePaint.setColor(0xFF9A9A9A);

		// Line that represents the "highlighted" part of the line, i.e. the part
		// that is shown initially and for which data is displayed.
		highlightStrokePaint = new Paint(strokePaint);
		highlightStrokePaint.setColor(Color.WHITE);

		// Paint for the highlighted end circles
		highlightStrokeAltPaint = new Paint(highlightStrokePaint);

		// When the line is dashed, this is how we show it
		dashedLinePaint = new Paint(strokePaint);
		// Each 0.5 px dash gets round caps, so it renders as a dot about as wide as the stroke,
		// repeating every 3.9 dp plus 0.5 px.
		dashedLinePaint.setPathEffect(new DashPathEffect(new float[] { 0.5f, 3.9f * density }, 0));
		dashedLinePaint.setStrokeCap(Cap.ROUND);
		dashedLinePaint.setColor(Color.WHITE);
		dashedLinePaint.setAlpha(77);

		// Connecting line from AM/PM label to the appropriate circle
		linePaint = new Paint(strokePaint);
		linePaint.setStrokeWidth(density * 1.0f);
		linePaint.setColor(Color.WHITE);
		// This full alpha of 60 matches the maximum that connectorAlpha hands back for connectors
		// and span lines.
		linePaint.setAlpha(60);

		// General text paint for the labels
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(0xFFADB8CB);
		textPaint.setAlpha(255);
		// Layout editor previews skip FontCache and keep the default typeface.
		if (!isInEditMode()) {
			textPaint.setTypeface(FontCache.getTypeface(Font.ROBOTO_LIGHT));
		}
		textPaint.setTextSize(12.0f * density);

		// Paint for drawing the durations above the top line
		titlePaint = new Paint(textPaint);
		titlePaint.setColor(Color.WHITE);
		titlePaint.setTextAlign(Align.CENTER);
		titlePaint.setTextSize(14.0f * density);

		centerPaint = new Paint(textPaint);
		centerPaint.setTextAlign(Align.CENTER);

		// Labels (HH:MM <AP> and airport code)
		boldPaint = new Paint(titlePaint);
		if (!isInEditMode()) {
			boldPaint.setTypeface(FontCache.getTypeface(Font.ROBOTO_BOLD));
		}

		// A separate copy made while boldPaint is still center-aligned. Airport codes stay
		// centered and keep their own alpha even after drawTrackLabels realigns boldPaint and
		// fades it.
		boldLabelPaint = new Paint(boldPaint);

		// Paint for drawing the footnote under the radio group
		footnotePaint = new Paint(textPaint);
		footnotePaint.setColor(Color.WHITE);
		footnotePaint.setTextAlign(Align.CENTER);

		// Initialize some of our members (i.e. saves us from having to allocate
		// new objects during our onPaint call)
		scheduledTrack = new FlightLineSegments(this);
		actualTrack = new FlightLineSegments(this);
		overlayTrack = new FlightLineSegments(this);
		dashedPath = new Path();
		highlightPath = new Path();

		spacing = 8.f * density;
		verticalUnit = 21.0f * density;

		// Half the 2 dp stroke. layoutTrack insets the circles by this amount so their strokes are
		// not clipped at the left and bottom edges.
		strokeHalfWidth = (strokePaint.getStrokeWidth() / 2.0f);
		ovalRect = new RectF();

		// Get localized strings from strings.xml
		Context context = getContext();

		dateFormat = DateTimeUtils.getTimePattern(context);

		// Two caption variants for each of the four nodes; drawTrackLabels chooses the row per
		// node.
		labels = new String[2][4];
		labels[0][0] = context.getString(R.string.flight_line_pre_depart);
		labels[0][1] = context.getString(R.string.flight_line_post_depart);
		labels[0][2] = context.getString(R.string.flight_line_pre_arrive);
		labels[0][3] = context.getString(R.string.flight_line_post_arrive);
		labels[1][0] = context.getString(R.string.alt_flight_line_pre_depart);
		labels[1][1] = context.getString(R.string.alt_flight_line_post_depart);
		labels[1][2] = context.getString(R.string.alt_flight_line_pre_arrive);
		labels[1][3] = context.getString(R.string.alt_flight_line_post_arrive);
		layoverLabel = context.getString(R.string.flight_line_layover);
		connectionLabel = context.getString(R.string.flight_line_connection);
		footnote = context.getString(R.string.flight_data_changed);

		// Elects for us to get the onPaint call
		setWillNotDraw(false);
	}

	// PUBLIC API
	public void setFlight(Flight flight) {
		// No layout work happens here. Positions are stale until onLayout runs after the
		// requestLayout below.
		this.flight = flight;

		// Update the fraction (which percent of completion we are, if any)
		fraction = this.flight.getProgress();

		// Trigger a layout pass (which will update the buffers we use for
		// drawing in the onPaint call
		requestLayout();
	}

	/**
	 * Reflects the decision made in the most recent onLayout; it stays false until a flight has
	 * been laid out in a tall enough view.
	 */
	public final boolean isShowingSubLabels() {
		return showsSubLabels;
	}

	// LAYOUT METHODS

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Children such as the radio group are positioned first, so its height is valid for the
		// vertical budget computed below.
		super.onLayout(changed, left, top, right, bottom);

		// Without a flight, the tracks keep whatever positions and paths they had before.
		if (flight != null) {
			int i;

			Resources resources = getResources();
			FlightEndpoint fromEndpoint = flight.getOrigin();
			FlightEndpoint toEndpoint = flight.getDestination();

			// Scheduled track
			scheduledTrack.nodes[0] = pickDepartureTime(fromEndpoint, 1);
			// Nodes 0 and 3 take status 1 of origin and destination, and nodes 1 and 2 take status
			// 2. The outer pair bounds the whole timeline, and the inner pair bounds the raised
			// flight segment.
			scheduledTrack.nodes[1] = pickDepartureTime(fromEndpoint, 2);
			scheduledTrack.nodes[2] = pickDepartureTime(toEndpoint, 2);
			scheduledTrack.nodes[3] = pickDepartureTime(toEndpoint, 1);

			// Spans are taken from the picked times before shiftNodes runs on the track.
			scheduledOuterSpan = DateTimeUtils.getDelayBetween(resources, scheduledTrack.nodes[0].time,
					scheduledTrack.nodes[3].time);
			scheduledInnerSpan = DateTimeUtils.getDelayBetween(resources, scheduledTrack.nodes[1].time,
					scheduledTrack.nodes[2].time);

			scheduledTrack.shiftNodes();

			// Actual track
			actualTrack.nodes[0] = pickArrivalTime(fromEndpoint, 1);
			// The actual track prefers type 4, then type 3, and otherwise falls back to the same
			// times the scheduled track would use, so a node without a newer time coincides with
			// its scheduled twin.
			actualTrack.nodes[1] = pickArrivalTime(fromEndpoint, 2);
			actualTrack.nodes[2] = pickArrivalTime(toEndpoint, 2);
			actualTrack.nodes[3] = pickArrivalTime(toEndpoint, 1);

			actualOuterSpan = DateTimeUtils.getDelayBetween(resources, actualTrack.nodes[0].time,
					actualTrack.nodes[3].time);
			actualInnerSpan = DateTimeUtils.getDelayBetween(resources, actualTrack.nodes[1].time,
					actualTrack.nodes[2].time);

			actualTrack.shiftNodes();

			// Compute the minimum and maximum times. This establishes the axis we
			// use on the bottom track to line things up.
			DateTime minTime = scheduledTrack.nodes[0].time;
			DateTime maxTime = scheduledTrack.nodes[0].time;

			// Walks both four-node tracks in step, so minTime and maxTime bound all eight times
			// and both tracks share one axis.
			for (i = 0; i < scheduledTrack.nodes.length; i++) {
				DateTime time = scheduledTrack.nodes[i].time;

				if (time.isBefore(minTime)) {
					minTime = time;
				}

				if (time.isAfter(maxTime)) {
					maxTime = time;
				}

				time = actualTrack.nodes[i].time;

				if (time.isBefore(minTime)) {
					minTime = time;
				}

				if (time.isAfter(maxTime)) {
					maxTime = time;
				}
			}

			// Various
			float density = getResources().getDisplayMetrics().density;
			// Excludes padding and the radio group's height. The ground line of both tracks is
			// placed this far below the top padding.
			int widgetHeight = bottom - top - getPaddingBottom() - getPaddingTop() - radioGroup.getHeight();
			int widgetWidth = right - left - getPaddingRight() - getPaddingLeft();

			// Example at density 2 and width 1000 px: max(129, 200) gives 200 px per curve.
			segmentWidth = Math.max(widgetWidth * 0.129f, 100.0f * density);
			upperLabelOffset = 4.0f * spacing;
			lowerLabelOffset = 8.0f * spacing;
			showsSubLabels = false;

			// Above 154 dp of height, the time labels move up to 84 dp and 126 dp above the line,
			// less the distance from the text baseline to its vertical center. Sub labels are
			// enabled only if both airports have a known time zone.
			if (widgetHeight > 154.0f * density) {
				// Position AM/PM time above top lines
				// Calculate offset from main (bottom) line.
				float labelOffset_center = ((boldPaint.descent() - boldPaint.ascent()) / 2.0f)
						- boldPaint.descent();
				upperLabelOffset = verticalUnit * 4.0f - labelOffset_center;
				lowerLabelOffset = verticalUnit * 6.0f - labelOffset_center;

				// Show duration between flight legs
				showsSubLabels = AirportDatabase.getAirport(fromEndpoint.airportCode).timeZone != null
						&& AirportDatabase.getAirport(toEndpoint.airportCode).timeZone != null;

				// Past 172 dp, the ground line rises by 18 dp.
				if (widgetHeight > 172.0f * density) {
					widgetHeight -= 18.0f * density;
				}
			}

			// Determine the width of one minute from the overall time spread of
			// both tracks.
			int minuteSpread = Minutes.minutesBetween(minTime, maxTime).getMinutes();
			// The width left after the edge gaps, the stroke insets and the two curves is spread
			// over the total minutes. Example: 1000 − 32 − 4 − 400 = 564 px over 300 minutes gives
			// 1.88 px per minute.
			float minuteWidth = (widgetWidth - 2.0f * spacing - 2.0f * strokeHalfWidth - 2.0f * segmentWidth)
					/ (float) minuteSpread;

			// Position the tracks
			layoutTrack(scheduledTrack, minTime, minuteWidth, getPaddingLeft(),
					getPaddingTop() + widgetHeight);
			// Both tracks use the same minTime, minuteWidth and origin, so matching nodes can be
			// interpolated meaningfully.
			layoutTrack(actualTrack, minTime, minuteWidth, getPaddingLeft(),
					getPaddingTop() + widgetHeight);

			// Must follow both layoutTrack calls, because the overlay reads node positions from
			// both tracks.
			updatePaths();
		}
	}

	// RENDER METHODS
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Edit mode draws only the inflated children.
		if (!isInEditMode()) {
			// Reset here so drawTrackLabels, which runs later in this frame, decides whether the
			// footnote appears.
			showsFootnote = false;

			final boolean hasScheduledTrack = scheduledTrack.hasEndpoints();
			final boolean hasActualTrack = actualTrack.hasEndpoints();
			final boolean hasBothTracks = hasScheduledTrack && hasActualTrack;

			// Dashed lines: draw the neutral-shaded tracks; if both tracks are in
			// play, make sure we don't overwrite the highlighted track
			if (hasScheduledTrack && (!hasBothTracks || highlightedPosition > 0.0f)) {
				canvas.drawPath(scheduledTrack.path, dashedLinePaint);
			}

			// With both tracks present, the dashed copy of whichever track is fully highlighted is
			// skipped, because the solid overlay sits exactly on it.
			if (hasActualTrack && (!hasBothTracks || highlightedPosition < 1.0f)) {
				canvas.drawPath(actualTrack.path, dashedLinePaint);
			}

			// Solid line: draw the interpolated track and the flight's progress
			if (hasBothTracks) {
				// Once the flight is complete, the white progress path covers the whole route, so
				// the gray overlay is left out.
				if (fraction < 1.0) {
					canvas.drawPath(overlayTrack.path, strokePaint);
				}

				if (fraction > 0.0) {
					// The paint's dash effect, set in updatePaths, limits this solid stroke to the
					// first fraction of the path length.
					canvas.drawPath(dashedPath, highlightStrokePaint);
					canvas.drawPath(highlightPath, highlightStrokeAltPaint);
				}
			}

			// Draw connectors (if needed).
			drawConnector(canvas, interpolatedX(0), interpolatedY(0), 0);
			drawConnector(canvas, interpolatedX(1), interpolatedY(1), 1);
			drawConnector(canvas, interpolatedX(2), interpolatedY(2), 2);
			drawConnector(canvas, interpolatedX(3), interpolatedY(3), 3);

			// Labels above the timeline (HH:MM <AP>)
			if (highlightedPosition < 1.0f) {
				// Doubling makes labels reach full opacity halfway through the animation. At
				// position 0.25 the scheduled labels get min(382, 255) = 255; at 0.75 they get
				// 127.
				int alpha = Math.min((int) ((1.0f - highlightedPosition) * 255.0f * 2), 255);
				boldPaint.setAlpha(alpha);
				textPaint.setAlpha(alpha);
				// Scheduled labels never receive an asterisk, so only the actual pass below can
				// set showsFootnote.
				drawTrackLabels(canvas, scheduledTrack, true);
			}

			if (highlightedPosition > 0.0f) {
				int alpha = Math.min((int) (highlightedPosition * 255.0f * 2), 255);
				boldPaint.setAlpha(alpha);
				textPaint.setAlpha(alpha);
				drawTrackLabels(canvas, actualTrack, false);
			}

			// Airport codes below the end points of the flight line
			boldLabelPaint.setAlpha(255);
			// boldLabelPaint was reset to full alpha just before this call, because the diverted
			// branch lowered it during the previous frame.
			drawAirportCode(canvas, flight.getOrigin(), interpolatedX(0), interpolatedY(0));

			float lastCodeX = interpolatedX(3);
			float lastCodeY = interpolatedY(3);

			// A diverted flight crossfades the original destination code into the diverted one at
			// the same interpolated spot.
			if (flight.isDiverted()) {
				if (highlightedPosition < 1.0f) {
					int alpha = Math.min((int) ((1.0f - highlightedPosition) * 255.0f * 2), 255);
					boldLabelPaint.setAlpha(alpha);
					drawAirportCode(canvas, flight.getOriginalDestination(), lastCodeX, lastCodeY);
				}

				if (highlightedPosition > 0.0f) {
					int alpha = (int) Math.min(highlightedPosition * 255.0f * 2, 255);
					boldLabelPaint.setAlpha(alpha);
					drawAirportCode(canvas, flight.getDivertedDestination(), lastCodeX, lastCodeY);
				}
			}
			else {
				drawAirportCode(canvas, flight.getOriginalDestination(), lastCodeX, lastCodeY);
			}

			if (showsSubLabels) {
				// AM/PM, connecting line, and AM/PM (2H 45M) labels above the top line
				// segments.

				float titleLabelOffset = ((titlePaint.descent() - titlePaint.ascent()) / 2.0f)
						- titlePaint.descent();
				// Each offset is the distance from a paint's baseline to its vertical text center.
				// Subtracting the bold one finds the center of the time labels; adding the title
				// one centers the span text on that line.
				float boldLabelOffset = ((boldPaint.descent() - boldPaint.ascent()) / 2.0f)
						- boldPaint.descent();
				// Captions sit 2 spacings above the span text.
				float subLabelOffsetY = -spacing * 2.0f;

				// See if we'll draw the center (turn-around) label above the scheduled
				// track or actual track, or both (due to animation).
				int alpha = interpolatedAlpha(scheduledInnerSpan, actualInnerSpan, 255);
				// Both spans present gives full alpha; if only one exists, it fades in or out with
				// the position. Lines are capped at 60.
				int lineAlpha = connectorAlpha(scheduledInnerSpan, actualInnerSpan);

				if (alpha > 0) {
					// Calculate the center label's metrics.
					float label_width = measureInterpolatedWidth(scheduledInnerSpan, actualInnerSpan,
							titlePaint);
					float left_label_width = measureInterpolatedWidth(scheduledTrack.nodes[1].label,
							actualTrack.nodes[1].label, boldPaint);
					float right_label_width = measureInterpolatedWidth(scheduledTrack.nodes[2].label,
							actualTrack.nodes[2].label, boldPaint);

					float label_center_x, label_center_y;

					label_center_y = interpolatedY(1) - upperLabelOffset - boldLabelOffset;

					// Draw the lines first
					float line_start_x, line_end_x;

					// The line starts 2 spacings past the left-aligned time label at node 1 and
					// ends 2 spacings before the right-aligned label at node 2.
					line_start_x = interpolatedX(1) + labelOffset(1) + left_label_width + spacing * 2.0f;
					line_end_x = interpolatedX(2) + labelOffset(2) - right_label_width - spacing * 2.0f;

					// Figure out the center of the lines, and how much space we'll have on
					// each side.
					label_center_x = line_start_x + (line_end_x - line_start_x) / 2.0f;

					// Despite the names, these are x coordinates. The left line stops 2 spacings
					// before the span text and the right line starts 2 spacings after it. Example:
					// center 400, text 60, spacing 16 gives 338 and 462, whose midpoint is again
					// 400.
					float left_width = label_center_x - label_width / 2.0f - spacing * 2.0f;
					float right_start = label_width + left_width + spacing * 4.0f;

					linePaint.setAlpha(lineAlpha);
					canvas.drawLine(line_start_x, label_center_y, left_width, label_center_y, linePaint);
					canvas.drawLine(right_start, label_center_y, line_end_x, label_center_y, linePaint);

					// Now draw the text.
					label_center_x = left_width + (right_start - left_width) / 2.0f;

					// Animate between scheduled and actual
					if (highlightedPosition < 1.0f && scheduledInnerSpan != null) {
						// Unlike the time labels, the span text crossfades linearly, so both texts
						// are partly transparent mid-animation.
						titlePaint.setAlpha((int) (255.0f * (1.0f - highlightedPosition)));
						canvas.drawText(scheduledInnerSpan, label_center_x, label_center_y + titleLabelOffset,
								titlePaint);
					}

					if (highlightedPosition > 0.0f && actualInnerSpan != null) {
						titlePaint.setAlpha((int) (255.0f * highlightedPosition));
						canvas.drawText(actualInnerSpan, label_center_x, label_center_y + titleLabelOffset,
								titlePaint);
					}

					// The caption uses the same alpha as the span, so it vanishes when neither
					// span exists.
					centerPaint.setAlpha(alpha);
					canvas.drawText(connectionLabel, label_center_x, label_center_y + titleLabelOffset
							+ subLabelOffsetY, centerPaint);
				}

				// See if we'll draw the outer (total duration) label above the scheduled
				// track or actual track, or both (due to animation).
				alpha = interpolatedAlpha(scheduledOuterSpan, actualOuterSpan, 255);
				// Same layout as the inner label, but anchored on nodes 0 and 3 and on the lower
				// label offset.
				lineAlpha = connectorAlpha(scheduledOuterSpan, actualOuterSpan);

				if (alpha > 0) {
					// Calculate the outer label's metrics.
					float label_width = measureInterpolatedWidth(scheduledOuterSpan, actualOuterSpan,
							titlePaint);
					float left_label_width = measureInterpolatedWidth(scheduledTrack.nodes[0].label,
							actualTrack.nodes[0].label, boldPaint);
					float right_label_width = measureInterpolatedWidth(scheduledTrack.nodes[3].label,
							actualTrack.nodes[3].label, boldPaint);

					float label_center_x, label_center_y;

					// Centered on the node 0 time label, which sits at the lower offset.
					label_center_y = interpolatedY(0) - lowerLabelOffset - boldLabelOffset;

					// Draw the lines first
					float line_start_x, line_end_x;

					line_start_x = interpolatedX(0) + labelOffset(0) + left_label_width + spacing * 2.0f;
					line_end_x = interpolatedX(3) + labelOffset(3) - right_label_width - spacing * 2.0f;

					// Figure out the center of the lines, and how much space we'll have on
					// each side.
					label_center_x = line_start_x + (line_end_x - line_start_x) / 2.0f;

					float left_width = label_center_x - label_width / 2.0f - spacing * 2.0f;
					float right_start = label_width + left_width + spacing * 4.0f;

					linePaint.setAlpha(lineAlpha);
					canvas.drawLine(line_start_x, label_center_y, left_width, label_center_y, linePaint);
					canvas.drawLine(right_start, label_center_y, line_end_x, label_center_y, linePaint);

					// Now draw the text.
					label_center_x = left_width + (right_start - left_width) / 2.0f;

					// Animate between scheduled and actual
					if (this.highlightedPosition < 1.0f) {
						titlePaint.setAlpha((int) (255.0f * (1.0f - this.highlightedPosition)));
						canvas.drawText(scheduledOuterSpan, label_center_x, label_center_y + titleLabelOffset,
								titlePaint);
					}

					if (this.highlightedPosition > 0.0f) {
						titlePaint.setAlpha((int) (255.0f * this.highlightedPosition));
						canvas.drawText(actualOuterSpan, label_center_x, label_center_y + titleLabelOffset,
								titlePaint);
					}

					centerPaint.setAlpha(alpha);
					canvas.drawText(layoverLabel, label_center_x, label_center_y + titleLabelOffset
							+ subLabelOffsetY, centerPaint);
				}

			}

			// Centered under the radio group, with its baseline one text height below the group's
			// bottom; it fades with the actual track.
			if (showsFootnote) {
				int alpha = (int) (255.0f * this.highlightedPosition);
				footnotePaint.setAlpha(alpha);

				float footnoteX = radioGroup.getLeft() + (radioGroup.getRight() - radioGroup.getLeft()) / 2.0f;
				float footnoteY = radioGroup.getBottom() + (footnotePaint.descent() - footnotePaint.ascent());

				canvas.drawText(footnote, footnoteX, footnoteY, footnotePaint);
			}
		}
	}

	/**
	 * Linear blend of the two text widths. Example: 80 and 100 at position 0.25 give 85. If one
	 * label is null, the other's width is used unchanged; if both are null, the width is 0.
	 */
	private float measureInterpolatedWidth(String scheduled_label, String actual_label, Paint paint) {
		float width = 0.0f;

		if (scheduled_label != null) {
			width = paint.measureText(scheduled_label);
			if (actual_label != null) {
				if (this.highlightedPosition < 1.0f) {
					width = width + (paint.measureText(actual_label) - width) * this.highlightedPosition;
				}
				else {
					width = paint.measureText(actual_label);
				}
			}
		}
		else if (actual_label != null) {
			width = paint.measureText(actual_label);
		}

		return width;
	}

	/**
	 * Example with max 60 and only a scheduled label: position 0.5 gives 30, and position 1 gives
	 * 0.
	 */
	private int interpolatedAlpha(String scheduled_label, String actual_label, int max_alpha) {
		int alpha = 0;

		if (scheduled_label != null) {
			if (actual_label != null) {
				alpha = max_alpha;
			}
			else {
				alpha = (int) ((1.0f - this.highlightedPosition) * max_alpha);
			}
		}
		else if (actual_label != null) {
			alpha = (int) (this.highlightedPosition * max_alpha);
		}

		return alpha;
	}

	private int connectorAlpha(String scheduled_label, String actual_label) {
		// 60 matches the alpha set on linePaint in init.
		return interpolatedAlpha(scheduled_label, actual_label, 60);
	}

	/**
	 * Draws a vertical tick from just above a node up to just below its time label, fading when
	 * only one track has a label there.
	 */
	private void drawConnector(Canvas canvas, float x, float y, int index) {
		int alpha = connectorAlpha(scheduledTrack.nodes[index].label, actualTrack.nodes[index].label);

		if (alpha != 0) {
			linePaint.setAlpha(alpha);

			float half = spacing * 0.75f;
			// Outer nodes start 1.75 spacings up to clear the end circles, whose radius is one
			// spacing. Example: spacing 16 and lower offset 64 draw from y − 28 to y − 52.
			float startY = y - spacing * 1.75f;
			float endY = y - lowerLabelOffset + half;

			if (index == 1 || index == 2) {
				startY = y - spacing;
				endY = y - upperLabelOffset + half;
			}

			canvas.drawLine(x, startY, x, endY, linePaint);
		}
	}

	/**
	 * boldLabelPaint keeps the center alignment inherited from titlePaint, so the code is centered
	 * on x with its baseline one spacing plus one text height below the node.
	 */
	private void drawAirportCode(Canvas canvas, FlightEndpoint endpoint, float x, float y) {
		float labelHeight;
		float labelCenterX, labelCenterY;

		// Draw airport code below the point
		labelHeight = boldLabelPaint.descent() - boldLabelPaint.ascent();

		labelCenterX = x;
		labelCenterY = y + spacing + labelHeight;

		canvas.drawText(endpoint.airportCode, labelCenterX, labelCenterY, boldLabelPaint);
	}

	/**
	 * Labels for nodes 0 and 1 are left-aligned starting one spacing left of the node, and labels
	 * for nodes 2 and 3 are right-aligned ending one spacing right of it. Each caption sits 2
	 * spacings above its time.
	 */
	private void drawTrackLabels(Canvas canvas, FlightLineSegments track, boolean scheduled) {
		float xPos, yPos;
		float starWidth;
		String label;
		int variant;
		boolean isTrackReal;

		// Alignment is persistent paint state and is switched to right halfway through, so it is
		// set again on every call.
		boldPaint.setTextAlign(Align.LEFT);
		textPaint.setTextAlign(Align.LEFT);

		// On the actual track, times that are not of type 4 are marked with an asterisk
		if (track.nodes[0].label != null) {
			variant = 0;

			isTrackReal = !scheduled;
			// On the actual track, only type-4 times get the row-1 caption; every other actual
			// time is marked with an asterisk and triggers the footnote.
			if (isTrackReal && track.nodes[0].timeStyle == 4) {
				variant = 1;
			}

			xPos = interpolatedX(0) + labelOffset(0);
			yPos = interpolatedY(0) - lowerLabelOffset;

			label = track.nodes[0].label;
			if (isTrackReal && variant == 0) {
				label += '*';
				showsFootnote = true;
			}

			canvas.drawText(label, xPos, yPos, boldPaint);
			yPos -= spacing * 2.0f;
			canvas.drawText(labels[variant][0], xPos, yPos, textPaint);
		}

		if (track.nodes[1].label != null) {
			variant = 0;

			isTrackReal = !scheduled;
			if (isTrackReal && track.nodes[1].timeStyle == 4) {
				variant = 1;
			}

			xPos = interpolatedX(1) + labelOffset(1);
			yPos = interpolatedY(1) - upperLabelOffset;

			label = track.nodes[1].label;
			if (isTrackReal && variant == 0) {
				label += '*';
				showsFootnote = true;
			}

			canvas.drawText(label, xPos, yPos, boldPaint);
			yPos -= spacing * 2.0f;
			canvas.drawText(labels[variant][1], xPos, yPos, textPaint);
		}

		boldPaint.setTextAlign(Align.RIGHT);
		textPaint.setTextAlign(Align.RIGHT);

		if (track.nodes[2].label != null) {
			variant = 0;

			isTrackReal = !scheduled;
			if (isTrackReal && track.nodes[2].timeStyle == 4) {
				variant = 1;
			}

			xPos = interpolatedX(2) + labelOffset(2);
			yPos = interpolatedY(2) - upperLabelOffset;

			label = track.nodes[2].label;
			starWidth = 0.0f;
			if (isTrackReal && variant == 0) {
				label += '*';
				// Shifting the right-aligned text by the asterisk's width keeps the digits where
				// the unstarred time would be, so the star hangs past the edge.
				starWidth = boldPaint.measureText("*");
				showsFootnote = true;
			}

			canvas.drawText(label, starWidth + xPos, yPos, boldPaint);
			yPos -= spacing * 2.0f;
			canvas.drawText(labels[variant][2], xPos, yPos, textPaint);
		}

		if (track.nodes[3].label != null) {
			variant = 0;

			isTrackReal = !scheduled;
			if (isTrackReal && track.nodes[3].timeStyle == 4) {
				variant = 1;
			}

			xPos = interpolatedX(3) + labelOffset(3);
			yPos = interpolatedY(3) - lowerLabelOffset;

			label = track.nodes[3].label;
			starWidth = 0.0f;
			if (isTrackReal && variant == 0) {
				label += '*';
				starWidth = boldPaint.measureText("*");
				showsFootnote = true;
			}

			canvas.drawText(label, starWidth + xPos, yPos, boldPaint);
			yPos -= spacing * 2.0f;
			canvas.drawText(labels[variant][3], xPos, yPos, textPaint);
		}
	}

	/**
	 * Pushes left-aligned labels one spacing left and right-aligned labels one spacing right; any
	 * other index gets 0.
	 */
	private float labelOffset(int index) {
		float offset = 0;

		switch (index) {
		case 0:
		case 1: {
			offset = -spacing;
			break;
		}
		case 2:
		case 3: {
			offset = +spacing;
			break;
		}
		}

		return offset;
	}

	final void setHighlightedPosition(float highlightedPosition) {
		// Paths depend on the position, so they are rebuilt before invalidating. An unchanged
		// value does no work.
		if (this.highlightedPosition != highlightedPosition) {
			this.highlightedPosition = highlightedPosition;
			updatePaths();
			invalidate();
		}
	}

	final float getHighlightedPosition() {
		return highlightedPosition;
	}

	/**
	 * Builds a track's path as a start circle, a ground line, a rising curve, a raised flight
	 * line, a falling curve, a pause line and an end circle, recording each node's position along
	 * the way.
	 */
	private void layoutTrack(final FlightLineSegments track, final DateTime min_time, final float minute_width,
			final int start_x, final int main_y) {
		float x, y;
		float ctl_x, ctl_y;
		float next_x;

		Path path = track.path;
		path.reset();

		if (track.hasEndpoints()) {
			// Start point
			ovalRect.left = start_x + strokeHalfWidth
					+ Minutes.minutesBetween(min_time, track.nodes[0].time).getMinutes() * minute_width;
			// The circle is 2 spacings across and rests on the ground line, inset by half the
			// stroke; node 0 is its center.
			ovalRect.right = ovalRect.left + 2.0f * spacing;
			ovalRect.bottom = main_y - strokeHalfWidth;
			ovalRect.top = ovalRect.bottom - 2.0f * spacing;
			path.addOval(ovalRect, Direction.CCW);
			track.nodes[0].positionX = ovalRect.centerX();
			track.nodes[0].positionY = ovalRect.centerY();

			// The line begins at the circle's right edge, one spacing past the center.
			next_x = ovalRect.centerX() + spacing;
			y = ovalRect.centerY();
			path.moveTo(next_x, y);

			// Departure line
			float departure_duration = Minutes.minutesBetween(track.nodes[0].time, track.nodes[1].time).getMinutes()
					* minute_width - spacing;

			// A departure shorter than a spacing is drawn one spacing long anyway, and the excess
			// is taken back from the flight segment further on. Example: 10 px becomes a 16 px
			// line with −6 carried, so later nodes still land 10 px on.
			if (departure_duration < spacing) {
				next_x += spacing;
				departure_duration -= spacing;
			}

			if (departure_duration > 0) {
				next_x += departure_duration;
			}

			path.lineTo(next_x, y);
			track.nodes[1].positionX = next_x;
			track.nodes[1].positionY = y;

			// Departure curve
			x = next_x + segmentWidth / 2.0f;
			// The curve rises 2 vertical units across half a segment width, ending a full segment
			// width past node 1.
			ctl_y = y;
			y = y - 2.0f * verticalUnit;
			ctl_x = x + segmentWidth / 2.0f;
			path.cubicTo(x, ctl_y, x, y, ctl_x, y);

			// Flight segment
			next_x = ctl_x + Minutes.minutesBetween(track.nodes[1].time, track.nodes[2].time).getMinutes() * minute_width;
			// A short arrival pause is stretched to one spacing, with the difference taken from
			// the flight line. Example: a pause of 4 removes 12 px from the flight line and adds a
			// 16 px pause.
			float arrival_pause_duration = Minutes.minutesBetween(track.nodes[2].time, track.nodes[3].time).getMinutes()
					* minute_width - spacing;

			if (arrival_pause_duration < spacing) {
				next_x += arrival_pause_duration - spacing;
				arrival_pause_duration = spacing;
			}

			// Repays the length borrowed by a short departure line.
			if (departure_duration < 0) {
				next_x += departure_duration;
			}

			path.lineTo(next_x, y);

			// Arrival curve
			ctl_x = next_x + segmentWidth / 2.0f;
			// The falling curve returns to the ground line; node 2 sits at its lower end.
			y = ovalRect.centerY();
			x = ctl_x + segmentWidth / 2.0f;
			path.cubicTo(ctl_x, y - 2.0f * verticalUnit, ctl_x, y, x, y);
			track.nodes[2].positionX = x;
			track.nodes[2].positionY = y;

			// Arrival pause
			next_x = x + arrival_pause_duration;
			path.lineTo(next_x, y);

			// End cap
			ovalRect.left = next_x;
			// Reuses the start circle's top and bottom, so both circles share one vertical band.
			ovalRect.right = next_x + 2.0f * spacing;
			path.addOval(ovalRect, Direction.CCW);
			track.nodes[3].positionX = ovalRect.centerX();
			track.nodes[3].positionY = ovalRect.centerY();
		}
	}

	/**
	 * Builds the overlay by tracing the same shapes as layoutTrack through interpolated node
	 * positions. The progress path follows it only once the flight has started.
	 */
	private void updatePaths() {
		if (scheduledTrack.hasEndpoints() && actualTrack.hasEndpoints()) {
			float x, y;
			float ctl_x, ctl_y;

			x = interpolatedX(0);
			y = interpolatedY(0);

			final Path overlayPath = overlayTrack.path;
			overlayPath.reset();
			dashedPath.reset();
			highlightPath.reset();

			// The start circle is centered on interpolated node 0 with a radius of one spacing.
			ovalRect.left = x - spacing;
			ovalRect.right = x + spacing;
			ovalRect.top = y - spacing;
			ovalRect.bottom = y + spacing;

			overlayPath.addOval(ovalRect, Direction.CCW);

			// The start circle counts as reached as soon as there is any progress.
			if (fraction > 0.0) {
				highlightPath.addOval(ovalRect, Direction.CCW);
				dashedPath.moveTo(ovalRect.right, y);
			}

			x = interpolatedX(1);
			y = interpolatedY(1);
			overlayPath.lineTo(x, y);

			if (fraction > 0.0) {
				dashedPath.lineTo(x, y);
			}

			ctl_x = x + segmentWidth / 2.0f;
			ctl_y = y;
			y = y - 2.0f * verticalUnit;
			x = ctl_x + segmentWidth / 2.0f;
			overlayPath.cubicTo(ctl_x, ctl_y, ctl_x, y, x, y);

			if (fraction > 0.0) {
				dashedPath.cubicTo(ctl_x, ctl_y, ctl_x, y, x, y);
			}

			// Stops a segment width short of node 2 so the falling curve ends exactly on it.
			x = interpolatedX(2) - segmentWidth;
			overlayPath.lineTo(x, y);

			if (fraction > 0.0) {
				dashedPath.lineTo(x, y);
			}

			ctl_y = y;
			y = interpolatedY(2);
			ctl_x = x + segmentWidth / 2.0f;
			x = ctl_x + segmentWidth / 2.0f;
			overlayPath.cubicTo(ctl_x, ctl_y, ctl_x, y, x, y);

			if (fraction > 0.0) {
				dashedPath.cubicTo(ctl_x, ctl_y, ctl_x, y, x, y);
			}

			// Ends at the left edge of the end circle, one spacing before node 3.
			x = interpolatedX(3) - spacing;
			y = interpolatedY(3);
			overlayPath.lineTo(x, y);

			if (fraction > 0.0) {
				dashedPath.lineTo(x, y);
			}

			ovalRect.left = x;
			ovalRect.right = x + 2.0f * spacing;
			overlayPath.addOval(ovalRect, Direction.CCW);

			// The end circle is highlighted only when the flight is complete.
			if (fraction >= 1.0) {
				highlightPath.addOval(ovalRect, Direction.CCW);
			}

			// A dash and a gap each equal to the full path length, with phase L × (1 − fraction),
			// leave exactly the first fraction visible. Example: L = 600 and fraction 0.25 give
			// phase 450, so 150 px are drawn.
			if (fraction > 0.0 && fraction < 1.0) {
				PathMeasure pathMeasure = new PathMeasure(dashedPath, false);
				float pathLength = 0.0f;

				do {
					pathLength += pathMeasure.getLength();
				} while (pathMeasure.nextContour());

				highlightStrokePaint.setPathEffect(new DashPathEffect(
						new float[] { pathLength, pathLength }, pathLength * (float) (1.0 - fraction)));
			}
			else {
				// At 0 nothing is drawn; at 1 or more the whole path shows solid.
				highlightStrokePaint.setPathEffect(null);
			}
		}
	}

	/**
	 * Example: scheduled 100 and actual 180 at position 0.5 give 140.
	 */
	private float interpolatedX(int index) {
		return scheduledTrack.nodes[index].positionX
				+ (actualTrack.nodes[index].positionX - scheduledTrack.nodes[index].positionX)
				* this.highlightedPosition;
	}

	private float interpolatedY(int index) {
		return scheduledTrack.nodes[index].positionY
				+ (actualTrack.nodes[index].positionY - scheduledTrack.nodes[index].positionY)
				* this.highlightedPosition;
	}

	// TIME HELPER QUERIES

	private static TimelineNode pickDepartureTime(FlightEndpoint endpoint, int status) {
		// Tries type 2, then type 0, at the given status. Status 1 additionally falls back to
		// status 0. The result may still be null, and the node is tagged 2 whichever lookup
		// succeeded.
		DateTime time = endpoint.getDateTime(status, 2);
		// Fall back to type 0; for status 1, fall back to status 0 as well
		if (time == null) {
			time = endpoint.getDateTime(status, 0);
			if (time == null && status == 1) {
				time = endpoint.getDateTime(0, 2);
				if (time == null) {
					time = endpoint.getDateTime(0, 0);
				}
			}
		}
		return new TimelineNode(time, 2);
	}

	private static TimelineNode pickArrivalTime(FlightEndpoint endpoint, int status) {
		DateTime time;
		int type;

		// Type 4 is preferred, then type 3. A time from the departure chain keeps tag 3, so it is
		// drawn with an asterisk on the actual track.
		time = endpoint.getDateTime(status, 4);
		type = 4;

		if (time == null) {
			time = endpoint.getDateTime(status, 3);
			type = 3;

			if (time == null) {
				time = pickDepartureTime(endpoint, status).time;
			}
		}

		return new TimelineNode(time, type);
	}

}
