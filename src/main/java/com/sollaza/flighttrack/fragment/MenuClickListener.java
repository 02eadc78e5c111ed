/*
 * Opens the overflow popup anchored to the tapped button. The ListPopupWindow is built once and
 * kept in fragment.menuPopup, but its adapter is replaced on every tap: the cancel list in edit
 * mode, the normal menu otherwise. The popup's content width is set to the widest row, found by
 * measuring every row.
 */
package com.sollaza.flighttrack.fragment;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.CancelAdapter;
import com.sollaza.flighttrack.adapter.MenuAdapter;

final class MenuClickListener implements View.OnClickListener {

	final FlightDetailFragment fragment;

	MenuClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View button) {
		// Construct popup menu
		if (fragment.menuPopup == null) {
			ContextThemeWrapper context = new ContextThemeWrapper(fragment.getActivity(), R.style.PopupMenu);
			fragment.menuPopup = new ListPopupWindow(context, null, android.R.attr.popupMenuStyle);
			fragment.menuPopup.setModal(true);
			fragment.menuPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
			fragment.menuPopup.setOnItemClickListener(fragment.menuItemClick);
		}

		// Source of menu options
		MenuAdapter menuAdapter;
		if (fragment.inEditMode) {
			menuAdapter = new CancelAdapter(fragment.getActivity());
		}
		else {
			menuAdapter = new MenuAdapter(fragment.getActivity());
		}

		fragment.menuPopup.setAdapter(menuAdapter);
		fragment.menuPopup.setAnchorView(button);

		// Keep track of the max width
		int max = 0;

		// UNSPECIFIED specs let each row report its natural width instead of one limited by a
		// parent.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

		final int count = menuAdapter.getCount();
		View itemView = null;

		// Rows of a different view type can't reuse the previous row's view
		int currentViewType = 0;

		for (int i = 0; i < count; i++) {
			final int positionViewType = menuAdapter.getItemViewType(i);
			if (positionViewType != currentViewType) {
				currentViewType = positionViewType;
				itemView = null;
			}

			// A FrameLayout created once and kept on the fragment serves as the parent view that
			// getView needs when it builds rows.
			if (fragment.popupParent == null) {
				fragment.popupParent = new FrameLayout(fragment.getActivity());
			}

			// The previous row's view is passed for reuse while the view type stays the same; rows
			// 60, 120 and 90 pixels wide give a content width of 120.
			itemView = menuAdapter.getView(i, itemView, fragment.popupParent);
			itemView.measure(widthMeasureSpec, heightMeasureSpec);
			max = Math.max(max, itemView.getMeasuredWidth());
		}

		fragment.menuPopup.setContentWidth(max);
		fragment.menuPopup.show();
	}
}
