/*
 * Stand-in for the Firebase Realtime Database client and its server (not served from the
 * registries this build reaches): a node's key and value, as the JSON export holds them.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /** The value: a String, Number or Boolean, a JSONObject for a node with children, or null. */
    public Object getValue() {
        // Unlike Firebase, which gives a Map for a node with children and Long or Double for
        // numbers, this returns the JSONObject and whatever Number the JSON parser made.
        return value;
    }

    /** The child nodes, none for a leaf. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, node.opt(child)));
            }
        }
        return children;
    }
}
