// Stand-in for the Firebase app handle (not served): the one default app the database is opened for.
package app.serial.decode;

public final class c_2 {

    public static final c_2 a = new c_2();

    private c_2() {
    }
}
