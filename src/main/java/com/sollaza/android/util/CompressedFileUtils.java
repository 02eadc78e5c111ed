package com.sollaza.android.util;

import android.content.Context;

import com.sollaza.android.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utility class for reading and writing compressed files.
 */
public final class CompressedFileUtils {

	/**
	 * Compress a piece of text to the filesystem.
	 * 
	 * @param filename - The filename to write to
	 * @param content - The text to compress and store
	 * @throws IOException
	 */
	public static synchronized void writeCompressedFile(String filename, String content, Context context)
			throws IOException {
		// Content goes to a fixed temp name first and replaces the target only by rename once
		// fully written. Both public methods lock the class, so two calls of this method never
		// write the shared temp name at once.
		String tmpFile = "sollaza-tmpfile";

		OutputStream fos = context.openFileOutput(tmpFile, Context.MODE_PRIVATE);
		try {
			OutputStream gos = new GZIPOutputStream(fos);
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gos));
			writer.write(content);
			// Closing the writer flushes the buffer and writes the gzip trailer, so the rename must
			// come after it.
			writer.close();
		}
		catch (IOException e) {
			try {
				fos.close();
			}
			catch (IOException ignored) {
			}
			context.deleteFile(tmpFile);
			throw e;
		}

		File tmpDbFile = context.getFileStreamPath(tmpFile);
		File dbFile = context.getFileStreamPath(filename);
		tmpDbFile.renameTo(dbFile); // Overwrite the old file
	}

	/**
	 * Returns the contents of a gzipped/compressed text file.
	 * 
	 * @param filename - The filename to read
	 * @throws IOException
	 */
	public static synchronized String readCompressedFile(String filename, Context context) throws IOException {
		InputStream fis = context.openFileInput(filename);
		InputStream gis;
		try {
			gis = new GZIPInputStream(fis);
		}
		catch (IOException e) {
			fis.close();
			throw e;
		}
		// readStreamWithCharset closes the gzip stream through its reader.
		return readStreamWithCharset(gis, "UTF-8");
	}

	public static String readStream(InputStream stream) {
		return readStreamWithCharset(stream, "UTF-8");
	}

	/**
	 * Returns null, not an empty string, if reading fails. The reader, and with it the stream, is
	 * closed once reading stops.
	 */
	private static String readStreamWithCharset(InputStream stream, String charset) {
		int n;
		int bufferSize = 8192;
		char[] buffer = new char[bufferSize];
		StringBuilder sb = new StringBuilder();
		try {
			Reader reader = new BufferedReader(new InputStreamReader(stream, charset));
			try {
				while ((n = reader.read(buffer, 0, bufferSize)) != -1) {
					sb.append(buffer, 0, n);
				}
			}
			finally {
				reader.close();
			}
		}
		catch (IOException e) {
			Log.error("Could not convert InputStream to String", e);
			return null;
		}
		return sb.toString();
	}

}
