/*
 * Setters used during injection to fill LoadingFragment's public fields: the error logger that
 * receives failures and the router that opens the homecoming screen.
 */
package app.loadingscreen;

import app.timetravel.router.TimeTravelRouter;

import core.logging.ErrorLogger;

public final class LoadingFragmentBinder {

    public static void setCrashlytics(LoadingFragment fragment, ErrorLogger crashlytics) {
        fragment.crashlytics = crashlytics;
    }

    public static void setInternalRouter(LoadingFragment fragment, TimeTravelRouter internalRouter) {
        fragment.internalRouter = internalRouter;
    }
}
