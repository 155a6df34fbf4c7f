/*
 * Handles the error screen's retry action: it records the retry for tracking and then asks the
 * navigator to move on.
 */
package app.error;

import app.navigation.Navigator;

import core.feature.tracking.AmountEventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewModel {


    private final AmountEventTracker tracker;
    private final Navigator router;

    public ErrorViewModel( AmountEventTracker tracker,  Navigator router) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(router, "router");
        this.tracker = tracker;
        this.router = router;
    }

    /**
     * The retry is tracked before navigating. With NavigatorImpl, proceed() pops the fragment back
     * stack.
     */
    public final void onRetry() {
        this.tracker.trackRetry();
        this.router.proceed();
    }
}
