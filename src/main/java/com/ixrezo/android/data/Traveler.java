/*
 * Plain holder of an account holder's id, e-mail and names, filled in through SignInResponse and
 * ConfigChecker.load.
 */
package com.ixrezo.android.data;

import android.text.TextUtils;

/**
 * The account holder: user id (tuid), e-mail and name.
 */
public class Traveler {
    private long tuid;
    private String email;
    private String firstName;
    private String middleName;
    private String lastName;

    public long getTuid() {
        return tuid;
    }

    /**
     * Boxes the same tuid; an unset one gives 0, not null.
     */
    public Long getId() {
        return tuid;
    }

    public void setTuid(long tuid) {
        this.tuid = tuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First, middle and last name, or the e-mail when no name is known.
     */
    public String getDisplayName() {
        // Joins the non-empty names with single spaces: first "Ann", middle null, last "Lee" gives
        // "Ann Lee". When all three are null or empty the e-mail is returned, which may itself be
        // null.
        StringBuilder sb = new StringBuilder();
        for (String name : new String[] { firstName, middleName, lastName }) {
            if (!TextUtils.isEmpty(name)) {
                sb.append(sb.length() > 0 ? " " : "").append(name);
            }
        }
        return sb.length() > 0 ? sb.toString() : email;
    }

    /**
     * Same value as getEmail.
     */
    public String getDescription() {
        return email;
    }
}
