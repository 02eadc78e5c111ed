/*
 * Holds metadata for a single image: type, title, caption, URL, size and timestamp. The
 * two-argument constructor sets the type and title and sets width and height to zero.
 */
package com.sollaza.flighttrack.data;

public final class ExpediaImage {
	public static enum ImageType {
		DESTINATION("DESTINATION"),
		CAR("CAR"),
		ACTIVITY("ACTIVITY");

		/**
		 * Stores the same text as the constant's name.
		 */
		private String mIdentifier;

		private ImageType(String identifier) {
			mIdentifier = identifier;
		}
	}

	private String caption;
	private ImageType type;
	private String title;
	private String url;
	private int width;
	private int height;
	private long timestamp;

	public ExpediaImage() {

	}

	public ExpediaImage(ImageType imageType, String imageTitle) {
		type = imageType;
		title = imageTitle;
		width = 0;
		height = 0;
	}

	public final void setTimestamp(long time) {
		timestamp = time;
	}

	public final void setUrl(String clickUrl) {
		url = clickUrl;
	}

	public final String getUrl() {
		return url;
	}

	public final void setCaption(String imageCaption) {
		caption = imageCaption;
	}
}
