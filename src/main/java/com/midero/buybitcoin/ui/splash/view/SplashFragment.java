/*
 * Shows the splash layout and, one second after its view is created, hands control to the view
 * model.
 */
package com.midero.buybitcoin.ui.splash.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midero.buybitcoin.R;

import dagger.android.support.DaggerFragment;

/**
 * Shows the app's name for a moment, then lets SplashViewModel move on.
 */
public final class SplashFragment extends DaggerFragment {

    static final long SPLASH_MILLIS = 1000L;

    /**
     * Public so that SplashFragmentInjector can assign it.
     */
    public SplashViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method reference reads viewModel right here, so injection must already have happened
        // by onViewCreated.
        view.postDelayed(viewModel::onSplashShown, SPLASH_MILLIS);
    }
}
