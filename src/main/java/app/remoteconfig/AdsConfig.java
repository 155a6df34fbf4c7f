package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.config.ads.AdsSettings;
import core.logging.ErrorLogger;

import e.b.b.b.f.d_2;
import e.b.b.b.f.i_2;

import j.f0.d.o;

/**
 * AdsSettings backed by Firebase Remote Config. The constructor starts one fetch with the given
 * interval.
 */
public final class AdsConfig implements AdsSettings {


    private final FirebaseRemoteConfig remoteConfig;
    private final ErrorLogger crashlytics;
    private final long fetchInterval;

    public AdsConfig(FirebaseRemoteConfig firebaseRemoteConfig, ErrorLogger crashlytics, long fetchInterval) {

        o.d(firebaseRemoteConfig, "firebaseRemoteConfig");
        o.d(crashlytics, "crashlytics");
        this.remoteConfig = firebaseRemoteConfig;
        this.crashlytics = crashlytics;
        this.fetchInterval = fetchInterval;
        // Each new instance starts its own fetch. A failed fetch is logged, not thrown.
        this.fetchConfig();
    }

    private final void fetchConfig() {
        remoteConfig.fetch(fetchInterval)
                .b(new d_2<Void>() {
                    @Override
                    public final void a(i_2<Void> task) {
                        o.d(task, "task");
                        if (task.p()) {
                            remoteConfig.b();
                        } else {

                            // Only a non-null exception is logged, so a failed task without one
                            // passes silently.
                            Exception it = task.l();
                            if (it != null) {
                                crashlytics.log(it);

                            }
                        }
                    }
                });
    }

    @Override
    public boolean isAdsEnabled() {
        // A call made before the fetch listener runs sees whatever value the config already holds.
        return remoteConfig.getBoolean("ads_enabled");
    }
}
