/*
 * Hands the splash screen's one navigation step to the router's showTimeTravel, which replaces the
 * container's content with a new time-travel fragment set up as the root.
 */
package app.splash.navigation;

import app.timetravel.router.TimeTravelRouter;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigatorImpl implements SplashNavigator {


    private final TimeTravelRouter router;

    public SplashNavigatorImpl(TimeTravelRouter internalRouter) {
        Intrinsics.checkNotNullParameter(internalRouter, "internalRouter");
        this.router = internalRouter;
    }

    @Override
    public void navigateToTimeTravel() {
        router.showTimeTravel();
    }
}
