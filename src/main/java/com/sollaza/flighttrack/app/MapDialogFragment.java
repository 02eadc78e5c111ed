/*
 * Dialog that shows a static terminal map image on a white background with a close button. The
 * image is picked from three sizes by comparing the screen width with dimension thresholds.
 */
package com.sollaza.flighttrack.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flighttrack.R;

public class MapDialogFragment extends DialogFragment {

	public final static String TAG = MapDialogFragment.class.getName();

	public static MapDialogFragment newInstance(){
		MapDialogFragment fragment = new MapDialogFragment();
		return fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		ImageView imageView = new ImageView(getActivity());

		Point size = AndroidUtils.getScreenSize(getActivity());
		Resources r = getResources();

		// Thresholds are checked largest first. For example, a width that misses the xxhdpi
		// threshold but meets the xhdpi one gets the xhdpi image, and anything narrower falls back
		// to hdpi.
		if (size.x >= r.getDimensionPixelSize(R.dimen.terminal_map_xxhdpi_dialog)) {
			imageView.setImageResource(R.drawable.bg_terminal_map_xxhdpi_result);
		} else if (size.x >= r.getDimensionPixelSize(R.dimen.terminal_map_xhdpi_dialog)) {
			imageView.setImageResource(R.drawable.bg_terminal_map_xhdpi_result);
		} else {
			imageView.setImageResource(R.drawable.bg_terminal_map_hdpi_result);
		}
		imageView.setBackgroundColor(Color.WHITE);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(imageView)
				.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Dismissing with state loss allowed keeps the button from throwing if it
						// is tapped after the activity saved its state.
						dismissAllowingStateLoss();
					}
				});
		return builder.create();
	}

}
