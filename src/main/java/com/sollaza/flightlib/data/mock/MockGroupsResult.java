/*
 * Holds the outcome of a mock group query: a success flag and the group names. The defaults are
 * unsuccessful and an empty list, so a result that was never filled in reads as a failure with no
 * groups.
 */
package com.sollaza.flightlib.data.mock;

import java.util.ArrayList;
import java.util.List;

public final class MockGroupsResult {

    private boolean success = false;
    private List<String> groups = new ArrayList<String>();


    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public final List<String> getGroups() {
        return groups;
    }

}
