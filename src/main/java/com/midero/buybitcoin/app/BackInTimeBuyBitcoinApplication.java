/*
 * Application that supplies the Dagger injector built from the generated component, passing itself
 * in, and starts the Mobile Ads SDK on creation.
 */
package com.midero.buybitcoin.app;

import com.google.android.gms.ads.MobileAds;

import app.di.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public final class BackInTimeBuyBitcoinApplication extends DaggerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder().application(this).build();
    }

    @Override public void onCreate() {
        super.onCreate();
       // Runs after super.onCreate, once per process.
       MobileAds.initialize(this);
    }
}
