/*
 * Draws a horizontal flight timeline: airports as circles with codes beneath, flights as paths
 * that can rise in the middle, a progress marker, and, on the raised flight, two cross-fading sets
 * of times. setFlights turns the flights into an ordered list of padding, airport and flight
 * components plus a parallel list of chain indices. onMeasure sums their widths, onLayout builds
 * each flight's paths, marker point, ticks and label points, and onDraw walks the same list adding
 * up x positions. The view's height sets how far the selected flight rises, and fadePaint's alpha
 * records that amount for drawing, isCollapsed and toggleTimeTransition.
 */
package com.sollaza.flighttrack.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.PrimitiveValueMap;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

final class FlightLineContentView extends View {

    /**
     * Horizontal margin counted on both sides of each chain of flights; it enters the lead and
     * trailing padding, the padding between chains, segmentWidth and getPositionX.
     */
    private int leftMargin;

    /**
     * Width of an airport slot and outer diameter of its circle, also the length of each time
     * tick. A value of -1 here or in the other dimension fields means unset, and initPaints
     * replaces it with a density-scaled default.
     */
    private int spacing = -1;

    /**
     * Space below the airport code text, subtracted from the view height when placing the base
     * line in onDraw and onLayout.
     */
    private int labelGap = -1;

    /**
     * Stroke width for flight paths and airport circles; half of it insets each circle so the
     * stroke stays inside its slot.
     */
    private float strokeWidth = -1;

    /**
     * Added to the padding between two chains of flights that share no airport. Its default is
     * negative, so such chains sit closer than two full margins apart.
     */
    private int pairGap;

    /**
     * Size of the airport code text; it also enters the base line position and getDefaultHeight.
     */
    private float textSize;

    /**
     * Colour of travelled path parts, highlighted airport circles and their codes, and the header
     * labels.
     */
    private int activeColor = 0xfff3f3f3;

    /**
     * Colour of untravelled path parts and of circles and codes of airports that are not
     * highlighted.
     */
    private int inactiveColor = 0xff9a9a9a;

    private int highlightColor = 0x4df3f3f3;

    private int shadowColor = 0x4d9a9a9a;

    /**
     * Stroke for untravelled path parts and plain airport circles; activeLinePaint,
     * activeTextPaint and fadePaint start as copies of it.
     */
    private Paint linePaint;

    /**
     * Draws the time ticks. Its alpha, set in onLayout from how far the view's height lets the
     * selected flight rise, doubles as the expanded state read by onDraw, isCollapsed and
     * toggleTimeTransition.
     */
    private Paint fadePaint;

    /**
     * Centred bold text for codes of airports that are not highlighted.
     */
    private Paint altTextPaint;

    /**
     * Light text for the captions drawn above each time.
     */
    private Paint detailTextPaint;

    /**
     * Centred bold text for highlighted airport codes and the header labels above the raised
     * flight; its alpha is changed while drawing and set back to 255.
     */
    private Paint activeTextPaint;

    /**
     * Bold text for the times themselves, kept centre-aligned so drawLabel can offset it by half
     * its width.
     */
    private Paint detailBoldPaint;
    
    /**
     * Stroke for travelled path parts and highlighted airport circles.
     */
    private Paint activeLinePaint;

    /**
     * Scratch rectangle reused on every draw, first for airport ovals and then for marker bounds.
     */
    private RectF bounds;

    /**
     * Marker drawn at each flight's progress point; its bounds are set per flight in onDraw.
     */
    private Drawable markerDrawable = null;

    /**
     * Holds the value from DateTimeUtils.getTimePattern and is passed to DateTime.toString as the
     * format pattern in formatTime.
     */
    private String timeZoneId;

    /**
     * Width of one flight's span in pixels, recomputed by updateSegmentWidth and used for paths,
     * ticks, padding and positions.
     */
    private int segmentWidth;

    /**
     * Header height from resources, added only in getDefaultHeight.
     */
    private int headerHeight;

    /**
     * Last list given to setFlights.
     */
    private ArrayList<Flight> flights;

    /**
     * Timeline in drawing order: a lead padding, then each airport and flight in turn, a padding
     * before each airport that starts a new chain, and a trailing padding. onMeasure, onLayout and
     * onDraw all walk it front to back.
     */
    private ArrayList<LineComponent> components = new ArrayList<LineComponent>();

    /**
     * One entry per airport or flight component, in component order, holding the index of the
     * chain it belongs to; getPositionX uses it to add the wider step between chains.
     */
    private ArrayList<Integer> positions = new ArrayList<Integer>();

    /**
     * Caption table: row 0 holds the abbreviated captions and row 1 the full ones, and columns 0
     * to 3 follow the order of the four times built per flight in setFlights.
     */
    private String[][] labels;

    /**
     * Index into positions of the element that onLayout centres and raises, if it is a flight.
     */
    private int activePosition = 0;

    /**
     * Extra horizontal offset added wherever leftMargin is used.
     */
    private int scrollOffset = 0;

    /**
     * True only when a marker drawable exists and the arguments did not turn it off.
     */
    private boolean showMarker = true;

    /**
     * Chooses which of the two time sets sits in front. toggleTimeTransition flips it, and
     * onLayout resets it when a flight first becomes highlighted.
     */
    private boolean showSecondaryTime = true;

    /**
     * Vertical offset added to the header labels and their background; 0 once the flight can rise
     * fully.
     */
    private float verticalShift = 0;

    /**
     * Cross-fade position from 0 to 1, driven by the ObjectAnimator through the
     * timeTransitionPercent property.
     */
    private float transitionProgress = 0;

    /**
     * Set by setFlights so the next onLayout rebuilds paths even when the bounds have not changed.
     */
    private boolean needsLayout = true;

    /**
     * Optional frame drawn behind the header labels; its own padding, read into drawablePadding,
     * widens the frame around the text.
     */
    private Drawable backgroundDrawable = null;

    private Rect drawablePadding = new Rect();

    public FlightLineContentView(Context context) {
        super(context);

        initPaints(context);
    }

    /**
     * Reads colours and dimensions from args under numbered keys before initPaints runs, so any
     * dimension still at -1 gets its density default there.
     */
    public FlightLineContentView(Context context, PrimitiveValueMap args) {
        super(context);

        activeColor = args.getInt(1, 0xfff3f3f3);
        highlightColor = args.getInt(2, 0x4df3f3f3);
        inactiveColor = args.getInt(3, 0xff9a9a9a);
        shadowColor = args.getInt(4, 0x4d9a9a9a);

        spacing = args.getIntOrNegative(5);
        labelGap = args.getIntOrNegative(8);
        strokeWidth = args.getFloat(9);

        leftMargin = args.getIntOrNegative(11);

        pairGap = args.getIntOrNegative(10);
        textSize = args.getFloat(6);
        textMargin = args.getIntOrNegative(7);

        markerDrawable = (Drawable) args.get(12);
        // The marker shows only when a drawable was supplied under key 12 and key 0, which
        // defaults to true, is true.
        showMarker = markerDrawable != null
                && (Boolean) args.get(0, Boolean.valueOf(true));

        initPaints(context);
    }

