// Stand-in for Play Services' package-private certificate-data base class that the seven com.google.android.gms.common holders (bj, ca, cb, cj, cl, cm, dq) extend.
package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

abstract class f {
	f(byte[] bytes) {
	}

	abstract byte[] a();

	static byte[] a(String data) {
		return data.getBytes(StandardCharsets.ISO_8859_1);
	}
}
