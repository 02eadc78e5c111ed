/*
 * Collects the account holder's fields from a parsed reply into one Traveler, which LoginResponse
 * hands on to the session it builds.
 */
package com.ixrezo.android.data;

/**
 * Reply to a sign-in or create-user request: the account holder, or errors.
 */
public class SignInResponse extends BaseResponse {
    /**
     * Each setter writes into this one object, so getTraveler returns it filled in.
     */
    private final Traveler traveler = new Traveler();

    public Traveler getTraveler() {
        return traveler;
    }

    public void setTuid(long tuid) {
        traveler.setTuid(tuid);
    }

    public void setEmail(String email) {
        traveler.setEmail(email);
    }

    public void setFirstName(String firstName) {
        traveler.setFirstName(firstName);
    }

    public void setMiddleName(String middleName) {
        traveler.setMiddleName(middleName);
    }

    public void setLastName(String lastName) {
        traveler.setLastName(lastName);
    }
}
