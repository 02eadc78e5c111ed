/*
 * Lists the share targets of an ActivityChooserModel, one text row with a left icon per target,
 * and starts the one chosen. The constructor registers a ForwardingObserver with the model so its
 * change callbacks refresh any list bound here, and release() unregisters it. setIntents passes
 * the intents whose targets the model resolves, and launchItem asks the model for the chosen
 * target's intent before starting it.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

public final class IntentListAdapter extends BaseAdapter {
	private Context context;
	private com.dgmltn.shareeverywhere.ActivityChooserModel shareAdapter;

	/**
	 * Created together with the adapter so the same instance is both registered and later
	 * unregistered.
	 */
	private final DataSetObserver observer = new ForwardingObserver(this);

	public IntentListAdapter(Context context, com.dgmltn.shareeverywhere.ActivityChooserModel.OnChooseActivityListener listener) {
		super();
		this.context = context;
		shareAdapter = com.dgmltn.shareeverywhere.ActivityChooserModel.get(context, null);
		shareAdapter.registerObserver(observer);
		shareAdapter.setOnChooseActivityListener(listener);
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		return shareAdapter.getActivityCount();
	}

	@Override
	public Object getItem(int position) {
		// Only one view type exists, so getItemViewType returns 0 and the default branches here
		// and below are never reached.
		switch (getItemViewType(position)) {
		case 0:
			return shareAdapter.getActivity(position);
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch (getItemViewType(position)) {
		case 0: {
			View result = convertView;
			if (result == null) {
				result = LayoutInflater.from(context).inflate(R.layout.list_item_intent, parent, false);
			}
			TextView textView = (TextView) result;
			com.dgmltn.shareeverywhere.ActivityChooserModel.ActivityResolveInfo item = (com.dgmltn.shareeverywhere.ActivityChooserModel.ActivityResolveInfo) getItem(position);
			textView.setText(item.label);
			// Icon side is 40 dp in pixels, e.g. 80 px at density 2.0; setCompoundDrawables needs
			// these explicit bounds.
			int iconKBytes = (int) (40.0F * result.getResources().getDisplayMetrics().density);
			item.icon.setBounds(0, 0, iconKBytes, iconKBytes);
			textView.setCompoundDrawables(item.icon, null, null, null);
			return result;
		}
		default:
			throw new IllegalArgumentException();
		}
	}

	public void launchItem(int position) {
		switch (getItemViewType(position)) {
		case 0: {
			Intent intent = shareAdapter.chooseActivity(position);
			// Marks the started activity to be cleared from this task when the task is reset.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			context.startActivity(intent);
			break;
		}
		default:
			throw new IllegalArgumentException();
		}
	}

	public void setIntents(Intent... intents) {
		if (shareAdapter != null) {
			shareAdapter.setIntent(intents);
		}
	}

	public void release() {
		if (shareAdapter != null) {
			shareAdapter.unregisterObserver(observer);
		}
	}
}
