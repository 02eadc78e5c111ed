/*
 * Builds one row per terminal inside the terminal-map row, keeping each row's SVG view and overlay
 * view in two arrays indexed like the airport's terminals list. loadSvg later fills one row's
 * drawing and fades that row's overlay away. Both arrays stay null when the airport has no
 * terminal maps.
 */
package com.sollaza.flighttrack.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.widget.SVGView;
import com.sollaza.flightlib.data.Terminal;
import com.sollaza.flighttrack.R;

final class TerminalRowsHolder {
	final TerminalListAdapter adapter;
	SVGView[] svgViews;
	View[] rowViews;

	public TerminalRowsHolder(TerminalListAdapter adapter, View terminalIFlatRoot) {
		this.adapter = adapter;
		ViewGroup terminalRowsLL = (ViewGroup) terminalIFlatRoot
				.findViewById(R.id.terminal_rows_ll);

		if (adapter.flight.hasTerminalMaps()) {
			int size = adapter.flight.terminals.size();
			svgViews = new SVGView[size];
			rowViews = new View[size];
			for (int i = 0; i < size; i++) {
				Terminal segment = adapter.flight.terminals.get(i);
				View segmentView = adapter.inflater
						.inflate(R.layout.list_item_terminal_map_1_row, terminalRowsLL, false);
				svgViews[i] = (SVGView) segmentView.findViewById(R.id.svg_view);
				rowViews[i] = segmentView.findViewById(R.id.touch_area);
				TextView tv = (TextView) segmentView.findViewById(R.id.terminal_tv);

				svgViews[i].setLayerType(View.LAYER_TYPE_SOFTWARE, null);

				tv.setText(segment.name);

				tv.setOnClickListener(new TerminalClickListener(this, adapter, i));

				terminalRowsLL.addView(segmentView);
			}
		}
	}

	/**
	 * index must lie within the terminals list; the fit waits for a pre-draw listener while the
	 * overlay fades to transparent and is then hidden.
	 */
	public void loadSvg(int index, SVG svg) {
		svgViews[index].setSVG(svg);
		svgViews[index].getViewTreeObserver().addOnPreDrawListener(
				new SvgPreDrawListener(this, index));

		// Fade out and hide the overlay on this row
		ObjectAnimator oa = ObjectAnimator.ofFloat(rowViews[index], View.ALPHA, 0f);
		oa.addListener(new HideOnAnimationEnd(this, index));
		oa.start();
	}
}