    /**
     * Fills unset dimensions, then builds the paints. Several paints start as copies of earlier
     * ones, so the order matters: activeLinePaint copies linePaint's stroke settings,
     * activeTextPaint copies activeLinePaint and switches to fill, and altTextPaint copies
     * activeTextPaint with the inactive colour.
     */
    private void initPaints(Context context) {
        Resources r = getResources();
        final float scale = r.getDisplayMetrics().density;

        // Example: at a density of 3, spacing becomes 48 px, labelGap 18 px and strokeWidth 9 px.
        if (spacing == -1) {
            spacing = (int) (16 * scale);
        }
        if (labelGap == -1) {
            labelGap = (int) (6 * scale);
        }
        if (strokeWidth == -1) {
            strokeWidth = 3 * scale;
        }
        if (leftMargin == -1) {
            leftMargin = (int) (40 * scale);
        }
        if (pairGap == -1) {
            // Example: at a density of 3 the default pairGap is -96 px, taken off the padding
            // between chains.
            pairGap = (int) (-32 * scale);
        }
        if (textSize == -1) {
            textSize = 9 * scale;
        }
        if (textMargin == -1) {
            textMargin = (int) (5 * scale);
        }

        headerHeight = r.getDimensionPixelSize(R.dimen.timeline_header_height);

        updateSegmentWidth();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(inactiveColor);
        linePaint.setAlpha(255);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeJoin(Paint.Join.BEVEL);
        
        activeLinePaint = new Paint(linePaint);
        activeLinePaint.setColor(activeColor);

        activeTextPaint = new Paint(activeLinePaint);
        activeTextPaint.setStyle(Paint.Style.FILL);
        activeTextPaint.setTypeface(FontCache.getTypeface(FontCache.Font.ROBOTO_BOLD));
        activeTextPaint.setTextAlign(Paint.Align.CENTER);
        activeTextPaint.setTextSize(textSize);

        altTextPaint = new Paint(activeTextPaint);
        altTextPaint.setColor(inactiveColor);

        fadePaint = new Paint(linePaint);
        fadePaint.setColor(r.getColor(R.color.timeline_frontier));
        fadePaint.setStrokeWidth(scale);
        // fadePaint starts transparent, so the view counts as collapsed until the first onLayout
        // sets its alpha.
        fadePaint.setAlpha(0);

        detailTextPaint = new Paint();
        detailTextPaint.setAntiAlias(true);
        detailTextPaint.setStyle(Paint.Style.FILL);
        detailTextPaint.setColor(r.getColor(R.color.timeline_label));
        detailTextPaint.setAlpha(255);
        detailTextPaint.setTypeface(FontCache.getTypeface(FontCache.Font.ROBOTO_LIGHT));
        detailTextPaint.setTextSize(12 * scale);

        detailBoldPaint = new Paint(detailTextPaint);
        detailBoldPaint.setTypeface(FontCache.getTypeface(FontCache.Font.ROBOTO_BOLD));
        detailBoldPaint.setTextAlign(Paint.Align.CENTER);
        detailBoldPaint.setTextSize(14 * scale);

        bounds = new RectF();
        timeZoneId = DateTimeUtils.getTimePattern(context);

        // Column order matches the tick indices used in onLayout and drawFlightLabels.
        labels = new String[2][4];

        labels[0][0] = context.getString(R.string.departure_D_abbrev);
        labels[0][1] = context.getString(R.string.departure_U_abbrev);
        labels[0][2] = context.getString(R.string.arrival_U_abbrev);
        labels[0][3] = context.getString(R.string.arrival_A_abbrev);

        labels[1][0] = context.getString(R.string.departure_D);
        labels[1][1] = context.getString(R.string.departure_U);
        labels[1][2] = context.getString(R.string.arrival_U);
        labels[1][3] = context.getString(R.string.arrival_A);

        // The drawable's padding is read once here so onDraw can frame the header text without
        // querying it again.
        backgroundDrawable = getResources().getDrawable(R.drawable.timeline_bg);
        if (backgroundDrawable != null) {
            backgroundDrawable.getPadding(drawablePadding);
        }
    }

    /**
     * Computes the flight span from the available width minus margins, scroll offset and one
     * airport slot on each side, then pushes it into existing flight components.
     */
    private void updateSegmentWidth() {
        Resources r = getResources();
        int leftPadding = r.getDimensionPixelOffset(R.dimen.content_padding);
        int screenWidth = r.getDisplayMetrics().widthPixels;

        // Before the view is attached there is no parent, so the content padding resource and the
        // display width are used; a parent not yet measured keeps the display width.
        View parent = (View) getParent();
        if (parent != null) {
            leftPadding = parent.getPaddingLeft();

            if (parent.getMeasuredWidth() != 0) {
                screenWidth = parent.getMeasuredWidth();
            }
        }

        // Example: parent width 1080, left padding 48, leftMargin 120, scrollOffset 0 and spacing
        // 48 give 1080 - 2 * (48 + 120 + 0 + 48) = 648.
        segmentWidth = screenWidth - (leftPadding + leftMargin + scrollOffset + spacing) * 2;
        // Flight components keep their own width for onMeasure, so it has to follow segmentWidth
        // here.
        for (LineComponent component : components) {
            if (component instanceof FlightLineComponent) {
                ((FlightLineComponent) component).width = segmentWidth;
            }
        }
    }

    /**
     * Updates scroll offset and chain gap, then recomputes every padding component with the same
     * formulas setFlights uses, so a later layout places everything consistently.
     */
    public final void setScrollAndGap(int scrollOffsetIn, int pairGapIn) {
        scrollOffset = scrollOffsetIn;
        pairGap = pairGapIn;

        updateSegmentWidth();

        // Tracks the last padding after the first one, which is the trailing padding once the loop
        // ends.
        PaddingComponent lastPadding = null;

        boolean first = true;
        for (LineComponent component : components) {
            if (component instanceof PaddingComponent) {
                PaddingComponent padding = (PaddingComponent) component;

                // The lead padding puts the first airport where getPositionX places position 0;
                // with the numbers above it is 120 + (648 + 48) / 2 = 468.
                if (first) {
                    padding.padding = leftMargin + scrollOffset + (segmentWidth + spacing) / 2;
                    first = false;
                } else {
                    // Every later padding first gets the between-chains value; the trailing one is
                    // corrected after the loop.
                    padding.padding = (leftMargin + scrollOffset) * 2 + pairGap;
                    lastPadding = padding;
                }
            }
        }

        // The trailing padding mirrors the lead padding so the last element can also reach the
        // middle.
        if (lastPadding != null) {
            lastPadding.padding = leftMargin + scrollOffset + (segmentWidth + spacing) / 2;
        }

        // Padding widths changed, so the view must be measured and laid out again.
        requestLayout();
    }

