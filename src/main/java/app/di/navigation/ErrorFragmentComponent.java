/*
 * Declares the injector that fills ErrorFragment's dependencies, with a factory type for building
 * it.
 */
package app.di.navigation;

import app.error.ErrorFragment;

import dagger.android.AndroidInjector;

public interface ErrorFragmentComponent extends AndroidInjector<ErrorFragment> {

    interface Builder
            extends AndroidInjector.Factory<ErrorFragment> { }
}
