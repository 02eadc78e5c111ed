/*
 * Places the welcome screen's views directly at computed positions during the first pre-draw pass
 * that follows layout, with no animation. It waits until the header has a height, removes itself
 * so that it acts once, and derives offsets from the button's height with its margins, 16dp of
 * spacing and the laid-out positions. It then sets translations and alphas, hides the button and
 * applies the image's top-anchored 85% scale. Returning false cancels that one draw, so the first
 * frame shown already has the new arrangement.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

final class DetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final TripSyncWelcomeFragment owner;
    final View header, titleView, subtitleView, imageView, contentView, footerView, spacerView, bottomSpacer;
    final Button button;
    final TextView label;
    final float density;

    DetailPreDrawListener(TripSyncWelcomeFragment owner,
            View header,
            Button btn,
            float density,
            View titleView,
            View imageView,
            View subtitleView,
            View textView,
            View spacerView,
            View bottomSpacer,
            TextView emailLabel,
            View bottomSpacer2) {
        this.owner = owner;
        this.header = header;
        this.button = btn;
        this.density = density;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.contentView = textView;
        this.spacerView = spacerView;
        this.bottomSpacer = bottomSpacer;
        this.label = emailLabel;
        this.footerView = bottomSpacer2;
    }

    @Override
    public boolean onPreDraw() {
        // Before layout the header's height is 0; returning true lets that frame draw, and the
        // listener stays registered for the next pass.
        if (header.getHeight() > 0) {
            // The listener must have been added to the button's ViewTreeObserver, and removing it
            // here first makes the work run only once.
            button.getViewTreeObserver().removeOnPreDrawListener(this);

            ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) button
                    .getLayoutParams();
            float buttonHeight = button.getHeight() + buttonLayoutParams.topMargin
                    + buttonLayoutParams.bottomMargin;
            float halfFilledBottom = buttonHeight * 1.75f;
            float spacing = density * 16;
            // Here the title's top anchors the area and the header's height sits in the middle;
            // with a title top of 600, a 64px button and 32px spacing this gives 600 - 112 - 32 =
            // 456.
            float headerAreaTop = titleView.getTop() - halfFilledBottom - spacing;
            float headerAreaHeight = imageView.getHeight() * 0.85f + spacing + header.getHeight()
                    + spacing + subtitleView.getHeight();

            float imageOffset = TripSyncWelcomeFragment.getTopInContainer(imageView);
            float imageStartTranslate = -(imageOffset - (headerAreaTop - headerAreaHeight) / 2);

            // This is measured against the header's top, and 15% of the image height is the space
            // freed by the image's 0.85 scale.
            float detailsTranslate = contentView.getTop() - imageView.getHeight() * 0.15f - header.getTop();

            // Set starting viewport
            header.setTranslationY(detailsTranslate + imageStartTranslate);
            subtitleView.setTranslationY(detailsTranslate + imageStartTranslate);
            spacerView.setTranslationY(-0.75f * buttonHeight);
            bottomSpacer.setTranslationY(-0.75f * buttonHeight - spacing / 2);
            bottomSpacer.setAlpha(1.0f);
            label.setAlpha(1.0f);
            titleView.setAlpha(1.0f);
            footerView.setAlpha(1.0f);
            // The button is hidden outright instead of being faded.
            button.setVisibility(View.INVISIBLE);
            titleView.setTranslationY(-1.75f * buttonHeight - spacing);
            footerView.setTranslationY(-0.75f * buttonHeight - spacing);
            contentView.setAlpha(0.0f);

            // A top-centre pivot keeps the image's top edge at imageStartTranslate after scaling.
            imageView.setPivotX(imageView.getWidth() / 2.0f);
            imageView.setPivotY(0);
            imageView.setScaleX(0.85f);
            imageView.setScaleY(0.85f);
            imageView.setTranslationY(imageStartTranslate);

            // False cancels the current draw, so the next frame uses the new values.
            return false;
        }
        return true;
    }
}
