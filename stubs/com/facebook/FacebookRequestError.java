// Stand-in for the Facebook SDK 3.x FacebookRequestError (the type of Response.getError()).
package com.facebook;

public final class FacebookRequestError {
}
