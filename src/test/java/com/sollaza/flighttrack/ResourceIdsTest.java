/*
 * Builds a map from every int id in the listed packages' R classes (styleable aside) to
 * "type/name", then scans each non-R Java source under src/main/java for R.type.name uses and
 * numeric id literals. A named use is resolved through the R class the file imports, or through
 * its own package's R if it imports none, and only when that package is listed. Each id found in
 * the map is then looked up in the app's packed resources, and the packed "type/entry" must equal
 * the map's name. Mismatches are gathered sorted and reported in one assertion.
 */
package com.sollaza.flighttrack;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every resource the code names through a given R class, by name or by numeric id, is packed under the
 * id that R class gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
	private static final String[] GIVEN = { "com.sollaza.flighttrack.five", "com.sollaza.flightlib", "com.sollaza.android",
			"com.sollaza.android.time", "com.ixrezo.android" };
	private static final Pattern IMPORT = Pattern.compile("^import ([\\w.]+)\\.R;", Pattern.MULTILINE);
	private static final Pattern PACKAGE = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
	/**
	 * Groups 1 and 2 capture the type and name of an R use that has no word character or dot
	 * before it, so a qualified android.R.id.x is skipped. Group 3 captures a numeric id literal
	 * in decimal or hex form.
	 */
	private static final Pattern USE = Pattern.compile("(?<![\\w.])R\\.([a-z]+)\\.(\\w+)|\\b(21[0-9]{8}|0x7f[0-9a-fA-F]{6})\\b");

	@Test
	public void givenIdsNameThePackedResources() throws Exception {
		Map<Integer, String> byId = new HashMap<>();
		for (String pkg : GIVEN) {
			for (Class<?> type : Class.forName(pkg + ".R").getClasses()) {
				for (Field f : type.getFields()) {
					if (f.getType() == int.class && !type.getSimpleName().equals("styleable")) {
						// putIfAbsent keeps the name from the first package in GIVEN's order when
						// two R classes hold the same id.
						byId.putIfAbsent(f.getInt(null), type.getSimpleName() + "/" + f.getName());
					}
				}
			}
		}
		Resources res = RuntimeEnvironment.getApplication().getResources();
		TreeSet<String> wrong = new TreeSet<>();
		List<Path> files = new ArrayList<>();
		try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
			walk.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java")).forEach(files::add);
		}
		for (Path file : files) {
			String text = read(file);
			Matcher imp = IMPORT.matcher(text), pkg = PACKAGE.matcher(text);
			// A file with neither an R import nor a package line gets an empty package, which
			// isGiven rejects, so only its numeric literals are checked.
			String rPackage = imp.find() ? imp.group(1) : pkg.find() ? pkg.group(1) : "";
			Matcher m = USE.matcher(text);
			while (m.find()) {
				Integer id = null;
				if (m.group(3) != null) {
					id = Integer.decode(m.group(3).startsWith("0x") ? m.group(3) : String.valueOf(Long.parseLong(m.group(3))));
				}
				else if (isGiven(rPackage) && !m.group(1).equals("styleable")) {
					// A nested R class is reached by its binary name R$type. getField throws if
					// the file names a field that R class lacks, which fails the test.
					id = Class.forName(rPackage + ".R$" + m.group(1)).getField(m.group(2)).getInt(null);
				}
				if (id != null && byId.containsKey(id)) {
					String packed;
					try {
						packed = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
					}
					catch (Resources.NotFoundException e) {
						packed = "missing";
					}
					// Packed entry names keep dots where R fields have underscores; for example, a
					// packed "style/Theme.App" is compared as "style/Theme_App". "missing" never
					// contains a slash, so an id absent from the resources is always reported.
					if (!packed.replace('.', '_').equals(byId.get(id))) {
						wrong.add(file.getFileName() + ": " + byId.get(id) + " -> " + packed);
					}
				}
			}
		}
		assertEquals("", String.join("\n", wrong));
	}

	private static boolean isGiven(String pkg) {
		for (String g : GIVEN) {
			if (g.equals(pkg)) {
				return true;
			}
		}
		return false;
	}

	private static String read(Path file) throws IOException {
		return new String(Files.readAllBytes(file), "UTF-8");
	}
}
