/*
 * Dagger factory for TimeTravelRouter. Each get() fetches the current TimeTravelActivity from its
 * provider and passes it, with the held ActivityModule, to the static provider method, which
 * rejects a null router.
 */
package app.di.navigation;

import app.timetravel.router.TimeTravelRouter;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTravelRouterFactory implements Factory<TimeTravelRouter> {


    public static TimeTravelRouter provideTimeTravelRouter(ActivityModule activityModule, TimeTravelActivity activity) {
        // Throws a NullPointerException with this message if the module returns null. The module
        // shown builds a new router on every call, so repeated get() calls give distinct routers.
        return Preconditions.checkNotNull(activityModule.provideTimeTravelRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }


    private final ActivityModule module;
    private final javax.inject.Provider<TimeTravelActivity> activityProvider;


    public TimeTravelRouterFactory(ActivityModule module, javax.inject.Provider<TimeTravelActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }


    @Override
    public TimeTravelRouter get() {
        return provideTimeTravelRouter(module, activityProvider.get());
    }
}
