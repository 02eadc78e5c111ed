/*
 * Base list adapter that places a subclass's cursor rows between optional extra rows: a blurb at
 * the top, a recents header, and a clear-recents row after the items. updatePositions derives
 * those positions from the show settings, the recents size and the cursor count. getItemViewType,
 * getCount, getItem and getItemId then map list positions back to cursor rows using those
 * positions. applyFilter swaps in the cursor from runQuery and recomputes positions, and while a
 * non-empty filter is active every row is a plain cursor row. The adapter listens to its Recents
 * and reloads when they change.
 */
package com.sollaza.flightlib.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Recents;
import com.sollaza.flightlib.data.RecentsListener;

public abstract class RecentSearchAdapter extends BaseAdapter implements RecentsListener {

	/**
	 * Per shouldShowBlurb, WHEN_LIST_EMPTY_ONLY shows the blurb only when there are no recents,
	 * and EMPTY_AND_RECENTS always shows it.
	 */
	public static enum ShowBlurb {
		NEVER, WHEN_LIST_EMPTY_ONLY, EMPTY_AND_RECENTS
	}

	/**
	 * Per shouldShowRecents, ONLY_WHEN_RECENTS_NOT_EMPTY needs at least one recent, while
	 * EVEN_WHEN_RECENTS_EMPTY always adds the recents rows.
	 */
	public static enum ShowRecents {
		NEVER, ONLY_WHEN_RECENTS_NOT_EMPTY, EVEN_WHEN_RECENTS_EMPTY
	}

	private ColorStateList actionTextColor;

	protected Context context;
	protected Cursor cursor;
	protected Recents recents;
	protected LayoutInflater inflater;
	/**
	 * True while a non-empty constraint is applied, which removes the blurb and recents rows from
	 * counts, types and position mapping.
	 */
	protected boolean filtering = false;

	private ShowBlurb showBlurb;
	private ShowRecents showRecents;

	// Positions of the blurb, recents header and clear-recents rows; -1 when not shown
	private int blurbPosition;
	private int recentsHeaderPosition;
	private int clearRecentsPosition;

	// Row types
	private static final int ITEM = 0;
	private static final int BLURB = 1;
	private static final int RECENTS_HEADER = 2;
	private static final int CLEAR_RECENTS = 3;

