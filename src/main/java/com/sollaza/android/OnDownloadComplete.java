package com.sollaza.android;

/**
 * Receives a download's result on the main thread; null means the download failed.
 */
public interface OnDownloadComplete<T> {
	void onResult(T result);
}
