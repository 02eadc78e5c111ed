package com.sollaza.android;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs keyed downloads off the main thread and hands each result, on the main thread, to the
 * callback registered under its key. A result that finishes while no callback is registered is
 * kept until one registers. A cancelled download delivers nothing.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class BackgroundDownloader {

	private static BackgroundDownloader instance;

	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<String, Job> downloads = new HashMap<String, Job>();
	private final Map<String, OnDownloadComplete> callbacks = new HashMap<String, OnDownloadComplete>();
	private final Map<String, Object> pendingResults = new HashMap<String, Object>();
	private final Map<String, Runnable> stateListeners = new HashMap<String, Runnable>();
	private final Map<String, Cancelable> requests = new HashMap<String, Cancelable>();

	public static synchronized BackgroundDownloader getInstance() {
		if (instance == null) {
			instance = new BackgroundDownloader();
		}
		return instance;
	}

	/**
	 * Starts the download under key and registers callback. One still running there keeps running
	 * and hands its result to the callback registered for it until now.
	 */
	public synchronized <T> void startDownload(String key, Download<T> download, OnDownloadComplete<T> callback) {
		Job running = downloads.get(key);
		if (running != null) {
			running.callback = callbacks.get(key);
		}
		pendingResults.remove(key);
		callbacks.put(key, callback);
		Job job = new Job(key, download);
		downloads.put(key, job);
		job.future = executor.submit(job);
	}

	public synchronized void cancelDownload(String key) {
		Job job = downloads.remove(key);
		if (job != null) {
			job.future.cancel(true);
		}
		Cancelable request = requests.remove(key);
		if (request != null) {
			request.cancel();
		}
		callbacks.remove(key);
		pendingResults.remove(key);
	}

	public synchronized boolean isDownloading(String key) {
		return downloads.containsKey(key);
	}

	public synchronized void registerDownloadCallback(final String key, final OnDownloadComplete<?> callback) {
		callbacks.put(key, callback);
		if (pendingResults.containsKey(key)) {
			final Object result = pendingResults.remove(key);
			handler.post(new Runnable() {
				@Override
				public void run() {
					deliver(key, callback, result);
				}
			});
		}
	}

	public synchronized void unregisterDownloadCallback(String key) {
		callbacks.remove(key);
	}

	public synchronized void unregisterDownloadCallback(String key, OnDownloadComplete<?> callback) {
		if (callbacks.get(key) == callback) {
			callbacks.remove(key);
		}
	}

	/**
	 * The listener runs, instead of a null result being delivered, when a download under key fails.
	 */
	public synchronized void registerStateListener(String key, Runnable listener) {
		stateListeners.put(key, listener);
	}

	public synchronized void unregisterStateListener(String key) {
		stateListeners.remove(key);
	}

	/**
	 * Ties a blocking request to the download under key, so cancelDownload aborts it.
	 */
	public synchronized void registerRequest(String key, Cancelable request) {
		requests.put(key, request);
	}

	private void deliver(String key, OnDownloadComplete callback, Object result) {
		synchronized (this) {
			if (callbacks.get(key) != callback) {
				return;
			}
			callbacks.remove(key);
		}
		callback.onResult(result);
	}

	private void finish(Job job, Object result, boolean failed) {
		if (job.callback != null) {
			job.callback.onResult(result);
			return;
		}
		OnDownloadComplete callback;
		Runnable stateListener;
		synchronized (this) {
			if (downloads.get(job.key) != job) {
				return;
			}
			downloads.remove(job.key);
			requests.remove(job.key);
			stateListener = failed ? stateListeners.get(job.key) : null;
			callback = stateListener == null ? callbacks.get(job.key) : null;
			if (stateListener == null && callback == null) {
				pendingResults.put(job.key, result);
			}
		}
		if (stateListener != null) {
			stateListener.run();
		}
		else if (callback != null) {
			deliver(job.key, callback, result);
		}
	}

	private final class Job implements Runnable {
		final String key;
		final Download download;
		Future<?> future;
		/** Set when a later download under the same key took the key's callback: the one this download reports to. */
		volatile OnDownloadComplete callback;

		Job(String key, Download download) {
			this.key = key;
			this.download = download;
		}

		@Override
		public void run() {
			Object result = null;
			boolean failed = false;
			try {
				result = download.doDownload();
			}
			catch (RuntimeException e) {
				Log.w("Download " + key + " failed", e);
				failed = true;
			}
			final Object r = result;
			final boolean f = failed;
			handler.post(new Runnable() {
				@Override
				public void run() {
					finish(Job.this, r, f);
				}
			});
		}
	}
}
