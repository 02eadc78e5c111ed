/*
 * Holds a section's title, row texts, values and links in the fragment arguments and builds a
 * vertical list of padded text rows from them in onCreateView. A click on a row goes to
 * onRowClicked, which picks one action by checking the link first, then SUBSCRIBE, then hands the
 * value to an AboutSectionListener found through UiUtils. The sign-up row opens a dialog and
 * passes a typed address to a SubscribeListener.
 */
package com.sollaza.android.about;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaza.android.R;
import com.sollaza.android.SocialUtils;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;

/**
 * One titled section of the about screen: a list of rows. A row opens its link, passes its value
 * (above 0) to the host's AboutSectionListener, asks for an e-mail for the mailing list
 * (SUBSCRIBE), or is plain text (0).
 */
public class AboutSectionFragment extends Fragment {

	static final int SUBSCRIBE = -1;

	/**
	 * items, values and links are indexed together by row, so values and links must be at least as
	 * long as items.
	 */
	static AboutSectionFragment create(String title, String[] items, int[] values, String[] links, boolean showVersion) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putStringArray("items", items);
		args.putIntArray("values", values);
		args.putStringArray("links", links);
		args.putBoolean("showVersion", showVersion);
		AboutSectionFragment fragment = new AboutSectionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The maker's other app, and the mailing-list sign-up.
	 */
	public static AboutSectionFragment newAlsoByUsSection(Context context) {
		// The first row has value 0 but a store link, so it is still clickable and opens the link;
		// the second has no link and opens the sign-up dialog.
		return create(context.getString(R.string.AlsoBySollaza),
				new String[] { context.getString(R.string.FlightBoardTitle), context.getString(R.string.ConnectWithUs) },
				new int[] { 0, SUBSCRIBE }, new String[] { "market://details?id=com.sollaza.flightboard", null }, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		// A null or empty title adds no title row.
		if (!TextUtils.isEmpty(args.getString("title"))) {
			TextView title = addRow(layout, args.getString("title"));
			title.setTypeface(Typeface.DEFAULT_BOLD);
		}
		String[] items = args.getStringArray("items");
		final int[] values = args.getIntArray("values");
		final String[] links = args.getStringArray("links");
		for (int i = 0; i < items.length; i++) {
			final int row = i;
			TextView item = addRow(layout, items[i]);
			// Rows with neither a link nor a nonzero value stay plain text with no click listener.
			if (links[i] != null || values[i] != 0) {
				item.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onRowClicked(values[row], links[row]);
					}
				});
			}
		}
		if (args.getBoolean("showVersion")) {
			addRow(layout, AndroidUtils.getVersionName(getActivity()));
		}
		return layout;
	}

	private TextView addRow(LinearLayout layout, String text) {
		TextView row = new TextView(getActivity());
		// Eight density-independent pixels on every side, e.g. 16 pixels on a screen with density
		// 2.0; the cast drops any fraction.
		int padding = (int) (8 * getResources().getDisplayMetrics().density);
		row.setPadding(padding, padding, padding, padding);
		row.setText(text);
		layout.addView(row);
		return row;
	}

	void onRowClicked(int value, String link) {
		// A link wins over the value, so a row with both only opens the link.
		if (link != null) {
			SocialUtils.openSite(getActivity(), link);
		}
		else if (value == SUBSCRIBE) {
			final EditText email = new EditText(getActivity());
			email.setHint(R.string.MailChimpEmailHint);
			email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			new AlertDialog.Builder(getActivity()).setTitle(R.string.MailChimpDialogTitle).setView(email)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String address = email.getText().toString().trim();
							// An address that is blank after trimming closes the dialog without
							// notifying anyone.
							if (address.length() > 0) {
								UiUtils.findListener(AboutSectionFragment.this, SubscribeListener.class, true).onSubscribe(address);
							}
						}
					}).setNegativeButton(android.R.string.cancel, null).show();
		}
		else {
			UiUtils.findListener(this, AboutSectionListener.class, true).onSectionItemClicked(value);
		}
	}
}
