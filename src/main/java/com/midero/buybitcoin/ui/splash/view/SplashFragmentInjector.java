/*
 * Assigns the splash view model straight into the fragment's public field.
 */
package com.midero.buybitcoin.ui.splash.view;

public final class SplashFragmentInjector {

    public static void injectViewModel(SplashFragment instance, SplashViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
