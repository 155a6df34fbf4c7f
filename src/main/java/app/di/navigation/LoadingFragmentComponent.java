/*
 * Declares the injector that fills LoadingFragment's dependencies, with the factory interface that
 * builds it for a fragment instance.
 */
package app.di.navigation;

import app.loadingscreen.LoadingFragment;

import dagger.android.AndroidInjector;

public interface LoadingFragmentComponent extends AndroidInjector<LoadingFragment> {

    interface Builder
            extends AndroidInjector.Factory<LoadingFragment> { }
}
