package com.sollaza.flighttrack.helper;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Commits fragment transactions and back stack pops at once while the host is resumed. While it
 * is paused, when the fragment manager can't take them, they wait and run in order on resume.
 */
public final class FragmentTransactionHelper {

	private final FragmentManager manager;
	private final List<Runnable> pending = new ArrayList<Runnable>();
	private boolean paused = true;

	public FragmentTransactionHelper(FragmentManager manager) {
		this.manager = manager;
	}

	public void commit(final FragmentTransaction transaction) {
		run(new Runnable() {
			@Override
			public void run() {
				transaction.commit();
			}
		});
	}

	public void popBackStack(final String name, final int flags) {
		run(new Runnable() {
			@Override
			public void run() {
				manager.popBackStack(name, flags);
			}
		});
	}

	/**
	 * Pops now and tells whether it did: false while paused, or when an immediate pop found nothing
	 * to pop.
	 */
	public boolean tryPopBackStack(String name, int flags, boolean immediate) {
		if (paused) {
			return false;
		}
		if (immediate) {
			return manager.popBackStackImmediate(name, flags);
		}
		manager.popBackStack(name, flags);
		return true;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		List<Runnable> waiting = new ArrayList<Runnable>(pending);
		pending.clear();
		for (Runnable op : waiting) {
			op.run();
		}
	}

	private void run(Runnable op) {
		if (paused) {
			pending.add(op);
		}
		else {
			op.run();
		}
	}
}
