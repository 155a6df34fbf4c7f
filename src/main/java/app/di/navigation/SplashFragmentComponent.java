/*
 * Declares the injector that fills SplashFragment's dependencies, together with the factory
 * interface that creates that injector.
 */
package app.di.navigation;

import com.midero.buybitcoin.ui.splash.view.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashFragmentComponent extends AndroidInjector<SplashFragment> {

    interface Builder
            extends AndroidInjector.Factory<SplashFragment> { }
}
