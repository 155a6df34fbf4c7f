/*
 * Assigns the time-travel view model straight into the fragment's public field.
 */
package com.midero.buybitcoin.ui.timetravel.view;

public final class TimeTravelFragmentInjector {

    public static void injectViewModel(TimeTravelFragment instance, TimeTravelViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
