package com.ixrezo.android.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed server reply: the errors it carried, and whether its HTTP status was a failure.
 */
public class BaseResponse {
    private final List<ServerError> errors = new ArrayList<ServerError>();
    private boolean httpFailure;

    public void addErrors(List<ServerError> serverErrors) {
        errors.addAll(serverErrors);
    }

    public List<ServerError> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return httpFailure || !errors.isEmpty();
    }

    public boolean isSuccess() {
        return !hasErrors();
    }

    public void processResponse(int httpCode) {
        httpFailure = httpCode >= 400;
    }
}
