/*
 * Handles vertical gestures on the trip detail screen's card panel. onDown checks whether a touch
 * lands on the cards or, when they are hidden, on the snapshot view, and records where the panel
 * started. onScroll then moves the panel with the finger or, above the default offset, drives the
 * overlay fold. endSwipe and onFling finish the gesture by snapping to a card position or by
 * handing the motion to the overlay controller. The fields carry state between these callbacks,
 * and onDown clears dragStarted at the start of each gesture.
 */
package com.sollaza.flighttrack.app;

import android.graphics.Rect;

import com.sollaza.flighttrack.R;

/**
 * Turns vertical swipes into card moves between DEFAULT and MINIMIZED. Dragging above the minimum
 * card top drives the detail fold instead.
 */
class CardGestureListener implements com.sollaza.flighttrack.widget.SwipeListener {
    /**
     * True once onScroll has accepted the gesture as a vertical drag; after that, later scroll
     * events are handled even if they turn horizontal.
     */
    protected boolean dragStarted;
    /**
     * One Rect reused by every hit test in this class and its subclass.
     */
    protected Rect hitRect;
    /**
     * True while a drag above the default card offset is unfolding the overlay instead of moving
     * the cards.
     */
    protected boolean mapDragging;
    /**
     * Set by the subclass when the touch begins on the detail view. Such gestures always end at
     * DEFAULT, and onScroll never moves the cards down for them.
     */
    protected boolean startedOnMap;
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    /**
     * Direction of the first drag movement, fixed for the rest of the gesture; true means the
     * finger moved up.
     */
    protected boolean scrollingUp;
    /**
     * The panel's Y position when the touch went down; onScroll adds the finger's travel to it.
     */
    protected float startY;
    /**
     * Top of the detail view, captured once when a map drag begins, and the fully unfolded end of
     * the progress range.
     */
    protected float mapTop;


    CardGestureListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        this.dragStarted = false;
        this.mapDragging = false;
        this.startedOnMap = false;
        this.scrollingUp = false;
        this.hitRect = new android.graphics.Rect();
        return;
    }

    /**
     * The byte argument is not used; this simply delegates to the one-argument constructor.
     */
    CardGestureListener(com.sollaza.flighttrack.app.TripDetailActivity activity, byte ignored) {
        this(activity);
        return;
    }

    @Override
    public final void cancelSwipe() {
        this.endSwipe(false);
        return;
    }

    @Override
    public final boolean endSwipe(boolean skip) {
        boolean handled = false;
        // A skipped swipe, or a touch that never became a drag, only clears the gesture flags and
        // reports the swipe as not handled.
        if ((skip) || (!this.dragStarted)) {
            this.startedOnMap = false;
            this.dragStarted = false;
        } else {
            // A map drag is handed to the fold instead of snapping the cards.
            if (this.mapDragging) {
                this.mapDragging = false;
                this.activity.overlayController.finishCapture();
            } else {
                float minTop = ((float) this.activity.getDefaultCardOffset());
                float maxTop = ((float) this.activity.getMinimizedCardOffset());
                float panelY = this.activity.cardsFragment.getView().getY();
                // Snap to whichever position is closer
                if ((this.startedOnMap) || (panelY <= (((maxTop - minTop) / 2.0f) + minTop))) {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.DEFAULT);
                } else {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.MINIMIZED);
                }
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onDown(android.view.MotionEvent event) {
        boolean handled;
        this.dragStarted = false;
        // cardsFragment.isVisible() decides whether the touch is tested against the snapshot or the
        // cards.
        if (!this.activity.cardsFragment.isVisible()) {
            if (this.activity.snapshotView.getVisibility() == android.view.View.VISIBLE) {
                this.activity.snapshotView.getHitRect(this.hitRect);
                // The hit rect is in parent coordinates, like event.getY(). Only the vertical
                // range is tested, so any touch within the snapshot's band is accepted.
                if ((((float) this.hitRect.top) > event.getY()) || (event.getY() > ((float) this.hitRect.bottom))) {
                    handled = false;
                } else {
                    this.startY = this.activity.snapshotView.getY();
                    handled = true;
                }
            } else {
                handled = false;
            }
        } else {
            com.sollaza.flighttrack.fragment.FlightSummaryFragment flightCard = this.activity.getCurrentCardFragment();
            if (flightCard != null) {
                // A touch on the info button is declined so the button keeps its own click. Its
                // global visible rect is compared with raw event coordinates.
                android.view.View view = flightCard.getView().findViewById(R.id.info_button);
                if ((view != null) && (view.getGlobalVisibleRect(this.hitRect)) && (p(event.getRawY() >= ((float) this.hitRect.top))) && (event.getRawY() <= ((float) this.hitRect.bottom)) && (event.getRawX() >= ((float) this.hitRect.left)) && (event.getRawX() <= ((float) this.hitRect.right))) {
                    return false;
                }
            }
            this.activity.cardsFragment.getView().getHitRect(this.hitRect);
            if ((((float) this.hitRect.top) > event.getY()) || (event.getY() > ((float) this.hitRect.bottom))) {
                handled = false;
            } else {
                this.startY = this.activity.cardsFragment.getView().getY();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Identity helper; returns its argument unchanged.
     */
    private static boolean p(boolean value) {
        return value;
    }

    @Override
    public boolean onFling(android.view.MotionEvent first, android.view.MotionEvent current, float velocityX, float velocityY) {
        boolean handled = true;
        // During a map drag, every fling goes to the fold, whatever its direction.
        if (!this.mapDragging) {
            if (java.lang.Math.abs(velocityY) > java.lang.Math.abs(velocityX)) {
                // A downward fling (positive velocityY) minimizes the cards unless the gesture
                // began on the detail view. An upward fling, or any fling from the detail view,
                // restores DEFAULT; a mostly horizontal fling returns false.
                if ((velocityY > 0.0f) && (!this.startedOnMap)) {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.MINIMIZED);
                } else {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.DEFAULT);
                }
            } else {
                handled = false;
            }
        } else {
            this.mapDragging = false;
            // mapDragging is cleared and the fold receives the vertical velocity, which ends the
            // map drag.
            this.activity.overlayController.fling(velocityY);
        }
        return handled;
    }

    @Override
    public void onLongPress(android.view.MotionEvent event) {
        return;
    }

    @Override
    public boolean onScroll(android.view.MotionEvent first, android.view.MotionEvent current, float distanceX, float distanceY) {
        boolean handled;
        float startRawX = first.getRawX();
        float startRawY = first.getRawY();
        float rawX = current.getRawX();
        float rawY = current.getRawY();
        float deltaX = java.lang.Math.abs((rawX - startRawX));
        float deltaY = java.lang.Math.abs((rawY - startRawY));
        // The drag begins only when vertical travel exceeds both horizontal travel and touchSlop.
        // Distances are measured from the first event, not from the previous scroll step.
        if ((this.dragStarted) || ((deltaY > deltaX) && (deltaY > ((float) this.activity.touchSlop)))) {
            if (this.activity.cardsFragment.isVisible()) {
                // Stops the card pager from intercepting the touch stream once a vertical drag is
                // under way.
                this.activity.cardsFragment.viewPager.requestDisallowInterceptTouchEvent(true);
            }
            // The panel top follows the finger: a startY of 200 with the finger 50 px higher gives
            // 150.
            float top = (this.startY - (startRawY - rawY));
            if (!this.dragStarted) {
                if ((startRawY - rawY) <= 0.0f) {
                    this.scrollingUp = false;
                } else {
                    this.scrollingUp = true;
                }
                this.dragStarted = true;
            }
            float cardTop;
            // Shifts by touchSlop against the drag direction, since the finger had already moved
            // past the slop when the drag started. For example, with touchSlop 16, a downward drag
            // that gives top 240 places the card at 224.
            if (!this.scrollingUp) {
                cardTop = (top - ((float) this.activity.touchSlop));
            } else {
                cardTop = (top + ((float) this.activity.touchSlop));
            }
            if (cardTop >= ((float) this.activity.getDefaultCardOffset())) {
                // Moving back below the default offset during a map drag ends it. The fold is
                // reset to zero, the capture is finished and the top back stack entry is popped
                // immediately.
                if (this.mapDragging) {
                    this.mapDragging = false;
                    this.activity.overlayController.setUnfoldProgress(0.0f);
                    this.activity.overlayController.finishCapture();
                    this.activity.getSupportFragmentManager().popBackStackImmediate();
                } else {
                    if (!this.startedOnMap) {
                        // The card cannot go below the minimized offset; larger values are clamped
                        // to it.
                        if (cardTop > ((float) this.activity.getMinimizedCardOffset())) {
                            cardTop = ((float) this.activity.getMinimizedCardOffset());
                        }
                        this.activity.jumpCardTo(cardTop);
                    }
                }
            } else {
                // From MINIMIZED, dragging above the default offset only pins the card at the
                // default offset; the fold runs only when the card is in another position.
                if (this.activity.getCardPosition() == com.sollaza.flighttrack.app.CardPosition.MINIMIZED) {
                    cardTop = ((float) this.activity.getDefaultCardOffset());
                    this.activity.jumpCardTo(cardTop);
                } else {
                    // Dragging past the top unfolds the detail
                    if ((this.activity.layoutComplete) && (this.activity.overlayController.canUnfold())) {
                        if (!this.mapDragging) {
                            this.mapDragging = true;
                            this.activity.showDetail(true);
                            this.activity.overlayController.refresh();
                            this.mapTop = ((float) this.activity.detailFragment.getView().getTop());
                        }
                        // Progress runs from 0 at the default offset to 1 at mapTop. For example,
                        // with mapTop 100 and a default of 200, a card top of 150 gives 1 − 50/100
                        // = 0.5.
                        this.activity.overlayController.setUnfoldProgress((1.0f - ((cardTop - this.mapTop) / (((float) this.activity.getDefaultCardOffset()) - this.mapTop))));
                    }
                }
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onShowPress(android.view.MotionEvent event) {
        return;
    }

    @Override
    public boolean onSingleTapUp(android.view.MotionEvent event) {
        boolean handled = false;
        com.sollaza.flighttrack.fragment.FlightSummaryFragment flightCard = this.activity.getCurrentCardFragment();
        if (flightCard != null) {
            // A tap on the title toggles between MINIMIZED and DEFAULT. Otherwise a tap in the
            // times container, or in the card bottom left of the waypoints container's right edge,
            // flips the card.
            if ((!flightCard.getTitleView().getGlobalVisibleRect(this.hitRect)) || ((((float) this.hitRect.top) > event.getRawY()) || (event.getRawY() > ((float) this.hitRect.bottom)))) {
                android.view.View view = flightCard.getView().findViewById(R.id.times_container);
                if ((view.getGlobalVisibleRect(this.hitRect)) && ((((float) this.hitRect.top) <= event.getRawY()) && (event.getRawY() <= ((float) this.hitRect.bottom)))) {
                    flightCard.flipCards();
                } else {
                    view = flightCard.getView().findViewById(R.id.card_bottom);
                    android.view.View boundaryView = flightCard.getView().findViewById(R.id.waypoints_container);
                    // A separate Rect is needed because hitRect already holds the card bottom's
                    // bounds.
                    android.graphics.Rect boundaryRect = new android.graphics.Rect();
                    if ((view.getGlobalVisibleRect(this.hitRect)) && ((boundaryView.getGlobalVisibleRect(boundaryRect)) && ((((float) this.hitRect.top) <= event.getRawY()) && ((event.getRawY() <= ((float) this.hitRect.bottom)) && (event.getRawX() <= ((float) boundaryRect.right)))))) {
                        flightCard.flipCards();
                    }
                }
            } else {
                if (this.activity.getCardPosition() != com.sollaza.flighttrack.app.CardPosition.MINIMIZED) {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.MINIMIZED);
                } else {
                    this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.DEFAULT);
                }
                // Only the title toggle reports the tap as handled; a tap that flips the card
                // still returns false.
                handled = true;
            }
        }
        return handled;
    }
}
