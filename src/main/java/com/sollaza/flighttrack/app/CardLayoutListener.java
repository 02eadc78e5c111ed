/*
 * Sizes the trip detail layout on each global layout pass. The first pass, while scrollOffset is
 * still 0, sets the snapshot's bottom margin, the card offset, the overlay's bottom offset and the
 * map camera padding. Each pass where the parent is taller than the stored scrollOffset stores the
 * new height and resizes the target view.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.flighttrack.R;

final class CardLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final android.view.View parentView;
    final android.view.View resizedView;


    CardLayoutListener(com.sollaza.flighttrack.app.TripDetailActivity activity, android.view.View parentView, android.view.View resizedView) {
        super();
        this.activity = activity;
        this.parentView = parentView;
        this.resizedView = resizedView;
        return;
    }

    @Override
    public final void onGlobalLayout() {
        // A scrollOffset of 0 marks the first layout pass. Margins, reveal height and insets are only
        // set up then.
        if (this.activity.scrollOffset == 0) {
            android.view.ViewGroup.MarginLayoutParams layoutParams = ((android.view.ViewGroup.MarginLayoutParams) this.activity.snapshotView.getLayoutParams());
            layoutParams.bottomMargin = this.activity.lineView.getDefaultHeight();
            // cardOffset is 2.5 times the line view's default height; for example, 80 px gives 200 px.
            this.activity.cardOffset = ((int) (((double) this.activity.lineView.getDefaultHeight()) * 2.5));
            this.activity.overlayController.setBottomOffset(this.activity.cardOffset);
            // Camera padding uses fixed left and right dimensions and a top of action bar height
            // plus a minimum top dimension. The bottom padding equals the card area height.
            this.activity.cameraHelper.setPadding(this.activity.getResources().getDimensionPixelSize(R.dimen.trip_details_map_min_padding_left), (this.activity.getActionBarHeight() + this.activity.getResources().getDimensionPixelSize(R.dimen.trip_details_map_min_padding_top)), this.activity.getResources().getDimensionPixelSize(R.dimen.trip_details_map_min_padding_right), this.activity.getCardAreaHeight());
        }
        // Here scrollOffset only ever increases, so a shrinking parent leaves the resized view at
        // its old height. Example: a parent of 1000 px and a cardOffset of 200 px give a resized
        // view of 800 px.
        if (this.activity.scrollOffset < this.parentView.getHeight()) {
            this.activity.scrollOffset = this.parentView.getHeight();
            this.resizedView.getLayoutParams().height = (this.parentView.getHeight() - this.activity.cardOffset);
            this.resizedView.requestLayout();
        }
        return;
    }
}
