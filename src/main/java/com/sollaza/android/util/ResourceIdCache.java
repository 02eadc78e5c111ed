/*
 * Resolves a public static int field of a class by name through reflection. Found values are
 * cached in a per-class map, so repeat lookups skip reflection; failures return -1 and are not
 * cached.
 */
package com.sollaza.android.util;

import com.sollaza.android.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks up static int fields (such as R.* IDs) by name via reflection and
 * caches the results per class.
 */
public final class ResourceIdCache {
	private static Map<Class<?>, Map<String, Integer>> classIdCache = new ConcurrentHashMap<Class<?>, Map<String, Integer>>();

	public static int getResourceId(Class<?> clazz, String name) {
		Map<String, Integer> nameCache = null;
		if (!classIdCache.containsKey(clazz)) {
			nameCache = new ConcurrentHashMap<String, Integer>();
			classIdCache.put(clazz, nameCache);
		}
		else {
			nameCache = classIdCache.get(clazz);
		}

		if (nameCache.containsKey(name)) {
			return nameCache.get(name);
		}
		else {
			int resourceId = -1;
			try {
				resourceId = clazz.getField(name).getInt(null);
				// A field that really holds -1 is left uncached, since -1 is also the failure
				// result.
				if (resourceId != -1) {
					nameCache.put(name, resourceId);
				}
			}
			catch (Exception e) {
				Log.debug("Failed to retrieve identifier: type=" + clazz + " name=" + name, e);
				resourceId = -1;
			}
			return resourceId;
		}
	}
}
