package app.navigation;

import app.timetravel.router.TimeTravelRouter;

import j.f0.d.o;

public final class NavigatorImpl implements Navigator {


    private final TimeTravelRouter router;

    public NavigatorImpl(TimeTravelRouter internalRouter) {
        o.d(internalRouter, "internalRouter");
        this.router = internalRouter;
    }


    /**
     * Proceeding means going back one screen through the router's goBack.
     */
    @Override
    public void proceed() {
        router.goBack();
    }
}
