// Stand-in for a Firebase Realtime Database snapshot (not served): the value at a path, if any.
package g.a.a.h;

public final class a {

    private final Object value;

    a(Object value) {
        this.value = value;
    }

    /** Whether the path holds a value. */
    public boolean b() {
        return value != null;
    }

    /** The snapshot's value node; here the snapshot itself, whose d() gives the value. */
    public a a() {
        return this;
    }

    /** The value tree: Map, List, String, Long or Double, Boolean, or null. */
    public Object d() {
        return value;
    }
}
