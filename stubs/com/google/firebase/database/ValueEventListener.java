/*
 * Stand-in for the Firebase Realtime Database client and its server (not served from the
 * registries this build reaches): hears a node's value.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError error);
}
