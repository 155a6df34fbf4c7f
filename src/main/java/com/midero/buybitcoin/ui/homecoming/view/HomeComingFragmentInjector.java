/*
 * Assigns a HomeComingFragment's view model field directly as a member-injection step.
 */
package com.midero.buybitcoin.ui.homecoming.view;

public final class HomeComingFragmentInjector {

    public static void injectViewModel(HomeComingFragment instance, HomeComingViewModel viewModel) {
                instance.viewModel = viewModel;
            }
}
