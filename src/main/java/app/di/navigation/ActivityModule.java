/*
 * Supplies the router for the time-travel activity: each call wraps the given activity in a new
 * TimeTravelRouterImpl, which then performs that activity's fragment changes.
 */
package app.di.navigation;

import app.timetravel.router.TimeTravelRouter;
import app.timetravel.router.TimeTravelRouterImpl;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityModule {

    public final TimeTravelRouter provideTimeTravelRouter( TimeTravelActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (TimeTravelRouter) (new TimeTravelRouterImpl(activity));
    }
}
