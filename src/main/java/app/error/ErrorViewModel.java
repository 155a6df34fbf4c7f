package app.error;

import app.navigation.Navigator;

import core.feature.tracking.AmountEventTracker;

import j.f0.d.o;

public final class ErrorViewModel {


    private final AmountEventTracker tracker;
    private final Navigator router;

    public ErrorViewModel( AmountEventTracker tracker,  Navigator router) {
        o.d(tracker, "tracker");
        o.d(router, "router");
        this.tracker = tracker;
        this.router = router;
    }

    /**
     * Records the retry first, then hands navigation to the Navigator. Both steps run on every
     * call.
     */
    public final void onRetry() {
        this.tracker.trackRetry();
        this.router.proceed();
    }
}
