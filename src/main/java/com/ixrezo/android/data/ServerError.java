package com.ixrezo.android.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a reply's "errors" list: {"code": ErrorCode name, "extras": {"field": ...}}.
 */
public class ServerError {
    public enum ApiMethod {
        SIGN_IN
    }

    public enum ErrorCode {
        INVALID_INPUT,
        USER_SERVICE_DUPLICATE_EMAIL
    }

    private final JSONObject json;

    public ServerError(ApiMethod method, JSONObject json) throws JSONException {
        this.json = json.put("apiMethod", method.name());
    }

    /**
     * Null for a code this client does not know.
     */
    public ErrorCode getErrorCode() {
        for (ErrorCode code : ErrorCode.values()) {
            if (code.name().equals(json.optString("code"))) {
                return code;
            }
        }
        return null;
    }

    public String getExtra(String key) {
        JSONObject extras = json.optJSONObject("extras");
        return extras == null ? null : extras.optString(key, null);
    }

    public JSONObject toJson() {
        return json;
    }
}
