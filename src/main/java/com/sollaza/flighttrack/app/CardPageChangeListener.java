package com.sollaza.flighttrack.app;

/**
 * Keeps the card pager, the active position and the map panel in step with page changes.
 */
final class CardPageChangeListener extends com.sollaza.flighttrack.view.SimpleOnPageChangeListener {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    private int mScrollState;


    CardPageChangeListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        this.mScrollState = 0;
        return;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 triggers a map panel refresh. The state is stored afterwards so that onPageSelected can
        // check it.
        if (state == 0) {
            this.activity.showCurrentDetail();
        }
        this.mScrollState = state;
        return;
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
        // The scroll offset is mirrored onto the line view only while the pager is not fake-dragged.
        if (!this.activity.cardsFragment.viewPager.isFakeDragging()) {
            this.activity.lineView.onPageScrolled(position, offset);
        }
        return;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.lineView.setActivePosition(position);
        this.activity.currentCardIndex = position;
        this.activity.scrollToCard(position, true);
        // A page selected mid-scroll waits for state 0 to refresh the map. The refresh happens here
        // only in state 0 with no detail fragment.
        if ((this.mScrollState == 0) && (this.activity.detailFragment == null)) {
            this.activity.showCurrentDetail();
        }
        return;
    }
}
