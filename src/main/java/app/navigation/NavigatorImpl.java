/*
 * Implements proceed() as a back step: it calls the time-travel router's goBack, which pops the
 * top entry of the activity's fragment back stack.
 */
package app.navigation;

import app.timetravel.router.TimeTravelRouter;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorImpl implements Navigator {


    private final TimeTravelRouter router;

    public NavigatorImpl(TimeTravelRouter internalRouter) {
        Intrinsics.checkNotNullParameter(internalRouter, "internalRouter");
        this.router = internalRouter;
    }


    @Override
    public void proceed() {
        router.goBack();
    }
}
