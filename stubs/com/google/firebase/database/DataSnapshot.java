// Stand-in for the Firebase Android SDK's DataSnapshot (not served): the value at a path, if any.
package com.google.firebase.database;

public final class DataSnapshot {

    private final Object value;

    /**
     * Public and taking the value itself, unlike the SDK, which builds snapshots internally.
     */
    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** Whether the path holds a value. */
    public boolean exists() {
        return value != null;
    }

    /** The value tree: Map, List, String, Long or Double, Boolean, or null. */
    public Object getValue() {
        return value;
    }
}