    /**
     * Negative indices are ignored; larger ones are only clamped later in getPositionX.
     */
    public final void setActivePosition(int index) {
        if (index >= 0) {
            activePosition = index;
        }
    }

    public final int getActivePosition() {
        return activePosition;
    }

    /**
     * Returns the x offset of an element, airport or flight in positions order, from the first
     * airport, plus factor of the step to the next element. Elements in one chain are
     * singleFlightWidth apart, half an airport plus half a flight, and the last airport of a chain
     * and the first of the next are pairOffset apart, the padding plus two half airports. Expects
     * positions to be filled by setFlights with at least one flight.
     */
    public final int getPositionX(int index, float factor) {
        // A whole part of factor moves the index: index 1 with factor 2.3 becomes index 3 with
        // factor 0.3.
        if (factor >= 1) {
            index += (int) factor;
            factor -= (int) factor;
        }

        // The clamped index only picks the chain entry; the unclamped index still scales
        // singleFlightWidth below.
        final int clampedIndex = Math.max(0, Math.min(index, positions.size() - 1));

        final int singleFlightWidth = (segmentWidth + spacing) / 2;
        final int pairWidth = (leftMargin + scrollOffset) * 2 + spacing;
        final int pairOffset = pairWidth + pairGap;

        // Each earlier chain break replaces one single step with pairOffset. Example: for A to B,
        // B to C, then D to E, positions is [0,0,0,0,0,1,1,1], so index 5 (airport D) gives
        // singleFlightWidth * 4 + pairOffset, while index 4 (airport C) gives singleFlightWidth *
        // 4.
        int position = singleFlightWidth * (index - positions.get(clampedIndex)) //
                + pairOffset * positions.get(clampedIndex);

        // A fractional factor interpolates towards the next element.
        if (factor > 0) {
            int step = singleFlightWidth;

            // The pairOffset step applies only to an element that is neither first nor last and
            // whose next element opens a new chain; in the example, index 4 with factor 0.5 moves
            // pairOffset / 2 towards airport D.
            if (clampedIndex > 0 && clampedIndex < positions.size() - 1
                    && positions.get(clampedIndex + 1) > positions.get(clampedIndex)) {
                step = pairOffset;
            }

            position += (int) (step * factor);
        }

        return position;
    }

    /**
     * Rebuilds components and positions from the flights. Each flight adds its origin airport only
     * when that airport differs from the previous destination, so connecting flights share one
     * airport and a break starts a new chain after a padding.
     */
    public final void setFlights(ArrayList<Flight> flightsIn) {
        flights = flightsIn;
        positions.clear();
        components.clear();

        // Forces onLayout to rebuild the flight paths for the new components.
        needsLayout = true;

        // An empty list leaves both lists empty, so nothing is measured or drawn.
        if (flights.size() > 0) {
            FlightEndpoint origin = flights.get(0).getOrigin();

            // The same lead padding formula as in setScrollAndGap.
            addPadding(leftMargin + scrollOffset + (segmentWidth + spacing) / 2);
            addAirport(origin.airportCode, flights.get(0).hasDeparted());

            int pairIndex = 0;
            positions.add(0);

            String prevAirportCode = origin.airportCode;
            for (Flight flight : flights) {
                origin = flight.getOrigin();
                // A new origin starts a new chain: the chain index grows and the new airport is
                // recorded under it.
                if (!origin.airportCode.equals(prevAirportCode)) {
                    addPadding((leftMargin + scrollOffset) * 2 + pairGap);
                    ++pairIndex;
                    addAirport(origin.airportCode, flight.hasDeparted());

                    positions.add(pairIndex);
                }

                int progress = segmentWidth;

                FlightEndpoint destination = flight.getDestination();

                // Times follow label columns 0 to 3: departure-side types 1 and 2, then
                // arrival-side types 2 and 1. The top set asks for style 4 and may carry the
                // estimate star, and the bottom set asks for style 2.
                String topLabels[] = { formatTime(origin, 1, 4), formatTime(origin, 2, 4),
                        formatTime(destination, 2, 4), formatTime(destination, 1, 4) };

                String bottomLabels[] = { formatTime(origin, 1, 2), formatTime(origin, 2, 2),
                        formatTime(destination, 2, 2), formatTime(destination, 1, 2) };

                // A local value, separate from the field of the same name, that tells the
                // component whether either endpoint has a style 3 or 4 time.
                boolean showSecondaryTime = hasTimeChange(origin) || hasTimeChange(destination);

                components.add(new FlightLineComponent(progress, flight, topLabels, bottomLabels,
                        showSecondaryTime));

                // Each flight and its destination airport add one positions entry under the
                // current chain, keeping positions aligned with the non-padding components.
                positions.add(pairIndex);

                addAirport(flight.getDestination().airportCode, flight.hasArrived());

                positions.add(pairIndex);
                prevAirportCode = flight.getDestination().airportCode;
            }

            // The trailing padding mirrors the lead padding.
            addPadding(leftMargin + scrollOffset + (segmentWidth + spacing) / 2);
        }
    }

    /**
     * True while onLayout found no room for the selected flight to rise, which leaves fadePaint
     * fully transparent.
     */
    public final boolean isCollapsed() {
        return fadePaint.getAlpha() == 0;
    }

    /**
     * Flips which time set is in front and animates the cross-fade; it does nothing and returns
     * false while the view is collapsed.
     */
    public final boolean toggleTimeTransition() {
        boolean value;

        if (fadePaint.getAlpha() > 0) {
            showSecondaryTime = !showSecondaryTime;

            // ObjectAnimator reaches transitionProgress through getTimeTransitionPercent and
            // setTimeTransitionPercent, and with one target value it starts from the current
            // value. Swapping the roles while the animation starts from the far end keeps the
            // frame continuous: at progress 1 the time label shows at alpha 255 as the right label
            // before the flip and as the left label after it.
            Animator transition = ObjectAnimator.ofFloat(this, "timeTransitionPercent",
                    showSecondaryTime ? 0 : 1.f);
            transition.setDuration(500);
            transition.setInterpolator(new AccelerateDecelerateInterpolator());
            transition.start();

            value = true;
        } else {
            value = false;
        }

        return value;
    }

