/*
 * Declares the injector that fills HomeComingFragment's dependencies, plus the factory interface
 * that creates that injector.
 */
package app.di.navigation;

import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment;

import dagger.android.AndroidInjector;

public interface HomecomingFragmentComponent extends AndroidInjector<HomeComingFragment> {

    interface Builder extends AndroidInjector.Factory<HomeComingFragment> { }
}
