package com.sollaza.flighttrack.app;

/**
 * Keeps the card pager, the active position and the map panel in step with page changes.
 */
final class CardPageChangeListener extends com.sollaza.flighttrack.view.l {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    private int mScrollState;


    CardPageChangeListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        this.mScrollState = 0;
        return;
    }

    @Override
    public final void b(int state) {
        // State 0 triggers a map panel refresh. The state is stored afterwards so that a(int) can
        // check it.
        if (state == 0) {
            com.sollaza.flighttrack.app.TripDetailActivity.refreshMapPanel(this.activity);
        }
        this.mScrollState = state;
        return;
    }

    @Override
    public final void a(int position, float offset) {
        // The scroll offset is mirrored onto cardPager only while slidingPanel.pager.e() is false.
        if (!this.activity.slidingPanel.pager.e()) {
            this.activity.cardPager.setScrollPosition(position, offset);
        }
        return;
    }

    @Override
    public final void a(int position) {
        this.activity.cardPager.setActivePosition(position);
        this.activity.activePosition = position;
        com.sollaza.flighttrack.app.TripDetailActivity.updateCard(this.activity, position, true);
        com.sollaza.flighttrack.app.TripDetailActivity.updateNavigation(this.activity);
        // A page selected mid-scroll waits for b(0) to refresh the map. The refresh happens here
        // only in state 0 with no mapCard.
        if ((this.mScrollState == 0) && (this.activity.mapCard == null)) {
            com.sollaza.flighttrack.app.TripDetailActivity.refreshMapPanel(this.activity);
        }
        return;
    }
}
