/*
 * Shows one of two data-bound layouts, depending on the HomeComingEvent in its arguments, and
 * binds both to the injected HomeComingViewModel. Companion.newInstance stores the event under
 * "extra_result". onCreateView reads it back, hands it to the view model, then inflates the
 * matching layout. The view model also observes each view lifecycle, registered from onAttach.
 */
package com.midero.buybitcoin.ui.homecoming.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.common.HomeComingEvent;

import bitcoin.backintime.com.backintimebuybitcoin.databinding.FragmentHomeComingBinding;
import bitcoin.backintime.com.backintimebuybitcoin.databinding.FragmentHomeComingEventBinding;

import com.midero.buybitcoin.R;

import dagger.android.support.DaggerFragment;

import kotlin.NoWhenBranchMatchedException;

public final class HomeComingFragment extends DaggerFragment {

    /**
     * Filled in by HomeComingFragmentInjector.injectViewModel. onCreateView uses it without a null
     * check, so it must be set before the view is created.
     */
    public HomeComingViewModel viewModel;

    public HomeComingFragment() {
    }

    public static final Companion companion = new Companion();

    private View createView(HomeComingEvent event, LayoutInflater inflater, ViewGroup container) {
        ViewBinding viewBinding;
        // ShareEvent gets fragment_home_coming and ResultEvent gets fragment_home_coming_event;
        // any other subtype throws.
        if (event instanceof HomeComingEvent.ShareEvent) {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_coming, container, false);
            ((FragmentHomeComingBinding)viewBinding).setViewModel(this.viewModel);
        } else {
            if (!(event instanceof HomeComingEvent.ResultEvent)) {
                throw new NoWhenBranchMatchedException();
            }

            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_coming_event, container, false);
            ((FragmentHomeComingEventBinding)viewBinding).setViewModel(this.viewModel);
        }

        View view = viewBinding.getRoot();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bind the view model to the lifecycle of every view this fragment creates.
        this.getViewLifecycleOwnerLiveData().observe(this, new Observer<LifecycleOwner>() {
            @Override
            public final void onChanged(LifecycleOwner it) {
                // Runs for each new view lifecycle owner, so a recreated view's lifecycle is
                // observed too.
                it.getLifecycle().addObserver(HomeComingFragment.this.getViewModel());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        HomeComingEvent event;
        // Missing arguments or a missing event fall back to an empty ResultEvent, so the result
        // layout is shown.
        if (arguments == null || (event = (HomeComingEvent) arguments.getParcelable("extra_result")) == null) {
            event = new HomeComingEvent.ResultEvent("", "", false);
        }

        // The view model gets the event before the layout is inflated and bound to it.
        this.viewModel.setEvent(event);
        return this.createView(event, inflater, container);
    }

    public final HomeComingViewModel getViewModel() {
        return this.viewModel;
    }

    public static final class Companion {
        /**
         * The event goes into the arguments under the key onCreateView reads, so it survives
         * system recreation.
         */
        public final Fragment newInstance(HomeComingEvent event) {
            Bundle data = new Bundle();
            data.putParcelable("extra_result", event);
            Fragment fragment = new HomeComingFragment();
            fragment.setArguments(data);
            return fragment;
        }

        private Companion() {
        }
    }
}
