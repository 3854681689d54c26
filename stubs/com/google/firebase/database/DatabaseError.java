/*
 * Stand-in for the Firebase Realtime Database client and its server (not served from the
 * registries this build reaches): why a read was cancelled.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
