/*
 * Declares the injector that fills TimeTravelFragment's dependencies, together with the factory
 * interface that creates that injector.
 */
package app.di.navigation;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import dagger.android.AndroidInjector;

public interface TimeTravelScreenComponent extends AndroidInjector<TimeTravelFragment> {

    interface Builder
            extends AndroidInjector.Factory<TimeTravelFragment> { }
}
