/*
 * Single activity that sets its layout and places the first screen.
 */
package com.midero.buybitcoin.ui.timetravel.view;

import android.os.Bundle;

import com.midero.buybitcoin.R;
import com.midero.buybitcoin.ui.splash.view.SplashFragment;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Hosts every screen in R.id.container. It starts on the splash, which the router then replaces.
 */
public final class TimeTravelActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_travel);
        // Only on a fresh start. After recreation the fragment manager restores the current
        // screen, and adding a splash again would stack a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SplashFragment())
                    .commit();
        }
    }
}
