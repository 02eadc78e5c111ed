// Stand-in for ShareEverywhere's ActivityChooserModel (an ActivityChooserModel fork taking several intents): lists the activities that handle the given intents, with label and icon, and builds the intent for a chosen one. Keeps no choice history.
package com.dgmltn.shareeverywhere;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ActivityChooserModel extends DataSetObservable {
	public interface OnChooseActivityListener {
		boolean onChooseActivity(ActivityChooserModel host, Intent intent);
	}

	public static final class ActivityResolveInfo {
		public final ResolveInfo resolveInfo;
		public final Intent intent;
		public final CharSequence label;
		public final Drawable icon;

		ActivityResolveInfo(ResolveInfo resolveInfo, Intent intent, PackageManager pm) {
			this.resolveInfo = resolveInfo;
			this.intent = intent;
			label = resolveInfo.loadLabel(pm);
			icon = resolveInfo.loadIcon(pm);
		}
	}

	private final Context context;
	private final List<ActivityResolveInfo> activities = new ArrayList<ActivityResolveInfo>();
	private OnChooseActivityListener listener;

	private ActivityChooserModel(Context context) {
		this.context = context;
	}

	/**
	 * Each call makes a new model and historyFileName goes unused; Android's ActivityChooserModel
	 * hands back one shared model per history file name.
	 */
	public static ActivityChooserModel get(Context context, String historyFileName) {
		return new ActivityChooserModel(context);
	}

	public void setOnChooseActivityListener(OnChooseActivityListener listener) {
		this.listener = listener;
	}

	public void setIntent(Intent... intents) {
		activities.clear();
		PackageManager pm = context.getPackageManager();
		for (Intent intent : intents) {
			for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
				activities.add(new ActivityResolveInfo(info, intent, pm));
			}
		}
		notifyChanged();
	}

	public int getActivityCount() {
		return activities.size();
	}

	public ActivityResolveInfo getActivity(int index) {
		return activities.get(index);
	}

	public Intent chooseActivity(int index) {
		ActivityResolveInfo chosen = activities.get(index);
		Intent intent = new Intent(chosen.intent);
		intent.setComponent(new ComponentName(chosen.resolveInfo.activityInfo.packageName, chosen.resolveInfo.activityInfo.name));
		if (listener != null && listener.onChooseActivity(this, new Intent(intent))) {
			return null;
		}
		return intent;
	}
}
