package com.sollaza.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollaza.android.Log;
import android.net.http.AndroidHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.util.EntityUtils;

/**
 * Utilities for working with HTTP requests/resposes
 */
public final class HttpUtils {

	/**
	 * Returns true/false for whether or not a network connection is available.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Returns false when there is no active network at all.
		return info != null && info.isAvailable() && info.isConnected();
	}

	/**
	 * Convenience method for building an HTTP GET request.
	 */
	public static HttpGet buildGetRequest(String url, List<BasicNameValuePair> nvps) {
		HttpGet get = null;
		// With null or empty nvps the URL is used unchanged. A URL ending in '?' gets the query
		// appended directly, so "path?" with a=1 gives "path?a=1".
		if (nvps != null && nvps.size() > 0) {
			String getString = "";
			getString = URLEncodedUtils.format(nvps, "UTF-8");

			// Only add the '?' separator if the URL doesn't already end with one.
			if (!url.endsWith("?")) {
				getString = "?" + getString;
			}
			get = new HttpGet(url + getString);
		}
		else {
			get = new HttpGet(url);
		}
		return get;
	}

	/**
	 * Convenience method for building an HTTP POST request.  Performs all 
	 * the annoying parts like adding the correct headers and construcing 
	 * the entity.
	 * @param url The URL you're requesting
	 * @param nvps A list of parameters associated with the request
	 * @return the request, or null if the parameters could not be encoded
	 */
	public static HttpPost buildPostRequest(String url, List<BasicNameValuePair> nvps) {
		// With null or empty nvps the POST has no body. Callers must handle a null return when
		// encoding fails.
		HttpPost post = new HttpPost(url);
		if (nvps != null && nvps.size() > 0) {
			try {
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, "UTF-8");
				// The form content type goes on the request headers as well as on the entity.
				Header entityContent = entity.getContentType();
				if (entityContent != null) {
					post.addHeader(entityContent);
				}
				post.setEntity(entity);
			}
			catch (UnsupportedEncodingException e) {
				Log.error("androidutils", "Could not encode params.", e);
				post = null;
			}
		}
		return post;
	}

	/**
	 * Reads an entity's (possibly gzipped) content into a String, using the entity's
	 * charset, else the given default, else ISO-8859-1.
	 * @param entity
	 * @param defaultCharset
	 * @throws IOException
	 * @throws ParseException
	 */
	public static String getEntityString(final HttpEntity entity, final String defaultCharset) throws IOException,
			ParseException {

		if (entity == null) {
			throw new IllegalArgumentException("HTTP entity may not be null");
		}

		InputStream instream = AndroidHttpClient.getUngzippedContent(entity);
		// A null content stream yields an empty string rather than an error.
		if (instream == null) {

			return "";
		}
		// This is checked before the int cast below, so a size beyond int range is rejected
		// instead of wrapping.
		if (entity.getContentLength() > Integer.MAX_VALUE) {
			instream.close();
			throw new IllegalArgumentException("HTTP entity too large to be buffered in memory");
		}

		String charset = EntityUtils.getContentCharSet(entity);

		if (charset == null) {
			charset = defaultCharset;
		}
		if (charset == null) {
			charset = "ISO-8859-1";
		}

		Reader reader;
		try {
			reader = new InputStreamReader(instream, charset);
		}
		catch (UnsupportedEncodingException e) {
			instream.close();
			throw e;
		}
		// A length of -1 means unknown. The buffer then starts at 4096 chars; the size is only a
		// starting capacity, and the buffer grows as needed.
		int bufferLength = (int) entity.getContentLength();
		if (bufferLength < 0) {
			bufferLength = 4096;
		}
		CharArrayBuffer buffer = new CharArrayBuffer(bufferLength);
		try {
			char[] tmp = new char[1024];
			int l;
			while ((l = reader.read(tmp)) != -1) {
				buffer.append(tmp, 0, l);
			}
		}
		finally {
			reader.close();
		}

		return buffer.toString();
	}

	/**
	 * Turns a list of name-value pairs into 'key1=val1&key2=val2&...'
	 */
	public static String toQueryString(List<BasicNameValuePair> nvps) {
		// Names and values are joined as they are, without URL-encoding, and every pair, the last
		// included, is followed by '&'. [a=1, b=2] gives "a=1&b=2&". Null gives "".
		if (nvps == null) {
			return "";
		}
		else {
			StringBuilder sb = new StringBuilder();
			for (BasicNameValuePair node : nvps) {
				sb.append(node.getName() + "=" + node.getValue() + '&');
			}
			return sb.toString();
		}
	}

}