	/**
	 * Leaves showBlurb and showRecents null, which match none of the enum checks, so neither extra
	 * row is shown and isHidden is false.
	 */
	public RecentSearchAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		TypedArray a = this.context.obtainStyledAttributes(new int[] { R.attr.airPickerActionTextColor });
		actionTextColor = a.getColorStateList(a.getIndex(0));
		a.recycle();
	}

	public RecentSearchAdapter(Context context, ShowBlurb showBlurb, ShowRecents showRecents) {
		this(context);

		this.showBlurb = showBlurb;
		this.showRecents = showRecents;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////
	// BaseAdapter
	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		int type = getItemViewType(position);
		return type == ITEM || type == CLEAR_RECENTS;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getItemViewType(int position) {
		if (filtering || isHidden()) {
			return ITEM;
		}

		if (position == blurbPosition) {
			return BLURB;
		}
		else if (position == recentsHeaderPosition) {
			return RECENTS_HEADER;
		}
		else if (position == clearRecentsPosition) {
			return CLEAR_RECENTS;
		}

		return ITEM;
	}

	@Override
	public int getCount() {
		// Example: 3 cursor rows plus a blurb, a header and a clear-recents row give 6. A filtered
		// list counts only the cursor rows.
		int count = this.cursor.getCount();

		if (filtering) {
			return count;
		}

		if (shouldShowBlurb()) {
			count++;
		}

		if (shouldShowRecents()) {
			if (hasRecentsHeader()) {
				count++;
			}
			count++;
		}

		return count;
	}

	@Override
	public long getItemId(int position) {
		// Quick handling of isHidden or filter, which never need to account for blurb/recents.
		if (filtering || isHidden()) {
			cursor.moveToPosition(position);
			return cursor.getInt(0);
		}

		if (position == blurbPosition) {
			return -1;
		}
		else if (position == recentsHeaderPosition) {
			return -2;
		}
		else if (position == clearRecentsPosition) {
			return -3;
		}

		// Subtracting the rows before the items gives the cursor row. With the blurb at 0 and the
		// header at 1, position 3 maps to row 1. Without a header, blurbPosition is used, and it
		// is -1 when there is no blurb, so the offset becomes 0.
		if (recentsHeaderPosition >= 0) {
			cursor.moveToPosition(position - (recentsHeaderPosition + 1));
		}
		else {
			cursor.moveToPosition(position - (blurbPosition + 1));
		}
		return cursor.getInt(0);
	}

	@Override
	public Object getItem(int position) {
		// Quick handling of isHidden or filter, which never need to account for blurb/recents.
		if (filtering || isHidden()) {
			cursor.moveToPosition(position);
			return cursor;
		}

		if (position == blurbPosition) {
			return -1;
		}
		else if (position == recentsHeaderPosition) {
			return RECENTS_HEADER;
		}
		else if (position == clearRecentsPosition) {
			return CLEAR_RECENTS;
		}

		// Uses the same position-to-row mapping as getItemId.
		if (recentsHeaderPosition >= 0) {
			cursor.moveToPosition(position - (recentsHeaderPosition + 1));
		}
		else {
			cursor.moveToPosition(position - (blurbPosition + 1));
		}

		return cursor;
	}

	private boolean isHidden() {
		return showBlurb == ShowBlurb.NEVER && showRecents == ShowRecents.NEVER;
	}

	private boolean shouldShowBlurb() {
		int recentsCount = recents.getRecents().size();
		return (showBlurb == ShowBlurb.WHEN_LIST_EMPTY_ONLY && recentsCount == 0)
				|| showBlurb == ShowBlurb.EMPTY_AND_RECENTS;
	}

	private boolean shouldShowRecents() {
		return (recents.getRecents().size() > 0 && showRecents == ShowRecents.ONLY_WHEN_RECENTS_NOT_EMPTY)
				|| showRecents == ShowRecents.EVEN_WHEN_RECENTS_EMPTY;
	}

	protected boolean hasRecentsHeader() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		int type = getItemViewType(position);
		// Extra rows are filled only when first inflated, and recycled views of the same type are
		// returned as they are. ITEM rows come back unchanged, so subclasses bind them.
		if (type == BLURB) {
			if (convertView == null) {
				int layoutId = getEmptyLayoutId();
				String text = getBlurbText();

				view = inflater.inflate(layoutId, null);

				TextView numAirlinesView = (TextView) view.findViewById(R.id.Message);

				numAirlinesView.setText(text);
			}
		}
		else if (type == RECENTS_HEADER) {
			if (convertView == null) {
				int layoutId = R.layout.flight_row_header;
				view = inflater.inflate(layoutId, null);

				TextView headerView = (TextView) view.findViewById(R.id.header);

				headerView.setText(R.string.recently_used);
			}
		}
		else if (type == CLEAR_RECENTS) {
			if (convertView == null) {
				view = createClearRecentsRow(R.layout.message_row, parent);
			}
		}

		return view;
	}

	// //////////////////////////////////////////////////////////////////////////////////////
	// Custom methods & listener
	public final void setRecents(Recents recents) {
		// Detaches the old Recents so it stops notifying this adapter.
		if (this.recents != null) {
			this.recents.setListener(null);
		}

		this.recents = recents;
		if (this.recents != null) {
			this.recents.setListener(this);
		}

		updatePositions();
	}

	public final void setShowBlurb(ShowBlurb showBlurb) {
		this.showBlurb = showBlurb;
		updatePositions();
	}

	public final void applyFilter(CharSequence constraint) {
		// The old cursor is closed before being replaced. Positions are recomputed afterwards
		// because the clear-recents position depends on the new cursor's count.
		filtering = !TextUtils.isEmpty(constraint);

		if (this.cursor != null) {
			this.cursor.close();
		}

		this.cursor = runQuery(constraint);
		updatePositions();
		notifyDataSetChanged();
	}

	public void close() {
		if (this.cursor != null) {
			this.cursor.close();
		}
	}

	protected View createClearRecentsRow(int layout, ViewGroup parent) {
		View view = inflater.inflate(layout, parent, false);

		TextView tv = (TextView) view.findViewById(R.id.Message);
		tv.setText(R.string.clear_recents);
		tv.setTextColor(actionTextColor);

		return view;
	}

	protected abstract int getEmptyLayoutId();

	protected abstract String getBlurbText();

	protected abstract Cursor runQuery(CharSequence constraint);

	@Override
	public final void onRecentsChanged() {
		// Without a filter, requerying with an empty constraint reloads the recent rows. While
		// filtering, the search cursor is kept and only positions are refreshed.
		if (!filtering) {
			applyFilter("");
		}
		else {
			updatePositions();
			notifyDataSetChanged();
		}
	}

	// Performs all the necessary logic to figure out where the blurb, recents header, etc. should go
	private void updatePositions() {
		// Example: blurb and recents with a header and 3 cursor rows give 0, 1 and 5. Without the
		// blurb they give -1, 0 and 4, and without a header clear-recents follows the blurb
		// directly, at blurb + 1 + count.
		blurbPosition = -1;
		recentsHeaderPosition = -1;
		clearRecentsPosition = -1;

		if (shouldShowBlurb()) {
			blurbPosition = 0;
		}

		if (shouldShowRecents()) {
			int listCount = cursor != null ? cursor.getCount() : 0;
			if (hasRecentsHeader()) {
				recentsHeaderPosition = blurbPosition + 1;
				clearRecentsPosition = recentsHeaderPosition + 1 + listCount;
			}
			else {
				clearRecentsPosition = blurbPosition + 1 + listCount;
			}
		}
	}

}
