/*
 * Runnable that, when run, passes the given CircleNetworkImageView to UiUtils.hideSoftInput and
 * takes no other action.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.widget.CircleNetworkImageView;

final class ImageInvalidator implements Runnable {
    final ProfileFragment owner;
    final CircleNetworkImageView imageView;

    ImageInvalidator( ProfileFragment fragment, CircleNetworkImageView imageView ) {
        this.owner = fragment;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiUtils.hideSoftInput( this.imageView );
    }
}
