/*
 * Exposes the ads switch from Firebase Remote Config. Constructing the object starts a fetch at
 * once. On success the fetched values are activated; on failure the exception goes to the
 * ErrorLogger. Until activation, isAdsEnabled reads the values that were already active, or false
 * if none exist.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.shared.core.config.remote.ConfigRepository;
import core.logging.ErrorLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class AdsConfig implements ConfigRepository {


    private final FirebaseRemoteConfig remoteConfig;
    private final ErrorLogger crashlytics;
    /**
     * Minimum age in seconds that cached values must reach before fetch asks the server again. It
     * is passed straight to FirebaseRemoteConfig.fetch.
     */
    private final long fetchInterval;

    public AdsConfig(FirebaseRemoteConfig firebaseRemoteConfig, ErrorLogger crashlytics, long fetchInterval) {

        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.remoteConfig = firebaseRemoteConfig;
        this.crashlytics = crashlytics;
        this.fetchInterval = fetchInterval;
        // Every instance starts a fetch when it is created, and the result arrives asynchronously
        // through the listener.
        this.fetchConfig();
    }

    private final void fetchConfig() {
        remoteConfig.fetch(fetchInterval)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> task) {
                        Intrinsics.checkNotNullParameter(task, "task");
                        if (task.isSuccessful()) {
                            // activate() makes the fetched values visible to getBoolean. Without
                            // this call they are stored but not used.
                            remoteConfig.activate();
                        } else {

                            Exception it = task.getException();
                            // A failed task that has no exception is skipped without logging.
                            if (it != null) {
                                crashlytics.log(it);

                            }
                        }
                    }
                });
    }

    @Override
    public boolean isAdsEnabled() {
        return remoteConfig.getBoolean("ads_enabled");
    }
}
