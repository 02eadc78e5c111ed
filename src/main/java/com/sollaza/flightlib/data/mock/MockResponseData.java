/*
 * A plain holder for one canned reply that MockClient returns: its status, reason, headers and
 * body.
 */
package com.sollaza.flightlib.data.mock;

import java.util.List;

import retrofit.client.Header;

public final class MockResponseData {

    public int status;
    public String reason;
    public List<Header> headers;
    public String body;

}
