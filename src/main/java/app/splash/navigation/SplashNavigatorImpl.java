package app.splash.navigation;

import app.timetravel.router.TimeTravelRouter;

import j.f0.d.o;

public final class SplashNavigatorImpl implements SplashNavigator {


    private final TimeTravelRouter router;

    public SplashNavigatorImpl(TimeTravelRouter internalRouter) {
        o.d(internalRouter, "internalRouter");
        this.router = internalRouter;
    }

    /**
     * Delegates to showTimeTravel, which installs TimeTravelFragment as root through setUpAsRoot.
     */
    @Override
    public void navigateToTimeTravel() {
        router.showTimeTravel();
    }
}