    public final float getTimeTransitionPercent() {
        return transitionProgress;
    }

    /**
     * Each animation step redraws with the new cross-fade position; no layout is needed.
     */
    public final void setTimeTransitionPercent(float progress) {
        transitionProgress = progress;

        invalidate();
    }

    /**
     * Walks the components adding widths as onMeasure does, drawing airports and flight paths, and
     * for a raised flight on an expanded view the header labels and the four time labels.
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        final float pathOffset = strokeWidth / 2;
        final int spacingHalf = spacing / 2;
        // Top of the airport slot: the base line from onLayout less half a slot, so circle centres
        // sit on componentTopNormal where the flight paths start and end.
        final float componentTop = getHeight() - textSize - textMargin - spacing - labelGap;

        int currentPosition = 0;
        boolean airportDirty = false;

        for (LineComponent component : components) {
            if (component.componentType == FlightLineView.ComponentType.PADDING) {
                PaddingComponent padding = (PaddingComponent) component;
                currentPosition += padding.padding;

            } else if (component.componentType == FlightLineView.ComponentType.AIRPORT) {
                AirportLineComponent airport = (AirportLineComponent) component;

                // The oval is inset by half the stroke on each side so the stroked circle fits
                // within the spacing-wide slot.
                bounds.left = currentPosition + pathOffset;
                bounds.top = componentTop + pathOffset;
                bounds.right = bounds.left + spacing - strokeWidth;
                bounds.bottom = bounds.top + spacing - strokeWidth;
                currentPosition += spacing;

                canvas.drawOval(bounds, airport.highlighted ? activeLinePaint : linePaint);
                // airport.alpha comes from onLayout and drops as the view expands, so codes fade
                // out as the header appears.
                if (airport.alpha > 0) {
                    float textX = currentPosition - spacingHalf;
                    float textY = bounds.bottom + textSize + textMargin;

                    Paint textPaint;
                    if (airport.highlighted) {
                        textPaint = activeTextPaint;
                    } else {
                        textPaint = altTextPaint;
                    }

                    // The text paints are shared by all airports, so the alpha is set back to 255
                    // right after drawing.
                    textPaint.setAlpha(airport.alpha);
                    canvas.drawText(airport.code, textX, textY, textPaint);
                    textPaint.setAlpha(255);
                }
                // airportDirty is set by a flight that placed the marker; since every flight
                // component is followed by its destination airport, the marker is drawn right
                // after that airport's circle and code.
                if (airportDirty) {
                    // The marker needs to be on top
                    markerDrawable.draw(canvas);
                    airportDirty = false;
                }

            } else if (component.componentType == FlightLineView.ComponentType.FLIGHT) {
                FlightLineComponent flightComponent = (FlightLineComponent) component;
                // linePath holds the travelled part up to the progress point and fillPath the
                // rest, so the two paints show progress along the route.
                if (!flightComponent.linePath.isEmpty()) {
                    canvas.drawPath(flightComponent.linePath, activeLinePaint);
                }

                // fillPath is drawn after linePath, so where they meet the untravelled stroke is
                // on top.
                if (!flightComponent.fillPath.isEmpty()) {
                    canvas.drawPath(flightComponent.fillPath, linePaint);
                }

                // Time labels appear only on the raised flight and only while fadePaint has some
                // alpha.
                if (flightComponent.highlighted && fadePaint.getAlpha() > 0) {
                    boolean hasEstimatedValue = false;

                    // A trailing star marks a time that formatTime found through the fallback for
                    // style 4.
                    if (flightComponent.topLabels != null) {
                        for (int i = 0; i < flightComponent.topLabels.length; ++i) {
                            if (flightComponent.topLabels[i] != null
                                    && flightComponent.topLabels[i].endsWith("*")) {
                                hasEstimatedValue = true;
                                break;
                            }
                        }
                    }

                    // Any top time without the star counts as a changed time.
                    boolean hasChangesForDay = false;

                    if (flightComponent.topLabels != null) {
                        for (int i = 0; i < flightComponent.topLabels.length; ++i) {
                            if (flightComponent.topLabels[i] != null
                                    && !flightComponent.topLabels[i].endsWith("*")) {
                                hasChangesForDay = true;
                                break;
                            }
                        }
                    }

                    PointF centerPoint = flightComponent.labelPoint;

                    String timeLabel;

                    // Three outcomes: some starred and some plain top times, only plain top times,
                    // or no plain ones at all.
                    if (hasChangesForDay) {
                        if (hasEstimatedValue) {
                            timeLabel = getResources().getString(R.string.estimated_times_for_the_day);
                        } else {
                            timeLabel = getResources().getString(R.string.changed_times_for_the_day);
                        }
                    } else {
                        timeLabel = getResources().getString(R.string.estimated_times);
                    }

                    String leftLabel;
                    String rightLabel;
                    int leftAlpha;
                    int rightAlpha;

                    // Both labels share one spot and cross-fade. Each alpha rises at twice the
                    // rate and is capped at 255, so both are opaque at progress 0.5; at 0.25, with
                    // showSecondaryTime true, the left label has 127 and the right one 255.
                    if (showSecondaryTime) {
                        leftLabel = timeLabel.toUpperCase(Locale.getDefault());
                        rightLabel = getResources().getString(R.string.scheduled_times).toUpperCase(
                                Locale.getDefault());

                        leftAlpha = Math.min((int) (510 * transitionProgress), 255);
                        rightAlpha = Math.min((int) (510 * (1.f - transitionProgress)), 255);
                    } else {
                        leftLabel = getResources().getString(R.string.scheduled_times).toUpperCase(
                                Locale.getDefault());
                        rightLabel = timeLabel.toUpperCase(Locale.getDefault());

                        leftAlpha = Math.min((int) (510 * (1.f - transitionProgress)), 255);
                        rightAlpha = Math.min((int) (510 * transitionProgress), 255);
                    }

                    // The frame is sized to the wider of the two labels, so it does not jump
                    // during the cross-fade.
                    if (backgroundDrawable != null) {
                        float width = Math.max(activeTextPaint.measureText(leftLabel),
                                activeTextPaint.measureText(rightLabel));

                        int left = (int) (centerPoint.x - width / 2 - drawablePadding.left);
                        int top = (int) (centerPoint.y + activeTextPaint.ascent() - drawablePadding.top + verticalShift);
                        int right = (int) (centerPoint.x + width / 2 + drawablePadding.right);
                        int bottom = (int) (centerPoint.y + activeTextPaint.descent()
                                + drawablePadding.bottom + verticalShift);

                        backgroundDrawable.setBounds(left, top, right, bottom);
                        // The frame fades with the expansion amount and not with the cross-fade.
                        backgroundDrawable.setAlpha(fadePaint.getAlpha());
                        backgroundDrawable.draw(canvas);
                    }

                    // A label with alpha 0 is skipped entirely.
                    if (leftAlpha > 0) {
                        activeTextPaint.setAlpha(leftAlpha);
                        canvas.drawText(leftLabel, centerPoint.x,
                                centerPoint.y + verticalShift, activeTextPaint);
                    }

                    if (rightAlpha > 0) {
                        activeTextPaint.setAlpha(rightAlpha);
                        canvas.drawText(rightLabel, centerPoint.x,
                                centerPoint.y + verticalShift, activeTextPaint);
                    }

                    activeTextPaint.setAlpha(255);

                    // Indices 0 and 1 belong to the departure side and extend right from their
                    // tick, and indices 2 and 3 belong to the arrival side and end at their tick.
                    drawFlightLabels(canvas, flightComponent, 0, Paint.Align.LEFT);
                    drawFlightLabels(canvas, flightComponent, 1, Paint.Align.LEFT);

                    drawFlightLabels(canvas, flightComponent, 2, Paint.Align.RIGHT);
                    drawFlightLabels(canvas, flightComponent, 3, Paint.Align.RIGHT);
                }
                
                // Centres the marker's intrinsic size on the centerPoint from onLayout; drawing
                // waits for the following airport.
                if (showMarker && markerDrawable != null) {
                    bounds.left = Math.round(flightComponent.centerPoint.x - markerDrawable.getIntrinsicWidth() / 2.f);
                    bounds.top = Math.round(flightComponent.centerPoint.y - markerDrawable.getIntrinsicHeight() / 2.f);
                    bounds.right = bounds.left + markerDrawable.getIntrinsicWidth();
                    bounds.bottom = bounds.top + markerDrawable.getIntrinsicHeight();

                    markerDrawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right,
                            (int) bounds.bottom);

                    airportDirty = true;
                }

                // The offset advances by segmentWidth, the same amount onLayout uses.
                currentPosition += segmentWidth;
            }
        }
    }

    /**
     * Draws one time and, above it, its caption near a tick point. Nothing is drawn when topLabel
     * is null.
     */
    private void drawLabel(Canvas canvas, PointF centerPoint, String topLabel, Paint topPaint,
            String bottomLabel, Paint bottomPaint, Paint.Align align) {
        if (topLabel != null) {
            // Half the time's width, used to shift the centred text so one edge lands 12 dp past
            // the tick: for LEFT the left edge sits 12 dp left of centerPoint.x, for RIGHT the
            // right edge 12 dp to its right.
            float inset = topPaint.measureText(topLabel) / 2;

            float inset_bottom = 12 * getResources().getDisplayMetrics().density;
            float centerOffsetX = centerPoint.x;
            if (align == Paint.Align.RIGHT) {
                centerOffsetX += -inset + inset_bottom;
            } else {
                centerOffsetX += inset - inset_bottom;
            }

            // The time baseline sits 6 dp above the label point, which onLayout places 3 dp
            // density-scaled above the tick top.
            float centerOffsetY = centerPoint.y - inset_bottom / 2;

            float leveler = 0;
            // For a right-aligned starred time the text moves right by the star's width, so the
            // digits end at the same edge as an unstarred time and the star hangs beyond it.
            if (align == Paint.Align.RIGHT && topLabel.endsWith("*")) {
                leveler = topPaint.measureText(topLabel)
                        - topPaint.measureText(topLabel.substring(0, topLabel.length() - 1));
            }

            canvas.drawText(topLabel, centerOffsetX + leveler, centerOffsetY, topPaint);

            // The caption returns to the edge the time was aligned to and is drawn with that
            // alignment, so both share one edge; the star shift is not applied to it.
            if (bottomLabel != null && bottomPaint != null) {
                if (align == Paint.Align.RIGHT) {
                    centerOffsetX += inset;
                } else {
                    centerOffsetX -= inset;
                }

                // The caption baseline sits one time-text height plus 2 dp above the time's
                // baseline.
                centerOffsetY -= topPaint.getTextSize() + inset_bottom / 6;

                // The caption paint is switched to the given alignment for this call and left at
                // CENTER afterwards.
                bottomPaint.setTextAlign(align);
                canvas.drawText(bottomLabel, centerOffsetX, centerOffsetY, bottomPaint);
                bottomPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    /**
     * Draws one of the four time labels for a flight with its caption and tick, cross-fading
     * between the style 4 and style 2 times as transitionProgress and showSecondaryTime direct.
     */
    private void drawFlightLabels(Canvas canvas, FlightLineComponent flightComponent,
            int labelIndex, Paint.Align align) {
        String bottomLabel;
        String topLabel;

        int bottomAlpha;
        int topAlpha;
        int topIndex;
        int bottomIndex;

        // With showSecondaryTime the style 4 time is the fading top and the style 2 time the other
        // one; otherwise the roles swap and the alphas swap with them. Example: showSecondaryTime
        // true and progress 0.25 give topAlpha 127 and bottomAlpha 255.
        if (showSecondaryTime) {
            topLabel = flightComponent.topLabels[labelIndex];
            bottomLabel = flightComponent.bottomLabels[labelIndex];

            topAlpha = Math.min((int) (510 * transitionProgress), 255);
            bottomAlpha = Math.min((int) (510 * (1.f - transitionProgress)), 255);

            // A starred style 4 time takes its caption from row 0 of labels and a plain one from
            // row 1; the style 2 time always uses row 0.
            topIndex = topLabel != null && topLabel.endsWith("*") ? 0 : 1;
            bottomIndex = 0;

        } else {
            topLabel = flightComponent.bottomLabels[labelIndex];
            bottomLabel = flightComponent.topLabels[labelIndex];

            topAlpha = Math.min((int) (510 * (1.f - transitionProgress)), 255);
            bottomAlpha = Math.min((int) (510 * transitionProgress), 255);

            // The same row choice as above, applied to whichever label now holds the style 4 time.
            topIndex = 0;
            bottomIndex = bottomLabel != null && bottomLabel.endsWith("*") ? 0 : 1;
        }

        // While the first label is fully transparent only the second one is drawn
        if (topAlpha == 0) {
            // The shared text paints take this label's alpha; drawLabel does not change alpha.
            detailBoldPaint.setAlpha(bottomAlpha);
            detailTextPaint.setAlpha(bottomAlpha);

            drawLabel(canvas, flightComponent.pointBuffer[labelIndex], bottomLabel,
                    detailBoldPaint, labels[bottomIndex][labelIndex], detailTextPaint, align);

            if (bottomLabel != null) {
                // Offset labelIndex << 2 with count 4 draws the one tick stored at coordinates[4 *
                // labelIndex] through [4 * labelIndex + 3]; for index 2 that is floats 8 to 11.
                canvas.drawLines(flightComponent.coordinates, labelIndex << 2, 4, fadePaint);
            }
        } else {
            if (topLabel != null) {
                detailBoldPaint.setAlpha(topAlpha);
                detailTextPaint.setAlpha(topAlpha);

                drawLabel(canvas, flightComponent.pointBuffer[labelIndex], topLabel, detailBoldPaint,
                        labels[topIndex][labelIndex], detailTextPaint, align);

                // With no second label the tick fades with the only label instead of keeping the
                // expansion alpha.
                if (bottomLabel == null) {
                    int oldAlpha = fadePaint.getAlpha();
                    fadePaint.setAlpha(topAlpha);

                    canvas.drawLines(flightComponent.coordinates, labelIndex << 2, 4, fadePaint);

                    fadePaint.setAlpha(oldAlpha);
                }
            }

            // The second label is drawn after the first, so during the cross-fade it sits on top.
            if (bottomLabel != null) {
                int oldAlpha = fadePaint.getAlpha();
                detailBoldPaint.setAlpha(bottomAlpha);
                detailTextPaint.setAlpha(bottomAlpha);

                // The tick keeps the expansion alpha when both labels exist and follows the second
                // label's fade when it is alone.
                fadePaint.setAlpha(topLabel != null ? oldAlpha : bottomAlpha);

                drawLabel(canvas, flightComponent.pointBuffer[labelIndex], bottomLabel,
                        detailBoldPaint, labels[bottomIndex][labelIndex], detailTextPaint,
                        align);

                canvas.drawLines(flightComponent.coordinates, labelIndex << 2, 4, fadePaint);

                fadePaint.setAlpha(oldAlpha);
            }
        }
    }

    /**
     * Measures the width as the sum of component widths: each padding's value, spacing per airport
     * and each flight component's width. An unspecified width keeps that sum.
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentPosition = 0;
        for (LineComponent component : components) {
            if (component.componentType == FlightLineView.ComponentType.PADDING) {
                currentPosition += ((PaddingComponent) component).padding;
            } else if (component.componentType == FlightLineView.ComponentType.AIRPORT) {
                currentPosition += spacing;
            } else if (component.componentType == FlightLineView.ComponentType.FLIGHT) {
                FlightLineComponent flightComponent = (FlightLineComponent) component;
                currentPosition += flightComponent.width;
            }
        }

        // EXACTLY overrides the sum and AT_MOST caps it; any other mode keeps it.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        switch (widthMode) {
        case MeasureSpec.EXACTLY:
            currentPosition = MeasureSpec.getSize(widthMeasureSpec);
            break;
        case MeasureSpec.AT_MOST:
            currentPosition = Math.min(currentPosition, MeasureSpec.getSize(widthMeasureSpec));
            break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact height replaces getDefaultHeight; an AT_MOST height does not cap it.
        int measuredHeight = getDefaultHeight();
        switch (heightMode) {
        case MeasureSpec.EXACTLY:
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            break;
        }

        setMeasuredDimension(currentPosition, measuredHeight);
    }

    /**
     * Lays out each flight: whether it is raised, its travelled and untravelled paths, the marker
     * point, the four tick lines and label points, and the header label point. It also sets
     * fadePaint's alpha, the airport code alpha and verticalShift from the view height.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The work runs only when the bounds changed or setFlights marked the components dirty.
        if (changed || needsLayout) {
            int currentPosition = left;

            // The x that picks the raised flight: the active element's position plus half the
            // parent's measured width. It is compared with spans that start counting at left.
            float distToCenter = getPositionX(getActivePosition(), 0)
                    + ((View) getParent()).getMeasuredWidth() / 2.f;

            float spacingHalf = spacing / 2;

            int height = bottom - top;
            // Base line of the flight paths and airport circle centres, half a slot below the slot
            // top used in onDraw.
            float componentTopNormal = height - textSize - textMargin - spacing - labelGap + spacingHalf;

            float componentTopHighlight = componentTopNormal - 2.5f * spacing;

            // The raise is 2.5 slots but never above y = spacing, and never below the base line.
            // Example: spacing 48 and componentTopNormal 100 give componentTopHighlight -20,
            // clamped to 48.
            float componentTop = Math.min(componentTopNormal, Math.max(spacing, componentTopHighlight));

            float componentTopPercent = (componentTop - componentTopNormal)
                    / (componentTopHighlight - componentTopNormal);

            // Continuing the example, componentTopPercent = (48 - 100) / (-20 - 100), about 0.43,
            // so fadeAlpha is 110 and airport codes get 145. A full rise gives 255 and 0, and no
            // room at all gives 0, which is the collapsed state.
            int fadeAlpha = (int) (255 * componentTopPercent);
            int alpha = 255 - fadeAlpha;

            fadePaint.setAlpha(fadeAlpha);
            // verticalShift is 0 with a full rise; in the example the header labels move down by
            // 0.57 of the height.
            verticalShift = (1 - componentTopPercent) * height;

            for (LineComponent component : components) {
                if (component.componentType == FlightLineView.ComponentType.PADDING) {
                    PaddingComponent padding = (PaddingComponent) component;
                    currentPosition += padding.padding;
                }

                if (component.componentType == FlightLineView.ComponentType.AIRPORT) {
                    AirportLineComponent airport = (AirportLineComponent) component;
                    airport.alpha = alpha;
                    currentPosition += spacing;
                } else if (component.componentType == FlightLineView.ComponentType.FLIGHT) {
                    FlightLineComponent lineComponent = (FlightLineComponent) component;

                    // Only the flight under the center of the parent is raised
                    float componentHeight = currentPosition <= distToCenter
                            && distToCenter <= segmentWidth + currentPosition ? componentTop
                            : componentTopNormal;

                    float pathStart = currentPosition;

                    lineComponent.linePath.rewind();
                    lineComponent.fillPath.rewind();

                    // A flight counts as highlighted only if it is under the centre and the view
                    // has room to raise it; in the collapsed state none is highlighted.
                    boolean highlighted = componentTopNormal != componentHeight;
                    // On the layout that first raises a flight, the time mode is reset: a flight
                    // without a time change shows secondary times. transitionProgress jumps to the
                    // matching end, so no half-faded state carries over.
                    if (!lineComponent.highlighted && highlighted) {
                        showSecondaryTime = !lineComponent.hasTimeChange;
                        transitionProgress = showSecondaryTime ? 0 : 1.f;
                    }

                    // Stored so onDraw and the next layout can compare against it.
                    lineComponent.highlighted = highlighted;

                    // The progress point along the span. Example: pathStart 468, segmentWidth 648
                    // and progress 0.5 give 792.
                    float pathPosition = pathStart + (float) lineComponent.flight.getProgress()
                            * segmentWidth;
                    // clean means the progress point is already behind the current segment, so
                    // later segments go to fillPath only; with no progress the whole route is
                    // untravelled.
                    boolean clean = pathPosition <= pathStart;

                    // Path drawing starts one pixel before the flight slot.
                    float pathOffset = pathStart - 1;

                    // Before departure the marker sits at the centre of the origin airport slot;
                    // afterwards it starts at the path start and appendLine or appendCurve moves
                    // it to the progress point.
                    if (!lineComponent.flight.hasDeparted()) {
                        lineComponent.centerPoint.x = pathStart - spacing / 2.f;
                        lineComponent.centerPoint.y = componentTopNormal;
                    } else {
                        lineComponent.centerPoint.x = pathOffset;
                        lineComponent.centerPoint.y = componentTopNormal;
                    }

                    // linePath always starts here; fillPath starts here only when nothing has been
                    // travelled, and otherwise starts where the progress point splits a segment.
                    lineComponent.linePath.moveTo(pathOffset, componentTopNormal);

                    // With clean already true, the appends below extend fillPath from this
                    // starting point.
                    if (clean) {
                        lineComponent.fillPath.moveTo(pathOffset, componentTopNormal);
                    }

                    // Level stretch before the climb
                    pathOffset += 0.11f * segmentWidth;
                    // The span is split, as fractions of segmentWidth, into 0.11 level, 0.19
                    // climb, about 0.4 at componentHeight, 0.19 descent and a final level line of
                    // about 0.11 to the slot end. An unraised flight has componentHeight equal to
                    // the base line, so the curves are flat.
                    clean = appendLine(pathOffset, componentTopNormal, clean, pathPosition,
                            lineComponent.linePath, lineComponent.fillPath, lineComponent.centerPoint);

                    // Climb to the component height
                    float controlPointX = pathOffset + 0.095f * segmentWidth;
                    // Both control points share controlPointX, one at the base line and one at
                    // componentHeight, so the climb leaves and arrives level.
                    float climbEnd = controlPointX + 0.095f * segmentWidth;
                    clean = appendCurve(pathOffset, componentTopNormal, controlPointX, componentTopNormal,
                            controlPointX, componentHeight, climbEnd, componentHeight, clean, pathPosition,
                            lineComponent.linePath, lineComponent.fillPath, lineComponent.centerPoint);

                    // midair
                    pathOffset = climbEnd + 0.39999998f * segmentWidth;
                    // Stays at componentHeight across the middle of the span.
                    clean = appendLine(pathOffset, componentHeight, clean, pathPosition, lineComponent.linePath,
                            lineComponent.fillPath, lineComponent.centerPoint);

                    // Descent back to the base line
                    controlPointX = pathOffset + 0.095f * segmentWidth;
                    // Mirrors the climb, back down to the base line.
                    clean = appendCurve(pathOffset, componentHeight, controlPointX, componentHeight,
                            controlPointX, componentTopNormal, controlPointX + 0.095f * segmentWidth,
                            componentTopNormal, clean, pathPosition,
                            lineComponent.linePath, lineComponent.fillPath, lineComponent.centerPoint);

                    // If the progress point lies beyond the slot end, the marker is put at the
                    // end.
                    pathOffset = segmentWidth + pathStart;
                    if (!appendLine(pathOffset, componentTopNormal, clean, pathPosition, lineComponent.linePath,
                            lineComponent.fillPath, lineComponent.centerPoint)) {
                        lineComponent.centerPoint.x = pathOffset;
                        lineComponent.centerPoint.y = componentTopNormal;
                    }

                    // After arrival the marker moves to the centre of the destination airport
                    // slot, overriding any point set above.
                    if (lineComponent.flight.hasArrived()) {
                        lineComponent.centerPoint.x = pathOffset + spacing / 2.f;
                        lineComponent.centerPoint.y = componentTopNormal;
                    }

                    // Position the time ticks and their labels
                    float tickStart = currentPosition;
                    // The 3 dp gap between a tick top and its label point.
                    float density = 3 * getResources().getDisplayMetrics().density;
                    float tickRadius = spacing / 2.f;
                    float spacingAdjusted = spacing - strokeWidth;

                    // Tick 0 stands at the centre of the origin airport slot, starting one slot
                    // above the base line and reaching one slot higher.
                    float tickX = tickStart - tickRadius;
                    float tickY = componentTopNormal - spacing;
                    lineComponent.coordinates[0] = tickX;
                    lineComponent.coordinates[1] = tickY;
                    lineComponent.coordinates[2] = tickX;
                    lineComponent.coordinates[3] = tickY - spacing;

                    lineComponent.pointBuffer[0].x = tickX;
                    lineComponent.pointBuffer[0].y = tickY - spacing - density;

                    // Ticks 1 and 2 stand at 0.224 and 0.776 of the span, symmetric about its
                    // middle, rising from componentHeight by spacing - strokeWidth.
                    tickX = 0.224f * segmentWidth + tickStart;
                    lineComponent.coordinates[4] = tickX;
                    lineComponent.coordinates[5] = componentHeight;
                    lineComponent.coordinates[6] = tickX;
                    lineComponent.coordinates[7] = componentHeight - spacingAdjusted;

                    lineComponent.pointBuffer[1].x = tickX;
                    lineComponent.pointBuffer[1].y = componentHeight - spacingAdjusted - density;

                    // Matches tick 1 at the mirrored fraction.
                    tickX = 0.776f * segmentWidth + tickStart;
                    lineComponent.coordinates[8] = tickX;
                    lineComponent.coordinates[9] = componentHeight;
                    lineComponent.coordinates[10] = tickX;
                    lineComponent.coordinates[11] = componentHeight - spacingAdjusted;

                    lineComponent.pointBuffer[2].x = tickX;
                    lineComponent.pointBuffer[2].y = componentHeight - spacingAdjusted - density;

                    // Tick 3 stands at the centre of the destination airport slot, like tick 0.
                    tickX = tickStart + segmentWidth + tickRadius;
                    tickY = componentTopNormal - spacing;
                    lineComponent.coordinates[12] = tickX;
                    lineComponent.coordinates[13] = tickY;
                    lineComponent.coordinates[14] = tickX;
                    lineComponent.coordinates[15] = tickY - spacing;

                    lineComponent.pointBuffer[3].x = tickX;
                    lineComponent.pointBuffer[3].y = tickY - spacing - density;

                    // The header labels are centred over the flight span at the base line; onDraw
                    // adds verticalShift.
                    lineComponent.labelPoint.x = currentPosition + segmentWidth / 2.f;
                    lineComponent.labelPoint.y = componentTopNormal;

                    currentPosition += segmentWidth;
                }
            }

            // Cleared so later layouts with unchanged bounds skip this work.
            needsLayout = false;
        }
    }

    /**
     * Adds one straight segment ending at pathOffset. While the progress point is beyond the
     * segment end, linePath grows; when the segment reaches it, linePath stops at the progress
     * point, the marker goes there, fillPath starts there, and the result becomes true. Once
     * clean, only fillPath grows.
     */
    private static boolean appendLine(float pathOffset, float componentHeight, boolean clean,
            float pathPosition, Path linePath, Path fillPath, PointF centerPoint) {
        if (!clean) {
            if (pathPosition > pathOffset) {
                linePath.lineTo(pathOffset, componentHeight);
            } else {
                linePath.lineTo(pathPosition, componentHeight);

                centerPoint.x = pathPosition;
                centerPoint.y = componentHeight;

                fillPath.moveTo(pathPosition, componentHeight);
                fillPath.lineTo(pathOffset, componentHeight);

                clean = true;
            }
        } else {
            fillPath.lineTo(pathOffset, componentHeight);
        }

        return clean;
    }

    /**
     * The cubic counterpart of appendLine. A curve that contains the progress point is split in
     * two, and the travelled half goes to linePath while the rest starts fillPath.
     */
    private static boolean appendCurve(float startX, float startY, float control1X, float control1Y,
            float control2X, float control2Y, float endX, float endY,
            boolean clean, float pathPosition, Path linePath, Path fillPath, PointF centerPoint) {
        if (!clean) {
            if (pathPosition > endX) {
                linePath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
            } else {
                // Split the curve at the current position
                float m1 = Math.abs(pathPosition - startX) / Math.abs(endX - startX);

                // De Casteljau split with m1 as the parameter, taken as the horizontal fraction
                // from startX to endX; since the previous segment ended at startX short of
                // pathPosition, m1 lies between 0 and 1. m11 to m32 interpolate the three control
                // legs, m41 to m52 the legs between those, and m61, m62 is the split point; with
                // m1 of 0.5 each new point is a midpoint.
                float m11 = (control1X - startX) * m1 + startX;
                float m12 = (control1Y - startY) * m1 + startY;

                float m21 = (control2X - control1X) * m1 + control1X;
                float m22 = (control2Y - control1Y) * m1 + control1Y;

                float m31 = (endX - control2X) * m1 + control2X;
                float m32 = (endY - control2Y) * m1 + control2Y;

                float m41 = (m21 - m11) * m1 + m11;
                float m42 = (m22 - m12) * m1 + m12;

                float m51 = (m31 - m21) * m1 + m21;
                float m52 = (m32 - m22) * m1 + m22;

                float m61 = (m51 - m41) * m1 + m41;
                float m62 = m1 * (m52 - m42) + m42;

                // The travelled half keeps start, m1x, m4x and the split point as its control
                // polygon.
                linePath.cubicTo(m11, m12, m41, m42, m61, m62);

                // The remaining half runs from the split point through m5x and m3x to the original
                // end.
                fillPath.moveTo(m61, m62);
                fillPath.cubicTo(m51, m52, m31, m32, endX, endY);

                centerPoint.x = m61;
                centerPoint.y = m62;

                clean = true;
            }
        } else {
            fillPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
        }
        return clean;
    }

    /**
     * Height of the airport slot plus code text size and margin, header height and vertical
     * padding; onMeasure uses it unless the height is exact.
     */
    public final int getDefaultHeight() {
        return spacing + (int) textSize + textMargin + headerHeight + getPaddingTop() + getPaddingBottom();
    }

    /**
     * The highlighted flag picks the active paints for the circle and code.
     */
    private void addAirport(String code, boolean highlighted) {
        components.add(new AirportLineComponent(code, highlighted));
    }

    private void addPadding(int padding) {
        components.add(new PaddingComponent(padding));
    }

    /**
     * Gap between an airport circle and its code baseline; it also enters the base line and
     * getDefaultHeight.
     */
    private int textMargin;

    /**
     * Formats one endpoint time in the user's time zone, trying fallback lookups when the
     * requested type and style are missing. It returns null only when every lookup misses.
     */
    private String formatTime(FlightEndpoint endpoint, int dateType, int dateStyle) {
        boolean formatAsEstimate = false;

        // dateType and dateStyle are passed unchanged to FlightEndpoint.getDateTime.
        DateTime dt = endpoint.getDateTime(dateType, dateStyle);

        // Times found through a fallback for style 4 are marked with a trailing "*"
        if (dt == null) {
            // Style 4 tries style 3 and then style 2; dateStyle becomes 2 only when style 3 also
            // misses, and the star is set even when a later fallback supplies the time.
            if (dateStyle == 4) {

                dt = endpoint.getDateTime(dateType, 3);

                if (dt == null) {
                    dt = endpoint.getDateTime(dateType, 2);
                    dateStyle = 2;
                }
                formatAsEstimate = true;
            }
            
            // Any style then falls back to style 0 of the same type.
            if (dt == null) {
                dt = endpoint.getDateTime(dateType, 0);
                
                // Only type 1 reaches type 0, first with the current style and then with style 0.
                // Example: asking for type 2, style 2 with only type 2, style 0 present gives that
                // time without a star; asking for type 1, style 4 with only type 1, style 3
                // present gives it with a star.
                if (dt == null && dateType == 1) {
                    dt = endpoint.getDateTime(0, dateStyle);
                    
                    if (dt == null) {
                        dt = endpoint.getDateTime(0, 0);
                    }
                }
            }
        }

        String result = null;

        // The instant is converted to the user's time zone and then formatted with the stored
        // pattern.
        if (dt != null) {
            result = DateTimeUtils.toUserTimeZone(getContext(), dt).toString(timeZoneId);

            // Callers detect the fallback by this trailing star, in onDraw, drawFlightLabels and
            // drawLabel.
            if (formatAsEstimate) {
                result += "*";
            }
        }

        return result;
    }

    /**
     * True when the endpoint has a style 3 or style 4 time for type 1 or 2; onLayout reads the
     * component's flag built from it when a flight first becomes highlighted.
     */
    private static boolean hasTimeChange(FlightEndpoint endpoint) {
        return endpoint.getDateTime(1, 3) != null
                || endpoint.getDateTime(2, 3) != null
                || endpoint.getDateTime(1, 4) != null
                || endpoint.getDateTime(2, 4) != null;
    }

}
