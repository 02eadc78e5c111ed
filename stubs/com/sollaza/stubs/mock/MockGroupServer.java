/*
 * Stands in for the debug server that MockList asks for its mock groups (MockGroupsQuery): GET /groups/
 * answers the groups in groups.txt on one line, id:label tokens joined by '%', as MockResponseHandler reads it.
 * Start: java -cp "$CP" com.sollaza.stubs.mock.MockGroupServer [port, default 3008]
 */
package com.sollaza.stubs.mock;

import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

public final class MockGroupServer {
	public static HttpServer start(int port) throws IOException {
		String groups;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				MockGroupServer.class.getResourceAsStream("groups.txt"), StandardCharsets.UTF_8))) {
			groups = in.lines().filter(line -> !line.startsWith("#")).collect(Collectors.joining("%"));
		}
		return OutsideServers.serve(port, exchange -> {
			if (exchange.getRequestURI().getPath().equals("/groups/")) {
				OutsideServers.reply(exchange, 200, "text/plain", groups + "\n");
			}
			else {
				OutsideServers.reply(exchange, 404, "text/plain", "GET /groups/ only");
			}
		});
	}

	/** The groups address to give the app (system property flightlib.mock.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server) + "/groups/";
	}

	public static void main(String[] args) throws IOException {
		String url = url(start(OutsideServers.port(args, 3008)));
		System.out.println("Mock group server at " + url + " (run the app with -Dflightlib.mock.url=" + url + ")");
	}
}
