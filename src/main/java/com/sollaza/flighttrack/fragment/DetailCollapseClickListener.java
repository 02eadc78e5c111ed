/*
 * Animates the welcome screen's views to new positions when the button is clicked, and records a
 * login event first. Every offset is derived from the button's height with its margins, 16dp of
 * spacing and the views' current laid-out positions. All ViewPropertyAnimator animations start
 * together in one pass: the button and header move up, the content view shrinks to a quarter and
 * fades out, and the image scales to 85% while the title and subtitle follow it. The button is
 * hidden only when its own fade ends, through CollapseAnimationListener, and the fragment is then
 * marked expanded.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sollaza.flighttrack.utils.Analytics;

final class DetailCollapseClickListener implements View.OnClickListener {
    final TripSyncWelcomeFragment owner;
    final View header, contentView, subtitleView, imageView, titleView, spacerView, bottomSpacer, footerSpacer;
    final Button button;
    final TextView label;
    final float density;

    DetailCollapseClickListener(TripSyncWelcomeFragment owner,
            Button btn,
            float density,
            View header,
            View imageView,
            View titleView,
            View subtitleView,
            View contentView,
            View spacerView,
            View bottomSpacer,
            View footerSpacer,
            TextView emailLabel) {
        this.owner = owner;
        this.button = btn;
        this.density = density;
        this.header = header;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.spacerView = spacerView;
        this.bottomSpacer = bottomSpacer;
        this.footerSpacer = footerSpacer;
        this.label = emailLabel;
    }

    @Override
    public void onClick(View view) {
        // To help understand the logic here, please look at the implementation in the pre-draw listener

        Analytics.trackLogin(owner.getActivity());

        // The button's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) button
                .getLayoutParams();
        // The height includes both margins; a 48px button with 8px top and bottom margins gives
        // 64, so halfFilledBottom below is 112.
        float buttonHeight = button.getHeight() + buttonLayoutParams.topMargin
                + buttonLayoutParams.bottomMargin;
        float halfFilledBottom = buttonHeight * 1.75f;
        // This is 16dp converted to pixels, for example 32px at density 2.
        float spacing = density * 16;
        // With the header's top at 600 and the numbers above, this is 600 - 112 - 32 = 456.
        float headerAreaTop = header.getTop() - halfFilledBottom - spacing;
        // This height covers the image at its final 85% scale plus the title and subtitle with one
        // spacing between each; a 200px image, 40px title and 26px subtitle at 32px spacing give
        // 170 + 32 + 40 + 32 + 26 = 300.
        float headerAreaHeight = imageView.getHeight() * 0.85f + spacing + titleView.getHeight()
                + spacing + subtitleView.getHeight();

        float imageOffset = TripSyncWelcomeFragment.getTopInContainer(imageView);
        // This moves the image's top to (headerAreaTop - headerAreaHeight) / 2; with the numbers
        // above that is 78, so an image top of 200 from getTopInContainer gives a translation of
        // -122.
        float imageStartTranslate = -(imageOffset - (headerAreaTop - headerAreaHeight) / 2);

        // The 15% of image height taken off is the space freed when the image shrinks to 0.85 with
        // its pivot at the top; for example, 500 - 30 - 450 = 20.
        float detailsTranslate = contentView.getTop() - imageView.getHeight() * 0.15f - titleView.getTop();

        // The header and spacer are made opaque at once rather than faded, so they are fully
        // visible while they move up.
        header.setAlpha(1.0f);
        spacerView.setAlpha(1.0f);
        // The two lower spacers rise by three quarters of a button height, the footer spacer by a
        // further half spacing while it fades in.
        bottomSpacer.animate().translationY(-0.75f * buttonHeight);
        footerSpacer.animate().translationY(-0.75f * buttonHeight - spacing / 2).alpha(1.0f);
        label.animate().alpha(1.0f);

        // This will fade the button out.
        button.animate().translationY(-1.75f * buttonHeight - spacing).alpha(0.0f)
                .setListener(new CollapseAnimationListener(this));
        // The header travels exactly as far as the button, so the two move up together.
        header.animate().translationY(-1.75f * buttonHeight - spacing);
        spacerView.animate().translationY(-0.75f * buttonHeight - spacing);

        // A top-centre pivot keeps the content's top edge in place while it scales to a quarter
        // and fades out.
        contentView.setPivotX(contentView.getWidth() / 2.0f);
        contentView.setPivotY(0);
        contentView.animate().scaleX(0.25f).scaleY(0.25f)
                .translationY(-0.15f * imageView.getHeight() + imageStartTranslate).alpha(0.0f);
        subtitleView.animate().translationY(detailsTranslate + imageStartTranslate);

        // The same top-centre pivot leaves the image's top where imageStartTranslate puts it, and
        // frees the bottom 15% that detailsTranslate accounts for.
        imageView.setPivotX(imageView.getWidth() / 2.0f);
        imageView.setPivotY(0);
        imageView.animate().scaleX(0.85f).scaleY(0.85f).translationY(imageStartTranslate);
        titleView.animate().translationY(detailsTranslate + imageStartTranslate);

        // The animations run asynchronously, so the fragment is marked expanded before they
        // finish.
        TripSyncWelcomeFragment.markExpanded(owner);
    }
}
