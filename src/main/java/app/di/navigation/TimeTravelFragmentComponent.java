/*
 * Declares the injector that fills AmountBottomSheet's dependencies, together with the factory
 * interface that creates that injector.
 */
package app.di.navigation;

import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheet;

import dagger.android.AndroidInjector;

public interface TimeTravelFragmentComponent extends AndroidInjector<AmountBottomSheet> {

    interface Builder extends AndroidInjector.Factory<AmountBottomSheet> { }
}
