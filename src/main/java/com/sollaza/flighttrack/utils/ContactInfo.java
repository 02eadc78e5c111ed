/*
 * Holds one contact's ids, name and photo references and turns them into image bytes. Code in this
 * package fills the fields after construction. loadImage tries three sources in order: the full
 * photo stream when high quality is asked for and a photo URI exists, then the stored thumbnail
 * blob found by photo id, then a PNG square with the contact's initials drawn on it. Null comes
 * back when none of these yields anything.
 */
package com.sollaza.flighttrack.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Data;

import com.sollaza.flighttrack.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Locale;

public final class ContactInfo {
	long contactId;
	String lookupUri;
	String displayName;
	String photoUri;
	long photoId;
	/**
	 * Set only for the device owner's profile; it makes the generated image show the star_me text
	 * on a white background.
	 */
	boolean isDefault = false;
	/**
	 * Set for contacts built from a bare name, whose initials then come from splitting displayName
	 * rather than from a database lookup.
	 */
	boolean isNameOnly = false;

	ContactInfo() {
	}

	public final String getDisplayName() {
		return displayName;
	}

	public final long getContactId() {
		return contactId;
	}

	public final byte[] getImageBytes(Context context, boolean quality) {
		return loadImage(context, quality);
	}

	public final String getLookupUri() {
		return lookupUri;
	}

	private byte[] loadImage(Context context, boolean quality) {
		byte[] imageBytes = null;

		// First try to load high-quality image, if appropriate.
		if (photoUri != null && quality) {
			FileInputStream in = null;

			try {
				AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(Uri.parse(photoUri), "r");
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				final byte[] readBuffer = new byte[4 * 1024]; // 4K
				in = descriptor.createInputStream();
				int read;

				// Copies the stream in 4K chunks until read returns -1; any exception here,
				// including a missing file, drops through to the thumbnail lookup.
				while (-1 != (read = in.read(readBuffer))) {
					bos.write(readBuffer, 0, read);
				}

				imageBytes = bos.toByteArray();

				return imageBytes;
			}
			catch (Exception e) {
				// Something went wrong. Try one more time with low-fi image.
			}
			finally {
				if (in != null) {
					try {
						in.close();
					}
					catch (Exception e) {
						// ignore
					}
				}
			}
		}

		// Fall back to the thumbnail stored in the photo data row.
		Uri photoFile = ContentUris.withAppendedId(Data.CONTENT_URI, photoId);
		String[] projection = new String[] {
				Photo.PHOTO
		};
		Cursor cursor = context.getContentResolver().query(photoFile, projection, null, null, null);

		try {
			// Any matching row ends the search here; initials are drawn only when no thumbnail row
			// exists.
			if (cursor.moveToFirst()) {
				return cursor.getBlob(0);
			}
		}
		finally {
			cursor.close();
		}

		// No photo available; render the contact's initials into an image.

		String initials = null;

		if (isDefault) {
			initials = context.getString(R.string.star_me);
		}
		else if (isNameOnly) {
			// Example: "Jane Doe" gives JD, "jane" gives J, and "3M Co" or a name with a leading
			// space gives null, so no image is made.
			String[] parts = displayName.split(" ");
			if (parts.length == 1 && ContactUtils.startsWithLetter(parts[0])) {
				initials = parts[0].substring(0, 1).toUpperCase(Locale.getDefault());
			}
			else if (parts.length > 1 && ContactUtils.startsWithLetter(parts[0]) && ContactUtils.startsWithLetter(parts[1])) {
				initials = (parts[0].substring(0, 1) + parts[1].substring(0, 1)).toUpperCase(Locale.getDefault());
			}
		}
		else {
			initials = ContactUtils.loadInitials(context, contactId);
		}

		if (initials == null || initials.length() == 0) {
			return null;
		}

		// Base size is 48 dp, doubled for quality and scaled by density; the compound multiply
		// truncates to int, so at density 1.5 a low-quality image is 72 px and a high-quality one
		// 144 px.
		int w = 48;
		int h = 48;
		if (quality) {
			w <<= 1;
			h <<= 1;
		}

		Resources res = context.getResources();
		float density = res.getDisplayMetrics().density;
		w *= density;
		h *= density;

		Bitmap bmp = Bitmap.createBitmap(w, h, Config.RGB_565);
		Canvas canvas = new Canvas(bmp);
		Paint bgPaint = new Paint();
		bgPaint.setStyle(Style.FILL);

		Paint txtPaint = new Paint();
		txtPaint.setStyle(Style.FILL);
		txtPaint.setTextAlign(Align.CENTER);
		txtPaint.setAntiAlias(true);

		if (isDefault) {
			bgPaint.setColor(Color.WHITE);
			txtPaint.setColor(0xff4978bf);
			txtPaint.setTypeface(FontCache.getTypeface(FontCache.Font.ROBOTO_REGULAR));
			txtPaint.setTextSize((quality ? 32 : 16) * density);
		}
		else {
			bgPaint.setColor(0xff4978bf);
			txtPaint.setColor(Color.WHITE);
			txtPaint.setTypeface(FontCache.getTypeface(FontCache.Font.ROBOTO_LIGHT));
			txtPaint.setTextSize((quality ? 48 : 24) * density);
		}

		float xPos = w / 2;
		// Places the baseline so the glyph box is centred: with ascent -40 and descent 10 the
		// baseline lands 15 px below the middle.
		float yPos = (h / 2) + ((txtPaint.descent() - txtPaint.ascent()) / 2 - txtPaint.descent());
		canvas.drawRect(0, 0, w, h, bgPaint);
		canvas.drawText(initials, xPos, yPos, txtPaint);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bmp.compress(CompressFormat.PNG, 100, bos);
		bmp.recycle();

		return bos.toByteArray();
	}
}
