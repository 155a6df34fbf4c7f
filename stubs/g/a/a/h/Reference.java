// Stand-in for a Firebase Realtime Database reference (not served): a path in the database.
package g.a.a.h;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Reference {

    private final b_2 database;
    private final String path;

    Reference(b_2 database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The snapshot of the value at the path, read when called; the flow then completes. */
    public Flow<Object> b() {
        return FlowKt.flowOf((Object) new a(database.read(path)));
    }
}
