/*
 * Stand-in for the Firebase Realtime Database client and its server (not served from the
 * registries this build reaches): the database. It is a JSON file in the form of a Firebase JSON
 * export, named by the system property firebase.database.file.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    /** The system property that names the database's JSON file. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node at path, a list of keys split by '/'. */
    public DatabaseReference getReference(String path) {
        // Any string is accepted here; the real client throws on paths holding '.', '#', '$', '['
        // or ']'.
        return new DatabaseReference(path);
    }
}
