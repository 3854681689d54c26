/*
 * Stand-in for the Firebase Realtime Database client and its server (not served from the
 * registries this build reaches): a reference to the node at a path.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the database file now and hands the node to the listener on the main looper; with no
     * file set, or one that can't be read or parsed, the listener gets onCancelled. The file is
     * read once, so later changes to it are not heard. A listener removed before then hears
     * nothing.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            error = new DatabaseError("No database file set in " + FirebaseDatabase.FILE_PROPERTY);
        } else {
            try {
                // The file is read on the calling thread before this method returns; the real
                // client returns at once and fetches in the background.
                Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                String key = null;
                for (String part : path.split("/")) {
                    if (!part.isEmpty()) {
                        key = part;
                        node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
                    }
                }
                snapshot = new DataSnapshot(key, node);
            } catch (IOException | JSONException e) {
                error = new DatabaseError("Database file " + file + " unreadable: " + e.getMessage());
            }
        }
        final DataSnapshot value = snapshot;
        final DatabaseError cancelled = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (cancelled != null) {
                    listener.onCancelled(cancelled);
                } else {
                    listener.onDataChange(value);
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
