package com.sollaza.android;

/**
 * Work run off the main thread by BackgroundDownloader. Its result (null on failure) goes to the
 * OnDownloadComplete registered under the same key.
 */
public interface Download<T> {
	T doDownload();
}
