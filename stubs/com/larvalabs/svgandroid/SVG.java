// Stand-in for svg-android's SVG (the app's Parcelable fork): a parsed SVG document, parsed and drawn by com.caverock:androidsvg; it parcels its source.
package com.larvalabs.svgandroid;

import android.graphics.Picture;
import android.os.Parcel;
import android.os.Parcelable;

public class SVG implements Parcelable {
	public static final Parcelable.Creator<SVG> CREATOR = new Parcelable.Creator<SVG>() {
		@Override
		public SVG createFromParcel(Parcel in) {
			return new SVG(in.createByteArray());
		}

		@Override
		public SVG[] newArray(int size) {
			return new SVG[size];
		}
	};

	private final byte[] source;
	private Picture picture;

	SVG(byte[] source) {
		this.source = source;
	}

	public Picture getPicture() {
		if (picture == null) {
			picture = SVGParser.parse(source).renderToPicture();
		}
		return picture;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeByteArray(source);
	}
}
