/*
 * Inflates the time-travel layout and forwards the travel button's clicks and the entered amounts
 * to the view model.
 */
package com.midero.buybitcoin.ui.timetravel.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.midero.buybitcoin.R;

import dagger.android.support.DaggerFragment;

/**
 * The time-travel screen. It is the amount sheet's listener, so an accepted amount starts the travel.
 */
public final class TimeTravelFragment extends DaggerFragment implements AmountBottomSheet.AmountListener {

    /**
     * A static instance standing in for a Kotlin companion object, so callers write
     * TimeTravelFragment.companion.newInstance().
     */
    public static final Companion companion = new Companion();

    /**
     * Public so that TimeTravelFragmentInjector can assign it. The click lambda reads it at click
     * time, not when the listener is set.
     */
    public TimeTravelViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_time_travel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_travel).setOnClickListener(v -> viewModel.onTravelClicked());
    }

    @Override
    public void onAmountEntered(double amount) {
        // The amount sheet calls this with the amount it accepted, and the view model decides what
        // happens next.
        viewModel.onAmountEntered(amount);
    }

    public static final class Companion {
        public final Fragment newInstance() {
            return new TimeTravelFragment();
        }

        /**
         * Private, so the static field above is the only instance.
         */
        private Companion() {
        }
    }
}
