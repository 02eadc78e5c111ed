/*
 * Package-private enum naming two screen sizes: medium and large.
 */
package com.sollaza.flighttrack.app;

enum ScreenSize {
	medium, large
}
