/*
 * Stands in for the server of the terminal maps that AirportDatabase names (<airport>-<terminal>.svg)
 * and SvgRequestFactory loads: it draws a plain SVG plan of the terminal, a main hall with check-in,
 * security and baggage claim and one to three piers of gates, their number following from the name.
 * Start: java -cp "$CP" com.sollaza.stubs.terminalmaps.TerminalMapServer [port, default 3007]
 */
package com.sollaza.stubs.terminalmaps;

import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TerminalMapServer {
	private static final Pattern MAP = Pattern.compile("/([A-Z]{3})-([A-Z0-9]{1,3})\\.svg");

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, exchange -> {
			Matcher m = MAP.matcher(exchange.getRequestURI().getPath());
			if (m.matches()) {
				OutsideServers.reply(exchange, 200, "image/svg+xml", svg(m.group(1), m.group(2)));
			}
			else {
				OutsideServers.reply(exchange, 404, "text/plain", "No such terminal map");
			}
		});
	}

	/** The address to give the app (system property flightlib.terminalmaps.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server) + "/";
	}

	public static void main(String[] args) throws IOException {
		String url = url(start(OutsideServers.port(args, 3007)));
		System.out.println("Terminal map server at " + url + " (run the app with -Dflightlib.terminalmaps.url=" + url + ")");
	}

	static String svg(String airport, String terminal) {
		Random random = new Random((airport + "-" + terminal).hashCode());
		int piers = 1 + random.nextInt(3), gate = 1;
		StringBuilder svg = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
				.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"800\" height=\"500\" viewBox=\"0 0 800 500\">\n")
				.append("<rect width=\"800\" height=\"500\" fill=\"#f4f4f0\"/>\n")
				.append(text(400, 40, 24, airport + " Terminal " + terminal));
		for (int p = 0; p < piers; p++) {
			int x = (int) (400 + (p - (piers - 1) / 2.0) * 220) - 30;
			svg.append(box(x, 80, 60, 250, "#d8dde3")).append(text(x + 30, 70, 14, "Pier " + (char) ('A' + p)));
			for (int i = 0, perSide = 3 + random.nextInt(4); i < perSide; i++) {
				int y = 90 + i * 230 / perSide;
				svg.append(box(x - 40, y, 36, 26, "#9ec5e8")).append(text(x - 22, y + 18, 12, (char) ('A' + p) + "" + gate++));
				svg.append(box(x + 64, y, 36, 26, "#9ec5e8")).append(text(x + 82, y + 18, 12, (char) ('A' + p) + "" + gate++));
			}
		}
		return svg.append(box(100, 330, 600, 130, "#d8dde3"))
				.append(box(120, 350, 170, 90, "#f2d492")).append(text(205, 400, 16, "Check-in"))
				.append(box(315, 350, 170, 90, "#e8a0a0")).append(text(400, 400, 16, "Security"))
				.append(box(510, 350, 170, 90, "#b5d99c")).append(text(595, 400, 16, "Baggage claim"))
				.append("</svg>\n").toString();
	}

	private static String box(int x, int y, int width, int height, String fill) {
		return "<rect x=\"" + x + "\" y=\"" + y + "\" width=\"" + width + "\" height=\"" + height + "\" fill=\"" + fill
				+ "\" stroke=\"#555\" stroke-width=\"2\"/>\n";
	}

	private static String text(int x, int y, int size, String text) {
		return "<text x=\"" + x + "\" y=\"" + y + "\" font-size=\"" + size + "\" text-anchor=\"middle\" fill=\"#222\">"
				+ text + "</text>\n";
	}
}
