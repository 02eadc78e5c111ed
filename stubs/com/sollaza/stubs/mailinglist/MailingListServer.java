/*
 * Stands in for the mailing-list sign-up service of com.sollaza.android.util.SubscribeTask: POST
 * /signup with the form field email adds the address to the list it keeps and answers
 * {"success":true}; an address already on the list answers {"error":"ListAlreadySubscribedException",
 * "code":214}, one that is no e-mail address {"error":"InvalidEmailException","code":502}.
 * Start: java -cp "$CP" com.sollaza.stubs.mailinglist.MailingListServer [port, default 3006]
 */
package com.sollaza.stubs.mailinglist;

import com.google.gson.JsonObject;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MailingListServer {
	private final Set<String> subscribers = ConcurrentHashMap.newKeySet();

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, new MailingListServer()::handle);
	}

	/** The sign-up address to give the app (system property mailinglist.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server) + "/signup";
	}

	public static void main(String[] args) throws IOException {
		String url = url(start(OutsideServers.port(args, 3006)));
		System.out.println("Mailing-list server at " + url + " (run the app with -Dmailinglist.url=" + url + ")");
	}

	private void handle(HttpExchange exchange) throws IOException {
		if (!exchange.getRequestURI().getPath().equals("/signup") || !exchange.getRequestMethod().equals("POST")) {
			OutsideServers.reply(exchange, 404, "text/plain", "POST /signup only");
			return;
		}
		String email = OutsideServers.form(OutsideServers.body(exchange)).get("email");
		JsonObject answer = new JsonObject();
		if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
			answer.addProperty("error", "InvalidEmailException");
			answer.addProperty("code", 502);
		}
		else if (!subscribers.add(email.trim().toLowerCase(Locale.ROOT))) {
			answer.addProperty("error", "ListAlreadySubscribedException");
			answer.addProperty("code", 214);
		}
		else {
			answer.addProperty("success", true);
		}
		OutsideServers.reply(exchange, 200, "application/json", answer.toString());
	}
}
